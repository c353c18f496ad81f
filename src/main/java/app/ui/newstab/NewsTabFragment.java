/*
 * Hosts a news feed that the ad system supplies as a fragment for the "tabs_news_content" slot.
 * The first time the tab is resumed, loadNewsFeed requests a loader. On success the returned
 * fragment goes into root_layout at once if the tab is resumed and visible. Otherwise it is marked
 * pending and placed later by whichever of onResume or setUserVisibleHint first finds both
 * conditions true. Once placed, the tab forwards its hidden, pause, resume and visibility changes
 * to the child by hand; while pending, none of these are forwarded.
 */
package app.ui.newstab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.flashingandroid.server.ctslink.R;
import com.zenralix.matrix.SystemInfo;
import com.zenralix.uniads.UniAds;
import com.zalsarix.server.ctselves.common.base.YYDSBaseFragment;

import app.ads.core.AdEventListener;
import app.ads.core.AdLoadCallback;
import app.ads.core.AdLoader;
import app.ads.core.AdManager;
import app.ads.core.AdMediaAware;
import app.ads.core.AdReference;
import j.p.a.a.dialog.ContextViewModel;
import app.databinding.YydsFmNewsBinding;
import app.ads.config.PageAdManager;

public final class NewsTabFragment extends YYDSBaseFragment<ContextViewModel, YydsFmNewsBinding> {
    /**
     * Set from the ad's fragment on load success; until then it is null, and every forwarding
     * branch does nothing.
     */
    public Fragment childFragment;
    // The ad fragment is ready but waits until this tab is resumed and visible
    public boolean pendingReplace;
    // The news content is requested only once
    public boolean newsLoaded;

    @Override
    public int getBindLayout() {
        return R.layout.yyds_fm_news;
    }

    @Override
    public Class<ContextViewModel> getViewModelClass() {
        return ContextViewModel.class;
    }

    @Override
    public void initView() {
        // SystemInfo.v is called only while the activity is alive. If initView runs before the
        // fragment is resumed, the loadNewsIfReady call below does nothing and a later onResume
        // starts the load.
        if (SystemInfo.isActivityAlive(getActivity())) {
            FragmentActivity activity = getActivity();
            SystemInfo.v(activity, true);
        }
        loadNewsIfReady();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The child hears about hidden changes only after it has been placed into root_layout.
        if (this.childFragment != null && !this.pendingReplace) {
            Fragment fragment = this.childFragment;
            fragment.onHiddenChanged(hidden);
        }
        if (!hidden) {
            loadNewsIfReady();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.childFragment != null && !this.pendingReplace) {
            Fragment fragment = this.childFragment;
            fragment.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.childFragment != null) {
            if (this.pendingReplace) {
                // Both pending paths need the tab resumed and visible; this path already knows it
                // is resumed, so it checks visibility, and setUserVisibleHint checks the opposite.
                if (getUserVisibleHint()) {
                    this.pendingReplace = false;
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    int i = R.id.root_layout;
                    Fragment fragment = this.childFragment;
                    // commitAllowingStateLoss lets the replace go through even after the
                    // activity's state was saved, at the cost that the transaction may be lost on
                    // restore.
                    transaction.replace(i, fragment).commitAllowingStateLoss();
                }
            } else {
                Fragment child = this.childFragment;
                child.onResume();
            }
        }
        loadNewsIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.childFragment != null) {
            if (this.pendingReplace) {
                if (isVisibleToUser && isResumed()) {
                    this.pendingReplace = false;
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    int i = R.id.root_layout;
                    Fragment fragment = this.childFragment;
                    transaction.replace(i, fragment).commitAllowingStateLoss();
                }
            } else {
                Fragment child = this.childFragment;
                child.setUserVisibleHint(isVisibleToUser);
            }
        }
        if (isVisibleToUser) {
            loadNewsIfReady();
        }
    }

    /**
     * newsLoaded is set before the request, so a failed load is not retried by later resumes or
     * visibility changes of this instance, because onLoadFailure does nothing.
     */
    public final void loadNewsIfReady() {
        if (isResumed() && !this.newsLoaded) {
            this.newsLoaded = true;
            loadNewsFeed();
        }
    }

    public final void loadNewsFeed() {
        // If the slot is disabled in PageAdManager or no loader is returned, no child is ever set;
        // newsLoaded is already true, so there is no second attempt.
        if (PageAdManager.INSTANCE.isAdEnabled("tabs_news_content")) {
            AdLoader<AdMediaAware> adLoader = AdManager.getInstance().createLoader("tabs_news_content");
            if (adLoader != null) {
                adLoader.attach(getActivity());
                adLoader.setCallback(new AdLoadCallback<AdMediaAware>() {
                    @Override
                    public void onLoadFailure() {
                    }

                    @Override
                    public void onLoadSuccess(AdReference<AdMediaAware> ref) {
                        final AdMediaAware ad = ref.get();
                        // The same SystemInfo.isActivityAlive check as in initView is made again
                        // here, because the callback arrives later.
                        if (ad != null && SystemInfo.isActivityAlive(NewsTabFragment.this.getActivity())) {
                            ad.registerCallback(new AdEventListener() {
                                @Override
                                public void onAdDismiss(UniAds ads) {
                                    // When the ad is dismissed its UniAds object is recycled; show
                                    // and click events need no handling here.
                                    ads.recycle();
                                }

                                @Override
                                public void onAdShow(UniAds ads) {
                                }

                                @Override
                                public void onAdClick(UniAds ads) {
                                }
                            });
                            NewsTabFragment.this.childFragment = ad.getAdsFragment();
                            if (NewsTabFragment.this.childFragment != null) {
                                // Placing the fragment at once needs the tab both resumed and
                                // visible; otherwise the fragment is kept and pendingReplace
                                // defers the replace.
                                if (!NewsTabFragment.this.isResumed() || !NewsTabFragment.this.getUserVisibleHint()) {
                                    NewsTabFragment.this.pendingReplace = true;
                                    return;
                                }
                                FragmentTransaction transaction = NewsTabFragment.this.getChildFragmentManager().beginTransaction();
                                int i = R.id.root_layout;
                                Fragment fragment = NewsTabFragment.this.childFragment;
                                transaction.replace(i, fragment).commitAllowingStateLoss();
                            }
                        }
                    }
                });
                adLoader.load();
            }
        }
    }
}
