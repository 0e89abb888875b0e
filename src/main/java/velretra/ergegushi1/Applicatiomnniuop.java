/*
 * Application subclass that holds state for the whole process: a network request queue and image
 * loader built on first use, the eye-shield preference, and the activity now in the foreground.
 * onCreate stores this instance in the static fields, registers the lifecycle callbacks, loads the
 * preference and installs the default crash handler. The static accessors and getPreferences work
 * only after onCreate has run.
 */
package velretra.ergegushi1;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.core.CrashHandler;
import app.core.PreferenceHelper;
import app.core.image.BitmapCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

public class Applicatiomnniuop extends Application {

    static {
        Applicatiomnniuop.class.getSimpleName();
    }


    public RequestQueue requestQueue;  //请求队列
    public ImageLoader imageLoader;    //加载网络图片


    /**
     * Set in onCreate, so it stays null until the platform has created the application.
     */
    public static Applicatiomnniuop instance;
    public static Context appContext;
    public boolean eyeShield;

    public int playMode;

    public ArrayList items = new ArrayList<Object>();

    /**
     * Kept up to date by the callbacks from trackActivities, and null between an activity's pause
     * and the next create or resume.
     */
    public Activity currentActivity;

    public Applicatiomnniuop() {
        new PreferenceHelper();
    }

    public static Applicatiomnniuop getInstance() {
        return instance;
    }

    /**
     * Calls getRequestQueue first because the loader is built on that queue. Both objects are
     * created on the first call and reused after that, with BitmapCache as the in-memory image
     * cache.
     */
    public ImageLoader getImageLoader() {
        getRequestQueue();
        if (imageLoader == null) {
            imageLoader = new ImageLoader(this.requestQueue,
                                          new BitmapCache());
        }
        return this.imageLoader;
    }

    public int getPlayMode() {
        return playMode;
    }

    public ArrayList getItems() {
        return items;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        appContext.getResources();


        getPreferences().getBoolean("sp_key_eye_shield_switch", false);
        trackActivities();
        loadEyeShieldSetting();
        // Installed after the preference load, so an exception thrown before this line does not
        // reach CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getAppExceptionHandler(this));


        //获取屏幕像素密度
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

    }

    public void loadEyeShieldSetting() {
        // A missing key yields false, and a later change to the stored value only takes effect
        // when this is called again.
        eyeShield = getPreferences().getBoolean("sp_key_eye_shield_switch", false);
    }

    public final void trackActivities() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                currentActivity = null;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Example: when A opens B, A paused sets null, B created sets B, and B resumed
                // sets B again, so the field ends on B.
                currentActivity = activity;
            }
        });
    }


    public static Applicatiomnniuop getAppInstance() {
        // Returns what onCreate stored in appContext, so before onCreate this is null and
        // getPreferences would throw a NullPointerException.
        return (Applicatiomnniuop) appContext;
    }

    public static SharedPreferences getPreferences() {
        return getAppInstance().getSharedPreferences("share.pref", Context
                .MODE_PRIVATE);
    }


}
