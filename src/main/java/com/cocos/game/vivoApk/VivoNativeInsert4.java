/*
 * Shows a vivo native express ad in one of three containers added to the activity's frame layout,
 * picked by the scene name read when a request starts. initBannerView inflates the containers and
 * hides them, and must run before initAd or hideAd, since both read them. initAd drops any earlier
 * request still held, records AppActivity.sceneName in requestScene, starts the load and shows the
 * matching container, where the listener later puts the delivered view. For example, a request
 * made in "GameScene" opens bannerContainerBot, and the ad lands there even if the scene is
 * "GameOver" when it arrives.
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

public class VivoNativeInsert4 {

    private static final String TAG = "VivoNativeInsert";
    private static AdParams adParams;
    private static UnifiedVivoNativeExpressAd vivoNativeAd;
    private static FrameLayout bannerContainer;
    private static FrameLayout bannerContainerBot;
    private static FrameLayout bannerContainerMid;
    private static VivoNativeExpressView nativeExpressView;
    /** The scene of the last request; its ad goes into the container shown for it. */
    private static String requestScene;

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
                // The scene saved with the request picks the container, so the ad lands in the one
                // showAd made visible even if the scene changed since. Any other scene name
                // leaves the view stored but attached nowhere. A null sceneName makes the String
                // switch throw NullPointerException.
                switch (requestScene) {
                    case "MainScene":
                        bannerContainer.removeAllViews();
                        bannerContainer.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                        break;
                    case "GameScene":
                        bannerContainerBot.removeAllViews();
                        bannerContainerBot.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                        break;
                    case "GameOver":
                        bannerContainerMid.removeAllViews();
                        bannerContainerMid.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                        break;
                }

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
            // onDestroy empties every container but sets no visibility, so the container opened
            // for the request stays visible and empty until hideAd runs.
            onDestroy();
        }
    };

    public static void initBannerView() {
        AppActivity.Instance.Log("VivoNativeInsert,initInsertView: ");
        View container = LayoutInflater.from(AppActivity.Instance).inflate(R.layout.activity_native_express_insert4, null);
        // Each layout is attached before findViewById, since the lookup searches the attached
        // hierarchy; in the reverse order the field could stay null and later calls would throw.
        AppActivity.Instance.mFrameLayout.addView(container);
        bannerContainer = AppActivity.Instance.findViewById(R.id.vivo_insert_container4);

        View container_bot = LayoutInflater.from(AppActivity.Instance).inflate(R.layout.activity_native_insert_bot4, null);
        AppActivity.Instance.mFrameLayout.addView(container_bot);
        bannerContainerBot = AppActivity.Instance.findViewById(R.id.vivo_insert_bot4);

        View container_mid = LayoutInflater.from(AppActivity.Instance).inflate(R.layout.activity_native_insert_mid4, null);
        AppActivity.Instance.mFrameLayout.addView(container_mid);
        bannerContainerMid = AppActivity.Instance.findViewById(R.id.vivo_insert_mid4);

        // 设置bannerView初始透明度
        SurfaceView glView = AppActivity.Instance.getSurfaceView();
        // This changes the game's own surface, not the ad containers.
        glView.getHolder().setFormat(PixelFormat.TRANSLUCENT);

        // All containers start hidden; showAd later opens only the one for the request's scene.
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
        // Captured before showAd's runnable is posted, so showAd and onAdReady use one value even
        // when AppActivity.sceneName changes while the load is pending.
        requestScene = AppActivity.sceneName;
        vivoNativeAd.loadAd();

        // showAd does not wait for onAdReady, so the chosen container can be visible while still
        // empty.
        showAd();
    }

    private static void showAd() {
        // A null requestScene makes the String switch below throw NullPointerException, on the UI
        // thread rather than in the caller.
        AppActivity.Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the container for the request's scene is shown. For any other scene name
                // nothing becomes visible.
                switch (requestScene) {
                    case "MainScene":
                        bannerContainer.setVisibility(View.VISIBLE);
                        break;
                    case "GameScene":
                        bannerContainerBot.setVisibility(View.VISIBLE);
                        break;
                    case "GameOver":
                        bannerContainerMid.setVisibility(View.VISIBLE);
                        break;
                }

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
