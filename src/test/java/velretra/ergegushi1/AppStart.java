/*
 * Drives the app under Robolectric from its launcher entry to the main tabs, with a local HTTP
 * config host started first and stopped in a finally block whatever the outcome. Each round builds
 * the activity named by the current intent and prints its class. It then answers any permission
 * request that screen made with a grant and asks nextScreen for the intent of the next screen of
 * this app. The loop ends only at HUVaTabActivityct, whose tab titles and first page URL show()
 * prints, or with the AssertionError that nextScreen throws when a screen starts nothing.
 * nextScreen is static and package-visible, so LaunchTest reuses it.
 */
package velretra.ergegushi1;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import confighost.ConfigHost;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The app's start in its host here (README: "Start the app"): serves stubs/www as the config host,
 * launches the LAUNCHER activity, grants READ_PHONE_STATE as a user would and follows each screen
 * the app starts until the main tabs, printing what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, so the real port is known only from the
        // returned server.
        HttpServer server = ConfigHost.start(new File("stubs/www"), 0);
        ConfigHost.useAsProxy(server);
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            while (true) {
                // setup() runs create, start and resume, so whatever the screen posts or requests
                // in onCreate is already queued before nextScreen idles the looper.
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                System.out.println("screen: " + activity.getClass().getName());
                if (activity instanceof HUVaTabActivityct) {
                    show((HUVaTabActivityct) activity);
                    return;
                }
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                if (request != null) {
                    System.out.println("  grants " + String.join(", ", request.requestedPermissions));
                    // The app-wide grant makes later permission checks pass; the callback then
                    // reports success under the request's own code, as a user's tap on allow
                    // would.
                    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                            new int[]{PackageManager.PERMISSION_GRANTED});
                }
                intent = nextScreen(activity);
            }
        } finally {
            server.stop(0);
        }
    }

    /** Runs the main looper (and the clock) until the activity starts another screen. */
    static Intent nextScreen(Activity activity) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            // idleFor moves the simulated clock by 100 ms per round, so delayed posts such as
            // splash timers fire; 300 rounds cover 30 s of app time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // the system's permission screen has no component of this app
            if (next != null && next.getComponent() != null) {
                return next;
            }
            // The real 20 ms sleep gives work on other threads, such as a config download, time to
            // finish and post its result before the next round.
            Thread.sleep(20);
        }
        throw new AssertionError(activity.getClass().getName() + " started no screen");
    }

    private static void show(HUVaTabActivityct tabs) {
        StringBuilder titles = new StringBuilder();
        // Titles are joined with " | ", so three tabs a, b and c print as "a | b | c".
        for (int i = 0; i < tabs.tabLayout.getTabCount(); i++) {
            titles.append(i == 0 ? "" : " | ").append(tabs.tabLayout.getTabAt(i).getText());
        }
        System.out.println("  tabs: " + titles);
        WebView page = tabs.fragments.get(0).getView().findViewById(R.id.video_webview);
        System.out.println("  first tab loads: " + shadowOf(page).getLastLoadedUrl());
    }
}
