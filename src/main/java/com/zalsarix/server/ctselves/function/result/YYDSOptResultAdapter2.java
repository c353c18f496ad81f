/*
 * Result-row adapter on KBaseAdAdapter: convertItem binds the same icon, title, description and
 * button text as YYDSOptResultAdapter, using the same row layout from getAdLayoutId. The touch
 * effect on tv_clean is added only for view holders of type 2.
 */
package com.zalsarix.server.ctselves.function.result;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flashingandroid.server.ctslink.R;
import com.zalsarix.server.ctselves.common.base.KBaseAdAdapter;

import app.result.bean.ResultItemBean;
import j.p.a.a.dialog.LifecycleObserverDefaults;
import lib.app.main.module.widget.TouchEffectListener;

public final class YYDSOptResultAdapter2 extends KBaseAdAdapter<ResultItemBean> {
    public YYDSOptResultAdapter2() {
        // Taps on tv_clean are routed to the adapter's child click listener.
        addChildClickViewIds(R.id.tv_clean);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int i) {
        BaseViewHolder onCreateDefViewHolder = super.onCreateDefViewHolder(viewGroup, i);
        // Only holders of view type 2 get the listener; holders of other types created by the base
        // class are returned unchanged.
        if (i == 2) {
            onCreateDefViewHolder.getView(R.id.tv_clean).setOnTouchListener(new TouchEffectListener());
        }
        return onCreateDefViewHolder;
    }

    @Override
    public void convertItem(BaseViewHolder baseViewHolder, ResultItemBean resultItemBean) {
        // All four values are resource ids taken from the bean.
        baseViewHolder.setImageResource(R.id.iv_icon, resultItemBean.getLeftIconResId()).setText(R.id.tv_title, resultItemBean.getTitleResId()).setText(R.id.tv_des, resultItemBean.getDescResId()).setText(R.id.tv_clean, resultItemBean.getRightResId());
    }

    @Override
    public int getAdLayoutId() {
        // Same layout as the rows of YYDSOptResultAdapter.
        return R.layout.yyds_app_adapter_function_result;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onLifecycleAny() {
        // Each lifecycle callback forwards to the matching LifecycleObserverDefaults method when a
        // Lifecycle this adapter observes changes state.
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
