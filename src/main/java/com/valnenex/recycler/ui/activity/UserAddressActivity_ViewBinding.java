/*
 * Binds the user address screen. It finds nine views: the back row, the add-address row, an
 * empty-state row, name, phone and address labels, the address container, an address detail label
 * and a delete label. Three of them (back, add address and delete) forward the tapped view to
 * onViewClicked(View). The six display views are only looked up and cast. unbind nulls all nine
 * fields of the activity and removes the three listeners, and it may run only once.
 */
package com.valnenex.recycler.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnenex.recycler.R;

/**
 * Binds UserAddressActivity's views by id and sends taps on its 3 clickable views to
 * onViewClicked. Hand-written in the form butterknife-compiler 8.8.1 generates; ButterKnife.bind
 * finds it by name.
 */
public class UserAddressActivity_ViewBinding implements Unbinder {
  private UserAddressActivity target;

  /**
   * This and the two fields below hold the clickable views so unbind can reach them again.
   */
  private View viewLlBack;

  private View viewLlAddAddress;

  private View viewTvDelete;

  @UiThread
  public UserAddressActivity_ViewBinding(UserAddressActivity target) {
    // Uses the decor view as the root for every lookup, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAddressActivity_ViewBinding(final UserAddressActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, or the view is not a LinearLayout, this throws IllegalStateException
    // with this description.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // The debouncing listener ignores taps that come before clicks are re-enabled on the main
    // thread after a handled tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back row, the add-address row and the delete label all call this handler with the
        // tapped view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'onViewClicked'");
    target.llAddAddress = Utils.castView(view, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
    viewLlAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six views take no listener, so each one is found and cast in a single call.
    target.llNoAddress = Utils.findRequiredViewAsType(source, R.id.ll_no_address, "field 'llNoAddress'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // castView here requires a RelativeLayout; any other type at rl_address throws.
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    // tv_delete is looked up last, so a failure here leaves all the fields above already assigned
    // to the activity.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAddressActivity target = this.target;
    // A repeated unbind throws here, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.llAddAddress = null;
    target.llNoAddress = null;
    target.tvUserName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rlAddress = null;
    target.tvAddressDetail = null;
    target.tvDelete = null;

    // Removing the three listeners drops their captured reference to the activity.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlAddAddress.setOnClickListener(null);
    viewLlAddAddress = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
  }
}
