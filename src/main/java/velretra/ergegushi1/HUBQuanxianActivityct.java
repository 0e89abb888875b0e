/*
 * Runs full screen with the screen kept on and shows a bundled HTML page in a WebView with
 * JavaScript and DOM storage enabled. MyWebViewClient keeps http and https links inside the
 * WebView and hands other schemes to the system. MyWebChromeClient swaps the WebView for a page's
 * full-screen video in the video_view frame and back, sharing customView with the back-key
 * handling. A handler from createHandler loads a page chosen by the message, then init_allvalue
 * reads the shared list to size, label and hide the two buttons. The wake lock is held from
 * onResume to onPause.
 */
package velretra.ergegushi1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HUBQuanxianActivityct extends Activity {

    final String CSDNURL = "http://blog.example/s/blog_page.html";
    /**
     * Loaded by the createHandler handler when a message's what is negative.
     */
    private String url="https://h5.163.bilibili.com/category/list";
    private String bottombutton_str="",top_str="";
    String[] bottontop_str = new String[2];
    private int showAd_timer = 5;
    private TextView button1;
    private TextView button2;
    private TextView button3;
    private TextView button4;
    private TextView button5;
    private AlertDialog.Builder builder;
    private AlertDialog 		alertDialog;
    Button		bottomButton;
    private Button		topButton;
    private String[] 	parameter;
    private String 		fetchedText;
    TextView 	speakText;
    PowerManager.WakeLock wakeLock;
    private View 		customView;
    private WebChromeClient.CustomViewCallback 	customViewCallback;
    private MyWebChromeClient			webChromeClient;
    private FrameLayout videoview;

    private WebView 	videowebview;
    private IntentFilter intentFilter;

    private List<String> linkListDialog= new ArrayList<>();
    private List<String> titleListDialog = new ArrayList<>();
    private List<String> listDialog = new ArrayList<>();
    private int allTimerCount=300;
    private static final int MSG_WHAT_TIME_IS_UP = 1;
    private static final int MSG_WHAT_TIME_TICK = 2;

    String httpurl = null;
    ArrayList<String> list = new ArrayList<String>();
    ArrayList<String> title_list = new ArrayList<String>();
    private int topShowTurnOff = 1;
    private int buttonShowTurnOff = 0;
    private int top_hight = 50;
    private int bottomhight = 0;
    private LinearLayout titleLayout = null;

    private Timer timer = new Timer();
    private TimerTask timerTask = null;
    String[] arrayOfString = new String[1];
    final String REGEXST = "";
    Handler handlerone;
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // minutes wraps at an hour: 300 gives 5 minutes and 0 seconds, and 3900 also gives 5
            // and 0.
            if (msg.what == MSG_WHAT_TIME_TICK) {
                // 剩余时间的分和秒
                int minutes = allTimerCount / 60 % 60;
                int seconds = allTimerCount % 60;
            }
        }
    };
    private Boolean isPortrait = true;

    private void initWidget(){

        // Must run after setContentView in onCreate, or both lookups return null.
        videowebview	= (WebView)findViewById(R.id.video_webview);
        videoview = (FrameLayout) findViewById(R.id.video_view);
        videowebview.setVisibility(View.VISIBLE);


        WebSettings localWebSettings = videowebview.getSettings();
        localWebSettings.setBuiltInZoomControls(true);               /*设置支持缩放*/
        localWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        localWebSettings.setUseWideViewPort(true);
        localWebSettings.setLoadWithOverviewMode(true);
        localWebSettings.setSavePassword(true);
        localWebSettings.setSaveFormData(true);
        localWebSettings.setJavaScriptEnabled(true);
        localWebSettings.setGeolocationEnabled(true);
        localWebSettings.setGeolocationDatabasePath(getFilesDir().getPath());
        localWebSettings.setDomStorageEnabled(true);
        localWebSettings.setSupportZoom(false);
        // LOAD_NO_CACHE makes every load go to the network instead of the cache.
        localWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webChromeClient 	= new MyWebChromeClient();
        videowebview.setWebChromeClient(webChromeClient);
        videowebview.setWebViewClient(new MyWebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                // Hides the WebView when a load fails.
                videowebview.setVisibility(View.GONE);

            }
            @Override
            public void onReceivedSslError(WebView view,SslErrorHandler sslHandler,SslError error)
            {
                // Cancelling aborts any load whose certificate check fails, so such pages are not
                // shown.
                sslHandler.cancel();
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

        });

    }

    public void hideCustomView() {
        webChromeClient.onHideCustomView();
    }

    public boolean inCustomView() {
        // customView is non-null only between onShowCustomView storing it and onHideCustomView
        // clearing it.
        return (customView != null);
    }

    public int Dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 50 dp at density 2.75 gives
        // 137.5 + 0.5, so 138 px.
        return (int) (dp * scale + 0.5f);
    }

    public void init_allvalue(){
        // list must hold, in order: top flag, top height in dp, bottom flag, bottom height in dp,
        // a "top:bottom" pair, a title count n and 2n entries; a missing index or a non-numeric
        // number throws here.
        if(list.size()>0)
        {
            topShowTurnOff = Integer.parseInt(list.get(0));
            buttonShowTurnOff =Integer.parseInt(list.get(2));
            top_hight = Integer.parseInt(list.get(1));
            bottomhight= Integer.parseInt(list.get(3));
            // Without a colon the split yields one element, and reading index 1 throws
            // ArrayIndexOutOfBoundsException.
            bottontop_str = list.get(4).split(":");
            bottombutton_str = bottontop_str[1];
            top_str = bottontop_str[0];
            RelativeLayout.LayoutParams buttonParams;
            // The cast needs both buttons to sit in a RelativeLayout, otherwise it throws
            // ClassCastException.
            buttonParams=(RelativeLayout.LayoutParams) bottomButton.getLayoutParams();
            buttonParams.height = Dp2Px(getApplication(),bottomhight);
            bottomButton.setLayoutParams(buttonParams);

            buttonParams=(RelativeLayout.LayoutParams) topButton.getLayoutParams();
            buttonParams.height = Dp2Px(getApplication(),top_hight);
            topButton.setLayoutParams(buttonParams);


            // Copies 2n entries from index 6 onward: with list[5] = "2", items 6 to 9 are added,
            // appended after any titles from an earlier call.
            for(int i = 6;i < Integer.parseInt(list.get(5))*2+6;i++)
            {
                title_list.add(list.get(i));
            }
            if(topButton!=null)
            {
                // Either flag value leaves the button hidden; a nonzero flag also sets its text.
                if(topShowTurnOff == 0)
                {
                    topButton.setVisibility(View.GONE);
                }else
                {
                    topButton.setVisibility(View.GONE);
                    topButton.setText("\u9354\u3127\ufffd?");
                }
            }

            if(bottomButton!=null) {
                if (buttonShowTurnOff == 0) {
                    bottomButton.setVisibility(View.GONE);
                } else {
                    bottomButton.setVisibility(View.GONE);
                    bottomButton.setText("\u5a06\u3223\u7e4b\u6d63\u8de8\u6564");
                }
            }
        }else
        {
            // With an empty list both buttons are hidden whatever the flag.
            if(topShowTurnOff == 0)
            {
                bottomButton.setVisibility(View.GONE);
                topButton.setVisibility(View.GONE);
            }else
            {
                bottomButton.setVisibility(View.GONE);
                topButton.setVisibility(View.GONE);
            }
        }

    }

    class Listener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            view.getId();
        }
    }

    // 实现web视图客户端
    public class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webview, String url) {
            Log.i("webviewtest", "shouldOverrideUrlLoading: " + url);

            // Returning false lets the WebView load web links itself.
            if ( url.startsWith("http:") || url.startsWith("https:")  ) {
                return false;
            }
            // Other schemes go to whichever app handles ACTION_VIEW; if none does, the exception
            // is swallowed and the link is ignored.
            try{
                //调用系统对应的组件去打开其它类型的链接资源
                Intent intent=new Intent("android.intent.action.VIEW",Uri.parse(url));
                startActivity(intent);
            }
            catch (Exception e)
            {

            }
            // Returning true stops the WebView from trying the non-web scheme itself.
            return true;

        }

    }

    public class MyWebChromeClient extends WebChromeClient {

        private  View 				progressVideoView;
        private  Bitmap 			defaultVideoPoster;

        @Override
        public void onShowCustomView(View view,CustomViewCallback callback) {
            // Going full screen requests landscape while isPortrait is true.
            if(isPortrait)
            {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            videowebview.setVisibility(View.GONE);
            // if a view already exists then immediately terminate the new one
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }

            // The page's video view goes into the separate videoview frame, and the callback is
            // kept so onHideCustomView can tell the WebView it closed.
            videoview.addView(view);
            customView = view;
            customViewCallback = callback;
            videoview.setVisibility(View.VISIBLE);

        }

        @Override
        public void onHideCustomView() {
            // The null guard makes a hide with no full-screen view showing do nothing.
            if (customView == null) {
                return;
            }

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            customView.setVisibility(View.GONE);
            videoview.removeView(customView);
            customView = null;
            videoview.setVisibility(View.GONE);
            // Tells the WebView its full-screen view is gone, after it is detached and cleared and
            // before the page is shown again.
            customViewCallback.onCustomViewHidden();
            videowebview.setVisibility(View.VISIBLE);
        }

        @Override
        public  Bitmap getDefaultVideoPoster() {
            // Decoded once from the launcher icon and cached for later calls.
            if (defaultVideoPoster == null) {
                defaultVideoPoster = BitmapFactory.decodeResource(HUBQuanxianActivityct.this.getResources(), R.drawable.ic_launcher);
            }
            return defaultVideoPoster;
        }


    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置为全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // requestWindowFeature must come before setContentView, or Android throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_quanxian);

        initWidget();

        // 调用系统的电源服务
        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, ":My Tag");
        // Wake locks are reference counted by default; this acquire-release pair leaves the lock
        // unheld, so the later onResume acquire and onPause release stay balanced.
        wakeLock.acquire();
        wakeLock.release();

        videowebview.loadUrl("file:///android_asset/quanxian.html");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the Timer's background thread and drops its scheduled tasks.
        timer.cancel();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        wakeLock.acquire();
    }

    @Override
    protected void onPause() {
        super.onPause();
        wakeLock.release();
    }

    private Handler createHandler() {

        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // A negative what loads the fallback url; otherwise the configured host is loaded
                // over plain http, and item 0 of list is saved as status1 in the yemian
                // preferences with a synchronous commit.
                if (msg.what < 0) {
                    videowebview.loadUrl(url);
                } else {
                    Log.i("httpurl", "shouldOverrideUrlLoading: "+httpurl);
                    videowebview.loadUrl("http://" + httpurl);
                    SharedPreferences share = getSharedPreferences("yemian", MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = share.edit();
                    editor1.putString("status1", list.get(0));
                    editor1.commit();
                }
                // Runs in both branches, so the buttons are configured whether or not the host
                // came through.
                init_allvalue();
            }
        };
    }

    // 覆写返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back unwinds in order: close the full-screen video, then step back in history, then
        // blank the page and finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 监控/拦截/屏蔽返回键
            if (inCustomView()) {
                hideCustomView();
                return true;
            }
            if (videowebview.canGoBack()) {
                videowebview.setVisibility(View.VISIBLE);
                videowebview.goBack();
                return true;
            }else{
                // Loading about:blank replaces the page, so its scripts and media stop before the
                // activity finishes.
                videowebview.loadUrl("about:blank");
                finish();
                Log.i("testwebview", "===>>>2");
            }
        }
        // Returning false passes the key on, so default handling still runs for back after finish
        // and for every other key.
        return false;
    }


}
