/*
 * Hosts the app's main screen: a ViewPager of fragment pages joined to a TabLayout, with an ad
 * banner, a draggable floating button and a first-run privacy dialog. The numeric status from
 * Keys.getcsjorgdtstatus() drives the layout. A status of 2 or 4 gives two tabs and any other
 * value gives four. Status 1 loads a banner through CsjConstants, 4 shows no banner and hides the
 * floating button, and the other values use Constants. onCreate builds the tabs through init
 * before it reads the status for the button and banner, then registers a connectivity receiver
 * that onDestroy unregisters. Key presses go first to the fragment picked by the current page, and
 * a wake lock is held only between onResume and onPause.
 */
package velretra.ergegushi1;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import velretra.ergegushi1.utils.Keys;

import chuanshanjia.CsjConstants;

import com.google.android.material.tabs.TabLayout;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import gdtong.Constants;

import java.util.ArrayList;

/**
 * Acts as the click listener for the floating button and as the listener for the UnifiedBannerView
 * created in getBanner.
 */
public class HUVaTabActivityct extends FragmentActivity implements android.view.View.OnClickListener, UnifiedBannerADListener {
    private HUVaNetworkChangect networkChangeReceiver;
    private IntentFilter intentFilter;
    PowerManager.WakeLock wakeLock;
    private Button centerButton;
    HUXYinsiDialogct mMyDialog;
    private FrameLayout mExpressContainer;
    /**
     * Holds the last status string read from Keys; onCreate and onClick read it again each time
     * before they use it.
     */
    private String csjorgdt = "";


