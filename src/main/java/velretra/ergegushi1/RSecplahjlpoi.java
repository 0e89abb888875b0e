/*
 * Runs the launch screen. It shows a full-screen splash ad and at the same time fetches a remote
 * config on a background thread, then opens the main tab activity. On API 23+ the ad waits for the
 * phone-state permission, and refusing it sends the user to the app's settings page and closes
 * this screen. The config thread passes a regex capturing text between two markers to the fetch
 * helper and splits the result on commas into fetchedFields. It then posts a result code to
 * resultHandler, which stores field 2 through Keys on success. Leaving the screen is gated by
 * jumpReady, so an ad dismissed while paused waits until onResume.
 */
package velretra.ergegushi1;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import velretra.ergegushi1.utils.Keys;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * 开屏页一定要使用Activity，不能使用Fragment!
 */
public class RSecplahjlpoi extends Activity implements SplashADListener {

    /**
     * Kept as a field so onADClicked can read its ext data after the fetch.
     */
    public SplashAD splashAd;// 需要全局 启动广告
    public ViewGroup splashContainer;// 广告的展现容器相应的Activity中的位置

    public String configValue;// 从配置中读取的值
    public String fetchedContent;// 分割前的文档url解析内容

    public String[] fetchedParts;// 从url 获取内容的 "菜谱1软件开始"....."菜谱1软件结束" 之间的内容
    /**
     * Filled by splitToFields; index 7 decides success and index 2 is stored through Keys.
     */
    public ArrayList<String> fetchedFields = new ArrayList<String>();// "菜谱1软件开始"....."菜谱1软件结束" 之间的内容 以","进行分割
    /**
     * A two-step flag: the first jumpToMain call only sets it and the second actually leaves.
     * onPause clears it and onResume sets it, so a dismissal that arrives while paused is
     * completed on resume.
     */
    public boolean jumpReady = false;// 是否可以跳转到主界面

    public boolean loadingInProgress;
    public Handler resultHandler;// 处理远程配置的读取结果

    public String verifyValue = null;// 含有验证参数的内容和值

    public TextView skipView;// 跳过广告加载界面

    public boolean needDemoList = true; // 是否需要启动主界面

    /**
     * Used by onNoAD so that the splash stays up for at least two seconds even when no ad arrives.
     */
    public int minDisplayMillis = 2000;// 最小显示的毫秒数

    public long startTimeMillis = 0L;// 广告开始显示的时间

