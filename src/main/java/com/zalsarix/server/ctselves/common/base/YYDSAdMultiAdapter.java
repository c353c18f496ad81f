/*
 * A provider-based multi-type adapter. Any item that is a YYDSAdBean gets view type 0 and is shown
 * by AdProvider with the shared ad layout. Every other item takes its type from getDataItemType,
 * and the subclass must register providers for those types. adItems is an insertion-ordered set
 * that clearAds empties when the destroy callback fires.
 */
package com.zalsarix.server.ctselves.common.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flashingandroid.server.ctslink.R;

import app.main.base.core.ads.YYDSAdBean;
import j.p.a.a.dialog.LifecycleCallbacks;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

abstract public class YYDSAdMultiAdapter<T extends YYDSAdMultiAdapter.DataItem> extends BaseProviderMultiAdapter<T> implements LifecycleCallbacks {

    /**
     * Marker type with no methods; it only bounds the item type T.
     */
    public interface DataItem {
    }

    /**
     * Provider for ad rows. Its convert only checks for nulls and binds no data.
     */
    public static final class AdProvider<T extends YYDSAdMultiAdapter.DataItem> extends BaseItemProvider<T> {
        @Override
        public int getLayoutId() {
            return R.layout.yyds_layout_ad;
        }

        @Override
        public int getItemViewType() {
            // Must equal the 0 that getItemType returns for ads.
            return 0;
        }

        @Override
        public void convert(BaseViewHolder helper, T item) {
            Intrinsics.checkNotNullParameter(helper, "helper");
            Intrinsics.checkNotNullParameter(item, "item");
        }
    }

    public final Set<YYDSAdBean> adItems;

    /**
     * Returning 0 here would send a data item to AdProvider.
     */
    abstract public int getDataItemType(Object item);

    public YYDSAdMultiAdapter() {
        super(null);
        // Registered in the constructor so that type 0 resolves before any row is bound.
        addItemProvider(new AdProvider<>());
        adItems = new LinkedHashSet<>();
    }

    @Override
    public int getItemType(List<? extends T> data, int position) {
        Intrinsics.checkNotNullParameter(data, "data");
        // position must be a valid index into data, otherwise get throws
        // IndexOutOfBoundsException.
        final T item = data.get(position);
        // Ads are matched first, so getDataItemType never receives a YYDSAdBean.
        if (item instanceof YYDSAdBean) {
            return 0;
        }
        return getDataItemType(item);
    }

    public final void clearAds() {
        for (YYDSAdBean adItem : this.adItems) {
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
        clearAds();
    }
}
