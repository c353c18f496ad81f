/*
 * Recycler adapter for result-screen rows built on a multi-type base. Every data item maps to view
 * type 1, which ResultItemProvider draws from the icon, title, description and button-text
 * resource ids of a ResultItemBean. Taps on tv_clean are reported through the adapter's child
 * click mechanism, and that view also gets a TouchEffectListener. The lifecycle callbacks forward
 * to LifecycleObserverDefaults.
 */
package com.zalsarix.server.ctselves.function.result;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.common.base.YYDSAdMultiAdapter;

import app.result.bean.ResultItemBean;
import j.p.a.a.dialog.LifecycleObserverDefaults;
import lib.app.main.module.widget.TouchEffectListener;

public final class YYDSOptResultAdapter extends YYDSAdMultiAdapter<ResultItemBean> {

    /**
     * Draws type 1 rows with the yyds_app_adapter_function_result layout.
     */
    public static final class ResultItemProvider extends BaseItemProvider<ResultItemBean> {
        public void convert(BaseViewHolder baseViewHolder, ResultItemBean resultItemBean) {
            // Each value is a resource id, so the bean holds ids rather than text.
            baseViewHolder.setImageResource(R.id.iv_icon, resultItemBean.getLeftIconResId()).setText(R.id.tv_title, resultItemBean.getTitleResId()).setText(R.id.tv_des, resultItemBean.getDescResId()).setText(R.id.tv_clean, resultItemBean.getRightResId());
        }

        public void onViewHolderCreated(BaseViewHolder baseViewHolder, int i2) {
            super.onViewHolderCreated(baseViewHolder, i2);
            // Attached once per view holder when it is created, not on every bind.
            baseViewHolder.getView(R.id.tv_clean).setOnTouchListener(new TouchEffectListener());
        }

        public int getItemViewType() {
            // Must match getDataItemType, or rows would find no provider.
            return 1;
        }

        public int getLayoutId() {
            return R.layout.yyds_app_adapter_function_result;
        }
    }

    public YYDSOptResultAdapter() {
        addItemProvider(new ResultItemProvider());
        // Registers tv_clean so its taps go to the adapter's child click listener instead of the
        // row click.
        addChildClickViewIds(R.id.tv_clean);
    }

    @Override // com.zalsarix.server.ctselves.common.base.YYDSAdMultiAdapter
    public int getDataItemType(Object obj) {
        // Returns 1 for every item, so all data rows use ResultItemProvider.
        return 1;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onLifecycleAny() {
        LifecycleObserverDefaults.defaultOnLifecycleAny(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onLifecycleCreate() {
        LifecycleObserverDefaults.defaultOnLifecycleCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onLifecyclePause() {
        LifecycleObserverDefaults.defaultOnLifecyclePause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onLifecycleResume() {
        LifecycleObserverDefaults.defaultOnLifecycleResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onLifecycleStart() {
        LifecycleObserverDefaults.defaultOnLifecycleStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onLifecycleStop() {
        LifecycleObserverDefaults.defaultOnLifecycleStop(this);
    }
}
