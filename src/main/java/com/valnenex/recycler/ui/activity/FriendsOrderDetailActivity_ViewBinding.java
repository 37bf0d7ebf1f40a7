/*
 * Wires the friend's order detail screen. It finds 13 views: a CircleImageView avatar, name and
 * date labels, the phone name and price labels, order number and date, a photo, post type and
 * detail labels, and two clickable views. It stores each in the activity's fields. Taps on
 * ll_back, tv_final_price and ll_post_detail go to onViewClicked(View), where the passed view
 * tells them apart. unbind is valid once: it nulls all 13 fields and detaches the three listeners.
 */
package com.valnenex.recycler.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnenex.recycler.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds FriendsOrderDetailActivity's views by id and sends taps on its 3 clickable views to
 * onViewClicked. Hand-written in the form butterknife-compiler 8.8.1 generates; ButterKnife.bind
 * finds it by name.
 */
public class FriendsOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses null to reject a second call.
   */
  private FriendsOrderDetailActivity target;

  /**
   * The three view* fields keep the clickable views so their listeners can be removed after the
   * activity's fields are cleared.
   */
  private View viewLlBack;

  private View viewTvFinalPrice;

  private View viewLlPostDetail;

  @UiThread
  public FriendsOrderDetailActivity_ViewBinding(FriendsOrderDetailActivity target) {
    // Lookups use the decor view, so this must run after setContentView, or the first required
    // lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendsOrderDetailActivity_ViewBinding(final FriendsOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Fetched untyped and cast separately, so the listener goes on the same reference unbind later
    // clears; a type mismatch throws, naming the field.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // A second debounced tap is dropped until a runnable posted to the tapped view re-enables it,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The avatar is cast to CircleImageView from the circleimageview library, so the layout must
    // declare that class at this id or the cast throws.
    target.civHeadIcon = Utils.findRequiredViewAsType(source, R.id.civ_head_icon, "field 'civHeadIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvPhoneName = Utils.findRequiredViewAsType(source, R.id.tv_phone_name, "field 'tvPhoneName'", TextView.class);
    target.tvInitialPrice = Utils.findRequiredViewAsType(source, R.id.tv_initial_price, "field 'tvInitialPrice'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_order_create_date, "field 'tvOrderCreateDate'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    // tvFinalPrice is a TextView yet has a click listener, so taps on the final price reach
    // onViewClicked like the back button does.
    view = Utils.findRequiredView(source, R.id.tv_final_price, "field 'tvFinalPrice' and method 'onViewClicked'");
    target.tvFinalPrice = Utils.castView(view, R.id.tv_final_price, "field 'tvFinalPrice'", TextView.class);
    viewTvFinalPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPostType and tvPostDetail are plain labels, while their container llPostDetail below
    // carries the listener.
    target.tvPostType = Utils.findRequiredViewAsType(source, R.id.tv_post_type, "field 'tvPostType'", TextView.class);
    target.tvPostDetail = Utils.findRequiredViewAsType(source, R.id.tv_post_detail, "field 'tvPostDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_post_detail, "field 'llPostDetail' and method 'onViewClicked'");
    target.llPostDetail = Utils.castView(view, R.id.ll_post_detail, "field 'llPostDetail'", LinearLayout.class);
    viewLlPostDetail = view;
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
    FriendsOrderDetailActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.civHeadIcon = null;
    target.tvName = null;
    target.tvCreateDate = null;
    target.tvPhoneName = null;
    target.tvInitialPrice = null;
    target.tvOrderNum = null;
    target.tvOrderCreateDate = null;
    target.ivPhoto = null;
    target.tvFinalPrice = null;
    target.tvPostType = null;
    target.tvPostDetail = null;
    target.llPostDetail = null;

    // Each listener captured the activity as a final local, so they are removed to keep the views
    // from keeping it reachable.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvFinalPrice.setOnClickListener(null);
    viewTvFinalPrice = null;
    viewLlPostDetail.setOnClickListener(null);
    viewLlPostDetail = null;
  }
}
