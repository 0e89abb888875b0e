/*
 * Stand-in for the ad SDK (not the real SDK), written from the app's callers.
 * It loads nothing and reports no ad: loadAd() posts onNoAD to the main thread.
 */
package com.qq.e.ads.nativ.express2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class NativeExpressAD2 {
    public interface Listener {
        void onNoAD(AdError error);
    }

    private final Listener listener;

    public NativeExpressAD2(Context context, String appId, String posId, Listener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(new AdError(1, "stand-in: no ad"));
            }
        });
    }
}
