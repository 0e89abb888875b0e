/*
 * Styles a text view as a tab title: white 16sp text with side padding, switched to black text
 * with an underline drawable when selected, plus an index the caller stores and reads back.
 */
package velretra.ergegushi1;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatTextView;

public class HUVaTitleViewct extends AppCompatTextView {
    private Context mContext;
    private int index;
    public HUVaTitleViewct(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }
    private void initView(){
        setTextColor(Color.WHITE);
        setTextSize(16);
        setPadding(20,0,20,2);
    }
    /**
     * Only a value of 1 counts as selected; any other value, including 0, restores white text and
     * removes the bottom drawable.
     */
    public void setSelectedState(int isSelected){
        if(isSelected==1){
            setTextColor(Color.BLACK);
            Drawable bottomDrawable = mContext.getResources().getDrawable(R.drawable.title_selected);
            setCompoundDrawablesWithIntrinsicBounds(null , null , null , bottomDrawable);
        }else{
            setTextColor(Color.WHITE);
            setCompoundDrawablesWithIntrinsicBounds(null , null , null , null);
        }
    }
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
