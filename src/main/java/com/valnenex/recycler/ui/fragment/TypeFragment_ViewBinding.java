/*
 * Connects TypeFragment's annotated fields to views in its layout and sends clicks on the search,
 * phone and tablet views to onViewClicked. The constructor looks up each required view, casting it
 * where a type is needed. It attaches a debouncing click listener to the three clickable views and
 * keeps references to them. unbind clears the fragment's fields and detaches those listeners, and
 * it may run only once.
 */
package com.valnenex.recycler.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnenex.recycler.R;

public class TypeFragment_ViewBinding implements Unbinder {
  private TypeFragment target;

  /**
   * References to the three clickable views, kept so unbind can remove their listeners.
   */
  private View view2131689932;

  private View view2131689933;

  private View view2131689931;

  @UiThread
  public TypeFragment_ViewBinding(final TypeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_phone_type, "field 'tvPhoneType' and method 'onViewClicked'");
    target.tvPhoneType = Utils.castView(view, R.id.tv_phone_type, "field 'tvPhoneType'", TextView.class);
    view2131689932 = view;
    // DebouncingOnClickListener ignores a further click that arrives before the first one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tablet_type, "field 'tvTabletType' and method 'onViewClicked'");
    target.tvTabletType = Utils.castView(view, R.id.tv_tablet_type, "field 'tvTabletType'", TextView.class);
    view2131689933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vUnderlinePhone = Utils.findRequiredView(source, R.id.v_underline_phone, "field 'vUnderlinePhone'");
    target.vUnderlineTablet = Utils.findRequiredView(source, R.id.v_underline_tablet, "field 'vUnderlineTablet'");
    target.llGoodsClassRoot = Utils.findRequiredViewAsType(source, R.id.ll_goodsClassRoot, "field 'llGoodsClassRoot'", LinearLayout.class);
    target.svGoodsClassRoot = Utils.findRequiredViewAsType(source, R.id.sv_goodsClassRoot, "field 'svGoodsClassRoot'", ScrollView.class);
    target.gvBrand = Utils.findRequiredViewAsType(source, R.id.gv_brand, "field 'gvBrand'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_type_search, "field 'tvTypeSearch' and method 'onViewClicked'");
    target.tvTypeSearch = Utils.castView(view, R.id.tv_type_search, "field 'tvTypeSearch'", TextView.class);
    view2131689931 = view;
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
    TypeFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneType = null;
    target.tvTabletType = null;
    target.vUnderlinePhone = null;
    target.vUnderlineTablet = null;
    target.llGoodsClassRoot = null;
    target.svGoodsClassRoot = null;
    target.gvBrand = null;
    target.tvTypeSearch = null;

    // Removing the listeners stops the views from keeping the fragment reachable through them.
    view2131689932.setOnClickListener(null);
    view2131689932 = null;
    view2131689933.setOnClickListener(null);
    view2131689933 = null;
    view2131689931.setOnClickListener(null);
    view2131689931 = null;
  }
}
