package velretra.ergegushi1;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Tab title text view: white text when not selected, black text with a bottom indicator drawable
 * when selected.
 */
public class HUVaTitleViewct extends AppCompatTextView {
    private Context UmContext;
    private int index;
    public HUVaTitleViewct(Context UVcontext) {
        super(UVcontext);
        this.UmContext = UVcontext;
        UVinitView();
    }
    private void UVinitView(){
        setTextColor(Color.WHITE);
        setTextSize(16);
        setPadding(20,0,20,2);
    }
    /**
     * Only the value 1 counts as selected; any other int clears the indicator drawable.
     */
    public void UVsetSelectedState(int isSelected){
        if(isSelected==1){
            setTextColor(Color.BLACK);
            Drawable bottomDrawable = UmContext.getResources().getDrawable(R.drawable.title_selected);
            setCompoundDrawablesWithIntrinsicBounds(null , null , null , bottomDrawable);
        }else{
            setTextColor(Color.WHITE);
            setCompoundDrawablesWithIntrinsicBounds(null , null , null , null);
        }
    }
    public int UVgetIndex() {
        return index;
    }

    public void UVsetIndex(int index) {
        this.index = index;
    }
}
