/*
 * Horizontal scroller that holds one LinearLayout row. Items are inserted into that row at an
 * index, and moveToCenter scrolls so that a given item's midpoint sits under the scroller's
 * midpoint.
 */
package velretra.ergegushi1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A horizontal strip of item views; moveToCenter scrolls an item to the middle of the strip.
 */
public class CenterShowghjr extends HorizontalScrollView {
    private LinearLayout linear;

    public CenterShowghjr(Context context) {
        super(context);
        init(context);
    }

    public CenterShowghjr(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setHorizontalScrollBarEnabled(false);
        linear = new LinearLayout(context);
        linear.setOrientation(LinearLayout.HORIZONTAL);
        // The row wraps its content width, so it can grow wider than the scroller and be scrolled.
        // It fills the scroller's height.
        addView(linear, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public LinearLayout getLinear() {
        return linear;
    }

    public void addItemView(View view, int index) {
        linear.addView(view, index);
    }

    // 把 view 的中心滚动到本控件的正中
    public void moveToCenter(View view) {
        // Example: an item with left 500 and width 100 in a 400-wide scroller gives scrollX 350.
        // HorizontalScrollView clamps the scroll to its range, so items near either end stay off
        // centre. Views that are not yet laid out report 0 for left and width.
        scrollTo(view.getLeft() + view.getWidth() / 2 - getWidth() / 2, 0);
    }
}
