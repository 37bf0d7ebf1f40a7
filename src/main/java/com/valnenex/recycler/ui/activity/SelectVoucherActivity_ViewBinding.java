/*
 * Binds the voucher selection screen: the back row, a list of usable vouchers, the no-use label
 * and the no-data label. The back row and the no-use label are clickable, and both forward the
 * tapped view to onViewClicked(View). The two other views are only looked up and cast. unbind
 * undoes all of this in one call that cannot be repeated.
 */
package com.valnenex.recycler.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valnenex.recycler.R;

/**
 * Binds SelectVoucherActivity's views by id and sends taps on its 2 clickable views to
 * onViewClicked. Hand-written in the form butterknife-compiler 8.8.1 generates; ButterKnife.bind
 * finds it by name.
 */
public class SelectVoucherActivity_ViewBinding implements Unbinder {
  private SelectVoucherActivity target;

  /**
   * Kept with viewTvNoUse so unbind can reach both clickable views again.
   */
  private View viewLlBack;

  private View viewTvNoUse;

  @UiThread
  public SelectVoucherActivity_ViewBinding(SelectVoucherActivity target) {
    // The decor view is the root for all lookups below, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectVoucherActivity_ViewBinding(final SelectVoucherActivity target, View source) {
    this.target = target;

    View view;
    // Throws if ll_back is missing or is not a LinearLayout; the message quotes this string.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // Debounced: a tap that follows a handled one before the main thread re-enables clicks is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xrUseableVouchers = Utils.findRequiredViewAsType(source, R.id.xr_useable_vouchers, "field 'xrUseableVouchers'", XRecyclerView.class);
    // tv_no_use is a TextView used as a tap target, so it gets both a field and a listener.
    view = Utils.findRequiredView(source, R.id.tv_no_use, "field 'tvNoUse' and method 'onViewClicked'");
    target.tvNoUse = Utils.castView(view, R.id.tv_no_use, "field 'tvNoUse'", TextView.class);
    viewTvNoUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views reach this one handler, which receives the tapped view.
        target.onViewClicked(p0);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectVoucherActivity target = this.target;
    // Throws on a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.xrUseableVouchers = null;
    target.tvNoUse = null;
    target.tvNoData = null;

    // Clearing the listeners releases the activity they captured.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvNoUse.setOnClickListener(null);
    viewTvNoUse = null;
  }
}
