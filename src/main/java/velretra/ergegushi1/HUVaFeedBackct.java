/*
 * Shows a feedback form whose button reads the entered text, shows a thank-you toast and closes
 * the activity.
 */
package velretra.ergegushi1;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

//意见反馈界面
public class HUVaFeedBackct extends Activity{
    /**
     * Looked up in onCreate after setContentView, and read later by the click handler.
     */
    EditText help_feedback=null;
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jianyiactivity);
        Button but_help_feedback=(Button)findViewById(R.id.Vbut_help_feedback);
        help_feedback=(EditText)findViewById(R.id.UVhelp_feedbackst);
        but_help_feedback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final String feedback= help_feedback.getText().toString();

                try {
                    // The toast is queued before finish and, being a toast, stays on screen after
                    // the activity closes.
                    Toast.makeText(HUVaFeedBackct.this,"感谢您的反馈。", Toast.LENGTH_SHORT).show();
                    HUVaFeedBackct.this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
