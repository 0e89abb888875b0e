/*
 * Collects preference key names and static helpers that read and write string values through
 * HUEApplicationControllerct.getPreferences(). Every getter returns a fixed default when the key
 * is absent: "0" for the status keys and one shared URL text for the three URL keys. Every putter
 * writes immediately with commit(). Only some keys have dedicated helpers; the generic
 * getsharevalue and putStrsharevalue pair accepts any key name, including the other constants
 * here.
 */
package velretra.ergegushi1.utils;

import velretra.ergegushi1.HUEApplicationControllerct;

public class Keys {

    public static final String STATUS = "status";

    public static final String PLAY_POS = "playpos";
    public static final String CUR_NIANJI = "cur_nianji";
    public static final String CUR_TIAOPINMORE = "cur_tiaopinmore";
    public static final String MCURTITLE="mcurtitle";
    public static final String MCURCATEID="mcurcateid";
    public static final String MVBARPOSITION="mvbarposition";

    public static final String CUR_SEARCH="cur_search";
    public static final String CSJORGDTSTATUS = "csjorgdtstatus";
    public static final String THREESTATUS = "threestatus";


    public static final String FIRSTSTATUS = "firststatus";
    public static final String EIGHTURL = "eighturl";
    public static final String NICEURL = "niceurl";
    public static final String TENURL = "tenurl";
    public static final String SP_KEY_EYE_NEIRONG_SWITCH = "sp_key_eye_neirong_switch";
    public static final String SP_KEY_EYE_XIAOXI_SWITCH = "sp_key_eye_xiaoxi_switch";
    public static final String SP_KEY_EYE_NIGHT_SWITCH = "sp_key_eye_night_switch";
    public static final String SP_KEY_EYE_SHIELD_SWITCH = "sp_key_eye_shield_switch";
    public static final String SP_KEY_NO_WIFI_PLAY_VIDEO_SWITCH = "sp_key_no_wifi_play_video_switch";

    public static final String CURRENT_MODE = "current_mode";

    public static final String UI_INTENT = "ui_intent";

    public static final String WHAT = "what";


    /**
     * Returns "0" when nothing has been stored, so callers cannot tell an unset value from an
     * explicitly stored "0".
     */
    public static String getstatus() {
        return HUEApplicationControllerct.getPreferences().getString(STATUS, "0");
    }

    /**
     * commit() writes synchronously on the calling thread and returns a success flag, which is
     * discarded here.
     */
    public static void putstatus(String shuju) {
        HUEApplicationControllerct.getPreferences().edit().putString(STATUS, shuju).commit();
    }



    public static String getcsjorgdtstatus() {
        return HUEApplicationControllerct.getPreferences().getString(CSJORGDTSTATUS, "0");
    }
    public static String getthreestatus() {
        return HUEApplicationControllerct.getPreferences().getString(THREESTATUS, "0");
    }


    public static String getfirststatus() {
        return HUEApplicationControllerct.getPreferences().getString(FIRSTSTATUS, "0");
    }



    /**
     * The three URL getters share the same default, so until a put call stores a value all three
     * return identical strings.
     */
    public static String geteighturl() {
        return HUEApplicationControllerct.getPreferences().getString(EIGHTURL, "m.fun.tv/#nav=93");
    }

    public static String getniceurl() {
        return HUEApplicationControllerct.getPreferences().getString(NICEURL, "m.fun.tv/#nav=93");
    }

    public static String gettenurl() {
        return HUEApplicationControllerct.getPreferences().getString(TENURL, "m.fun.tv/#nav=93");
    }



    public static void putcsjorgdtstatus(String shuju) {
        HUEApplicationControllerct.getPreferences().edit().putString(CSJORGDTSTATUS, shuju).commit();
    }

    public static void putthreestatus(String shuju) {
        HUEApplicationControllerct.getPreferences().edit().putString(THREESTATUS, shuju).commit();
    }

    public static void putfirststatus(String shuju) {
        HUEApplicationControllerct.getPreferences().edit().putString(FIRSTSTATUS, shuju).commit();
    }

    /**
     * Each put overwrites the previous value; passing null removes the key, after which the getter
     * returns its default again.
     */
    public static void puteighturl(String shuju) {
        HUEApplicationControllerct.getPreferences().edit().putString(EIGHTURL, shuju).commit();
    }
    public static void putniceurl(String shuju) {
        HUEApplicationControllerct.getPreferences().edit().putString(NICEURL, shuju).commit();
    }
    public static void puttenurl(String shuju) {
        HUEApplicationControllerct.getPreferences().edit().putString(TENURL, shuju).commit();
    }

    //获取sp文件中存储的指定key对应的值
    public static String getsharevalue(String key_value) {
        // The same "0" default as the status getters applies to any key, including ones never
        // written.
        return HUEApplicationControllerct.getPreferences().getString(key_value, "0");

    }

    //向sp文件添加的指定key对应的值
    public static void putStrsharevalue(String key_value, String shuju) {
        // Generic form of the put helpers; writing STATUS here has the same effect as putstatus.
        HUEApplicationControllerct.getPreferences().edit().putString(key_value, shuju).commit();
    }


}
