/*
 * Robolectric tests that drive the picture screens. TabAcrhdfbgrf's first fragment lists entry
 * titles, and a click on one starts SubFenwrew with that position. SubFenwrew shows the entry's
 * pages and a horizontal title strip that scrolls a tapped title toward its middle. Each test
 * builds its activity with setup() and then idles the main looper, so posted work has finished
 * before any assertion. entries() reads the qimeng_tupian.json asset, so the expected titles and
 * page counts come from that data rather than from fixed values.
 */
package velretra.ergegushi1;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TabAcrhdfbgrf and its 分类 list, SubFenwrew picture pages. */
@RunWith(RobolectricTestRunner.class)
public class PictureTest {

    /**
     * Reads the whole asset as one string. The "\\A" delimiter matches only at the start of the
     * input, so next() returns everything up to the end. The try block closes the stream.
     */
    private static JSONArray entries() throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("qimeng_tupian.json")) {
            return new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }

    @Test
    public void categoryTabsListEntriesAndOpenOne() throws Exception {
        TabAcrhdfbgrf a = Robolectric.buildActivity(TabAcrhdfbgrf.class).setup().get();
        // Runs messages posted during setup, so the tabs and the list are filled before they are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, a.tabLayout.getTabCount());
        assertEquals("分类", a.tabLayout.getTabAt(0).getText());
        assertEquals("我的", a.tabLayout.getTabAt(1).getText());
        // The first fragment's root view is a ListView. Its adapter items are compared, in order,
        // with each JSON entry's "title" field.
        ListView list = (ListView) a.fragments.get(0).getView();
        JSONArray json = entries();
        assertEquals(json.length(), list.getAdapter().getCount());
        for (int i = 0; i < json.length(); i++) {
            assertEquals(json.getJSONObject(i).getString("title"), list.getAdapter().getItem(i));
        }
        // Clicking position 2 must start SubFenwrew with "position" 2. The -1 default would reveal
        // a missing extra.
        list.performItemClick(list.getChildAt(2), 2, 2);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SubFenwrew.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("position", -1));
    }

    @Test
    public void subFenwrewShowsEntryPagesAndCentresTappedTitle() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SubFenwrew.class).putExtra("position", 2);
        SubFenwrew a = Robolectric.buildActivity(SubFenwrew.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The pager holds one page for each element of entry 2's "pages" array, and it opens on
        // item 1, not on item 0.
        assertEquals(entries().getJSONObject(2).getJSONArray("pages").length(), a.viewPager.getAdapter().getCount());
        assertEquals(1, a.viewPager.getCurrentItem());
        CenterShowghjr strip = (CenterShowghjr) a.findViewById(R.id.scrollView);
        assertEquals(15, strip.getLinear().getChildCount());
        for (int i = 0; i < 15; i++) {
            assertNotNull(strip.getLinear().getChildAt(i).findViewById(R.id.sfltext));
        }
        // An explicit 300x80 measure and layout gives the views real widths. Without it, every
        // width is 0 and neither the width check nor the scroll check could pass.
        strip.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 300, 80);
        View title = strip.getLinear().getChildAt(7);
        assertTrue(strip.getLinear().getWidth() > 300); // wider than the strip: it can scroll
        title.performClick();
        assertTrue(strip.getScrollX() > 0);
        // The tapped title's centre, minus scrollX, must sit at 150, the middle of the 300-pixel
        // strip, within 1 pixel. For example, a title at left 700 with width 100 needs scrollX
        // 600.
        assertEquals(150, title.getLeft() + title.getWidth() / 2 - strip.getScrollX(), 1);
    }
}
