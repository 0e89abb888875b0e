package chuanshanjia;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;

import velretra.ergegushi1.HMyInterfacect;

/**
 * CSJ ads of the app: banner and feed ad go into the container, which is hidden when no ad comes;
 * the reward and full-screen videos call the HMyInterfacect listener when they close or cannot be
 * shown. The listener is read when that happens, so it may be set after the load call.
 * initTTSDKConfig() must run before any load.
 */
public class CsjConstants {
    private Activity mActivity;
    private ViewGroup mExpressContainer;
    private TTAdNative mTTAdNative;
    private HMyInterfacect mListener;

    /**
     * container receives banner and feed ads. The activity hosts the SDK.
     */
    public CsjConstants(Activity activity, ViewGroup container) {
        this.mActivity = activity;
        this.mExpressContainer = container;
    }

    public void initTTSDKConfig() {
        // Must run before any load call; until then mTTAdNative is null.
        mTTAdNative = new TTAdNative(mActivity);
    }

    /**
     * This listener is called when a video closes or cannot be shown, not on clicks.
     */
    public void setOnClickListener(HMyInterfacect listener) {
        this.mListener = listener;
    }

    public void loadExpressAd(String codeId, int expressViewWidth, int expressViewHeight) {
        mTTAdNative.loadExpressAd(codeId, expressViewWidth, expressViewHeight, containerListener());
    }

    //信息流广告：宽 350，高 0 表示高度随广告内容
    public void loadXinxiliuExpressAd(String codeId) {
        mTTAdNative.loadExpressAd(codeId, 350, 0, containerListener());
    }

    //激励视频
    public void loadJilishipinAd(String codeId, int orientation) {
        mTTAdNative.loadRewardVideoAd(codeId, orientation, videoListener());
    }

    //全屏视频
    public void loadFullScreenAd(String codeId, int orientation) {
        mTTAdNative.loadFullScreenVideoAd(codeId, orientation, videoListener());
    }

    /**
     * A new listener per load call. Error and close both hide the container, so a failed ad leaves
     * no empty space.
     */
    private TTAdNative.AdListener containerListener() {
        return new TTAdNative.AdListener() {
            @Override
            public void onError(int code, String message) {
                mExpressContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdClose() {
                mExpressContainer.setVisibility(View.GONE);
            }
        };
    }

    /**
     * Error and close are treated alike, so the listener is called whether or not the video was
     * watched.
     */
    private TTAdNative.AdListener videoListener() {
        return new TTAdNative.AdListener() {
            @Override
            public void onError(int code, String message) {
                videoEnded();
            }

            @Override
            public void onAdClose() {
                videoEnded();
            }
        };
    }

    private void videoEnded() {
        // With no listener set, the end of the video is ignored.
        if (mListener != null) {
            mListener.sayYourName();
        }
    }
}
