/*
 * Shows a centred dialog asking the user to accept the user agreement and privacy policy, with a
 * cancel and an agree button whose clicks go to the caller's listener. onCreate builds the notice
 * as a spannable string: the two bracketed titles become blue, non-underlined links that open the
 * agreement or the policy activity, and the text before and after them is greyed.
 * LinkMovementMethod is set on the text view so those link spans receive taps.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 用户协议和隐私政策的提示对话框
 *
 */
public class HUVaMyDialogct extends Dialog implements View.OnClickListener {
    private  Context mcontext;//上下文

    private LeaveMyDialogListener listener;

    String text1,text2,text3;
    /**定义回调事件，用于dialog的点击事件**/
    public interface LeaveMyDialogListener{
        public void onClick(View view);
    }

    public HUVaMyDialogct(Context context, int width, int height, View layout, int style,LeaveMyDialogListener listener) {

        //super方法创建一个Dialog
        super(context, style);

        //set方法装载布局
        setContentView(layout);

        //window控制整个Dialog
        Window window = getWindow();

        WindowManager.LayoutParams params = window.getAttributes();

        params.gravity = Gravity.CENTER;

        window.setAttributes(params);
        // Only this constructor sets listener, and onClick forwards both button clicks to it.
        this.listener = listener;
        mcontext=context;

    }
    /**
     * Sets no listener, so the buttons do nothing when the dialog is built this way.
     */
    public HUVaMyDialogct(Context context, int width, int height, View layout, int style) {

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

        TextView btncancle=(TextView)findViewById(R.id.textView_canel);
        TextView btnok=(TextView)findViewById(R.id.textview_ok);
        TextView btmtextview=(TextView)findViewById(R.id.mtextview);


        // Span positions below are found by searching this exact text, so editing it means
        // updating the matching search strings and lengths as well.
        String tt= "    欢迎使用本应用，我们非常重视您的个人信息和隐私保护。在使用此应用程序之前，请仔细阅读," +
                "《用户协议》和《隐私政策》。我们将严格按照您同意的条款使用您的个人信息，以便为您提供更好的服务。\n" +
                "    如果您同意本政策，请点击同意并开始使用此应用程序";
        SpannableStringBuilder style=new SpannableStringBuilder(tt);

        // indexOf returns -1 for a piece not found, and setSpan would then throw for the negative
        // start.
        int username_indexstr = tt.indexOf("    欢迎使用本应用，我们非常重视您的个人信息和隐私保护。在使用此应用程序之前，请仔细阅读,");
        // The span ends at start plus the title length, which is 6 characters including both
        // brackets, so it covers exactly the bracketed title.
        int username_indexread=tt.indexOf("《用户协议》");
        int pwd_index_read=tt.indexOf("《隐私政策》");

        int pwd_index_end=tt.indexOf("。我们将严格按照您同意的条款使用您的个人信息，以便为您提供更好的服务。\n" +
                "    如果您同意本政策，请点击同意并开始使用此应用程序");


        // The empty URL is never opened because onClick is overridden, and the span serves only
        // for styling and tap handling.
        style.setSpan(new URLSpan(""){
            @Override
            public void onClick(View view) {
                // Opens the agreement activity with the context passed to the constructor, and the
                // dialog itself is not dismissed here.
                Intent intent=new Intent(mcontext, HUXieyiActivityct.class);
                mcontext.startActivity(intent);

            }


            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the link colour and underline first, and the next two lines then
                // override both.
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        },username_indexread,username_indexread+"《用户协议》".length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.setSpan(new URLSpan(""){
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mcontext, HUVaYinshiActivityct.class);
                mcontext.startActivity(intent);

            }


            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        },pwd_index_read,pwd_index_read+"《隐私政策》".length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);




        ForegroundColorSpan span=new ForegroundColorSpan(Color.GRAY);
        ForegroundColorSpan span2=new ForegroundColorSpan(Color.GRAY);

        // The grey span covers the intro up to the comma before the first title, so it never
        // overlaps the blue links.
        style.setSpan(span, username_indexstr, username_indexstr+"    欢迎使用本应用，我们非常重视您的个人信息和隐私保护。在使用此应用程序之前，请仔细阅读,".length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This grey span runs from the full stop after the policy title to the end of the text,
        // line break included.
        style.setSpan(span2, pwd_index_end, pwd_index_end+("。我们将严格按照您同意的条款使用您的个人信息，以便为您提供更好的服务。\n" +
                "    如果您同意本政策，请点击同意并开始使用此应用程序").length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without this movement method the TextView does not pass taps to the URLSpans' onClick.
        btmtextview.setMovementMethod(LinkMovementMethod.getInstance());
        btmtextview.setTextSize((float)14);
        btmtextview.setText(style);

        //为按钮绑定监听器
        btncancle.setOnClickListener(this);
        btnok.setOnClickListener(this);
    }
    public void onClick(View v){
        if (listener != null) {
            listener.onClick(v);
        }

    }

}
