/*
 * Binds five MainActivity views from a root view into the activity's fields: the FrameLayout, the
 * NestRadioGroup and three radio buttons. unbind clears them again.
 */
package com.valnenex.recycler.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnenex.recycler.R;
import com.valnenex.recycler.view.NestRadioGroup;

/**
 * Binds MainActivity's views by id. Hand-written in the form butterknife-compiler 8.8.1 generates;
 * ButterKnife.bind finds it by name.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * This field is null after unbind, which makes a second unbind throw.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The views are looked up under the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has the wrong
    // type.
    target.mainFrameLayout = Utils.findRequiredViewAsType(source, R.id.main_FrameLayout, "field 'mainFrameLayout'", FrameLayout.class);
    target.nestRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_NestRadioGroup, "field 'nestRadioGroup'", NestRadioGroup.class);
    target.rbIndex = Utils.findRequiredViewAsType(source, R.id.rb_index, "field 'rbIndex'", RadioButton.class);
    target.rbType = Utils.findRequiredViewAsType(source, R.id.rb_type, "field 'rbType'", RadioButton.class);
    target.rbMe = Utils.findRequiredViewAsType(source, R.id.rb_me, "field 'rbMe'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // No listeners were attached, so unbind only has to null the fields.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainFrameLayout = null;
    target.nestRadioGroup = null;
    target.rbIndex = null;
    target.rbType = null;
    target.rbMe = null;
  }
}
