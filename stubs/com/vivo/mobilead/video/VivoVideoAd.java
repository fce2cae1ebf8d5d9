// Stand-in for the vivo video SDK's rewarded video: no ad server is reached and no video plays. A
// load answers on the main looper, with a failure for an empty position id and otherwise loaded
// and cached; showing plays it through on the main looper as a viewer who watches to the end and
// then closes it.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.ad.video.VideoAdListener;

public class VivoVideoAd {
    private final VideoAdParams adParams;
    private final VideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VivoVideoAd(Activity activity, VideoAdParams adParams, VideoAdListener listener) {
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (TextUtils.isEmpty(adParams.getPositionId())) {
                listener.onAdFailed("empty position id");
            } else {
                listener.onAdLoad();
                listener.onVideoCached();
            }
        });
    }

    public void showAd(Activity activity) {
        handler.post(() -> {
            listener.onVideoStart();
            listener.onRewardVerify();
            listener.onVideoCompletion();
            listener.onVideoCloseAfterComplete();
        });
    }
}