    /**
     * Bound to the main looper so the delayed runnable in onNoAD runs on the UI thread; onDestroy
     * clears it.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());// 异步处理消息的handle


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); //取消状态栏

        setFullscreenFlags(); // 全屏设置

        splashContainer = (ViewGroup) findViewById(R.id.splash_container);// 与原生界面的广告展现View ID设置
        skipView = (TextView) findViewById(R.id.skip_view);// 用TextView实现 跳过按钮(或者进度显示) 的展示效果

        // 特别注意，目前只针对Activity，场景页面不要使用fragment容器，Fragment没有办法借助LifeCycle来处理开屏
        boolean mNeedLogo = getIntent().getBooleanExtra("need_logo", true);// 获取开屏页广告和图片 是否显示 的Intent标志
        needDemoList = getIntent().getBooleanExtra("need_start_demo_list", true);// 是否需要启动主界面
        if (!mNeedLogo) {
            findViewById(R.id.app_logo).setVisibility(View.GONE);// Programming GONE means programming an item as invisible and allows neither drawing nor space allocation. This is a special case of INVISIBLE.
        }
        SharedPreferences prefs = getSharedPreferences("SamSarah", MODE_PRIVATE);// 读取保存的配置
        String name = prefs.getString("name", "1");// 读取保存的name值
        // A stored value that isn't numeric makes parseInt throw NumberFormatException here.
        int outtime = Integer.parseInt(name);// 转换为数字

        startSplash();// 开屏页广告的启动和自身各种权限验证后 开始

        // Must be assigned before fetchRemoteConfig starts the thread that sends to it. Because it
        // is created here on the main thread, its messages are handled on the UI thread.
        resultHandler = createResultHandler();// 解析从URL读取的数据来对比信息是否正确
        fetchRemoteConfig();

         Keys.getthreestatus();// 读取配置




    }

    /*
     在子线程中读取远程配置
     */
    public final void fetchRemoteConfig() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                Message msg = new Message();
                // Any exception yields what = -1. That includes a null page, which makes split
                // fail, and a list with fewer than eight fields, which makes get(7) throw.
                try {
                    fetchedContent = HUVaDMethodct.getBlogNetData("http://www.appconfig.example/shenhehoutai.html", "菜谱1软件开始" + "(.*?)" + "菜谱1软件结束");
                    splitToFields(fetchedContent, fetchedParts, ",");
                    // Success needs a non-null field 7; its value is kept in verifyValue.
                    if (fetchedFields.get(7) != null) {
                        verifyValue = fetchedFields.get(7);
                    }
                    if (verifyValue == null) {
                        msg.what = -1;
                    } else {
                        msg.what = 0;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    msg.what = -1;
                }

                // Sent from the worker thread and handled on the main thread.
                resultHandler.sendMessage(msg);
            }
        };

        thread.start();
    }

    /**
     * separators is a regex for String.split, and trailing empty parts are dropped, so "a,,b,"
     * adds "a", "", "b". Parts are appended, so fetchedFields grows with each call.
     */
    public void splitToFields(String sourceStr, String[] fields, String separators) {
        fields = new String[sourceStr.split(separators).length];
        fields = sourceStr.split(separators);
        for (int i = 0; i < fields.length; i++) {
            fetchedFields.add(fields[i]);
            System.out.println(fields[i]);

        }
    }

    public final Handler createResultHandler() {
        return new Handler() {// 匿名内部类的实现
            @Override
            public void handleMessage(Message msg) {
                // A negative code keeps whatever Keys already holds. On success, field 2 is stored
                // first and then read back into configValue. In both cases loadingInProgress is
                // cleared.
                if (msg.what < 0) {
                    configValue = Keys.getthreestatus();}
                 else {

                    if (fetchedFields != null) {
                        Keys.putthreestatus(fetchedFields.get(2));
                       }
                     configValue = Keys.getthreestatus();
                    }

                loadingInProgress = false;
             }
        };
    }

    /**
     * 隐藏logo 检查权限后展示开屏广告
     */
    public void startSplash() {
    boolean show_logo =false;
       // The logo is hidden unconditionally here, whatever need_logo asked for in onCreate.
       findViewById(R.id.app_logo).setVisibility(show_logo ? View.VISIBLE : View.GONE);
        SharedPreferences prefs = getSharedPreferences("SamSarah", MODE_PRIVATE);// 读取保存的配置
        String name = prefs.getString("name", "1");// 读取保存的name值
        int outtime = Integer.parseInt(name);// 转换为数字
         // Below API 23 permissions are granted at install, so the ad starts at once with an empty
         // appId and the pos_id from the intent.
         if (Build.VERSION.SDK_INT >= 23) {// Marshmallow
            requestRequiredPermissions(); // 验证读取电话状态的权限 有权限就开启广告 没有就申请
        } else {
            showSplashAd(this, splashContainer, skipView, "", this.getPosIdExtra(), this, 0);
         }
    }

    public final void setFullscreenFlags() {
        View decorView = getWindow().getDecorView();
        int fullscreenFlags = decorView.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // XOR toggles, so a flag already set in the current visibility is cleared rather than
            // set.
            fullscreenFlags ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            fullscreenFlags ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        decorView.setSystemUiVisibility(fullscreenFlags);// 切换隐藏导航栏和粘性沉浸模式的标志位
    }

    public final String getPosIdExtra() {
        String posId = this.getIntent().getStringExtra("pos_id");
        // A null or empty extra becomes "".
        return (TextUtils.isEmpty(posId)) ? "" : posId;
    }

    /**
     * 当receivedList.size>0的时候首先会弹出来 对话框 申请权限   READ_PHONE_STATE  电话 电话状态 READ_PHONE_STATE,
     */
    @TargetApi(Build.VERSION_CODES.M)
    public final void requestRequiredPermissions() {

        List<String> receivedList = new ArrayList<>();// 缺少的权限

        // READ_PHONE_STATE is the only permission checked.
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {// 对比是否已经有这个权限
            receivedList.add(Manifest.permission.READ_PHONE_STATE);// 电话 电话状态 READ_PHONE_STATE,
        }

        if (receivedList.size() == 0) {
            showSplashAd(this, splashContainer, skipView, "", this.getPosIdExtra(), this, 0);// 有权限的话就开启 广告
        } else {
            String[] permissions = new String[receivedList.size()];
            receivedList.toArray(permissions);
            // The request code 1024 is matched in onRequestPermissionsResult.
            requestPermissions(permissions, 1024);// 请求集合内的权限
        }
    }

    /**
     * result中是否不包含denied
     */

    public final boolean allGranted(int[] result) {

        // An empty results array counts as all granted.
        for (int r : result) {
            if (r == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {

        super.onRequestPermissionsResult(requestCode, permissions, results);
        // A different request code or any denial goes to the settings page and finishes, so
        // neither the ad nor the main screen is shown.
        if (requestCode == 1024 && allGranted(results)) {
            showSplashAd(this, splashContainer, skipView, "", this.getPosIdExtra(), this, 0);
        } else {

            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开需要的权限", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            finish();

        }
    }

    /**
     * 显示开屏广告
     *
     * @param activity       the activity
     * @param adContainer    the ad container
     * @param skipContainer  the skip container
     * @param appId          the app id
     * @param posId          the pos id
     * @param adListener     the ad listener
     * @param fetchDelay     拉取广告的延时
     */
    public final void showSplashAd(Activity activity, ViewGroup adContainer, View skipContainer, String appId, String posId, SplashADListener adListener,
                              int fetchDelay) {
        // Recorded before the fetch so that onNoAD can measure how long the splash has already
        // been visible.
        startTimeMillis = System.currentTimeMillis();
        splashAd = new SplashAD(activity, skipContainer, appId, posId, adListener, fetchDelay);
        splashAd.fetchAndShowIn(adContainer);
    }

    @Override
    public void onADPresent() {
        Log.i("AD_DEMO", "SplashADPresent");
    }

    @Override
    public void onADClicked() {
        Log.i("AD_DEMO", "SplashADClicked" + " clickUrl: " + (splashAd.getExt() != null ? splashAd.getExt().get("clickUrl") : ""));
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        // The seconds are rounded, so 2600 ms left shows 3 and 2400 ms shows 2.
        Log.i("AD_DEMO", "SplashADTick " + millisUntilFinished + "ms");
        // 跳过按钮显示剩余秒数
        skipView.setText(String.format("点击跳过%d", Math.round(millisUntilFinished / 1000f)));
    }

    @Override
    public void onADExposure() {
        Log.i("AD_DEMO", "SplashADExposure");
    }

    @Override
    public void onADLoaded(long expirationTimestamp) {
    }


    @Override
    public void onADDismissed() {
        Log.i("AD_DEMO", "SplashADDismissed");
        // Dismissal goes through the jumpReady gate and does not finish directly.
        this.jumpToMain();
    }

    @Override
    public void onNoAD(AdError error) {
        Log.i("AD_DEMO", String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", error.getErrorCode(), error.getErrorMsg()));
        // Tops the wait up to minDisplayMillis: a failure after 500 ms waits another 1500 ms, and
        // one after 2500 ms leaves at once.
        long alreadyDelayMills = System.currentTimeMillis() - startTimeMillis;// 从开始广告到没得到广告状态的 时间
        long shouldDelayMills = alreadyDelayMills > minDisplayMillis ? 0 : minDisplayMillis - alreadyDelayMills; // 若得不到广告 补足最小显示时间后再跳转
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // When need_start_demo_list is false, the screen only finishes.
                if (needDemoList) {
                    RSecplahjlpoi.this.startActivity(new Intent(RSecplahjlpoi.this, HUVaTabActivityct.class));
                }
                RSecplahjlpoi.this.finish();
            }
        }, shouldDelayMills);// 延迟的时间
    }

    public final void jumpToMain() {
        // Acts on the second call only; the first call just arms the flag.
        if (this.jumpReady) {
            if (this.needDemoList) {
                this.startActivity(new Intent(this, HUVaTabActivityct.class));
            }
            this.finish();
        } else {
            this.jumpReady = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared so that an ad dismissed while paused doesn't launch the main screen in the
        // background.
        this.jumpReady = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // An ad dismissed before resume has already armed the flag, so leaving happens now.
        if (this.jumpReady) {
            this.jumpToMain();
        }
        this.jumpReady = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending onNoAD runnable so that it can't start the main screen after destroy.
        this.mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed, so the key press never reaches the default handling and
        // can't close the splash.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
