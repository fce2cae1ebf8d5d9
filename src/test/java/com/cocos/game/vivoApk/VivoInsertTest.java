/*
 * Checks that VivoNativeInsert2.initAd with an empty argument falls back to the interstitial. The
 * interstitial first shows, then fails once an empty interstitial id is stored.
 */
package com.cocos.game.vivoApk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.cocos.game.AppActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VivoInsertTest {

    @Test
    public void failedNativeAdFallsBackToTheInterstitial() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        AppActivity.setSceneName("GameScene");

        VivoNativeInsert2.initAd("");
        shadowOf(Looper.getMainLooper()).idle();
        // No id is stored yet, so VivoInsert loads with its non-empty default, and the stub
        // answers ready, which shows the ad.
        assertTrue(appLines().contains("VivoInsert,onAdShow................"));

        activity.getSharedPreferences(SettingSp.PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putString("interstitial_position_id", "").commit();
        VivoNativeInsert2.initAd("");
        shadowOf(Looper.getMainLooper()).idle();
        // The log accumulates over both rounds, so only the failure's prefix is matched; its
        // message follows that prefix.
        assertTrue(appLines().stream().anyMatch(line -> line.startsWith("VivoInsert,onAdFailed")));
    }

    private static List<String> appLines() {
        return ShadowLog.getLogsForTag("AppActivity").stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