    public ViewPager viewPager;
    public TabLayout tabLayout;
    private int dialog_on = 1;
    /**
     * Page fragments in tab order; onKeyDown picks from this list by index and casts the result,
     * so the order built in init must not change.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    private DraggingButtonct mDraggingButton = null; // 可拖动悬浮按钮
    /**
     * Tab titles for the two-tab and four-tab layouts; their lengths decide how many tabs and
     * fragments init creates.
     */
    String[] morentopics = new String[]{"首页","我的"};
    String[] topics = new String[]{"首页","儿歌故事", "动画城", "我的"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, or the framework throws, so it
        // stays at the top of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //全屏,获取当前应用程序窗口
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // tv_dragging must be a DraggingButtonct in activity_main; its taps reach this activity's
        // onClick.
        mDraggingButton = findViewById(R.id.tv_dragging);
        mDraggingButton.setOnClickListener(this);
        // init reads the status on its own to choose the tab set, so it does not depend on
        // csjorgdt being set yet.
        init();
        csjorgdt=Keys.getcsjorgdtstatus();
        // Integer.parseInt throws NumberFormatException if the stored status is not a decimal
        // number, which would abort onCreate.
        if (Integer.parseInt(csjorgdt)==4){
            mDraggingButton.setVisibility(View.GONE);
        }else{
            mDraggingButton.setVisibility(View.VISIBLE);
        }
        /**另外添加flag，保持屏幕常亮，并且窗口全屏*/
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //网络广播
        this.intentFilter = new IntentFilter();
        this.intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.networkChangeReceiver = new HUVaNetworkChangect();
        // The receiver stays registered for the whole life of the activity; onDestroy unregisters
        // this same instance.
        registerReceiver(networkChangeReceiver, intentFilter);

        //保持手机不进入待机状态
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "myapp:mywakelocktag");
        // Wake locks are reference-counted by default, so this acquire and the release just below
        // cancel out. After that the lock is held only from onResume to onPause.
        wakeLock.acquire();
        wakeLock.release();
        csjorgdt=Keys.getcsjorgdtstatus();
        // Status 1 shows an express banner in kbannerContainer through CsjConstants and keeps the
        // helper in mCsjConstants. Status 4 adds no banner, and any other value shows a Constants
        // banner in showBannerButton.
        if (Integer.parseInt(csjorgdt)==1){
            mExpressContainer = findViewById(R.id.kbannerContainer);
            mCsjConstants = new CsjConstants(HUVaTabActivityct.this,mExpressContainer);
            mCsjConstants.initTTSDKConfig();
            mCsjConstants.loadExpressAd("948349445",600,50);
        }else if(Integer.parseInt(csjorgdt)!=4){
            RelativeLayout container = (RelativeLayout) findViewById(R.id.showBannerButton);
            Constants mConstants  = new Constants(HUVaTabActivityct.this,container);
            mConstants.showBannerAD(container);
        }
        // 未同意隐私政策时弹出提示
        if (!"0".equals(getSharedPreferences("SamSarah", MODE_PRIVATE).getString("name", "1"))) {
            // Dims the window before the dialog opens; each dialog button restores the alpha
            // through closePopupWindow.
            initPopupWindow();
            getdialog();
        }
    }
    /**
     * Stores "0" under "name" in "SamSarah", the value onCreate checks to skip the dialog; commit
     * writes it synchronously before returning.
     */
    public void cunchu_shuju() {
        SharedPreferences sp = HUVaTabActivityct.this.getSharedPreferences("SamSarah", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("name", "0");//用putString的方法保存数据
        editor.commit();
    }

    private void getdialog() {

        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.yinsidialog_layout, null);

        // HUXYinsiDialogct ignores the width and height arguments, so the zeros have no effect.
        // The listener tells the two buttons apart by view id.
        mMyDialog = new HUXYinsiDialogct(this, 0, 0, layout, R.style.MyUsualDialog,
                new HUXYinsiDialogct.LeaveMyDialogListener() {
                    @Override
                    public void onClick(View view) {

                        int id = view.getId();
                        // Declining only closes the dialog and shows a toast; no flag is saved, so
                        // the dialog returns on the next launch.
                        if (id == R.id.textView_canel) {
                            mMyDialog.cancel();
                            closePopupWindow();
                            Toast.makeText(getApplicationContext(), "不同意会影响部分功能使用", Toast.LENGTH_SHORT).show();
                        } else if (id == R.id.textview_ok) {
                            // 保存用户已同意隐私政策的标记
                            mMyDialog.cancel();
                            closePopupWindow();
                            cunchu_shuju();
                        }
                    }
                });
        // The back key and outside taps cannot dismiss the dialog, so it closes only through its
        // two buttons.
        mMyDialog.setCancelable(false);
        mMyDialog.show();
    }
    /**
     * Dims this window to 60% alpha behind a popup; closePopupWindow sets alpha back to 1.
     */
    protected void initPopupWindow() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    private void closePopupWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }

    /**
     * State for getBanner: the current slot id, the parent that receives the banner, and the live
     * banner view that onDestroy destroys.
     */
    String posId;
    ViewGroup bannerContainer;
    UnifiedBannerView bannerView;
    /**
     * Returns the cached view while the slot id is unchanged; otherwise it removes and destroys
     * the old view before making a new one. bannerContainer must be set before this is called.
     */
    private UnifiedBannerView getBanner() {
        String newPosId = "2070379124178518";
        if (bannerView != null && newPosId.equals(posId)) {
            return bannerView;
        }
        if (bannerView != null) {
            bannerContainer.removeView(bannerView);
            bannerView.destroy();
        }
        posId = newPosId;/*代码位ID*/
        // This activity is passed as the listener, so the banner callbacks further down receive
        // this view's events.
        bannerView = new UnifiedBannerView(this,"YOUR_GDT_APP_ID",newPosId, this);
        bannerContainer.addView(bannerView, getUnifiedBannerLayoutParams());
        return bannerView;
    }

    /**
     * The banner spans the full screen width with a height of width / 6.4, rounded. For example, a
     * screen 1080 pixels wide gives 1080 / 6.4 = 168.75, which rounds to 169.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }
    /**
     * Builds the pages and the tab titles; the fragment order set here is what the casts in
     * onKeyDown depend on.
     */
    private void init(){
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tablayout);
        //创建中间那个按钮（原生Button）
        centerButton = (Button)findViewById(R.id.center_bar);
        //给按钮设置事件
        centerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Opens the network-settings dialog; both of its buttons finish this activity.
                HUVaTabActivityct.this.setNetworkMethod1(HUVaTabActivityct.this);
            }
        });
        Intent intent = getIntent();

        // 一次性加载全部选项卡，避免滑动时重复创建和销毁
        viewPager.setOffscreenPageLimit(topics.length);

        // A status of 2 or 4 gives two pages, home and my; any other status gives four.
        if (Integer.parseInt(Keys.getcsjorgdtstatus())==2||Integer.parseInt(Keys.getcsjorgdtstatus())==4) {
            for (int i = 0; i < morentopics.length; i++) {
                tabLayout.addTab(tabLayout.newTab());
                if (i==0){
                    fragments.add(new HUVaSubFragmentct());//首页
                }else{
                    fragments.add(new HUVaMyTabFragmentct());//我的
                }
            }
            HUVaFmPagerAdapterct fragmentPagerAdapter = new HUVaFmPagerAdapterct(fragments, getSupportFragmentManager());
            viewPager.setAdapter(fragmentPagerAdapter);

            // setupWithViewPager clears the tabs added above and creates one tab per adapter page,
            // so the titles are set by position only after this call.
            tabLayout.setupWithViewPager(viewPager);
            for (int i = 0; i < morentopics.length; i++) {
                tabLayout.getTabAt(i).setText(morentopics[i]);
            }
        }else {
            for (int i = 0; i < topics.length; i++) {
                tabLayout.addTab(tabLayout.newTab());
                if (i==0){
                    fragments.add(new HUVaSubFragmentct());//首页
                }else if(i==1){
                    fragments.add(new HKRQTJFragmentct());//儿歌故事
                }else if(i==2){
                    fragments.add(new HDongmanFragmentct());//动画城
                }else{
                    fragments.add(new HUVaMyTabFragmentct());//我的
                }
            }
            HUVaFmPagerAdapterct fragmentPagerAdapter = new HUVaFmPagerAdapterct(fragments, getSupportFragmentManager());
            viewPager.setAdapter(fragmentPagerAdapter);

            tabLayout.setupWithViewPager(viewPager);
            for (int i = 0; i < topics.length; i++) {
                tabLayout.getTabAt(i).setText(topics[i]);
            }
        }
        viewPager.setCurrentItem(0);
    }
    /**
     * Shows a dialog that cannot be cancelled. Its positive button opens wireless settings and its
     * negative button only dismisses, and both then finish this activity.
     */
    public void setNetworkMethod1(final Context context) {
        //提示对话框
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(R.string.title)
                .setMessage(R.string.action_settings)
                .setPositiveButton("设置",
                        new DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent;
                                //判断手机系统的版本  即API大于10 就是3.0或以上版本
                                if(Build.VERSION.SDK_INT>10){
                                    intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                                }else{
                                    intent = new Intent();
                                    ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                                    intent.setComponent(comp);
                                    intent.setAction("android.intent.action.VIEW");
                                }
                                context.startActivity(intent);
                                finish();
                            }
                        })
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();//令对话框消失
                                finish();
                            }
                        })
                .show();
    }

    /**
     * Routes the key by the current page. In four-tab mode, page 1 goes to HKRQTJFragmentct and
     * page 2 to HDongmanFragmentct. Every other case, including both pages in two-tab mode, goes
     * to the first fragment, HUVaSubFragmentct.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean mevent = false;
        // With no fragments nothing is consumed, and the activity's default key handling runs.
        if (fragments == null||fragments.size()<1) {
            mevent = false;
        }else if(viewPager.getCurrentItem()==1){
            if (Integer.parseInt(Keys.getcsjorgdtstatus())==2||Integer.parseInt(Keys.getcsjorgdtstatus())==4){
                Fragment fragment = fragments.get(0);
                mevent = ((HUVaSubFragmentct) fragment).onKeyDown(keyCode, event);
            }else{
                Fragment fragment = fragments.get(1);
                mevent = ((HKRQTJFragmentct) fragment).onKeyDown(keyCode, event);
            }
        }else if (viewPager.getCurrentItem()==2){
            if (Integer.parseInt(Keys.getcsjorgdtstatus())==2||Integer.parseInt(Keys.getcsjorgdtstatus())==4){
                Fragment fragment = fragments.get(0);
                mevent = ((HUVaSubFragmentct) fragment).onKeyDown(keyCode, event);
            }else{
                Fragment fragment = fragments.get(2);
                mevent = ((HDongmanFragmentct) fragment).onKeyDown(keyCode, event);
            }
        }else {
            Fragment fragment = fragments.get(0);
            mevent = ((HUVaSubFragmentct) fragment).onKeyDown(keyCode, event);
        }

        // A true result from the fragment consumes the key; otherwise the activity's default
        // handling runs.
        if (!mevent) {
            return super.onKeyDown(keyCode, event);
        } else {
            return true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //再次获取唤醒锁
        wakeLock.acquire();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //当应用停止的时候，记得释放掉唤醒锁，防止耗电
        wakeLock.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only getBanner sets bannerView, so it may still be null here.
        if(bannerView != null) {
            bannerView.destroy();
        }
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(networkChangeReceiver);
    }
    /**
     * The banner callbacks below toggle bannerContainer, so it must be assigned before any
     * banner created by getBanner reports back.
     */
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
        bannerContainer.setVisibility(View.GONE);
    }

    /**
     * Clicks and overlay events need no handling here.
     */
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


    @Override
    public void onClick(View view) {
        // The floating button is hidden for status 4, so taps arrive only under the other
        // statuses. Status 1 loads a full-screen ad through a new CsjConstants with no container;
        // any other value loads a video through Constants.
        if (view.getId() == R.id.tv_dragging) {
            csjorgdt = Keys.getcsjorgdtstatus();
            if (Integer.parseInt(csjorgdt) == 1) {
                CsjConstants mConstants = new CsjConstants(this, null);
                mConstants.initTTSDKConfig();
                mConstants.loadFullScreenAd("948349460", 1);
            } else {
                Constants mConstants = new Constants(this, null);
                mConstants.loadVideo();
            }
        }
    }
    /**
     * Set only when status 1 loads the express banner in onCreate; otherwise it stays null.
     */
    CsjConstants mCsjConstants;
}
