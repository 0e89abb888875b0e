/*
 * Stand-in for the ad SDK (not the real SDK), written from the app's callers.
 * It loads nothing and reports no ad: the callbacks gdtong.Constants implements.
 */
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

public interface RewardVideoADListener {
    void onNoAD(AdError error);

    void onADClose();
}
