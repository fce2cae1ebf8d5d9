/*
 * Launches the game on the engine's activity and holds the static state the ad classes share.
 * Instance is set in onCreate before the six native insert placements build their banner views,
 * and sceneName keeps whatever name the scripts passed last. Log writes under the AppActivity tag,
 * and JScallback returns an integer to the scripts.
 */
package com.cocos.game;

import android.os.Bundle;

import com.cocos.game.vivoApk.VivoNativeInsert;
import com.cocos.game.vivoApk.VivoNativeInsert2;
import com.cocos.game.vivoApk.VivoNativeInsert3;
import com.cocos.game.vivoApk.VivoNativeInsert4;
import com.cocos.game.vivoApk.VivoNativeInsert5;
import com.cocos.game.vivoApk.VivoNativeInsert6;
import com.cocos.lib.CocosActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

/**
 * The game's activity. The game's scripts reach the ad classes through the engine's bridge, which
 * calls static methods only, so the running activity is kept in Instance.
 */
public class AppActivity extends CocosActivity {
    private static final String TAG = "AppActivity";
    public static AppActivity Instance;
    /** The scene the game's scripts opened last; the VivoNativeInsert2..6 placements read it. */
    public static String sceneName;

    public static void setSceneName(String name) {
        sceneName = name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the initBannerView calls, since VivoInsert and SettingSp dereference Instance
        // and would throw a NullPointerException while it is null.
        Instance = this;
        VivoNativeInsert.initBannerView();
        VivoNativeInsert2.initBannerView();
        VivoNativeInsert3.initBannerView();
        VivoNativeInsert4.initBannerView();
        VivoNativeInsert5.initBannerView();
        VivoNativeInsert6.initBannerView();
    }

    public void Log(String msg) {
        android.util.Log.d(TAG, msg);
    }

    /** Hands the type to the game's scripts, on the engine's game thread. */
    public void JScallback(final int type) {
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                // The type is written into the script as a decimal literal, so type 4 evaluates
                // window.JScallback(4).
                CocosJavascriptJavaBridge.evalString("window.JScallback(" + type + ")");
            }
        });
    }
}
