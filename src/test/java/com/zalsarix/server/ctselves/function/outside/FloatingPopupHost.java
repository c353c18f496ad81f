package com.zalsarix.server.ctselves.function.outside;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalsarix.server.ctselves.function.weather.FloatingWeatherFragment;

/**
 * Test-side host of the out-of-app news and weather pop-ups (extra popup=news|weather), standing
 * where YYDSOutsideDialogActivity will show FloatingNewsFragment / FloatingWeatherFragment once it
 * routes a module to them.
 */
public class FloatingPopupHost extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Fragment popup = "weather".equals(getIntent().getStringExtra("popup"))
                    ? new FloatingWeatherFragment() : new FloatingNewsFragment();
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, popup).commitNow();
        }
    }
}
