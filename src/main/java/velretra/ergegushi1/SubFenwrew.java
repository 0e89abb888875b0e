/*
 * Shows a picture pager for the chapter entry picked by the "position" intent extra, loaded from
 * qimeng_tupian.json, above a row of fifteen title items in a CenterShowghjr and a banner ad area.
 * onCreate sets up the pager, then the titles, then creates the banner and requests an ad. The ad
 * callbacks only switch the banner container between visible and gone, and onDestroy releases the
 * banner.
 */
package velretra.ergegushi1;

import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import base.common.DepthPageTransformer;
import base.common.ImagePagerAdapter;
import base.common.data.JsonDataLoader;
import base.common.view.ChapterItem;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubFenwrew extends AppCompatActivity implements UnifiedBannerADListener{
    public JsonDataLoader dataLoader;   // 数据加载器
    public List<ChapterItem> items = new ArrayList<>();
    public ViewPager viewPager;
    public RelativeLayout contentLayout;
    /**
     * One map per chapter item, each holding that item's images under the key "images", given to
     * ImagePagerAdapter.
     */
    public ArrayList pageData = new ArrayList();
    public CenterShowghjr centerView;
    public String posId;

    // 横幅广告相关  
   /**
    * 将 UnifiedBannerView 的actionListener设置为 this，监听广告请求、曝光、点击等事件
    */
    public UnifiedBannerView adBanner;
    public ViewGroup bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subflactivity);
        initPager();
        initTitles();

        // 广告横幅拉取和展  示需要主要以下3步
        bannerContainer = (ViewGroup) this.findViewById(R.id.bannerContainer);
        // 1. 将UnifiedBannerView添加到容器
        // 2. 设置UnifiedBanner的width和height，并且将UnifiedBannerView的actionListener设置为this
        // 3. 调用loadAD拉取广告，在 onADExposure() 回调中进行广告已曝光的展示
        getOrCreateBanner().loadAD();

    }

    /**
     * The local posId is always empty. On the first call adBanner is null, so the equals check is
     * skipped while the field is still null. Later calls reuse the banner once the stored id
     * matches. Otherwise the old banner is removed and destroyed first, so the container holds
     * only one.
     */
    public final UnifiedBannerView getOrCreateBanner() {
        String posId = "";
        if (adBanner != null && this.posId.equals(posId)) {
            return adBanner;
        }
        if (adBanner != null) {
            bannerContainer.removeView(adBanner);
            adBanner.destroy();
        }
        this.posId = posId;
        adBanner = new UnifiedBannerView(this, "", posId, this);
        bannerContainer.addView(adBanner, createBannerLayoutParams());
        return adBanner;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adBanner != null) {
            adBanner.destroy();
        }
    }

    // 设置当前App展示的banner的宽高，banner宽高比为6.4:1
    public final FrameLayout.LayoutParams createBannerLayoutParams() {
        // Width is the full screen width and height is width / 6.4 rounded; a 1080 pixel wide
        // screen gives 1080 / 6.4 = 168.75, so 169.
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        int width = screenSize.x;
        int height = Math.round(width / 6.4f);
        return new FrameLayout.LayoutParams(width, height);
    }

    public final void initPager(){
        viewPager =  (ViewPager)this.findViewById(R.id.sflviewPager);
        contentLayout = (RelativeLayout)this.findViewById(R.id.sfl_layout);
        // Defaults to entry 0 when the launching intent has no "position" extra.
        int mposition = getIntent().getIntExtra("position", 0);
        dataLoader = new JsonDataLoader();
        items = dataLoader.loadItems("qimeng_tupian.json",mposition);
        // 封装数据
        for (int i = 0; i < items.size(); i++) {
            HashMap tmpMap = new HashMap();
            tmpMap.put("images", items.get(i).getImages());
            pageData.add(tmpMap);
        }
        viewPager.setAdapter(new ImagePagerAdapter(this, pageData));
        viewPager.setPageMargin(5);
        // Keeping as many offscreen pages as there are pages keeps every page alive once created.
        viewPager.setOffscreenPageLimit(pageData.size());
        // 设置动画效果
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        // Opens on the second page; when there is only one page, ViewPager clamps this to page 0.
        viewPager.setCurrentItem(1);
        contentLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Forwards touches on the surrounding layout to the pager, so swipes that start
                // outside the pager still turn pages.
                return viewPager.dispatchTouchEvent(event);
            }
        });
    }

    public final void initTitles(){
        centerView = (CenterShowghjr) this.findViewById(R.id.scrollView);
        // Clearing first keeps repeated calls from piling up duplicate title items.
        centerView.getLinear().removeAllViews();
        for (int i = 0; i < 15; i++) {
            View convertView = View.inflate(this, R.layout.title_item, null);
            TextView mtextview = (TextView) convertView.findViewById(R.id.sfltext);
            ImageView mimageview = (ImageView) convertView.findViewById(R.id.unlinetext);
            centerView.addItemView(convertView,i);
            // Read only after addItemView, because a view inflated with a null root has no layout
            // params until it is added to a parent.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)convertView.getLayoutParams();
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 10;
            mtextview.setText("小说");
            // Only the fourth item shows its underline image.
            if(i == 3) {
                mimageview.setVisibility(View.VISIBLE);
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    centerView.moveToCenter(v);
                }
            });
        }
    }

    public static ViewPager getViewPager(SubFenwrew threadcomplet) {
        return threadcomplet.viewPager;
    }

    public static CenterShowghjr getCenterView(SubFenwrew threadcomplet) {
        return threadcomplet.centerView;
    }

    @Override
    public void onNoAD(AdError adError) {
        // A failed ad request hides the whole container, so no empty strip is left; onADReceive
        // and onADExposure show it again.
        bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onADReceive() {
        bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADExposure() {
        bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }
}
