/*
 * Shows a centred privacy dialog whose text links open the agreement, privacy and permission
 * screens. The constructor sets the layout before onCreate runs, so onCreate can find the two
 * buttons and the text view in it. onCreate builds one string, then uses the positions of its
 * parts to attach clickable spans and gray colour spans. Both buttons forward the tapped view to
 * the caller's LeaveMyDialogListener, which decides by view id what happens and closes the dialog
 * itself.
 */
package velretra.ergegushi1;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.express2.NativeExpressAD2;

public class HUXYinsiDialogct extends Dialog implements View.OnClickListener {
    private FrameLayout mAdContainer;
    private NativeExpressAD2 mNativeExpressAD2;
    ViewGroup bannerContainer1;
    UnifiedBannerView bannerView;
    String posId;
    String text1;
    String text2;
    String text3;
    private LeaveMyDialogListener listener;
    private Context mcontext;
    /**
     * This constructor leaves the listener null, so a button tap then does nothing. The width and
     * height arguments are ignored.
     */
    public HUXYinsiDialogct(Context context, int width, int height, View layout, int style){
        super(context, style);
        // The layout is set here, before onCreate, so the findViewById calls in onCreate search
        // this view.
        setContentView(layout);

        Window window = getWindow();//得到当前的界面的窗口
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;//中心
        window.setAttributes(params);
        this.mcontext=context;
    }

    /**
     * @param context       上下文
     * @param width         dialog的长
     * @param height        diaog的高
     * @param layout        自定义dialog引用的UI layout
     * @param style      这里是自定义 style 主题
     * @param listener   自定义Dialog中的控件的点击回调监听
     */
    public HUXYinsiDialogct(Context context, int width, int height, View layout, int style, LeaveMyDialogListener listener){
        super(context, style);
        setContentView(layout);
        Window window = getWindow();//得到当前的界面的窗口
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;//中心
        window.setAttributes(params);
        this.listener = listener;
        this.mcontext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //根据id在布局中找到控件对象
        TextView btncancle = (TextView) findViewById(R.id.textView_canel);
        TextView btnok = (TextView) findViewById(R.id.textview_ok);
        TextView mytextview = (TextView) findViewById(R.id.mtextview);
        // These locals hide the fields of the same names, which onCreate leaves unset.
        String text1 = "1，欢迎使用，我们非常重视您的个人信息和隐私保护。在使用此应用程序之前，请仔细阅读,";
        String text2 = "2，为了保证您的政策适用，在使用过程中，需要获取以下一些权限，访问网络，存储空间，设备信息，获取位置等权限。";
        String text3 = "这些权限本APP不会默认开启，只有用户同意并授权后才会生效；未经授权我们不会处理或泄露您的个人信息。";
        String text = text1 + "《用户协议》和《隐私政策》\n" + text2 + "《全部权限说明》\n" + text3;

        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // Each indexOf finds its piece because text is built from these same strings. For example,
        // indext1 is 0 and indexstart1 equals text1.length(). If one literal changes without its
        // copy, indexOf returns -1 and setSpan throws.
        int indext1 = text.indexOf(text1);
        int indexstart1 = text.indexOf("《用户协议》");
        int indexend1 = text.indexOf("《隐私政策》\n");
        int index2 = text.indexOf(text2);
        int indexstart2 = text.indexOf("《全部权限说明》\n");
        int indext3 = text.indexOf(text3);

        // The URL is empty because onClick is overridden; a tap starts an activity through
        // mcontext instead of opening a link. updateDrawState shows the link in blue without an
        // underline.
        style.setSpan(new URLSpan(""){
                          @Override
                          public void onClick(View view) {
                              Intent intent = new Intent(mcontext, HUXieyiActivityct.class);
                              mcontext.startActivity(intent);
                          }
                          @Override
                          public void updateDrawState(TextPaint ds) {
                             super.updateDrawState(ds);
                              ds.setColor(Color.BLUE);
                              ds.setUnderlineText(false);
                          }

                      }, indexstart1, indexstart1+"《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.setSpan(new URLSpan(""){
                          @Override
                          public void onClick(View widget) {
                              Intent intent2 = new Intent(mcontext, HUVaYinshiActivityct.class);
                              mcontext.startActivity(intent2);
                          }
                          @Override
                          public void updateDrawState(TextPaint ds) {
                              super.updateDrawState(ds);
                              ds.setColor(Color.BLUE);
                              ds.setUnderlineText(false);
                          }
                      }, indexend1, indexend1+"《隐私政策》\n".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.setSpan(new URLSpan(""){
                          @Override
                          public void onClick(View widget) {
                              Intent intent3 = new Intent(mcontext, HUBQuanxianActivityct.class);
                              mcontext.startActivity(intent3);
                          }
                          @Override
                          public void updateDrawState(TextPaint ds) {
                              super.updateDrawState(ds);
                              ds.setColor(Color.BLUE);
                              ds.setUnderlineText(false);
                          }
                      }, indexstart2, indexstart2+"《全部权限说明》\n".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

//设置颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.GRAY);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.GRAY);
        style.setSpan(colorSpan, indext1, indext1 + text1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(colorSpan2, indext3, indext3 + text3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //显示内容
        mytextview.setMovementMethod(LinkMovementMethod.getInstance());
        mytextview.setTextSize(14);
        mytextview.setText(style);
        // The dialog does not close itself on these taps; the listener must cancel it, as the tab
        // activity does.
        btncancle.setOnClickListener(this);
        btnok.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        //调用接口的方法
        if (listener != null) {
            listener.onClick(view);
        }
    }

    //给dialog定义一个回调监听器
    public interface LeaveMyDialogListener {
        public void onClick(View view);
    }

}
