/*
 * Builds an endlessly looping image banner: a ViewPager of network-loaded pictures with a row of
 * indicator dots under it. The host sets a SlideListener and then calls setup, which makes one
 * NetworkImageView per listener item, binds a 10000-page adapter that maps pages to images by
 * modulo, and adds one dot per image. Page selection, auto-play ticks and image taps all reduce
 * the pager position modulo the image count, so dot highlights and the index handed to
 * onItemSelected stay inside the image range. Auto-play runs on a Handler from window attach until
 * detach.
 */
package velretra.ergegushi1;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import base.common.model.BannerItem;
import base.common.view.FixedSpeedScroller;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SlideViewfhw extends LinearLayout {
    /**
     * Holds the indicator dots; initPoints adds them in the same order as imageViews.
     */
    public LinearLayout pointContainer;
    public View rootView;
    static {
        int[] imageIds = {
                R.drawable.ziren1,
                R.drawable.jiaotong1,
                R.drawable.dongwu1,
                R.drawable.shucai1
        };
    }
    public ViewPager viewPager;
    /**
     * One view per listener item, in item order; its size is the modulus for every page-to-image
     * mapping.
     */
    public List<NetworkImageView> imageViews;
    /**
     * Parallel to imageViews: dot i marks image i.
     */
    public List<TextView> pointViews;
    public ImageLoader imageLoader;
    public Handler handler;
    /**
     * Built with the view, so the same runnable instance can be posted on attach and removed on
     * detach.
     */
    public AutoPlayTask autoPlayTask = new AutoPlayTask();
    /**
     * Supplies the items and receives taps; it must be set before setup, because initImages reads
     * it straight away.
     */
    public SlideListener slideListener;

    public SlideViewfhw(Context context) {
        this(context, null);
    }

    public SlideViewfhw(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideViewfhw(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's children to this view, so the pager
        // and dot container are found under it.
        rootView = inflate(context, R.layout.slidevipager, this);
        viewPager = (ViewPager) rootView.findViewById(R.id.top_vp);
        pointContainer = (LinearLayout) rootView.findViewById(R.id.lin_points);
        if (imageLoader == null) {
            // Takes the shared loader from Applicatiomnniuop.getInstance(); every NetworkImageView
            // in initImages uses this one loader.
            imageLoader = Applicatiomnniuop.getInstance().getImageLoader();
        }
    }

    /**
     * Order matters: initViewPager and initPoints both read imageViews, which initImages creates.
     * An empty item list makes initViewPager divide 5000 by zero and throw ArithmeticException.
     */
    public void setup() {
        initImages();
        initViewPager();
        initPoints();
    }

    /**
     * Makes 20 by 20 pixel dots with 7 pixel margins; only the first starts enabled, matching the
     * start page, which always shows image 0.
     */
    public final void initPoints() {
         pointViews = new ArrayList<TextView>();
        int width  = 20;
        int margin = 7;
        for (int i = 0; i < imageViews.size(); i++) {
             TextView txt = new TextView(getContext());
            if (i == 0) {
             //设置选中点
                txt.setBackgroundResource(R.drawable.bga_banner_point_enabled);
            } else {
                //还没选中
                txt.setBackgroundResource(R.drawable.bga_banner_point_disabled);
            }
             LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
            params.setMargins(margin, margin, margin, margin);
            txt.setLayoutParams(params);

            pointViews.add(txt);
            pointContainer.addView(txt);
        }
    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler = new Handler();
        // Runs the first tick at once; each tick reposts itself, and onDetachedFromWindow removes
        // the pending one. The tick reads imageViews, so setup has to run before the view is
        // attached.
        handler.post(autoPlayTask);
    }
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(autoPlayTask);
    }
    public final void initImages() {
        imageViews = new ArrayList<NetworkImageView>();
        // getItems() is called on every pass, so the listener should return the same list each
        // time; each item's getTupian() gives the URL to load.
        for (int i = 0; i < slideListener.getItems().size(); i++) {
            NetworkImageView localNetworkImageView = new NetworkImageView(getContext());
            localNetworkImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            localNetworkImageView.setImageUrl(slideListener.getItems().get(i).getTupian(), imageLoader);
            localNetworkImageView.setOnClickListener(imageClickListener);
            imageViews.add(localNetworkImageView);
        }
    }

    /**
     * Maps the pager page back to an image: with 4 images, a tap on page 5001 reports position
     * 5001 % 4 = 1.
     */
    public View.OnClickListener imageClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            //获取点击图片的位置
            int position = viewPager.getCurrentItem() % imageViews.size();
            //想要知道点击了哪个ImageView
            slideListener.onItemSelected(position);
        }
    };

    /**
     * Enables only dot pos and disables the rest; does nothing before initPoints, and a pos
     * outside the range leaves every dot disabled.
     */
    public void selectPoint(int pos){
        if (pointViews != null) {
            for (int i = 0; i < pointViews.size(); i++) {
                if (pos == i) {
                    pointViews.get(i).setBackgroundResource(R.drawable.bga_banner_point_enabled);
                } else {
                    pointViews.get(i).setBackgroundResource(R.drawable.bga_banner_point_disabled);
                }
            }
        }
    }

    /**
     * With 3 images the start page is 3 * (5000 / 3) = 3 * 1666 = 4998, and 4998 % 3 = 0, so image
     * 0 shows first.
     */
    public final void initViewPager() {
        // 10000 virtual pages map onto the images by modulo. The start page is the last multiple
        // of size at or below 5000, so it shows image 0 and leaves about 5000 pages of forward
        // play for any count.
        viewPager.setAdapter(new PagerAdapter() {
            //在这里可以设置到底可以无限轮播
            @Override
            public int getCount() {
                // 为了无限轮播，所有使用非常大的数值，最大值其实是Integer的最大值
                return 10000;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page's view itself as its key, so identity is the
                // right match.
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Every page with the same remainder reuses one view, and destroyItem never
                // removes it, so addView throws once that view already has a parent; the catch
                // ignores this and the same view is still returned.
                try {
                    container.addView(imageViews.get(position % imageViews.size()));
                } catch (Exception e) {
                }
                return imageViews.get(position % imageViews.size());
            }
        });
        // 设置ViewPager当前位置为中间值, 设置一个较大的初始位置
        viewPager.setCurrentItem(imageViews.size() * (5000 / imageViews.size()));
        //设置滑动监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                selectPoint(position%imageViews.size());
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        try {
            // Puts a FixedSpeedScroller with a 1000 ms duration into ViewPager's declared field j.
            // If the field is missing or cannot be set, the message is printed and the pager keeps
            // its current value.
            Field mField = ViewPager.class.getDeclaredField("j");
            mField.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(getContext());
            scroller.setDuration(1000);
            mField.set(viewPager, scroller);
        } catch (Exception e) {
            System.out.println("aaaaaa错误啦");
        }
    }

    public void setonslidelister(SlideListener listner){
        slideListener = listner;
    }

    public interface SlideListener{
        public List<BannerItem> getItems();
        public void onItemSelected(int position);
    }

    /**
     * Moves one page forward per tick and highlights dot (current + 1) % count; while the handler
     * exists it repeats every 3000 ms.
     */
    public class AutoPlayTask implements Runnable {
        @Override
        public void run() {
            int currentItem = viewPager.getCurrentItem();
            viewPager.setCurrentItem(currentItem+1);
            selectPoint((currentItem+1)%imageViews.size());

            if(handler != null)
            {
                handler.postDelayed(this, 3000); //每隔3秒钟执行
            }

        }
    }

}
