package velretra.ergegushi1;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// 读取网页内容并取出配置
public class HUVaDMethodct {

    /**
     * Fetches the page as UTF-8 and returns group 1 of the first match of regex, or null when
     * nothing matches. A failed fetch throws, and the callers fall back to their defaults.
     */
    public static String getBlogNetData(String url, String regex) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Both timeouts are 5 s, so a stalled connect or read throws instead of waiting
        // indefinitely.
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = conn.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            // Runs even when reading fails.
            conn.disconnect();
        }
        // regex needs a capturing group, or group(1) throws. Example: "version=(\\d+)" on
        // "version=3" gives "3". Only the first match counts.
        Matcher matcher = Pattern.compile(regex).matcher(out.toString("UTF-8"));
        return matcher.find() ? matcher.group(1) : null;
    }
}
