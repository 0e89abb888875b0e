/*
 * Feeds a ViewPager one ImageView per map in the list. The image is decoded from the map's
 * "images" asset path when the page is created, and the view is removed when the pager drops that
 * page.
 */
package base.common;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * One ImageView per page. Each map holds the asset path of its page image under "images".
 */
public class ImagePagerAdapter extends PagerAdapter {
    private Context context;
    private List<Map<String, Object>> data;

    public ImagePagerAdapter(Context context, List<Map<String, Object>> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object that instantiateItem returns is the view itself, so comparing identity is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        try {
            // The "images" value must be a String naming an existing asset. A missing file
            // surfaces as a RuntimeException, not as an empty page.
            InputStream in = context.getAssets().open((String) data.get(position).get("images"));
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
            in.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // The adapter must add the view to the container itself. ViewPager only receives the
        // returned object.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
