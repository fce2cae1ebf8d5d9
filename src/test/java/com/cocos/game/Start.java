/*
 * Runs under Robolectric so that the activity and the stubbed SDKs work on the JVM, with log
 * output sent to standard output. Each call is resolved by reflection to a public static method
 * with no parameters or with one String, and is invoked without a receiver. The main looper is
 * then drained so that posted ad callbacks run before the containers print.
 */
package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Not a test: the program's start. Launches AppActivity as Android does, prints the app's log and
 * the ad containers, then plays the engine bridge's part for each call in the system property
 * "calls" ("class.method [argument]", separated by ';') and prints the containers after each.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        printContainers(activity);
        // An unset property gives "", which splits into one empty entry; that entry is skipped, as
        // is the empty one left by a trailing ';'.
        for (String call : System.getProperty("calls", "").split(";")) {
            call = call.trim();
            if (call.isEmpty()) {
                continue;
            }
            System.out.println("> " + call);
            // Limit 2 keeps the rest as one argument: "pkg.Cls.m a b" passes "a b".
            String[] parts = call.split(" ", 2);
            // Class names must be fully qualified; with no dot, substring(0, -1) throws.
            int dot = parts[0].lastIndexOf('.');
            Class<?> owner = Class.forName(parts[0].substring(0, dot));
            String name = parts[0].substring(dot + 1);
            if (parts.length > 1) {
                Method method = owner.getMethod(name, String.class);
                method.invoke(null, parts[1]);
            } else {
                owner.getMethod(name).invoke(null);
            }
            shadowOf(Looper.getMainLooper()).idle();
            printContainers(activity);
        }
    }

    private static void printContainers(AppActivity activity) {
        FrameLayout frame = activity.mFrameLayout;
        for (int i = 0; i < frame.getChildCount(); i++) {
            View child = frame.getChildAt(i);
            if (child instanceof SurfaceView) {
                continue;
            }
            String visibility = child.getVisibility() == View.VISIBLE ? "VISIBLE"
                    : child.getVisibility() == View.GONE ? "GONE" : "INVISIBLE";
            // Assumes every non-surface child is a FrameLayout; any other view type throws
            // ClassCastException here.
            System.out.println(activity.getResources().getResourceEntryName(child.getId()) + " "
                    + visibility + " children=" + ((FrameLayout) child).getChildCount());
        }
    }
}
