/*
 * Button that records the finger's offset from the button on down. Once the finger moves past the
 * system touch slop, it switches to dragging and moves with the finger, clamped to the parent's
 * area. Events that belong to a drag are consumed here; all others go to Button, so taps still
 * produce clicks.
 */
package velretra.ergegushi1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;

/**
 * 可拖动悬浮按钮: follows the finger inside its parent's bounds. A touch that did not move past the
 * touch slop is handled by Button as usual, so it still clicks; a drag does not click.
 */
public class DraggingButtonct extends Button {
    /**
     * The system touch slop in pixels, already scaled for screen density.
     */
    private final int mTouchSlop;
    private float mDownX, mDownY, mOffsetX, mOffsetY;
    private boolean mDragging;

    public DraggingButtonct(Context context) {
        this(context, null);
    }

    public DraggingButtonct(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                // Raw coordinates are measured on the screen, while getX is measured in the
                // parent. Storing the difference keeps the grab point under the finger: a button
                // at x 100 pressed at raw x 160 keeps an offset of -60.
                mOffsetX = getX() - mDownX;
                mOffsetY = getY() - mDownY;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.hypot(event.getRawX() - mDownX, event.getRawY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                    // Button forgets the press, so no click follows the drag
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mDragging) {
                    View parent = (View) getParent();
                    // Position is clamped between 0 and the parent's size minus the button's size.
                    // In a 1080-wide parent, a 200-wide button stops at x 880.
                    setX(Math.max(0, Math.min(event.getRawX() + mOffsetX, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(event.getRawY() + mOffsetY, parent.getHeight() - getHeight())));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Consuming the up of a drag keeps Button from ever seeing it. mDragging is reset
                // so the next touch starts fresh.
                if (mDragging) {
                    mDragging = false;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
