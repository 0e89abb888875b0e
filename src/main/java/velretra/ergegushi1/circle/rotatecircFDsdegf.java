/*
 * ImageView that draws its bitmap scaled into the largest circle centred in the view. It spins
 * with an endless ten-second linear rotation about its own centre. The constructor loads a default
 * drawable; setrotebitmap or setroteiamge replace it and trigger a redraw. With no bitmap,
 * ImageView's own drawing is used.
 */
package velretra.ergegushi1.circle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import velretra.ergegushi1.R;

/**
 * Round cover: draws its bitmap clipped to a circle and turns while started (getAnimation() is
 * the running rotation, null when stopped).
 */
public class rotatecircFDsdegf extends ImageView {
    public Bitmap bitmap;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public Path circle = new Path();

    public rotatecircFDsdegf(Context context) {
        this(context, null);
    }

    public rotatecircFDsdegf(Context context, AttributeSet attrs) {
        super(context, attrs);
        setroteiamge(R.drawable.rotateiamgeview);
    }

    public void setrotebitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    // resId: a bitmap drawable, as AudioItem.getImage() gives.
    public void setroteiamge(int resId) {
        // decodeResource returns null for a resource it cannot decode as a bitmap. onDraw then
        // falls back to ImageView's drawing.
        setrotebitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void startRotate() {
        // A rotation that is already running is left alone, so repeated calls do not restart the
        // turn from 0 degrees.
        if (getAnimation() != null) {
            return;
        }
        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(10000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        startAnimation(rotate);
    }

    public void stopRotate() {
        // Clearing the animation also makes getAnimation() return null, so the next startRotate
        // begins again from 0 degrees.
        clearAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            super.onDraw(canvas);
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is half the shorter side. A 300 by 200 view gets radius 100 centred at
        // 150,100, and the bitmap is stretched into that 200-pixel square, so a non-square bitmap
        // is distorted.
        float r = Math.min(cx, cy);
        circle.reset();
        circle.addCircle(cx, cy, r, Path.Direction.CW);
        // save and restore keep the circular clip from affecting anything drawn after this view's
        // content.
        canvas.save();
        canvas.clipPath(circle);
        canvas.drawBitmap(bitmap, null, new RectF(cx - r, cy - r, cx + r, cy + r), paint);
        canvas.restore();
    }
}
