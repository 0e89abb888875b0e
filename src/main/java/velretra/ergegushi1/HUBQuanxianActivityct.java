package velretra.ergegushi1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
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
    private AlertDialog 		UalertDialog;
    Button		mButtonst;
    private Button		UmLinearLayout;
    private String[] 	parameter;
    private String 		getstrst;
    TextView 	speakst;
    PowerManager.WakeLock UmWakeLock;
    private View 		UxCustomView;
    private WebChromeClient.CustomViewCallback 	UxCustomViewCallback;
    private UxWebChromeClient			Uxwebchromeclient;
    private FrameLayout videoview;

    private WebView 	videowebview;
    private IntentFilter UintentFilter;

    private List<String> Ulistlianjie_dialog= new ArrayList<>();
    private List<String> Ulisttitle_dialog = new ArrayList<>();
    private List<String> Ulist_dialog = new ArrayList<>();
    private int UallTimerCountst=300;
    private static final int MSG_WHAT_TIME_IS_UPST = 1;
    private static final int MSG_WHAT_TIME_TICKST = 2;

    String httpurl = null;
    ArrayList<String> list = new ArrayList<String>();
    ArrayList<String> title_list = new ArrayList<String>();
    private int top_showturnoffst = 1;
    private int button_showturnoffst = 0;
    private int top_hight = 50;
    private int bottomhight = 0;
    private LinearLayout UtitleLayout = null;

    private Timer timer = new Timer();
    private TimerTask UtimerTask = null;
    String[] arrayOfString = new String[1];
    final String REGEXST = "";
    Handler handlerone;
    private Handler Uhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_WHAT_TIME_TICKST) {
                // 剩余时间的分和秒
                int minutes = UallTimerCountst / 60 % 60;
                int seconds = UallTimerCountst % 60;
            }
        }
    };
    private Boolean islandportst = true;

    private void Uinitwidgetst(){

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
        localWebSettings.setCacheMode(2);
        Uxwebchromeclient 	= new UxWebChromeClient();
        videowebview.setWebChromeClient(Uxwebchromeclient);
        videowebview.setWebViewClient(new UxWebViewClientent() {
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                videowebview.setVisibility(View.GONE);

            }
            @Override
            public void onReceivedSslError(WebView view,SslErrorHandler sslHandler,SslError error)
            {
                sslHandler.cancel();
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

        });

    }

    public void UhideCustomView() {
        Uxwebchromeclient.onHideCustomView();
    }

    public boolean UinCustomView() {
        return (UxCustomView != null);
    }

    public int Dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public void Uinit_allvaluest(){
        if(list.size()>0)
        {
            top_showturnoffst = Integer.parseInt(list.get(0));
            button_showturnoffst =Integer.parseInt(list.get(2));
            top_hight = Integer.parseInt(list.get(1));
            bottomhight= Integer.parseInt(list.get(3));
            bottontop_str = list.get(4).split(":");
            bottombutton_str = bottontop_str[1];
            top_str = bottontop_str[0];
            RelativeLayout.LayoutParams temp_para_buttonst;
            temp_para_buttonst=(RelativeLayout.LayoutParams) mButtonst.getLayoutParams();
            temp_para_buttonst.height = Dp2Px(getApplication(),bottomhight);
            mButtonst.setLayoutParams(temp_para_buttonst);

            temp_para_buttonst=(RelativeLayout.LayoutParams) UmLinearLayout.getLayoutParams();
            temp_para_buttonst.height = Dp2Px(getApplication(),top_hight);
            UmLinearLayout.setLayoutParams(temp_para_buttonst);


            for(int i = 6;i < Integer.parseInt(list.get(5))*2+6;i++)
            {
                title_list.add(list.get(i));
            }
            if(UmLinearLayout!=null)
            {
                if(top_showturnoffst == 0)
                {
                    UmLinearLayout.setVisibility(View.GONE);
                }else
                {
                    UmLinearLayout.setVisibility(View.GONE);
                    UmLinearLayout.setText("\u9354\u3127\ufffd?");
                }
            }

            if(mButtonst!=null) {
                if (button_showturnoffst == 0) {
                    mButtonst.setVisibility(View.GONE);
                } else {
                    mButtonst.setVisibility(View.GONE);
                    mButtonst.setText("\u5a06\u3223\u7e4b\u6d63\u8de8\u6564");
                }
            }
        }else
        {
            if(top_showturnoffst == 0)
            {
                mButtonst.setVisibility(View.GONE);
                UmLinearLayout.setVisibility(View.GONE);
            }else
            {
                mButtonst.setVisibility(View.GONE);
                UmLinearLayout.setVisibility(View.GONE);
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
    public class UxWebViewClientent extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webview, String url) {
            Log.i("webviewtest", "shouldOverrideUrlLoading: " + url);

            if ( url.startsWith("http:") || url.startsWith("https:")  ) {
                return false;
            }
            try{
                //调用系统对应的组件去打开其它类型的链接资源
                Intent intent=new Intent("android.intent.action.VIEW",Uri.parse(url));
                startActivity(intent);
            }
            catch (Exception e)
            {

            }
            return true;

        }

    }

    public class UxWebChromeClient extends WebChromeClient {

        private  View 				xprogressvideo;
        private  Bitmap 			xdefaltvideo;

        @Override
        public void onShowCustomView(View view,CustomViewCallback callback) {
            if(islandportst)
            {
                setRequestedOrientation(0);
            }

            videowebview.setVisibility(View.GONE);
            // if a view already exists then immediately terminate the new one
            if (UxCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }

            videoview.addView(view);
            UxCustomView = view;
            UxCustomViewCallback = callback;
            videoview.setVisibility(View.VISIBLE);

        }

        @Override
        public void onHideCustomView() {
            if (UxCustomView == null) {
                return;
            }

            setRequestedOrientation(1);
            UxCustomView.setVisibility(View.GONE);
            videoview.removeView(UxCustomView);
            UxCustomView = null;
            videoview.setVisibility(View.GONE);
            UxCustomViewCallback.onCustomViewHidden();
            videowebview.setVisibility(View.VISIBLE);
        }

        @Override
        public  Bitmap getDefaultVideoPoster() {
            if (xdefaltvideo == null) {
                xdefaltvideo = BitmapFactory.decodeResource(HUBQuanxianActivityct.this.getResources(), R.drawable.ic_launcher);
            }
            return xdefaltvideo;
        }


    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置为全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_quanxian);

        Uinitwidgetst();

        // 调用系统的电源服务
        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        UmWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, ":My Tag");
        UmWakeLock.acquire();
        UmWakeLock.release();

        videowebview.loadUrl("file:///android_asset/quanxian.html");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        UmWakeLock.acquire();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmWakeLock.release();
    }

    private Handler UgetHandler() {

        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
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
                Uinit_allvaluest();
            }
        };
    }

    // 覆写返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 监控/拦截/屏蔽返回键
            if (UinCustomView()) {
                UhideCustomView();
                return true;
            }
            if (videowebview.canGoBack()) {
                videowebview.setVisibility(View.VISIBLE);
                videowebview.goBack();
                return true;
            }else{
                videowebview.loadUrl("about:blank");
                finish();
                Log.i("testwebview", "===>>>2");
            }
        }
        return false;
    }


}
