/*
 * Reads string settings from the private "setting" preferences of the activity in
 * AppActivity.Instance, through one lazily made shared instance.
 */
package com.cocos.game.vivoApk;

import android.content.Context;

import com.cocos.game.AppActivity;

/** The app's stored settings, read from the running activity's SharedPreferences. */
public class SettingSp {
    public static final String PREFS_NAME = "setting";
    private static SettingSp instance;

    public static SettingSp getInstance() {
        if (instance == null) {
            instance = new SettingSp();
        }
        return instance;
    }

    public String getStringValue(String key, String defValue) {
        // Reopens the preferences on each call, so values committed elsewhere are seen at once;
        // this throws while Instance is null.
        return AppActivity.Instance.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
