/*
 * Shows a vivo native express ad in the middle container, one of three containers added to the
 * activity's frame layout. initBannerView inflates the containers and hides them, and must run
 * before initAd or hideAd, since both read them. initAd drops any earlier request still held,
 * builds and starts a new one, and makes bannerContainerMid visible at once. The listener later
 * puts the delivered view into that same container. Closing the ad clears all three containers,
 * and clicks and shows are reported through SendBI.
 */
package com.cocos.game.vivoApk;

import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.cocos.game.AppActivity;
import com.cocos.game.SendBI;
import com.tormerio.bxlmjjld.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class VivoNativeInsert {

    private static final String TAG = "VivoNativeInsert";
    private static AdParams adParams;
    private static UnifiedVivoNativeExpressAd vivoNativeAd;
    private static FrameLayout bannerContainer;
    private static FrameLayout bannerContainerBot;
    private static FrameLayout bannerContainerMid;
    private static VivoNativeExpressView nativeExpressView;

    private static String biStr = "";
    /**
     * One listener serves every request, so callbacks from any request read and write the same
     * static fields.
     */
    private static UnifiedVivoNativeExpressAdListener adListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            AppActivity.Instance.Log("VivoNativeInsert,onAdReady................");
            if (adView != null) {
                // Overlapping requests each deliver an ad; the one being replaced is destroyed.
                if (nativeExpressView != null) {
                    nativeExpressView.destroy();
                }
                nativeExpressView = adView;
                bannerContainerMid.removeAllViews();
                bannerContainerMid.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
        }

        @Override
        public void onAdFailed(VivoAdError reason) {
            AppActivity.Instance.Log("VivoNativeInsert,onAdFailed................");
            // A failed load changes no state here and passes control to VivoInsert.initAd; this
            // handler does not hide the container showAd opened.
            VivoInsert.initAd();
        }

        @Override
        public void onAdClick(VivoNativeExpressView adView) {
            AppActivity.Instance.Log("VivoNativeInsert,onAdClick................");
            SendBI.Send(biStr, "cp_click");
        }

        @Override
        public void onAdShow(VivoNativeExpressView adView) {
            AppActivity.Instance.Log("VivoNativeInsert,onAdShow................");
            // cp_show is counted when the ad view is shown, so a failed load or an unplaced ad
            // sends none.
            SendBI.Send(biStr, "cp_show");
        }

        @Override
        public void onAdClose(VivoNativeExpressView adView) {
            AppActivity.Instance.Log("VivoNativeInsert,onAdClose................");
            // onDestroy empties every container but sets no visibility, so bannerContainerMid
            // stays visible and empty until hideAd runs.
            onDestroy();
        }
    };

    public static void initBannerView() {
        AppActivity.Instance.Log("VivoNativeInsert,initInsertView: ");
        View container = LayoutInflater.from(AppActivity.Instance).inflate(R.layout.activity_native_express_insert, null);
        // Each layout is attached before findViewById, since the lookup searches the attached
        // hierarchy; in the reverse order the field could stay null and later calls would throw.
        AppActivity.Instance.mFrameLayout.addView(container);
        bannerContainer = AppActivity.Instance.findViewById(R.id.vivo_insert_container);

        View container_bot = LayoutInflater.from(AppActivity.Instance).inflate(R.layout.activity_native_insert_bot, null);
        AppActivity.Instance.mFrameLayout.addView(container_bot);
        bannerContainerBot = AppActivity.Instance.findViewById(R.id.vivo_insert_bot);

        View container_mid = LayoutInflater.from(AppActivity.Instance).inflate(R.layout.activity_native_insert_mid, null);
        AppActivity.Instance.mFrameLayout.addView(container_mid);
        bannerContainerMid = AppActivity.Instance.findViewById(R.id.vivo_insert_mid);

        // 设置bannerView初始透明度
        SurfaceView glView = AppActivity.Instance.getSurfaceView();
        // This changes the game's own surface, not the ad containers.
        glView.getHolder().setFormat(PixelFormat.TRANSLUCENT);

        hideAd();
    }

    public static void initAd(String adId) {
        // 代码位Id，必传
        loadAd(adId);
    }

    public static void hideAd() {
        // Posted to the UI thread so hideAd can be called from any thread; before initBannerView
        // the null containers throw inside the runnable.
        AppActivity.Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bannerContainer.setVisibility(View.GONE);
                bannerContainerBot.setVisibility(View.GONE);
                bannerContainerMid.setVisibility(View.GONE);
            }
        });
    }


    private static void loadAd(String codeId) {
        // 释放已有广告
        if (vivoNativeAd != null) {
            // Its view teardown is posted to the UI thread, so it may run after the new request
            // has started.
            onDestroy();
        }

        AdParams.Builder builder = new AdParams.Builder(codeId);
        // Every request asks for the same express width, 360.
        builder.setNativeExpressWidth(360);
        // 构造广告请求参数AdParams
        vivoNativeAd = new UnifiedVivoNativeExpressAd(AppActivity.Instance, builder.build(), adListener);
        vivoNativeAd.loadAd();

        // showAd does not wait for onAdReady, so the container can be visible while still empty.
        showAd();
    }

    private static void showAd() {
        AppActivity.Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bannerContainerMid.setVisibility(View.VISIBLE);
            }
        });
    }

    public static void click() {
    }

    private static void onDestroy() {
        if (vivoNativeAd != null) {
            // Only the reference is dropped; the request object gets no teardown call here.
            vivoNativeAd = null;
        }

        AppActivity.Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (nativeExpressView != null) {
                    nativeExpressView.destroy();
                }
                bannerContainer.removeAllViews();
                bannerContainerBot.removeAllViews();
                bannerContainerMid.removeAllViews();
            }
        });


    }

}
