/*
 * Reports whether the device has an active network that is connected, and offers interstitial ad
 * calls whose bodies are empty.
 */
package gdtong;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态判断；插屏广告属于广告服务，这里只是占位（stand-in）：不加载也不展示广告。
 */
public class Constants {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both leave info null, so the check
        // answers false instead of throwing.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** 广告服务的占位：没有插屏广告 */
    public void loadInterstitialAd() {
    }

    /** 广告服务的占位：没有插屏广告 */
    public void showInterstitialAd() {
    }
}
