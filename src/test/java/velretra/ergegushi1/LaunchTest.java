/*
 * Checks the launch chain and the screens it reaches against a local HTTP host whose root is a
 * fresh temporary folder for each test, started before and stopped after every test. page() writes
 * a config page, launch() runs the launcher activity until it starts the next screen, and
 * waitFor() polls the main looper for a condition. The tests assert which splash each status opens
 * and the values stored in Keys. They also cover the offline toast, permission handling, the URL,
 * titles and error view of the web screen, the connectivity receiver on the tabs, and the messages
 * sent by the page download task.
 */
package velretra.ergegushi1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import confighost.ConfigHost;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import velretra.ergegushi1.utils.Keys;

/** Launch, config pages, splashes, web screen, network watch, page task. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Exact toast text the app shows when offline; both offline tests compare against it.
     */
    private static final String NO_NET = "网络不给力，检查下网络吧";
    /**
     * JUnit creates and deletes this folder for every test, so pages written by one test never
     * reach another.
     */
    @Rule public TemporaryFolder www = new TemporaryFolder();
    private HttpServer server;

    @Before public void serve() throws Exception {
        // Port 0 lets the system choose a free port for each test's server.
        server = ConfigHost.start(www.getRoot(), 0);
        ConfigHost.useAsProxy(server);
    }

    @After public void stop() {
        server.stop(0);
        // Both JVM-wide http proxy properties are cleared here, because system properties outlive
        // the test while this server is already stopped.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Writes or overwrites path under the web root, creating its folders, with fields placed
     * between marker+"软件开始" and marker+"软件结束"; for example, marker "X" and fields "1,2" give
     * <html><body>X软件开始1,2X软件结束</body></html>.
     */
    private File page(String path, String marker, String fields) throws Exception {
        File f = new File(www.getRoot(), path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), ("<html><body>" + marker + "软件开始" + fields + marker + "软件结束</body></html>")
                .getBytes(StandardCharsets.UTF_8));
        return f;
    }

    private static String launch() throws Exception {
        // The launcher must both start another screen of this app and finish itself; the returned
        // class name shows which screen it chose.
        Activity first = Robolectric.buildActivity(HFirsthActivityct.class).setup().get();
        String next = AppStart.nextScreen(first).getComponent().getClassName();
        assertTrue(first.isFinishing());
        return next;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 300 times. idle() runs only what is already due, without moving the clock,
        // and the 20 ms sleep gives background threads time, so about 6 s of sleeping pass before
        // the final assertion fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test public void launcherOpensSplashByStatusAndStoresConfig() throws Exception {
        String home = "yingyonghoutai.html";
        // Fields are comma separated. Here field 1 is 5, field 3 is 6, field 4 is 0, and fields 8
        // to 10 are the three URLs, which matches the order of the Keys getters in the next
        // assertion.
        page(home, "华儿1", "5,50,6,0,首页:我的,0,0,home.example/a,story.example/b,cartoon.example/c");
        assertEquals(RSecplahjlpoi.class.getName(), launch());
        assertEquals("5 6 0 home.example/a story.example/b cartoon.example/c", Keys.getfirststatus() + " "
                + Keys.getthreestatus() + " " + Keys.getcsjorgdtstatus() + " " + Keys.geteighturl() + " "
                + Keys.getniceurl() + " " + Keys.gettenurl());
        // Field 4 picks the splash: 0 gave RSecplahjlpoi above, 1 gives HCsjSplashActivityct, and
        // 4 gives ShenHeRSplashActivityct.
        page(home, "华儿1", "1,50,0,1,首页:我的,0,0,a.example,b.example,c.example");
        assertEquals(HCsjSplashActivityct.class.getName(), launch());
        page(home, "华儿1", "1,50,0,4,首页:我的,0,0,a.example,b.example,c.example");
        assertEquals(ShenHeRSplashActivityct.class.getName(), launch());
        page(home, "华儿1", "1,50,0,0,首页:我的,0,0,nine.example/a,nine.example/b");
        assertEquals(RSecplahjlpoi.class.getName(), launch()); // nine fields: the tenth keeps its value
        // c.example is the tenth field of the page written for the status-4 launch.
        assertEquals("nine.example/a nine.example/b c.example", Keys.geteighturl() + " " + Keys.getniceurl() + " " + Keys.gettenurl());
        // With no config page at all, the launcher still opens RSecplahjlpoi.
        new File(www.getRoot(), home).delete();
        assertEquals(RSecplahjlpoi.class.getName(), launch());
        assertEquals("0", Keys.getcsjorgdtstatus());
    }

    @Test public void launcherWithoutNetworkOnlyToasts() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes NetworkUtils report offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity first = Robolectric.buildActivity(HFirsthActivityct.class).setup().get();
        // Five seconds of simulated time pass, yet the launcher only toasts and starts no screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(NO_NET, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    @Test public void splashesEndOnMainTabs() throws Exception {
        // The third field of this page, 9, is what waitFor below expects to find in
        // Keys.getthreestatus() once the splash has run.
        page("shenhehoutai.html", "菜谱1", "1,50,9,0,菜谱:审核,0,0,review.example");
        Activity splash = Robolectric.buildActivity(RSecplahjlpoi.class).setup().get();
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked[0]);
        // Popping this intent from the queue leaves the tab screen as the next one that nextScreen
        // finds.
        shadowOf(splash).getNextStartedActivity(); // the system's permission screen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // The grant is reported under request code 1024, the same code the refusal test uses.
        splash.onRequestPermissionsResult(1024, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        // No screen starts within the first 1000 ms after the grant; nextScreen then keeps
        // advancing the clock until the tabs open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(HUVaTabActivityct.class.getName(), AppStart.nextScreen(splash).getComponent().getClassName());
        waitFor(() -> "9".equals(Keys.getthreestatus()));
        // The other two splashes also end on the tabs and finish themselves.
        for (Class<? extends Activity> c : List.of(HCsjSplashActivityct.class, ShenHeRSplashActivityct.class)) {
            Activity other = Robolectric.buildActivity(c).setup().get();
            assertEquals(HUVaTabActivityct.class.getName(), AppStart.nextScreen(other).getComponent().getClassName());
            assertTrue(other.isFinishing());
        }
    }

    @Test public void refusedPhonePermissionOpensAppSettingsAndCloses() {
        Activity splash = Robolectric.buildActivity(RSecplahjlpoi.class).setup().get();
        // A denied READ_PHONE_STATE result opens this app's details page in Settings through a
        // package: URI, shows a toast and closes the splash.
        splash.onRequestPermissionsResult(1024, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + splash.getPackageName(), settings.getDataString());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("应用缺少必要的权限"));
        assertTrue(splash.isFinishing());
    }

    @Test public void webScreenLoadsField7OrDefault() throws Exception {
        File blog = page("s/blog_config.html", "漫画1", "1,50,0,0,漫画:欢迎,2,推荐,comic.example/first,排行,comic.example/rank");
        assertEquals("http://comic.example/first", loadedByWebScreen());
        blog.delete();
        // Without the page, or with fewer than eight fields as below, the screen loads its
        // built-in default URL.
        assertEquals("https://h5.163.bilibili.com/category/list", loadedByWebScreen());
        page("s/blog_config.html", "漫画1", "1,50,0,0,漫画"); // fewer than eight fields: the default
        assertEquals("https://h5.163.bilibili.com/category/list", loadedByWebScreen());
    }

    @Test public void webScreenTitlesOpenTheirPages() throws Exception {
        page("s/blog_config.html", "漫画1", "1,50,0,0,漫画:欢迎,2,推荐,comic.example/first,排行,comic.example/rank");
        Activity screen = Robolectric.buildActivity(HUVaMainActivityct.class).setup().get();
        WebView web = screen.findViewById(R.id.video_webview);
        ViewGroup titles = screen.findViewById(R.id.titlelayout);
        // There is one title view per title/URL pair in the page, so two children mean the config
        // has been read.
        waitFor(() -> titles.getChildCount() == 2);
        // Clicking the second title loads its URL and swaps the colours: the chosen title turns
        // black and the other turns white.
        titles.getChildAt(1).performClick();
        assertEquals("http://comic.example/rank", shadowOf(web).getLastLoadedUrl());
        assertEquals(Color.WHITE, ((TextView) titles.getChildAt(0)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) titles.getChildAt(1)).getCurrentTextColor());
    }

    private static String loadedByWebScreen() throws Exception {
        // Each call builds a new web screen and waits until its WebView has loaded something, so
        // the result is the first URL that screen chose.
        WebView web = Robolectric.buildActivity(HUVaMainActivityct.class).setup().get().findViewById(R.id.video_webview);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test public void webPageErrorOffersNetworkSettings() {
        Activity screen = Robolectric.buildActivity(HUVaMainActivityct.class).setup().get();
        WebView web = screen.findViewById(R.id.video_webview);
        // -2 is WebViewClient.ERROR_HOST_LOOKUP. After it the screen shows tv1 and center_bar, and
        // clicking the bar opens an alert dialog.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "down", "http://comic.example/first");
        View bar = screen.findViewById(R.id.center_bar);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv1).getVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());
        bar.performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test public void tabsToastWhenConnectionLost() {
        Activity tabs = Robolectric.buildActivity(HUVaTabActivityct.class).setup().get();
        // With no active network, a CONNECTIVITY_ACTION broadcast reaches the tabs' receiver,
        // which shows the offline toast once the looper runs.
        shadowOf((ConnectivityManager) tabs.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tabs.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NO_NET, ShadowToast.getTextOfLatestToast());
    }

    @Test public void taskHandsPageTextOrFailureToHandler() throws Exception {
        // The task hands over the page text with its line breaks removed, so the two lines arrive
        // as "<p>one</p><p>two</p>" under what 0.
        Files.write(new File(www.getRoot(), "page.html").toPath(), "<p>one</p>\n<p>two</p>".getBytes(StandardCharsets.UTF_8));
        String host = "http://" + server.getAddress().getAddress().getHostAddress() + ":";
        assertEquals("0:<p>one</p><p>two</p>", runTask(host + server.getAddress().getPort() + "/page.html"));
        int closed;
        // Binding port 0 on loopback and closing it again yields a port with nothing listening, so
        // the request fails and the handler gets what -1 with a null obj.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = s.getLocalPort();
        }
        assertEquals("-1:null", runTask(host + closed + "/page.html")); // and no what 0 after it
    }

    /** Runs the task to its end and returns the messages its handler got as "what:obj", joined by ",". */
    private static String runTask(String url) throws Exception {
        List<String> got = new ArrayList<>();
        // The callback runs on the main looper; List.add returns true, which marks each message as
        // handled.
        Handler handler = new Handler(Looper.getMainLooper(), m -> got.add(m.what + ":" + m.obj));
        HUVaMyTaskct task = new HUVaMyTaskct(handler);
        task.execute(url);
        // get() blocks until the task's background work ends; idle() then delivers the messages it
        // posted to the main looper.
        task.get();
        shadowOf(Looper.getMainLooper()).idle();
        return String.join(",", got);
    }
}
