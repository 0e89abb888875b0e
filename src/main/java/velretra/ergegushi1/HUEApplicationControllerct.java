/*
 * Sets up process-wide state when the app starts. onCreate publishes this object as a static
 * singleton, stores the application context and resources in static fields, registers lifecycle
 * callbacks that keep mActivity pointing at the activity in front, and records the screen size in
 * pixels. Static preference helpers reach a private preferences file through that stored context,
 * so they depend on onCreate having run first. The other members are constants and public flags
 * held on this object.
 */
package velretra.ergegushi1;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.ArrayList;

public class HUEApplicationControllerct extends Application {
    public static final String BASE_URL="http://192.168.155.1:8080/zhbj/";
    private static final String TAG=HUEApplicationControllerct.class.getSimpleName();

    public boolean isShowing;
    private boolean isLogin;
    private int loginUid;
    /**
     * 限制模式 1表示定时关闭，2表示循环限时，3表示指定时间
     */
    public static int PARETAL_CONTROL_MODE_COUNT_DOWN = 1;
    public static int PARETAL_CONTROL_MODE_TIME_INTERVAL = 2;
    public static int PARETAL_CONTROL_MODE_TIME_FIXED = 3;

    private ArrayList myList = new ArrayList();

    private static HUEApplicationControllerct mInstance;
    public Activity mActivity;
    /**
     * Set once in onCreate, and getContext casts it back to this class, so getContext,
     * getPreferences and getInt all fail with a null pointer if called before onCreate.
     */
    private static Context mContext;
    public static Context sContext;
    private static final String SharePref = "share.pref";
    private static final String FIRST_START = "first_start";
    /**
     * Captured once in onCreate from the default display, in whatever orientation the app starts
     * in, and not refreshed anywhere in this class.
     */
    public static int sScreenWidth;
    public static int sScreenHeight;

    private static Resources resources;
    /**
     * Gives the activity last created or resumed, or null while none is resumed, so callers must
     * handle null.
     */
    public Activity getActivity() {
        return mActivity;
    }
    public boolean isOpenEyeShield = false;
    public boolean isOpenxiaoxi = false;
    public boolean isOpenneirong = false;
    public boolean isOpennight = false;
    public static HUEApplicationControllerct getInstance() {
        return mInstance;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getInstance() returns this object to anything that runs during the
        // rest of startup.
        mInstance=this;
        mContext=getApplicationContext();
        resources=mContext.getResources();
        // Registered before any activity is created, so mActivity follows every activity from the
        // first one on.
        bindActivity();

        sContext=getApplicationContext();  // 获取context对象
        // Metrics are in pixels, so on a 1080 by 1920 portrait screen sScreenWidth becomes 1080
        // and sScreenHeight 1920.
        WindowManager wm=(WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics dm=new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        sScreenWidth=dm.widthPixels;    //获取屏幕的高度和宽度
        sScreenHeight=dm.heightPixels;
    }
    private void bindActivity(){
        //registerActivityLifecycleCallbacks用于监听Activity的方法替代重写Activity的onStop等方法
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Setting it on creation as well as on resume makes it non-null before the first
                // resume of a new activity.
                mActivity=activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                mActivity=activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Cleared on pause, so mActivity is null whenever no activity is resumed, for
                // example between one activity pausing and the next resuming.
                mActivity=null;
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }


    //利用getApplicationContext()来获取全局Contenxt,之后可以方便在其他地方使用该Context
    public static HUEApplicationControllerct getContext() {
        // The cast works because the stored application context is this Application object.
        return (HUEApplicationControllerct)mContext;
    }
    public static SharedPreferences getPreferences() {
        // The same file name is opened on every call, so every caller reads and writes one shared
        // private file.
        return getContext().getSharedPreferences(SharePref, MODE_PRIVATE);
    }
    public static int getInt(String key, int defValue) {
        // Returns defValue when the key is absent; a value stored under that key with another type
        // makes SharedPreferences throw ClassCastException.
        return getPreferences().getInt(key, defValue);
    }
    private int listADNum;
    private int InsertADNum;
    public static final int PAGE_SIZE = 7;
    public static final String FONTS = "fontSize";
    private static final String NIGHT_SWITCH = "night_switch";

    public static final String url = "http://m.fun.tv/#nav=93";

    public static final String CSDNURL = "http://www.backend-host.example/yingyonghoutai.html";

    public static final String REGEXST="华儿1软件开始(.*?)华儿1软件结束";


}
