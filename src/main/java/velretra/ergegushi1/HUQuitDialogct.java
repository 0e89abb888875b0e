/*
 * Shows a centred quit dialog whose layout the caller supplies, with a cancel and a confirm button
 * whose clicks go to the caller's listener. When the dialog is created it reads an ad setting from
 * Keys and, by its value, loads an ad through one of two helper classes into a container in that
 * layout, or loads none. The ad helpers are given the activity the application object currently
 * tracks rather than this dialog's own context. The caller decides what each button does by
 * checking the clicked view in its listener.
 */
package velretra.ergegushi1;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velretra.ergegushi1.utils.Keys;

import chuanshanjia.CsjConstants;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.qq.e.ads.banner2.UnifiedBannerView;

import gdtong.Constants;

/**
 * 退出的显示的界面
 *
 */
public class HUQuitDialogct extends Dialog implements View.OnClickListener {
    private  Context mcontext;//上下文

    private LeaveMyDialogListener listener;
    private FrameLayout mAdContainer;
    private TTAdNative mTTAdNative;
    ViewGroup bannerContainer1;

    String posId;
    UnifiedBannerView bannerView;
    private RelativeLayout gdtAdContainer;
    String text1,text2,text3;
    /**
     * Raw ad setting read in onCreate; it must hold an integer because onCreate parses it.
     */
    private String csjorgdt = "";
    /**定义回调事件，用于dialog的点击事件**/
    public interface LeaveMyDialogListener{
        public void onClick(View view);
    }

    /**
     * Only the window gravity is changed, so the dialog's size comes from the style and the
     * supplied layout.
     */
    public HUQuitDialogct(Context context, int width, int height, View layout, int style,LeaveMyDialogListener listener) {

        //super方法创建一个Dialog
        super(context, style);

        //set方法装载布局
        setContentView(layout);

        //window控制整个Dialog
        Window window = getWindow();

        WindowManager.LayoutParams params = window.getAttributes();

        params.gravity = Gravity.CENTER;

        // The gravity change reaches the window only through this setAttributes call.
        window.setAttributes(params);
        // Only this constructor sets listener, and onClick forwards both button clicks to it.
        this.listener = listener;
        mcontext=context;

    }
    /**
     * Sets no listener, so the buttons do nothing when the dialog is built this way.
     */
    public HUQuitDialogct(Context context, int width, int height, View layout, int style) {

        //super方法创建一个Dialog
        super(context, style);

        //set方法装载布局
        setContentView(layout);

        //window控制整个Dialog
        Window window = getWindow();

        WindowManager.LayoutParams params = window.getAttributes();

        params.gravity = Gravity.CENTER;

        window.setAttributes(params);

        mcontext=context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Both views must exist in the supplied layout, since they get click listeners at the end
        // of onCreate without a null check.
        TextView btncancle=(TextView)findViewById(R.id.textView_canel);
        TextView btnok=(TextView)findViewById(R.id.textview_ok);
        csjorgdt = Keys.getcsjorgdtstatus();
        // Integer.parseInt throws NumberFormatException for a null or non-numeric setting, which
        // would stop onCreate before the buttons get their listeners.
        int cjorgdt = Integer.parseInt(csjorgdt);

        // Value 1 picks the CsjConstants ad, 4 loads no ad, and any other value, for example 0 or
        // 2, falls through to the Constants ad.
        if (cjorgdt==1) {
            // 如果需要弹窗广告 可以在这里请求

            mAdContainer = (FrameLayout) findViewById(R.id.express_2_ad_container);

            // The helper gets the activity tracked by the application object, which is null if no
            // activity is resumed at that moment.
            CsjConstants mConstants = new CsjConstants(HUEApplicationControllerct.getInstance().getActivity(),mAdContainer);
            // The SDK config is initialised before the load call, once per onCreate of this
            // dialog.
            mConstants.initTTSDKConfig();
            // The placement id is fixed in the code, so changing it means editing this call.
            mConstants.loadXinxiliuExpressAd("948349440");
        }else if(cjorgdt!=4){
            // This branch uses a different container id from the branch above, so the layout must
            // hold the container for whichever branch runs.
            gdtAdContainer = (RelativeLayout) findViewById(R.id.express_gdt_ad_container);
            Constants mConstants = new Constants(HUEApplicationControllerct.getInstance().getActivity(),gdtAdContainer);
            mConstants.loadAd();
        }

        String tt= "";
        SpannableStringBuilder style=new SpannableStringBuilder(tt);

        int username_indexread=tt.indexOf("");
        int username_indexend=tt.indexOf("");
        int pwd_index_read=tt.indexOf("");

        int pwd_index_end=tt.indexOf("");

        int zhengce_read_index=tt.indexOf("");
        int zhengce_end_index=tt.indexOf("");

        style.setSpan(new URLSpan(""){
            @Override
            public void onClick(View view) {

            }


            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        },username_indexend,username_indexend+"".length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.setSpan(new URLSpan(""){
            @Override
            public void onClick(View view) {

            }


            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        },pwd_index_read,pwd_index_read+"".length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.setSpan(new URLSpan(""){
                    @Override
                    public void onClick(View view) {

                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.BLUE);
                        ds.setUnderlineText(false);
                    }
                },zhengce_read_index, zhengce_read_index+"".length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        ForegroundColorSpan span=new ForegroundColorSpan(Color.GRAY);
        ForegroundColorSpan span2=new ForegroundColorSpan(Color.GRAY);

        style.setSpan(span, username_indexread, username_indexread+"".length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.setSpan(span2, zhengce_end_index, zhengce_end_index+"".length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //为按钮绑定监听器
        btncancle.setOnClickListener(this);
        btnok.setOnClickListener(this);
    }
    /**
     * Forwards clicks from both buttons unchanged, and the listener tells them apart by view id.
     */
    public void onClick(View v){
        if (listener != null) {
            listener.onClick(v);
        }

    }

}
