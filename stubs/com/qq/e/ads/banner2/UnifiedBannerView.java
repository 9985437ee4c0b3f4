// Stand-in for the ad SDK's banner view, which no registry serves: there is no ad service here,
// so loadAD() always answers onNoAD.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * Always fails at once, unlike the SDK's network fetch.
     */
    public void loadAD() {
        listener.onNoAD(new AdError());
    }

    public void destroy() {
        removeAllViews();
    }
}
