/*
 * Stand-in for the ad SDK (not the real SDK), written from the app's callers
 * (chuanshanjia.CsjConstants, HCsjSplashActivityct). It loads nothing and reports no ad: each load posts
 * onError to the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class TTAdNative {
    public interface AdListener {
        void onError(int code, String message);

        void onAdClose();
    }

    public TTAdNative(Context context) {
    }

    public void loadExpressAd(String codeId, int width, int height, AdListener listener) {
        noAd(listener);
    }

    public void loadRewardVideoAd(String codeId, int orientation, AdListener listener) {
        noAd(listener);
    }

    public void loadFullScreenVideoAd(String codeId, int orientation, AdListener listener) {
        noAd(listener);
    }

    public void loadSplashAd(String codeId, ViewGroup container, AdListener listener) {
        noAd(listener);
    }

    private void noAd(final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(1, "stand-in: no ad");
            }
        });
    }
}
