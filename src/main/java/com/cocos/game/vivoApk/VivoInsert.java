/*
 * Each initAd reads the stored interstitial position id, builds fresh params and an ad into the
 * shared static fields, and starts a load whose answer reaches the single static listener. That
 * listener shows whatever ad the field holds when ready arrives, and only logs the other callbacks
 * through AppActivity.Log. AppActivity.Instance must therefore be set before initAd runs.
 */
package com.cocos.game.vivoApk;

import com.cocos.game.AppActivity;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

/**
 * Loads an interstitial and shows it as soon as it is ready. The VivoNativeInsert classes fall back
 * to it when their native ad fails.
 */
public class VivoInsert {
    private static AdParams adParams;
    private static UnifiedVivoInterstitialAd vivoInterstitialAd;

    /**
     * 广告回调
     */
    private static UnifiedVivoInterstitialAdListener adListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            AppActivity.Instance.Log("VivoInsert,onAdReady................");
            // Shows through the static field, so if initAd ran again before this answer came, the
            // newer ad is the one shown.
            vivoInterstitialAd.showAd();
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            // No retry follows. With the test SDK, an empty stored id leads here.
            AppActivity.Instance.Log("VivoInsert,onAdFailed: " + error.getMsg());
        }

        @Override
        public void onAdClick() {
            AppActivity.Instance.Log("VivoInsert,onAdClick................");
        }

        @Override
        public void onAdShow() {
            AppActivity.Instance.Log("VivoInsert,onAdShow................");
        }

        @Override
        public void onAdClose() {
            AppActivity.Instance.Log("VivoInsert,onAdClose................");
        }
    };

    /**
     * 初始化广告
     */
    public static void initAd() {
        // The second argument is used only when no interstitial_position_id value is stored.
        String interstitialPosition = SettingSp.getInstance().getStringValue("interstitial_position_id", "YOUR_INTERSTITIAL_POSITION_ID");
        adParams = new AdParams.Builder(interstitialPosition).build();
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(AppActivity.Instance, adParams, adListener);
        vivoInterstitialAd.loadAd();
    }
}
