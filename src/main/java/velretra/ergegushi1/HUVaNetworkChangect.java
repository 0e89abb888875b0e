/*
 * Shows a short toast for each broadcast received while NetworkUtils reports no usable network.
 * Broadcasts that arrive while connected are ignored.
 */
package velretra.ergegushi1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import velretra.ergegushi1.utils.NetworkUtils;

// 网络变化广播：断网时提示
public class HUVaNetworkChangect extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            Toast.makeText(context, "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
        }
    }
}
