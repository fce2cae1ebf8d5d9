/*
 * Shows a vivo native express ad in one of three overlay containers, choosing the container from
 * the game's current scene. initBannerView must run first: it inflates three layouts into the
 * activity's mFrameLayout, keeps their containers in static fields and hides them, and every later
 * method dereferences those fields. initAd starts a request, records AppActivity.sceneName and
 * reveals the matching container, and the shared listener later drops the delivered view into that
 * same container. All state is static, so the class tracks only the latest request and view, and
 * closing the ad empties every container.
 */
package com.cocos.game.vivoApk;

import android.graphics.PixelFormat;
import android.view.LayoutInflater;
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

public class VivoNativeInsert5 {
    private static final String TAG="VivoNativeInsert";
    private static VivoNativeExpressView nativeExpressView;
    /** The scene of the last request; its ad goes into the container shown for it. */
    private static String requestScene;
    private static AdParams adParams;
    private static FrameLayout bannerContainer;
    private static FrameLayout bannerContainerBot;
    private static FrameLayout bannerContainerMid;
    private static UnifiedVivoNativeExpressAd vivoNativeAd;
    private static  String biStr = "";

    /**
     * One listener instance serves every request, so each callback acts on whatever the static
     * fields hold when it fires, not on the request that produced it.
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
                // A scene name other than the three below leaves the ad attached to no container,
                // though it is still held in nativeExpressView. For example, a request made while
                // sceneName is "GameOver" lands in bannerContainerMid, the same container showAd
                // made visible.
                switch (requestScene){
                    case"MainScene":
                        bannerContainer.removeAllViews();
                        bannerContainer.addView(adView,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
                        break;
                    case "GameOver":
                        bannerContainerMid.removeAllViews();
                        bannerContainerMid.addView(adView,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
                        break;
                    case  "GameScene":
                        bannerContainerBot.removeAllViews();
                        bannerContainerBot.addView(adView,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
                        break;
                }

            }
        }

        @Override
        public void onAdFailed(VivoAdError adError) {
            AppActivity.Instance.Log("VivoNativeInsert,onAdFailed................");
            // A failed load hands control to VivoInsert.initAd(), with no position id, and the
            // containers keep their current visibility.
            VivoInsert.initAd();
        }

        @Override
        public void onAdClick(VivoNativeExpressView adView) {
            AppActivity.Instance.Log("VivoNativeInsert,onAdClick................");
            // Clicks and impressions go to SendBI under biStr, as cp_click and cp_show.
            SendBI.Send(biStr,"cp_click");
        }

        @Override
        public void onAdShow(VivoNativeExpressView adView) {
            AppActivity.Instance.Log("VivoNativeInsert,onAdShow................");
            SendBI.Send(biStr,"cp_show");
        }

        @Override
        public void onAdClose(VivoNativeExpressView adView) {
            AppActivity.Instance.Log("VivoNativeInsert,onAdClose................");
            // Closing tears down the ad and empties all three containers but leaves their
            // visibility as it was; hiding them takes a separate hideAd call.
            onDestroy();
        }
    };

    /**
     * 初始化banner
     */
    public static void initBannerView() {
        AppActivity.Instance.Log("VivoNativeInsert,initInsertView: ");
        // Each layout is inflated with no parent and added to mFrameLayout, so findViewById on the
        // activity can reach the container inside it straight after.
        View sendMainBannerView = LayoutInflater.from(AppActivity.Instance).inflate(R.layout.activity_native_express_insert5, null);
        AppActivity.Instance.mFrameLayout.addView(sendMainBannerView);
        bannerContainer = AppActivity.Instance.findViewById(R.id.vivo_insert_container5);

        View sendGameBannerView = LayoutInflater.from(AppActivity.Instance).inflate(R.layout.activity_native_insert_bot5, null);
        AppActivity.Instance.mFrameLayout.addView(sendGameBannerView);
        bannerContainerBot = AppActivity.Instance.findViewById(R.id.vivo_insert_bot5);

        View sendOverBannerView = LayoutInflater.from(AppActivity.Instance).inflate(R.layout.activity_native_insert_mid5, null);
        AppActivity.Instance.mFrameLayout.addView(sendOverBannerView);
        bannerContainerMid = AppActivity.Instance.findViewById(R.id.vivo_insert_mid5);
        // 将surfaceView设为半透明
        AppActivity.Instance.getSurfaceView().getHolder().setFormat(PixelFormat.TRANSLUCENT);
        // Containers start hidden; hideAd posts to the UI thread, so they turn GONE when that
        // runnable runs.
        hideAd();
    }

    public static void click() {


    }

    /**
     * 初始化
     */
    public static void initAd(String  posId) {
        // posId goes straight into the request; each call drops any earlier request, as loadAd
        // shows.
        loadAd(posId);
    }

    /**
     * 隐藏广告
     */
    public static void hideAd() {
        AppActivity.Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bannerContainer.setVisibility(View.GONE);
                bannerContainerBot.setVisibility(View.GONE);
                bannerContainerMid.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 拉起广告
     */
    private static void loadAd(String  posId) {
        // The old request is dropped first: the field is cleared at once while view teardown is
        // posted to the UI thread. Because showAd posts afterwards from the same thread, the old
        // views are removed before the new container is revealed.
        if (vivoNativeAd != null){
            onDestroy();
        }
        AdParams.Builder builder = new AdParams.Builder(posId);
        builder.setNativeExpressWidth(360); // in DP
        vivoNativeAd = new UnifiedVivoNativeExpressAd(AppActivity.Instance,builder.build(),adListener);
        // The scene is captured before loading starts, so the listener and showAd both route by
        // it; a later scene change does not move this ad unless another request is made.
        requestScene = AppActivity.sceneName;
        vivoNativeAd.loadAd();
        // The container is revealed now rather than in onAdReady, so it is visible but empty until
        // the ad arrives, and stays empty if the load fails.
        showAd();
    }

    /**
     * 强制显示广告
     */
    private static void showAd() {
        AppActivity.Instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (requestScene){
                    case"MainScene":
                        bannerContainer.setVisibility(View.VISIBLE);
                        break;
                    case "GameOver":
                        bannerContainerMid.setVisibility(View.VISIBLE);
                        break;
                    case  "GameScene":
                        bannerContainerBot.setVisibility(View.VISIBLE);
                        break;
                }

            }
        });
    }
    /**
     * 摧毁广告
     */
    private static void onDestroy() {
        // The request reference is cleared on the calling thread; view destruction and container
        // clearing need the UI thread, so they are posted.
        if (vivoNativeAd != null) {
            vivoNativeAd=null;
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
