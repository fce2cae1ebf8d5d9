/*
 * Checks VivoRewardVideo against the stubbed video SDK, whose show plays through to the end. A
 * full view must log request, show and complete under the given bi, and call the game back with
 * type 4. The second test requires a request made before the first one answers to be dropped, and
 * a failed load to leave the next request free.
 */
package com.cocos.game.vivoApk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.cocos.game.AppActivity;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VivoRewardVideoTest {

    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

    @Test
    public void fullViewReportsAndCallsTheGameBack() {
        VivoRewardVideo.initAd("bi-1");
        idle();

        List<String> bi = lines("SendBI");
        assertTrue(bi.contains("bi=bi-1 event=sp_request"));
        assertTrue(bi.contains("bi=bi-1 event=sp_show"));
        assertTrue(bi.contains("bi=bi-1 event=sp_complete"));
        // Read from the bridge stub's log; the helper stub runs the callback at once.
        assertTrue(lines("CocosJavascriptJavaBridge").contains("window.JScallback(4)"));
    }

    @Test
    public void requestInFlightBlocksAnotherAndFailureClearsIt() {
        VivoRewardVideo.initAd("bi-1");
        // Issued before idling, while the first load is still unanswered, so it must add neither a
        // request nor a load.
        VivoRewardVideo.initAd("bi-1");
        idle();
        assertEquals(1, Collections.frequency(lines("SendBI"), "bi=bi-1 event=sp_request"));
        assertEquals(1, Collections.frequency(lines("VivoRewardVideo"), "onAdLoad"));

        activity.getSharedPreferences(SettingSp.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString("video_position_id", "").commit();
        VivoRewardVideo.initAd("bi-1");
        idle();
        VivoRewardVideo.initAd("bi-1");
        idle();
        // Two failures show that the first failure cleared the pending state; a blocked second
        // call would leave only one.
        assertEquals(2, lines("VivoRewardVideo").stream().filter(line -> line.startsWith("onAdFailed")).count());
    }

    private static List<String> lines(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
