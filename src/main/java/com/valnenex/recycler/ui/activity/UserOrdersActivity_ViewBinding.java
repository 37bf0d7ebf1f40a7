/*
 * Looks up the back row, the order list and the empty-order text in the activity's view tree and
 * stores them in the activity's fields, with a debounced tap handler on the back row. unbind()
 * reverses this once: it drops the target, nulls the fields and detaches the listener, and a
 * second call throws.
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
 * Binds UserOrdersActivity's views by id and sends taps on ll_back to onViewClicked. Hand-written
 * in the form butterknife-compiler 8.8.1 generates; ButterKnife.bind finds it by name.
 */
public class UserOrdersActivity_ViewBinding implements Unbinder {
  private UserOrdersActivity target;

  private View viewLlBack;

  @UiThread
  public UserOrdersActivity_ViewBinding(UserOrdersActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOrdersActivity_ViewBinding(final UserOrdersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, if ll_back is
    // absent under source.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.xrUserOrders = Utils.findRequiredViewAsType(source, R.id.xr_user_orders, "field 'xrUserOrders'", XRecyclerView.class);
    target.tvNoOrder = Utils.findRequiredViewAsType(source, R.id.tv_no_order, "field 'tvNoOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOrdersActivity target = this.target;
    // Clearing this.target first makes any second unbind() fail here instead of touching the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.xrUserOrders = null;
    target.tvNoOrder = null;

    // The listener captures the activity through the final target, so removing it drops that
    // reference.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
