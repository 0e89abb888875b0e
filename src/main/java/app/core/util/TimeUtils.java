/*
 * Formats milliseconds as mm:ss; integer division drops leftover milliseconds, so 65999 gives
 * 01:05.
 */
package app.core.util;

import java.util.Locale;

public class TimeUtils {
    // Milliseconds as mm:ss, e.g. 65000 gives 01:05.
    public static String formatTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
