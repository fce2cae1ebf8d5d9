/*
 * Drives the native insert placements through the stubbed SDK and checks their containers. One
 * test follows VivoNativeInsert in its mid container through show, click and close, with the BI
 * lines each step must log. The other runs each of placements 2 to 6 in each of three scenes. It
 * checks that only the container paired with the scene is visible and filled, and that hideAd
 * hides all three. Each test method gets a freshly launched activity.
 */
package com.cocos.game.vivoApk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.cocos.game.AppActivity;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VivoNativeInsertTest {
    private static final String[] SCENES = {"MainScene", "GameScene", "GameOver"};
    /**
     * Paired by index with SCENES: scene s must fill only container c == s, each name taking the
     * placement's number as a suffix.
     */
    private static final String[] CONTAINERS = {"vivo_insert_container", "vivo_insert_bot", "vivo_insert_mid"};

    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

    @Test
    public void midAdShowsReportsClicksAndCloses() {
        FrameLayout mid = container("vivo_insert_mid");

        VivoNativeInsert.initAd("pos-1");
        // The container must turn visible during the call itself, before the load answers.
        assertEquals(View.VISIBLE, mid.getVisibility());
        idle();
        // A second round, started after the first has answered, must still leave exactly one ad
        // view in mid.
        VivoNativeInsert.initAd("pos-1");
        idle();
        assertEquals(1, mid.getChildCount());
        View ad = mid.getChildAt(0);
        assertTrue(ad instanceof VivoNativeExpressView);
        // The empty bi is expected; the stub view reports its show when it is attached to the
        // window.
        assertTrue(sendBiLines().contains("bi= event=cp_show"));

        ad.performClick();
        assertTrue(sendBiLines().contains("bi= event=cp_click"));

        // The stub's Close button calls onAdClose, after which all three unsuffixed containers
        // must be empty.
        closeButton((ViewGroup) ad).performClick();
        idle();
        for (String name : CONTAINERS) {
            assertEquals(name, 0, container(name).getChildCount());
        }
    }

    @Test
    public void scenePlacementsShowInTheSceneContainerAndHide() throws Exception {
        for (int n = 2; n <= 6; n++) {
            Class<?> placement = Class.forName("com.cocos.game.vivoApk.VivoNativeInsert" + n);
            for (int s = 0; s < SCENES.length; s++) {
                AppActivity.setSceneName(SCENES[s]);
                placement.getMethod("initAd", String.class).invoke(null, "pos-" + n);
                idle();
                for (int c = 0; c < CONTAINERS.length; c++) {
                    FrameLayout container = container(CONTAINERS[c] + n);
                    String where = SCENES[s] + " " + CONTAINERS[c] + n;
                    // For n = 3 in GameScene (s = 1): vivo_insert_bot3 is VISIBLE with one child,
                    // while vivo_insert_container3 and vivo_insert_mid3 are GONE and empty.
                    assertEquals(where, c == s ? View.VISIBLE : View.GONE, container.getVisibility());
                    assertEquals(where, c == s ? 1 : 0, container.getChildCount());
                }
                placement.getMethod("hideAd").invoke(null);
                for (String name : CONTAINERS) {
                    assertEquals(View.GONE, container(name + n).getVisibility());
                }
            }
        }
    }

    private FrameLayout container(String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    private static Button closeButton(ViewGroup ad) {
        for (int i = 0; i < ad.getChildCount(); i++) {
            if (ad.getChildAt(i) instanceof Button && "Close".contentEquals(((Button) ad.getChildAt(i)).getText())) {
                return (Button) ad.getChildAt(i);
            }
        }
        throw new AssertionError("the ad has no close button");
    }

    private static List<String> sendBiLines() {
        return ShadowLog.getLogsForTag("SendBI").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
