/*
 * Launches the activity and checks that every frame child other than the engine's SurfaceView is
 * GONE, and that there are 18 of them.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;

import android.view.SurfaceView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launchHoldsTheEighteenContainersAllHidden() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        int containers = 0;
        for (int i = 0; i < activity.mFrameLayout.getChildCount(); i++) {
            View child = activity.mFrameLayout.getChildAt(i);
            if (!(child instanceof SurfaceView)) {
                containers++;
                assertEquals(activity.getResources().getResourceEntryName(child.getId()), View.GONE, child.getVisibility());
            }
        }
        // The three unsuffixed insert containers plus three for each of placements 2 to 6 give 3 +
        // 5 × 3 = 18.
        assertEquals(18, containers);
    }
}
