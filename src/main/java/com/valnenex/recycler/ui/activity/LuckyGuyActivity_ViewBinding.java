/*
 * Binds eleven LuckyGuyActivity views from a root view. The back area, tv_user_get and the start
 * button get debounced listeners that call onViewClicked; the wheel view, six images and the
 * integral text are only stored. unbind clears the eleven fields and the three listeners, and it
 * refuses to run twice.
 */
package com.valnenex.recycler.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnenex.recycler.R;
import com.valnenex.recycler.view.Wheel.WheelSurfView;

/**
 * Binds LuckyGuyActivity's views by id and sends taps on its 3 clickable views to onViewClicked.
 * Hand-written in the form butterknife-compiler 8.8.1 generates; ButterKnife.bind finds it by
 * name.
 */
public class LuckyGuyActivity_ViewBinding implements Unbinder {
  private LuckyGuyActivity target;

  /**
   * Kept only so that unbind can detach the listener set on the back area.
   */
  private View viewLlBack;

  private View viewTvUserGet;

  private View viewBtnStart;

  @UiThread
  public LuckyGuyActivity_ViewBinding(LuckyGuyActivity target) {
    // Views are resolved against the whole window, so call this after the layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckyGuyActivity_ViewBinding(final LuckyGuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and castView throws it
    // when the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // The listener ignores a tap while an earlier debounced click's re-enable post is still
    // pending, and this applies across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_get, "field 'tvUserGet' and method 'onViewClicked'");
    target.tvUserGet = Utils.castView(view, R.id.tv_user_get, "field 'tvUserGet'", TextView.class);
    viewTvUserGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The display-only views from here on need no view* field because they have no listener to
    // remove later.
    target.wheelSurfView = Utils.findRequiredViewAsType(source, R.id.wheelSurfView, "field 'wheelSurfView'", WheelSurfView.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    viewBtnStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six image fields are bound one at a time; a missing id among iv_1 to iv_6 throws and
    // leaves the earlier fields assigned.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'iv6'", ImageView.class);
    target.tvTotalIntegral = Utils.findRequiredViewAsType(source, R.id.tv_total_integral, "field 'tvTotalIntegral'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyGuyActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvUserGet = null;
    target.wheelSurfView = null;
    target.btnStart = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.tvTotalIntegral = null;

    // Removing the listeners matters because each one holds the activity through the captured
    // target.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvUserGet.setOnClickListener(null);
    viewTvUserGet = null;
    viewBtnStart.setOnClickListener(null);
    viewBtnStart = null;
  }
}
