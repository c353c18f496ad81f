/*
 * Base for result screens: after the parent's immediate data load it calls the subclass's
 * getResultHelper and discards the returned ScanMarker.
 */
package com.zalsarix.server.ctselves.function.base;

import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.common.base.YYDSBaseActivity;

import j.p.a.a.dialog.ContextViewModel;
import app.base.tag.ScanMarker;

public abstract class YYDSBaseResultActivity<T extends ContextViewModel, S extends ViewDataBinding> extends YYDSBaseActivity<T, S> {
    @Override
    public void loadDataAtOnce() {
        super.loadDataAtOnce();
        getResultHelper();
    }

    public abstract ScanMarker getResultHelper();
}
