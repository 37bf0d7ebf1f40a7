/*
 * Links IndexFragment1's mRv and mRefreshLayout to the views with ids rv_data and rl_refresh under
 * the given root, and unbind sets both fields back to null.
 */
package com.valnenex.recycler.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.valnenex.recycler.R;

public class IndexFragment1_ViewBinding implements Unbinder {
    private IndexFragment1 target;

    @UiThread
    public IndexFragment1_ViewBinding(IndexFragment1 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in its message.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRv'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexFragment1 target = this.target;
        // A null target marks bindings already cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mRefreshLayout = null;
    }
}
