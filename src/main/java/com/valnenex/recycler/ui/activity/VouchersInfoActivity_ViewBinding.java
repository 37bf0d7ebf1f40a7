/*
 * Finds the back row, the XRecyclerView list and the no-info text under the given root and assigns
 * them to VouchersInfoActivity's fields, with a debounced back-row listener that calls the
 * no-argument onViewClicked. unbind() undoes the assignments and the listener, once.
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
 * Binds VouchersInfoActivity's views by id and sends taps on ll_back to onViewClicked.
 * Hand-written in the form butterknife-compiler 8.8.1 generates; ButterKnife.bind finds it by
 * name.
 */
public class VouchersInfoActivity_ViewBinding implements Unbinder {
  private VouchersInfoActivity target;

  private View viewLlBack;

  @UiThread
  public VouchersInfoActivity_ViewBinding(VouchersInfoActivity target) {
    // Delegates with the window's decor view as root, so the ids are found only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VouchersInfoActivity_ViewBinding(final VouchersInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView throws if ll_back is not a LinearLayout in the inflated layout.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.xrVouchersInfo = Utils.findRequiredViewAsType(source, R.id.xr_vouchers_info, "field 'xrVouchersInfo'", XRecyclerView.class);
    target.tvNoInfo = Utils.findRequiredViewAsType(source, R.id.tv_no_info, "field 'tvNoInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VouchersInfoActivity target = this.target;
    // A null target means unbind() already ran, so this throws rather than clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.xrVouchersInfo = null;
    target.tvNoInfo = null;

    // Detaching the listener releases the activity it captured.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
