/*
 * Mixes ad rows into a multi-type list adapter. Ads are wrapped as AdBean items of type 1 and
 * shown in the shared ad layout, while subclass items use type 2 with the layout from
 * getAdLayoutId and are bound by convertItem. Each ad inserted through addAdAt is also kept in
 * adItems, so its AdInstance can be recycled when its row is removed or when the destroy callback
 * fires. After destroy, isDestroyed stops further ads from being inserted.
 */
package com.zalsarix.server.ctselves.common.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flashingandroid.server.ctslink.R;

import app.ads.core.AdInstance;
import app.ads.core.AdReference;
import j.p.a.a.dialog.LifecycleCallbacks;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * 包含广告相关操作的多类型 Adapter，包含的多类型为广告类型和内部实现的 getAdLayoutId() 中返回的布局。
 */

abstract public class KBaseAdAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements LifecycleCallbacks {
    /**
     * Set only by onLifecycleDestroy. Once true, addAdAt drops every new ad; nothing shown resets
     * it.
     */
    public boolean isDestroyed;
    /**
     * Holds the ads still owned by this adapter, in insertion order. AdBean equality follows the
     * wrapped reference, so adding the same reference twice keeps one entry.
     */
    public final Set<AdBean> adItems = new LinkedHashSet<>();

    public KBaseAdAdapter() {
        super(null);
        // Runs from the constructor, so getAdLayoutId and onInitialize execute before any subclass
        // field initializers. Overrides must not depend on subclass state.
        initItemTypes();
    }

    /**
     * 往最后添加一条广告
     *
     * @param item 广告
     */
    public final void addAd(AdBean item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Passing getItemCount() as the index fails the bounds test in addAdAt, so the ad is
        // always appended.
        addAdAt(item, getItemCount());
    }

    /**
     * 往指定位置添加一条广告
     *
     * @param item 广告
     */
    public final void addAdAt(AdBean item, int index) {
        Intrinsics.checkNotNullParameter(item, "item");
        // An ad with no reference is silently dropped: it goes neither into the list nor into
        // adItems.
        if (item.getAds() == null) {
            return;
        }
        if (isDestroyed) {
            return;
        }
        // Inserts only at an existing position. With 3 items, index 2 gives 3 >= 3 and inserts at
        // 2, while index 3 or larger appends.
        if (getItemCount() >= index + 1) {
            addData(index, item);
        } else {
            addData(item);
        }
        // Tracking the ad here lets recycleAds reach it on destroy.
        adItems.add(item);
    }

    /**
     * 移除指定下标处的广告
     */
    public final void removeAdAt(int position) {
        // A position past the end is ignored. With 3 items, position 3 gives 3 < 4 and returns.
        if (getItemCount() < position + 1) {
            return;
        }
        final MultiItemEntity item = getItem(position);
        // Non-ad rows are left in place; this method removes only ads.
        if (!(item instanceof AdBean)) {
            return;
        }
        // Dropping the ad from the set first keeps recycleAds from recycling it a second time on
        // destroy.
        adItems.remove(item);
        // Any exception while reaching the view is swallowed, so recycling and row removal still
        // happen.
        try {
            AdInstance adInstance = null;
            AdReference<AdInstance> ads = ((AdBean) item).getAds();
            if (ads != null) {
                adInstance = ads.get();
            }
            if (adInstance != null) {
                View adView = adInstance.getAdsView();
                if (adView != null) {
                    adView.clearFocus();
                }
            }
        } catch (Exception e) {
        }
        AdReference<AdInstance> ads = ((AdBean) item).getAds();
        if (ads != null) {
            AdInstance adInstance = ads.get();
            if (adInstance != null) {
                adInstance.recycle();
            }
        }
        // The row leaves the data only after its ad has been recycled.
        removeAt(position);
    }

    public static final class AdBean implements MultiItemEntity {
        public AdReference<AdInstance> ads;

        public AdBean(AdReference<AdInstance> ads) {
            this.ads = ads;
        }

        public final AdReference<AdInstance> getAds() {
            return this.ads;
        }

        @Override
        public int getItemType() {
            // Must match the type registered for the ad layout in initItemTypes.
            return 1;
        }

        @Override
        public boolean equals(Object other) {
            // Two beans are equal when they are the same object or wrap equal references, with two
            // nulls counting as equal. This agrees with hashCode, which returns 0 for null.
            if (KBaseAdAdapter.AdBean.this != other) {
                if (other instanceof AdBean) {
                    return Intrinsics.areEqual(ads, ((AdBean) other).ads);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.ads != null ? this.ads.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "AdBean(ads=" + ads + ")";
        }
    }

    abstract public int getAdLayoutId();

    public void onInitialize() {
    }

    public final void initItemTypes() {
        // The ad layout must contain a view with id container, because bindAdView fills it.
        this.addItemType(1, R.layout.yyds_layout_ad);
        // Only types 1 and 2 are registered, so every subclass item must report type 2.
        this.addItemType(2, getAdLayoutId());
        onInitialize();
    }

    abstract public void convertItem(BaseViewHolder helper, T item);

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        if (item instanceof AdBean) {
            bindAdView(helper, (AdBean) item);
        } else {
            // This cast is unchecked, so every non-ad item in the list must be a T.
            convertItem(helper, (T) item);
        }
    }

    /**
     * Returns without touching the row when the reference, instance or view is missing.
     */
    public final void bindAdView(BaseViewHolder helper, AdBean item) {
        AdReference<AdInstance> adInstance = item.getAds();
        if (adInstance == null) {
            return;
        }
        AdInstance adInstance1 = adInstance.get();
        if (adInstance1 == null) {
            return;
        }
        View adView = adInstance1.getAdsView();
        if (adView == null) {
            return;
        }
        // A View can have only one parent, so it is detached from any earlier container before it
        // is added. Note that this empties that whole parent, not just this view.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeAllViews();
        }
        ViewGroup container = (ViewGroup) helper.getView(R.id.container);
        // Clears whatever this reused holder showed before.
        container.removeAllViews();
        container.addView(adView);
    }

    /**
     * Recycles every tracked ad whose instance is still reachable, then forgets all of them. The
     * rows themselves stay in the list.
     */
    public final void recycleAds() {
        for (AdBean adBean : this.adItems) {
            AdReference<AdInstance> ads = adBean.getAds();
            if (ads != null) {
                AdInstance adInstance = ads.get();
                if (adInstance != null) {
                    adInstance.recycle();
                }
            }
        }
        adItems.clear();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onLifecycleAny() {
        LifecycleCallbacks.super.onLifecycleAny();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onLifecycleCreate() {
        LifecycleCallbacks.super.onLifecycleCreate();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onLifecycleResume() {
        LifecycleCallbacks.super.onLifecycleResume();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onLifecycleStop() {
        LifecycleCallbacks.super.onLifecycleStop();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onLifecycleStart() {
        LifecycleCallbacks.super.onLifecycleStart();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onLifecyclePause() {
        LifecycleCallbacks.super.onLifecyclePause();
    }

    @Override
    public void onLifecycleDestroy() {
        LifecycleCallbacks.super.onLifecycleDestroy();
        // The flag is set before recycling, so no ad can be tracked after this point.
        this.isDestroyed = true;
        recycleAds();
    }
}
