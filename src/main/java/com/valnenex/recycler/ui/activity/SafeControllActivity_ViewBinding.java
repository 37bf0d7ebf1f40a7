/*
 * Binds the three rows of the security settings screen: the back row, the change-phone row and the
 * change-password row. Each row is a LinearLayout and each one forwards taps, with the tapped
 * view, to the activity's onViewClicked(View). Every bound view is clickable, so the class keeps
 * one field per view and unbind clears the activity's fields and all three listeners, once.
 */
package com.valnenex.recycler.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnenex.recycler.R;

/**
 * Binds SafeControllActivity's views by id and sends taps on its 3 clickable views to
 * onViewClicked. Hand-written in the form butterknife-compiler 8.8.1 generates; ButterKnife.bind
 * finds it by name.
 */
public class SafeControllActivity_ViewBinding implements Unbinder {
  private SafeControllActivity target;

  /**
   * With the two fields below, these hold the same views as the activity's fields, so unbind can
   * remove listeners even after the activity's references are nulled.
   */
  private View viewLlBack;

  private View viewLlChangePhone;

  private View viewLlChangePwd;

  @UiThread
  public SafeControllActivity_ViewBinding(SafeControllActivity target) {
    // The decor view is the root searched for ids, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeControllActivity_ViewBinding(final SafeControllActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if ll_back is missing or is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // The debouncing listener ignores a second tap that arrives before clicks are re-enabled on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows reach this same handler; the tapped row arrives as p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_phone, "field 'llChangePhone' and method 'onViewClicked'");
    target.llChangePhone = Utils.castView(view, R.id.ll_change_phone, "field 'llChangePhone'", LinearLayout.class);
    viewLlChangePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_pwd, "field 'llChangePwd' and method 'onViewClicked'");
    target.llChangePwd = Utils.castView(view, R.id.ll_change_pwd, "field 'llChangePwd'", LinearLayout.class);
    viewLlChangePwd = view;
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
    SafeControllActivity target = this.target;
    // Calling unbind twice throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.llChangePhone = null;
    target.llChangePwd = null;

    // Detaching each listener drops the references it holds to the activity.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlChangePhone.setOnClickListener(null);
    viewLlChangePhone = null;
    viewLlChangePwd.setOnClickListener(null);
    viewLlChangePwd = null;
  }
}
