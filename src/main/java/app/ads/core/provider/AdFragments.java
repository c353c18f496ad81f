package app.ads.core.provider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** A Fragment whose view is a given ad view. */
public class AdFragments extends Fragment {
    private View adView;

    public AdFragments() {
    }

    public static AdFragments create(View view) {
        AdFragments fragment = new AdFragments();
        fragment.adView = view;
        return fragment;
    }

    public static AdFragments of(View view) {
        return create(view);
    }

    public static AdFragments createFragment(View view) {
        return create(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (adView != null) {
            AdsUtils.removeFromParent(adView);
        }
        return adView;
    }
}
