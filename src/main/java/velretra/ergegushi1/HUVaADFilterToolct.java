/*
 * Checks a URL against string arrays read from resources. A URL that contains any listed entry
 * counts as a match.
 */
package velretra.ergegushi1;

import android.content.Context;

// 网页广告过滤：列表见 res/values/arrays.xml
public class HUVaADFilterToolct {

    // 替换图片广告的本地图片（assets）
    public static String murl = "adfilter.png";

    // 广告地址：返回空内容
    public static boolean hasAd(Context context, String url) {
        return matches(context.getResources().getStringArray(R.array.adBlockUrl), url);
    }

    // 图片广告地址：以本地图片代替
    public static boolean hasAdImage(Context context, String url) {
        return matches(context.getResources().getStringArray(R.array.adBlockImage), url);
    }

    /**
     * A substring test, not a host or prefix match: an entry matches anywhere in the URL. An empty
     * array never matches.
     */
    private static boolean matches(String[] entries, String url) {
        for (String entry : entries) {
            if (url.contains(entry)) {
                return true;
            }
        }
        return false;
    }
}
