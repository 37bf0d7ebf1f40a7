/*
 * Binds eleven PerfectExpressActivity views from a root view into its fields. The back area,
 * tv_select_post and btn_check get debounced listeners that call onViewClicked with the tapped
 * view. The rest, including the edit text, the two LinearLayout sections and the XRecyclerView,
 * are only stored. unbind undoes both in one pass and throws if it is called again.
 */
package com.valnenex.recycler.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valnenex.recycler.R;

/**
 * Binds PerfectExpressActivity's views by id and sends taps on its 3 clickable views to
 * onViewClicked. Hand-written in the form butterknife-compiler 8.8.1 generates; ButterKnife.bind
 * finds it by name.
 */
public class PerfectExpressActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this first, so a second call sees null and throws.
   */
  private PerfectExpressActivity target;

  /**
   * The three view* fields exist only so that unbind can reach the clicked views and drop their
   * listeners.
   */
  private View viewLlBack;

  private View viewTvSelectPost;

  private View viewBtnCheck;

  @UiThread
  public PerfectExpressActivity_ViewBinding(PerfectExpressActivity target) {
    // The decor view is used as the root, so the layout must be set first or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectExpressActivity_ViewBinding(final PerfectExpressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not found, and castView throws
    // it when the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // All debounced listeners share one flag, so a tap right after another tap on any bound view
    // can be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvPhoneName = Utils.findRequiredViewAsType(source, R.id.tv_phone_name, "field 'tvPhoneName'", TextView.class);
    target.tvPhonePrice = Utils.findRequiredViewAsType(source, R.id.tv_phone_price, "field 'tvPhonePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_post, "field 'tvSelectPost' and method 'onViewClicked'");
    target.tvSelectPost = Utils.castView(view, R.id.tv_select_post, "field 'tvSelectPost'", TextView.class);
    viewTvSelectPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPostNum = Utils.findRequiredViewAsType(source, R.id.et_post_num, "field 'etPostNum'", EditText.class);
    // btn_check goes to the same onViewClicked as the other two views, so that method must branch
    // on the view's id.
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'btnCheck' and method 'onViewClicked'");
    target.btnCheck = Utils.castView(view, R.id.btn_check, "field 'btnCheck'", Button.class);
    viewBtnCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four are plain lookups; a missing one throws after all the earlier fields have
    // already been set.
    target.llNoPost = Utils.findRequiredViewAsType(source, R.id.ll_no_post, "field 'llNoPost'", LinearLayout.class);
    target.tvNoInfo = Utils.findRequiredViewAsType(source, R.id.tv_no_info, "field 'tvNoInfo'", TextView.class);
    target.xrPostInfo = Utils.findRequiredViewAsType(source, R.id.xr_post_info, "field 'xrPostInfo'", XRecyclerView.class);
    target.llHavePost = Utils.findRequiredViewAsType(source, R.id.ll_have_post, "field 'llHavePost'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectExpressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.ivPhoto = null;
    target.tvPhoneName = null;
    target.tvPhonePrice = null;
    target.tvSelectPost = null;
    target.etPostNum = null;
    target.btnCheck = null;
    target.llNoPost = null;
    target.tvNoInfo = null;
    target.xrPostInfo = null;
    target.llHavePost = null;

    // Each listener holds the activity through the captured target, so removing it drops that
    // link.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvSelectPost.setOnClickListener(null);
    viewTvSelectPost = null;
    viewBtnCheck.setOnClickListener(null);
    viewBtnCheck = null;
  }
}
