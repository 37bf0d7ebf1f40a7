/*
 * Connects IndexFragmentBga's mDataRv and mRefreshLayout to the views with ids
 * rv_recyclerview_data and rl_recyclerview_refresh under the given root, and unbind releases them.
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

public class IndexFragmentBga_ViewBinding implements Unbinder {
    private IndexFragmentBga target;

    @UiThread
    public IndexFragmentBga_ViewBinding(IndexFragmentBga target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view is not the expected type.
        target.mDataRv = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview_data, "field 'mDataRv'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_recyclerview_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexFragmentBga target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw instead of clearing the fields again.
        this.target = null;

        target.mDataRv = null;
        target.mRefreshLayout = null;
    }
}
