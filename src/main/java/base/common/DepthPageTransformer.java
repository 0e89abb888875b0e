package base.common;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Depth transform: the page moving to the left slides as usual; the page leaving to the right
 * stays in place, fades out and shrinks.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        // position is the page's offset in page widths: 0 centred, -1 one page to the left, 1 one
        // page to the right.
        if (position < -1 || position > 1) {
            // 屏幕外
            page.setAlpha(0f);
        } else if (position <= 0) {
            // Resets the values that a page may still hold from having been on the right side.
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            page.setAlpha(1 - position);
            // 抵消默认的滑动，让页面留在原处
            page.setTranslationX(page.getWidth() * -position);
            // Scale runs from 1 at position 0 down to MIN_SCALE at position 1. At 0.5 it is 0.875.
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
