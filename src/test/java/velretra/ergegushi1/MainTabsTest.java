/*
 * Exercises the main tab screen and everything it opens, with per-test state set through Keys and
 * the SamSarah shared preferences. start() stores a status and three tab URLs, optionally marks
 * consent, then builds HUVaTabActivityct and runs due main-looper tasks, so each test begins from
 * a fully created screen. The other helpers read preferences, list tab titles, reach a tab's
 * WebView, click dialog buttons, pop the next started intent, click link spans and send raw
 * touches. backAfterPageErrorShowsPreviousPage is one shared check, run on the tab pages and on
 * the permission page.
 */
package velretra.ergegushi1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import velretra.ergegushi1.utils.Keys;

/** Main tabs HUVaTabActivityct and the screens and dialogs reached from them. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private HUVaTabActivityct start(String status, boolean agreed) {
        Keys.putcsjorgdtstatus(status);
        Keys.puteighturl("home.example/");
        Keys.putniceurl("songs.example/");
        Keys.puttenurl("cartoons.example/");
        if (agreed) {
            // "name" = "0" is the value the consent dialog's 确定 button writes, so the dialog is
            // skipped; commit() writes synchronously, before the activity is built.
            app.getSharedPreferences("SamSarah", Context.MODE_PRIVATE).edit().putString("name", "0").commit();
        }
        HUVaTabActivityct tabs = Robolectric.buildActivity(HUVaTabActivityct.class).setup().get();
        idle();
        return tabs;
    }

    private String pref(String key) {
        // Returns null when the key was never written.
        return app.getSharedPreferences("SamSarah", Context.MODE_PRIVATE).getString(key, null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Titles are joined by single spaces, so two tabs give "首页 我的".
     */
    private static String titles(HUVaTabActivityct tabs) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < tabs.tabLayout.getTabCount(); i++) {
            s.append(i == 0 ? "" : " ").append(tabs.tabLayout.getTabAt(i).getText());
        }
        return s.toString();
    }

    private static WebView page(HUVaTabActivityct tabs, int tab) {
        // The fragment index equals the tab position, and the fragment's view must already exist.
        return tabs.fragments.get(tab).getView().findViewById(R.id.video_webview);
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Runs whatever the click posted, such as a dialog dismissal or a page load.
        idle();
    }

    private static String nextScreen(Activity activity) {
        // Pops one queued intent per call; because the component is read, only explicit intents
        // fit here.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Clicks each link span of the text and returns the screens they started. */
    private static List<String> clickLinks(Activity activity, TextView text) {
        List<String> started = new ArrayList<>();
        // Records, for each URLSpan, the screen it started, or null if the span started nothing.
        for (URLSpan span : ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class)) {
            span.onClick(text);
            started.add(nextScreen(activity));
        }
        return started;
    }

    /**
     * A single key-down back event, reused by every back check.
     */
    private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

    /** A page that fails hides the screen's web view; back then shows it again on the page before. */
    private static void backAfterPageErrorShowsPreviousPage(Activity screen, WebView web) {
        web.loadUrl("http://other.example/");
        // Because history is reported, back must go back in the WebView instead of opening the
        // quit dialog.
        shadowOf(web).setCanGoBack(true);
        // -2 simulates a failed host lookup for the page just requested.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "down", "http://other.example/");
        assertEquals(View.GONE, web.getVisibility());
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }

    private static void touch(View v, int action, float x, float y) {
        // Down time and event time are both now, and the event goes straight to the view rather
        // than through its parent.
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * Status 0 shows four tabs, loads the first URL, keeps the banner host with one child but
     * hidden, and shows a draggable floating button.
     */
    @Test
    public void mainTabsStatus0() {
        HUVaTabActivityct tabs = start("0", true);
        assertEquals("首页 儿歌故事 动画城 我的", titles(tabs));
        assertEquals("http://home.example/", shadowOf(page(tabs, 0)).getLastLoadedUrl());
        View banner = tabs.findViewById(R.id.showBannerButton);
        assertEquals(1, ((ViewGroup) banner).getChildCount());
        assertEquals(View.GONE, banner.getVisibility()); // the stand-in reports no ad

        // floating button: its listener is the screen; a tap clicks, a drag moves without a click
        DraggingButtonct button = tabs.findViewById(R.id.tv_dragging);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertSame(tabs, shadowOf(button).getOnClickListener());
        int[] clicks = {0};
        // Wrapping the listener counts clicks while keeping the screen's own handling.
        button.setOnClickListener(v -> { clicks[0]++; tabs.onClick(v); });
        View parent = (View) button.getParent();
        assertTrue(parent.getWidth() > button.getWidth() && button.getWidth() > 0);
        // A down and an up at the same point form a tap, which yields exactly one click.
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        touch(button, MotionEvent.ACTION_UP, 10, 10);
        idle();
        assertEquals(1, clicks[0]);
        float x = button.getX(), y = button.getY();
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        // Moving from (10,10) to (-30,-40) is a delta of (-40,-50); the button's position follows
        // that delta and no click is counted.
        touch(button, MotionEvent.ACTION_MOVE, -30, -40);
        touch(button, MotionEvent.ACTION_UP, -30, -40);
        idle();
        assertEquals(1, clicks[0]);
        assertEquals(x - 40, button.getX(), 0.01);
        assertEquals(y - 50, button.getY(), 0.01);

        // back on a page without history: quit dialog; 取消 keeps the screen
        assertTrue(tabs.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
        // HUQuitDialogct appears because page 0 has no history yet; 取消 dismisses it.
        Dialog quit = ShadowDialog.getLatestDialog();
        assertTrue(quit instanceof HUQuitDialogct && quit.isShowing());
        click(quit, R.id.textView_canel);
        assertFalse(quit.isShowing());
        assertFalse(tabs.isFinishing());
        backAfterPageErrorShowsPreviousPage(tabs, page(tabs, 0));

        // center_bar: network settings dialog; 设置 opens the settings and closes the screen
        tabs.findViewById(R.id.center_bar).performClick();
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's message is the action_settings string; its positive button opens the
        // wireless settings and finishes the tabs.
        assertEquals(app.getString(R.string.action_settings), shadowOf(settings).getMessage().toString());
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(tabs).getNextStartedActivity().getAction());
        assertTrue(tabs.isFinishing());
    }

    @Test
    public void firstTabLoadsTheDefaultPageWithoutConfig() {
        // Only consent is stored and start() is not used, so no tab URLs are seeded and the first
        // tab loads a fixed default URL.
        app.getSharedPreferences("SamSarah", Context.MODE_PRIVATE).edit().putString("name", "0").commit();
        HUVaTabActivityct tabs = Robolectric.buildActivity(HUVaTabActivityct.class).setup().get();
        idle();
        assertEquals("http://m.fun.tv/#nav=93", shadowOf(page(tabs, 0)).getLastLoadedUrl());
    }

    @Test
    public void tabsAndBannerFollowOtherStatuses() {
        // Status 1 keeps all four tabs but hides kbannerContainer and adds no banner view; status
        // 4 keeps only 首页 and 我的 and hides the floating button.
        HUVaTabActivityct csj = start("1", true);
        assertEquals("首页 儿歌故事 动画城 我的", titles(csj));
        assertEquals(View.GONE, csj.findViewById(R.id.kbannerContainer).getVisibility());
        assertEquals(0, ((ViewGroup) csj.findViewById(R.id.showBannerButton)).getChildCount());

        HUVaTabActivityct review = start("4", true);
        assertEquals("首页 我的", titles(review));
        assertEquals(View.GONE, review.findViewById(R.id.tv_dragging).getVisibility());
        assertEquals(0, ((ViewGroup) review.findViewById(R.id.showBannerButton)).getChildCount());
    }

    @Test
    public void unlockTabsAfterRewardVideo() {
        // 儿歌故事 through the GDT helper: 取消 returns to 首页, 确定 opens the page and keeps the choice
        HUVaTabActivityct tabs = start("0", true);
        // Selecting tab 1 first opens an HCirformDialogct whose tip is title_manhua.
        tabs.viewPager.setCurrentItem(1);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof HCirformDialogct);
        assertEquals(app.getString(R.string.title_manhua), ((TextView) ask.findViewById(R.id.tip)).getText().toString());
        click(ask, R.id.textView_canel);
        // 取消 moves the pager back to tab 0, and the tab's page stays unloaded.
        assertEquals(0, tabs.viewPager.getCurrentItem());
        assertNull(shadowOf(page(tabs, 1)).getLastLoadedUrl());
        tabs.viewPager.setCurrentItem(1);
        click(ShadowDialog.getLatestDialog(), R.id.textview_ok);
        // 确定 loads niceurl in tab 1 and stores mCirDialog = "0".
        assertEquals("http://songs.example/", shadowOf(page(tabs, 1)).getLastLoadedUrl());
        assertEquals("0", pref("mCirDialog"));
        backAfterPageErrorShowsPreviousPage(tabs, page(tabs, 1));

        // 动画城 through the CSJ helper
        HUVaTabActivityct csj = start("1", true);
        // Under status 1, tab 2 asks with title_dongman; 确定 loads tenurl and stores mtenCirDialog
        // = "0".
        csj.viewPager.setCurrentItem(2);
        ask = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.title_dongman), ((TextView) ask.findViewById(R.id.tip)).getText().toString());
        click(ask, R.id.textview_ok);
        assertEquals("http://cartoons.example/", shadowOf(page(csj, 2)).getLastLoadedUrl());
        assertEquals("0", pref("mtenCirDialog"));
        backAfterPageErrorShowsPreviousPage(csj, page(csj, 2));
    }

    @Test
    public void consentDialogUntilAgreed() {
        // Without consent, HUXYinsiDialogct shows at start; its three links open the agreement,
        // privacy and permission screens in that order.
        HUVaTabActivityct tabs = start("0", false);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof HUXYinsiDialogct && consent.isShowing());
        List<String> links = clickLinks(tabs, consent.findViewById(R.id.mtextview));
        assertEquals(List.of(HUXieyiActivityct.class.getName(), HUVaYinshiActivityct.class.getName(),
                HUBQuanxianActivityct.class.getName()), links);
        // 取消 dismisses the dialog with a toast and stores no consent, so the next start shows the
        // dialog again.
        click(consent, R.id.textView_canel);
        assertFalse(consent.isShowing());
        assertEquals("不同意会影响部分功能使用", ShadowToast.getTextOfLatestToast());

        start("0", false);
        consent = ShadowDialog.getLatestDialog();
        assertTrue(consent instanceof HUXYinsiDialogct && consent.isShowing());
        // 确定 stores name = "0"; the third start then shows no dialog at all, so the count of shown
        // dialogs stays the same.
        click(consent, R.id.textview_ok);
        assertEquals("0", pref("name"));
        int shown = ShadowDialog.getShownDialogs().size();
        start("0", false);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void myTabRowsOpenTheirScreens() {
        HUVaTabActivityct tabs = start("0", true);
        // Fragment 3 is the 我的 tab, and each of its rows opens one screen.
        View me = tabs.fragments.get(3).getView();
        me.findViewById(R.id.Vrl_me_yinshi).performClick();
        assertEquals(HUVaYinshiActivityct.class.getName(), nextScreen(tabs));
        me.findViewById(R.id.rl_me_feedback).performClick();
        assertEquals(HUVaFeedBackct.class.getName(), nextScreen(tabs));
        me.findViewById(R.id.rl_me_protocol).performClick();
        assertEquals(HUXieyiActivityct.class.getName(), nextScreen(tabs));

        me.findViewById(R.id.Vrl_me_evaluate).performClick(); // no market app: nothing happens
        assertNull(shadowOf(tabs).getNextStartedActivity());
        ResolveInfo market = new ResolveInfo();
        market.activityInfo = new ActivityInfo();
        market.activityInfo.packageName = "market.example";
        market.activityInfo.name = "market.example.Details";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent().setData(Uri.parse("market://details?id=android.browser")), market);
        me.findViewById(R.id.Vrl_me_evaluate).performClick();
        Intent rate = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());
        assertTrue((rate.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void textPagesShowTheirAssets() throws Exception {
        // The agreement and privacy screens show argeement.txt and secret.txt verbatim, and the
        // permission screen loads quanxian.html from the assets in a WebView.
        HUXieyiActivityct agreement = Robolectric.buildActivity(HUXieyiActivityct.class).setup().get();
        assertEquals(asset("argeement.txt"), ((TextView) agreement.findViewById(R.id.dtext)).getText().toString());
        HUVaYinshiActivityct privacy = Robolectric.buildActivity(HUVaYinshiActivityct.class).setup().get();
        assertEquals(asset("secret.txt"), ((TextView) privacy.findViewById(R.id.dtext)).getText().toString());
        HUBQuanxianActivityct permissions = Robolectric.buildActivity(HUBQuanxianActivityct.class).setup().get();
        WebView web = permissions.findViewById(R.id.video_webview);
        assertEquals("file:///android_asset/quanxian.html", shadowOf(web).getLastLoadedUrl());

        // a page's fullscreen video shows in video_view; back closes it, then after a failed page goes back
        View video = new View(permissions);
        // The hide callback is a no-op; the check is only that the video view is placed in
        // video_view and that back removes it.
        shadowOf(web).getWebChromeClient().onShowCustomView(video, () -> { });
        assertSame(permissions.findViewById(R.id.video_view), video.getParent());
        assertTrue(permissions.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
        assertNull(video.getParent());
        backAfterPageErrorShowsPreviousPage(permissions, web);
    }

    private String asset(String name) throws Exception {
        // Reads the whole asset as UTF-8, because the screens are compared against its exact text.
        try (InputStream in = app.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void feedbackSubmitThanksAndCloses() {
        // Submitting, even with nothing typed, shows a thanks toast and finishes the screen.
        HUVaFeedBackct feedback = Robolectric.buildActivity(HUVaFeedBackct.class).setup().get();
        feedback.findViewById(R.id.Vbut_help_feedback).performClick(); // empty field too
        assertEquals("感谢您的反馈。", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void adFilterAnswersListedUrls() throws Exception {
        // The first entries of adBlockUrl and adBlockImage drive three cases.
        WebView web = page(start("0", true), 0);
        WebViewClient client = shadowOf(web).getWebViewClient();
        String ad = app.getResources().getStringArray(R.array.adBlockUrl)[0];
        String image = app.getResources().getStringArray(R.array.adBlockImage)[0];

        // A URL containing a listed ad host gets a response with no data, which the WebView uses
        // instead of loading the URL.
        WebResourceResponse empty = client.shouldInterceptRequest(web, "http://" + ad + "/show.js");
        assertNotNull(empty);
        assertNull(empty.getData());
        // Upper-casing the whole URL still matches the image entry, and a URL ending in .PNG is
        // answered with image/png and at least one byte.
        WebResourceResponse png = client.shouldInterceptRequest(web, ("http://cdn.example" + image + "1.PNG").toUpperCase());
        assertEquals("image/png", png.getMimeType());
        assertTrue(png.getData().read() >= 0);
        // Unlisted URLs get null, so the WebView loads them itself.
        assertNull(client.shouldInterceptRequest(web, "http://home.example/story.html"));
    }

    @Test
    public void agreementDialogLinksAndButtons() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> clicked = new ArrayList<>();
        // Built with a listener, the dialog forwards both button clicks to it in click order, and
        // its text carries two links: agreement and privacy.
        HUVaMyDialogct dialog = new HUVaMyDialogct(host, 0, 0,
                host.getLayoutInflater().inflate(R.layout.yinsidialog_layout, null), R.style.MyUsualDialog,
                v -> clicked.add(v.getId()));
        dialog.show();
        assertEquals(List.of(HUXieyiActivityct.class.getName(), HUVaYinshiActivityct.class.getName()),
                clickLinks(host, dialog.findViewById(R.id.mtextview)));
        click(dialog, R.id.textView_canel);
        click(dialog, R.id.textview_ok);
        assertEquals(List.of(R.id.textView_canel, R.id.textview_ok), clicked);

        // the dialogs built without a listener: their buttons do nothing
        for (Dialog plain : new Dialog[]{
                new HUVaMyDialogct(host, 0, 0, host.getLayoutInflater().inflate(R.layout.yinsidialog_layout, null), R.style.MyUsualDialog),
                new HUXYinsiDialogct(host, 0, 0, host.getLayoutInflater().inflate(R.layout.yinsidialog_layout, null), R.style.MyUsualDialog),
                new HCirformDialogct(host, 0, 0, host.getLayoutInflater().inflate(R.layout.cirformdialog_layout, null), R.style.MyUsualDialog),
                new HUQuitDialogct(host, 0, 0, host.getLayoutInflater().inflate(R.layout.quitdialog_layout, null), R.style.MyUsualDialog)}) {
            // Each dialog is still showing after both clicks.
            plain.show();
            click(plain, R.id.textView_canel);
            click(plain, R.id.textview_ok);
            assertTrue(plain.isShowing());
        }
    }
}
