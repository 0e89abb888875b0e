/*
 * Picks the screen that follows the splash from a comma-separated config text. With no network,
 * onCreate shows a toast and stays on this screen. Otherwise it creates the main-thread handler
 * first and only then starts the worker, so the worker never sends to a null handler. The worker
 * fills the shared list and posts 0 or -1. The handler stores list entries through Keys, opens one
 * of three activities chosen by item 3, and finishes itself.
 */
package velretra.ergegushi1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.FrameLayout;
import android.widget.Toast;

import velretra.ergegushi1.utils.Keys;
import velretra.ergegushi1.utils.NetworkUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.ArrayList;

public class HFirsthActivityct extends Activity {

    private TTAdNative mTTAdNative;

    private static final String TAG = "SplashActivity";
    private boolean mForceGoMain;
    private FrameLayout mSplashContainer;

    private static final int AD_TIME_OUT = 3000;
    private String mCodeId = "YOUR_CODE_ID";
    private boolean mIsExpress = false; //是否请求模板广告
    private String fetchedText;
    private String status;
    private boolean change =true;
    Handler handlerOne;
    private String[] parameter;
    private int dialog_on = 1;
    /**
     * Filled by StringSplit on the worker thread and read by the handler after the message
     * arrives; nothing clears it.
     */
    ArrayList<String> list = new ArrayList<String>();
    String httpurl = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(getApplicationContext(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
            return;
        }

        handlerOne = createHandler();
        startFetchThread();


    }

    private void startFetchThread(){
        new Thread(){
            @Override
            public void run() {
                Message msg = new Message();
                try {
                    // Any exception here, including IndexOutOfBoundsException from list.get(7)
                    // when fewer than eight items arrive, falls into the catch and sends -1.
                    fetchedText = HUVaDMethodct.getBlogNetData("http://www.config-host.example/yingyonghoutai.html", "华儿1软件开始(.*?)华儿1软件结束");
                    StringSplit(fetchedText, parameter, ",");
                    // split never yields null elements, so once item 7 exists httpurl is set and
                    // what becomes 0.
                    if (list.get(7) != null) {
                        httpurl = list.get(7);

                    }
                    if (httpurl == null) {

                        msg.what = -1;
                    } else {

                        msg.what = 0;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    msg.what = -1;
                }

                handlerOne.sendMessage(msg);
            }
        }.start();
    }

    public void StringSplit(String sourceStr, String[] sourceStrArray, String regex) {
        // The third argument is a regular expression, and split drops trailing empty strings:
        // "1,2,," yields two items, so fewer indices can exist than the commas suggest.
        String[] ss1 = sourceStr.split(regex);

        for (int i = 0; i < ss1.length; i++) {
            list.add(ss1[i]);

            System.out.println(ss1[i]);
        }
    }

    private Handler createHandler(){
        // The no-argument Handler binds to the creating thread's Looper; because onCreate creates
        // it, handleMessage runs on the main thread, where starting activities is allowed.
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if(msg.what<0)
                {

                    // On failure the stored status is "0" and the RSecplahjlpoi screen opens.
                    Keys.putcsjorgdtstatus("0");
                    Intent intent =new Intent(HFirsthActivityct.this,RSecplahjlpoi.class);
                    startActivity(intent);
                    HFirsthActivityct.this.finish();

                }else
                {

                    if(list!=null)
                    {
                        Keys.putcsjorgdtstatus(list.get(3));
                        Keys.putthreestatus(list.get(2));
                        Keys.putfirststatus(list.get(0));

                        Keys.puteighturl(list.get(7));
                        // Items 8 and 9 are optional: with nine items only index 8 is stored.
                        if (list.size() > 8) {
                            Keys.putniceurl(list.get(8));
                        }
                        if (list.size() > 9) {
                            Keys.puttenurl(list.get(9));
                        }
                    }

                  Intent intent=null;
                    // Item 3 picks the next screen, e.g. "1" opens HCsjSplashActivityct and "4"
                    // ShenHeRSplashActivityct; a non-numeric value throws NumberFormatException
                    // here, outside any try.
                    if(Integer.parseInt(list.get(3))==1)
                    {
                        intent=new  Intent(HFirsthActivityct.this,HCsjSplashActivityct.class);
                    }else if(Integer.parseInt(list.get(3))==4){
                         intent=new  Intent(HFirsthActivityct.this,ShenHeRSplashActivityct.class);
                    }else
                    {
                        intent=new  Intent(HFirsthActivityct.this,RSecplahjlpoi.class);
                    }
                    startActivity(intent);

                    HFirsthActivityct.this.finish();


                }

            }
        };

    }


}
