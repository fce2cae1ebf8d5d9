/*
 * Requests a vivo rewarded video and plays it as soon as it is cached, reporting request, show and
 * completion to SendBI under the label passed to initAd. isVideo marks a request in progress:
 * initAd sets it and most ending callbacks clear it, so only one request runs at a time. The game
 * hears of a reward through AppActivity.JScallback(4), sent only when the video closes after
 * completing.
 */
package com.cocos.game.vivoApk;

import android.util.Log;

import com.cocos.game.AppActivity;
import com.cocos.game.SendBI;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class VivoRewardVideo {
    private static final String TAG = "VivoRewardVideo";
    private static VideoAdParams adParams; // 视频广告参数
    private static VivoVideoAd vivoVideoAd; // 视频广告
    /**
     * True from initAd until a failure, error, frequency, network, completion or close callback;
     * while true, initAd returns at once.
     */
    private static boolean isVideo;
    private static  String biStr = "";
    private static boolean isWatch = false;

    /**
     * 广告回调
     */
    private static VideoAdListener videoAdListener = new VideoAdListener() {
        @Override
        public void onAdLoad() {
            // 广告加载成功的回调
            Log.d(TAG, "onAdLoad");
        }

        @Override
        public void onAdFailed(String s) {
            Log.d(TAG, "onAdFailed: "+s);
            isVideo = false;
        }

        @Override
        public void onVideoStart() {
            // 视频开始播放
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoCompletion() {
            // 视频正常播放完成
            Log.d(TAG, "onVideoCompletion");
            isVideo = false;
        }

        @Override
        public void onVideoClose(int i) {
            // 广告关闭的回调
            Log.d(TAG, "onVideoClose");
            isVideo = false;
        }

        @Override
        public void onVideoCloseAfterComplete() {
            // 视频播放完成跳转后关闭广告的回调
            Log.d(TAG, "onVideoCloseAfterComplete");
            // The game is told of a completed reward only here; onRewardVerify and
            // onVideoCompletion send it nothing.
            AppActivity.Instance.JScallback(4);
            SendBI.Send(biStr,"sp_complete");
            isVideo = false;
        }

        @Override
        public void onVideoError(String s) {
            // 广告播放出错的回调
            Log.d(TAG, "onVideoError");
            isVideo = false;
        }

        @Override
        public void onFrequency() {
            // 出现频控的回调
            Log.d(TAG, "onFrequency");
            isVideo = false;
        }

        @Override
        public void onNetError(String s) {
            // 出现网络错误的回调
            Log.d(TAG, "onNetError");
            isVideo = false;
        }

        @Override
        public void onRequestLimit() {
            // 请求超过日请求量上限的回调
            Log.d(TAG, "onRequestLimit");
        }

        @Override
        public void onVideoCached() {
            // 广告加载完成的回调
            Log.d(TAG, "onVideoCached");
            // Playback starts automatically once the video is cached; the class has no public show
            // method.
            showAd();
        }

        @Override
        public void onRewardVerify() {
            // 视频播放达到激励条件时的回调
            Log.d(TAG, "onRewardVerify");
        }
    };

    /**
     * 初始化广告
     */
    public static void initAd(String bi) {
        // A call while a request is in flight is dropped before it relabels or reports anything,
        // so the running ad's events keep their label.
        if (isVideo == true){
            return;
        }
        biStr = bi;
        SendBI.Send(biStr,"sp_request");
        isVideo = true;
        // The position id is read from SettingSp under video_position_id, with the second argument
        // as the default value.
        String videoPosition = SettingSp.getInstance().getStringValue("video_position_id", "YOUR_VIDEO_POSITION_ID");
        // 构造广告请求参数对象VideoAdParams
        adParams = new VideoAdParams.Builder(videoPosition).build();
        loadAd();
    }

    /**
     * 加载广告
     */
    private static void loadAd() {
        // Each request builds a new VivoVideoAd that replaces the previous one in the field.
        vivoVideoAd = new VivoVideoAd(AppActivity.Instance,adParams,videoAdListener);
        vivoVideoAd.loadAd();
    }

    private static void showAd() {
        if (vivoVideoAd != null) {
            vivoVideoAd.showAd(AppActivity.Instance);
            // sp_show is reported as soon as showAd is called, before onVideoStart confirms
            // playback.
            SendBI.Send(biStr,"sp_show");
        }
    }
}
