/*
 * Shows a CSJ splash ad in the layout's splash container. As soon as the ad closes or fails to
 * load, it goes on to HUVaTabActivityct.
 */
package velretra.ergegushi1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * 穿山甲（状态 1）的开屏页：展示开屏广告，广告结束或没有广告时进入主界面。
 */
public class HCsjSplashActivityct extends Activity {

    private TTAdNative mTTAdNative;
    private FrameLayout mSplashContainer;
    private String mCodeId = "YOUR_CODE_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mSplashContainer = findViewById(R.id.splash_container);
        // Each creation of this screen requests a new splash ad for mCodeId.
        mTTAdNative = new TTAdNative(this);
        mTTAdNative.loadSplashAd(mCodeId, mSplashContainer, new TTAdNative.AdListener() {
            @Override
            public void onError(int code, String message) {
                goToMainActivity();
            }

            @Override
            public void onAdClose() {
                goToMainActivity();
            }
        });
    }

    /**
     * Both ad callbacks end here. finish() removes the splash screen, so pressing back from the
     * main screen does not return to it.
     */
    private void goToMainActivity() {
        startActivity(new Intent(HCsjSplashActivityct.this, HUVaTabActivityct.class));
        finish();
    }
}
