/*
 * Binds IndexFragment's four @BindView fields to views under the fragment's root and routes clicks
 * on iv_message_float to its onViewClicked method. The constructor does every lookup and the
 * wiring. unbind reverses them by nulling the fields and removing the click listener, and it can
 * succeed only once.
 */
package com.valnenex.recycler.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.valnenex.recycler.R;

public class IndexFragment_ViewBinding implements Unbinder {
    private IndexFragment target;

    private View ivMessageFloatView;

    @UiThread
    public IndexFragment_ViewBinding(final IndexFragment target, View source) {
        this.target = target;

        target.mRvIndex = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'mRvIndex'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bga_rf, "field 'mRefreshLayout'", BGARefreshLayout.class);
        // The float icon is looked up as a plain View first so the same view serves both the field
        // and the click listener.
        View view = Utils.findRequiredView(source, R.id.iv_message_float, "field 'ivMessageFloat' and method 'onViewClicked'");
        target.ivMessageFloat = Utils.castView(view, R.id.iv_message_float, "field 'ivMessageFloat'", ImageView.class);
        // Held here because unbind must still reach the view after target's field has been nulled.
        ivMessageFloatView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rlIndexTopFloat = Utils.findRequiredViewAsType(source, R.id.rl_index_top_float, "field 'rlIndexTopFloat'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvIndex = null;
        target.mRefreshLayout = null;
        target.ivMessageFloat = null;
        target.rlIndexTopFloat = null;

        // Removing the listener stops the view from keeping a reference to the fragment after
        // unbind.
        ivMessageFloatView.setOnClickListener(null);
        ivMessageFloatView = null;
    }
}
