/*
 * Posts a delayed switch to HUVaTabActivityct on the main looper, two seconds after the layout is
 * shown.
 */
package velretra.ergegushi1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * 审核状态（4）的开屏页：不展示广告，停留片刻后进入主界面。
 */
public class ShenHeRSplashActivityct extends Activity {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(ShenHeRSplashActivityct.this, HUVaTabActivityct.class));
                finish();
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable stops a destroyed screen from opening the main screen
        // anyway. This covers, for example, a screen left with back within the two seconds.
        mHandler.removeCallbacksAndMessages(null);
    }
}
