/*
 * Shows a caller-supplied layout as a centered dialog in the given theme and passes taps on its
 * cancel and ok text views to an optional listener. Both constructors set the content view before
 * onCreate runs, so the views looked up there come from that layout. onCreate also builds a styled
 * text with link-like and gray spans placed at positions found in a source string.
 */
package velretra.ergegushi1;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.qq.e.ads.banner2.UnifiedBannerView;

public class HCirformDialogct extends Dialog implements View.OnClickListener {
    UnifiedBannerView bannerView;
    ViewGroup bannerContainer1;
    private FrameLayout mAdContainer;
    private TTAdNative mTTAdNative;
    String posId;
    String text1;
    String text2;
    String text3;
    private LeaveMyDialogListener listener;//自定义接口，用于回调
    private Context mcontext;



    /**
     * Built without a listener, taps on the two buttons still reach onClick, but nothing happens
     * and the dialog stays open.
     */
    public HCirformDialogct(final Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        // Setting gravity on the window's own attributes and writing them back is what centers the
        // dialog.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        mcontext=context;

    }


    public HCirformDialogct(final Context context, int width, int height, View layout, int style, LeaveMyDialogListener listener) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
         WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        this.listener = listener;
        mcontext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both ids must exist in the layout given to the constructor; otherwise findViewById
        // returns null and setting the listeners below throws NullPointerException.
        TextView btncancle = (TextView) findViewById(R.id.textView_canel);

        TextView btnok = (TextView) findViewById(R.id.textview_ok);
        String serviceurl1, serviceurl2;
        serviceurl1="";
        serviceurl2="";

        String word = "";
        SpannableStringBuilder style=new SpannableStringBuilder(word);

        // Span bounds come from indexOf on word; a search text absent from word gives -1, and
        // setSpan rejects a negative start with an exception.
        int first=word.indexOf("");
        int last1=word.indexOf("");
        int serstart=word.indexOf(serviceurl1);
        int serlast=word.indexOf(serviceurl2);
        int start2= word.indexOf("");
        int last2=word.indexOf("");
        // Each anonymous URLSpan keeps the link look but replaces the default click, which opens
        // the URL, with an empty one, so tapping does nothing.
        style.setSpan(new URLSpan(serviceurl1) {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Calling super first applies URLSpan's link styling; the two lines after it then
                // switch to blue text with no underline.
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        },last1,last1+serviceurl1.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This span and the next both carry serviceurl2 as their URL; this one starts where
        // serviceurl1 was found, the next at start2.
        style.setSpan(new URLSpan(serviceurl2) {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        },serstart,serstart+serviceurl2.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        style.setSpan(new URLSpan(serviceurl2) {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        },start2,start2+serviceurl2.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);



        ForegroundColorSpan whiteSpan1 = new ForegroundColorSpan(Color.GRAY);
        ForegroundColorSpan whiteSpan2 = new ForegroundColorSpan(Color.GRAY);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of a span outside that
        // span.
        style.setSpan(whiteSpan1,first,first+"".length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(whiteSpan2,last2,last2+"".length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        btncancle.setOnClickListener(this);
        btnok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener gets the tapped view itself, so it tells cancel from ok by id; dismissing
        // the dialog is left to it.
        if (listener != null) {
            listener.onClick(v);
        }
    }

    //定义一个接口
    public interface LeaveMyDialogListener {
        /**
         * Called with the tapped view, either the cancel or the ok text view.
         */
        public void onClick(View view);
    }


}
