/*
 * Runs the main two-tab screen: a ViewPager of a CategoryFragment and a HUVaMyTabFragmentct,
 * linked to a TabLayout, in a fullscreen window with no title that keeps the screen on. onCreate
 * registers a connectivity receiver for the activity's lifetime, and the wake lock is held only
 * between onResume and onPause. Key presses go to the category fragment first. A center button
 * opens a dialog that leads to the wireless settings, and both of its buttons finish the activity.
 * A banner ad is created on start and shown or hidden by the ad callbacks.
 */
package velretra.ergegushi1;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import base.common.CategoryFragment;

import com.google.android.material.tabs.TabLayout;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import velretra.ergegushi1.utils.NetworkUtils;

import java.util.ArrayList;

public class TabAcrhdfbgrf extends FragmentActivity implements UnifiedBannerADListener{
    public ViewPager viewPager;
    /**
     * Index 0 must stay the CategoryFragment, because onKeyDown casts it to that type.
     */
    public ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    public TabLayout tabLayout;
    /**
     * Its length sets how many tabs and fragments initViews creates: two.
     */
    public String[] tabTitles = {"分类", "我的"};
    public IntentFilter mIntentFilter;
    public PowerManager.WakeLock wakeLock;
    public HUVaNetworkChangect networkReceiver;
    public Button centerButton;
    public String posId;
    // 横幅广告相关
    /**
     * 将 UnifiedBannerView 的actionListener设置为 this，监听广告请求、曝光、点击等事件
     */
    public UnifiedBannerView adBanner;
    /**
     * Shown or hidden by the ad callbacks.
     */
    public ViewGroup bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //取消标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature runs before any content is added, which Android requires for window
        // features.
        super.onCreate(savedInstanceState);
        //隐藏状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tabmain);
        initViews();

        //始终保持屏幕常亮状态
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new HUVaNetworkChangect();
        // Registered for the whole activity lifetime; onDestroy unregisters it.
        registerReceiver(networkReceiver, mIntentFilter);
        PowerManager pm = (PowerManager) this.getSystemService(POWER_SERVICE);
        // This wake lock is reference counted, so each acquire must be matched by one release.
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "myapp:mywakelocktag");
        wakeLock.acquire();
        // Acquiring and then releasing at once leaves the lock unheld after onCreate; onResume,
        // which always follows, takes it.
        wakeLock.release();

        // 广告横幅拉取和展  示需要主要以下3步
        bannerContainer = (ViewGroup) this.findViewById(R.id.bannerContainer);
        // 1. 将UnifiedBannerView添加到容器
        // 2. 设置UnifiedBanner的width和height，并且将UnifiedBannerView的actionListener设置为this
        // 3. 调用loadAD拉取广告，在 onADExposure() 回调中进行广告已曝光的展示
        getOrCreateBanner().loadAD();
        if (!NetworkUtils.isNetworkAvailable(this)) {
            return;
        }

    }

    /**
     * The local posId is always empty. On the first call adBanner is null, so the equals check
     * never reads the still-null field. After that the banner is reused, and any replacement first
     * removes and destroys the old one.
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

    // 设置当前App展示的banner的宽高，banner宽高比为6.4:1
    public final FrameLayout.LayoutParams createBannerLayoutParams() {
        // Gives a full-width banner of height width / 6.4 rounded; a 720 pixel wide screen gives
        // 112.5, so 113.
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        int width = screenSize.x;
        int height = Math.round(width / 6.4f);
        return new FrameLayout.LayoutParams(width, height);
    }

    public final void initViews() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        centerButton = (Button) findViewById(R.id.center_bar);
        centerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                showSettingsDialog(TabAcrhdfbgrf.this);
            }
        });
        getIntent();
        //设置缓存的页面
        viewPager.setOffscreenPageLimit(2);
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
            if(i == 0) {
                fragments.add(new CategoryFragment());
            } else {
                fragments.add(new HUVaMyTabFragmentct());
            }
        }
        viewPager.setAdapter(new HUVaFmPagerAdapterct(fragments, getSupportFragmentManager()));
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles below are set
        // afterwards, by index.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.getTabAt(i).setText(tabTitles[i]);
        }
        viewPager.setCurrentItem(0);
    }

    public void showSettingsDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Back and outside taps cannot close the dialog, so the user must pick one of the two
        // buttons.
        builder.setCancelable(false);
        builder.setTitle(R.string.title).setMessage(R.string.action_settings).setPositiveButton("设置", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = null;
                //提示框跳转设置内看
                if (Build.VERSION.SDK_INT > 10) {//判断手机版本号
                    intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);//跳转到无线网络设置界面
                } else {//3.0以下 使用这个
                    intent = new Intent();
                    ComponentName component = new ComponentName("com.android.settings",
                            "com.android.settings.WirelessSettings");
                    intent.setComponent(component);
                    intent.setAction("android.intent.action.VIEW");
                }
                context.startActivity(intent);
                // finish() ends this activity, not the context argument, after the settings screen
                // is started.
                finish();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }).show();
    }

    @Override
    public boolean onKeyDown(int keycode, KeyEvent event) {
        boolean mevent = false;
        // The category fragment sees the key first; only if it returns false does the default
        // handling, such as back, run.
        if(fragments != null && fragments.size() >= 1) {
            Fragment mFragment = fragments.get(0);
            mevent = ((CategoryFragment) mFragment).onKeyDown(keycode,event);
        }
        if (mevent == false) {
            return super.onKeyDown(keycode, event);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the release in onPause, so the lock is held only while the activity is in
        // the foreground.
        wakeLock.acquire();
    }

    @Override
    public void onPause() {
        super.onPause();
        wakeLock.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adBanner != null) {
            adBanner.destroy();
        }
        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(networkReceiver);
    }

    @Override
    public void onNoAD(AdError adError) {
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
        // A closed ad hides its container, as onNoAD does.
        bannerContainer.setVisibility(View.GONE);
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
