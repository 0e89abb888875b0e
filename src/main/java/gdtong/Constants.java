/*
 * Wraps three GDT ad formats for one activity: a banner added to a container the caller passes in,
 * a feed ad whose failure hides the constructor's container, and a reward video. Container
 * visibility follows the outcome of each ad. A video that closes or never arrives reports through
 * the optional listener. Each call builds a new ad object and starts loading it at once.
 */
package gdtong;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.express2.NativeExpressAD2;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import velretra.ergegushi1.HMyInterfacect;

/**
 * GDT ads of the app: banner and feed ad go into a container, which is hidden when no ad comes;
 * the reward video calls the HMyInterfacect listener when it closes or cannot be shown. The
 * listener is read when that happens, so it may be set after loadVideo().
 */
public class Constants {
    /**
     * These ids are shared by all three ad constructors below. Each position id is paired with the
     * same app id.
     */
    public static final String APPID = "YOUR_GDT_APP_ID";
    public static final String BANNER_POS_ID = "2070379124178518";
    public static final String EXPRESS_POS_ID = "YOUR_GDT_EXPRESS_POS_ID";
    public static final String VIDEO_POS_ID = "YOUR_GDT_VIDEO_POS_ID";

    private Activity mActivity;
    private ViewGroup mContainer;
    private HMyInterfacect mListener;

    public Constants(Activity activity, ViewGroup container) {
        this.mActivity = activity;
        this.mContainer = container;
    }

    public void setOnClickListener(HMyInterfacect listener) {
        this.mListener = listener;
    }

    /**
     * Uses the container passed in here, not mContainer. The container is made visible only once
     * an ad is received, and hidden again when no ad comes or the ad is closed.
     */
    public void showBannerAD(final ViewGroup container) {
        UnifiedBannerView banner = new UnifiedBannerView(mActivity, APPID, BANNER_POS_ID, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                container.setVisibility(View.GONE);
            }

            @Override
            public void onADReceive() {
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADClosed() {
                container.setVisibility(View.GONE);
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
        });
        // The banner view is added before loadAD, so it is already in the layout when the ad
        // arrives. Each call adds one more banner view to the container.
        container.addView(banner);
        banner.loadAD();
    }

    public void loadAd() {
        // The listener reacts only to a missing ad, and then it hides mContainer.
        NativeExpressAD2 ad = new NativeExpressAD2(mActivity, APPID, EXPRESS_POS_ID, new NativeExpressAD2.Listener() {
            @Override
            public void onNoAD(AdError error) {
                mContainer.setVisibility(View.GONE);
            }
        });
        ad.loadAd();
    }

    public void loadVideo() {
        RewardVideoAD ad = new RewardVideoAD(mActivity, APPID, VIDEO_POS_ID, new RewardVideoADListener() {
            @Override
            public void onNoAD(AdError error) {
                // No ad and a closed ad both reach videoEnded, so the caller carries on the same
                // way whether or not the video was watched.
                videoEnded();
            }

            @Override
            public void onADClose() {
                videoEnded();
            }
        });
        ad.loadAD();
    }

    /**
     * The null check lets a caller skip setOnClickListener when it does not need to be told.
     */
    private void videoEnded() {
        if (mListener != null) {
            mListener.sayYourName();
        }
    }
}
