package app.ads.core;

import androidx.fragment.app.Fragment;

/** A view ad that can also be placed as a Fragment. */
public interface AdMediaAware extends AdInstance {
    Fragment getAdsFragment();
}
