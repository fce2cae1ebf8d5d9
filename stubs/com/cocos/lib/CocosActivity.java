// Stand-in for the Cocos engine's activity: no engine runs here. Its content is a FrameLayout
// holding a plain SurfaceView in place of the game's GL view.
package com.cocos.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class CocosActivity extends Activity {
    public FrameLayout mFrameLayout;
    private SurfaceView mSurfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFrameLayout = new FrameLayout(this);
        mSurfaceView = new SurfaceView(this);
        mFrameLayout.addView(mSurfaceView);
        setContentView(mFrameLayout);
    }

    public SurfaceView getSurfaceView() {
        return mSurfaceView;
    }
}
