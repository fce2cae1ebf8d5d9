/*
 * Logs BI events at info level under the SendBI tag; an empty bi gives "bi= event=...".
 */
package com.cocos.game;

import android.util.Log;

/** Reports BI events: each is one log line with the placement's bi string and the event's name. */
public class SendBI {
    private static final String TAG = "SendBI";

    public static void Send(String bi, String event) {
        Log.i(TAG, "bi=" + bi + " event=" + event);
    }
}
