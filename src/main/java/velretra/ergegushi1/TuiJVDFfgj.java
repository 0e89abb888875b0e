/*
 * Adds nothing beyond a plain LinearLayout: the constructors chain down to the three-argument one,
 * while the setter and the memberless SearchListener interface store and do nothing.
 */
package velretra.ergegushi1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

public class TuiJVDFfgj extends LinearLayout {

    public TuiJVDFfgj(Context context) {
        this(context, null);
    }

    public TuiJVDFfgj(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TuiJVDFfgj(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Item click listener is created but never attached
        new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positon, long id) {
            }
        };
    }

    /**
     * The listener is not stored, so passing null or any listener has no effect.
     */
    public void setoneditsearchlister(SearchListener listner) {

    }

    /**
     * Declares no methods, so any class can implement it without adding code.
     */
    public interface SearchListener {
    }

}
