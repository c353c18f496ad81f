/*
 * Forwards every launch straight to the splash activity and finishes itself without showing any
 * UI.
 */
package com.zalsarix.server.ctselves.function.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class YYDSLaunchDelegateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, YYDSSplashActivity.class));
        finish();
    }
}
