/*
 * Binds the user profile screen. It finds ten views: the back row, the avatar image, four
 * RelativeLayout rows (head icon, nickname, sex and phone), the labels showing nickname, sex and
 * phone, and a promotion code label. The back row and the four rows forward the tapped view to
 * onViewClicked(View). The labels and the avatar are only looked up and cast. unbind nulls all ten
 * fields and removes the five listeners, and it cannot be called a second time.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds UserInfoActivity's views by id and sends taps on its 5 clickable views to onViewClicked.
 * Hand-written in the form butterknife-compiler 8.8.1 generates; ButterKnife.bind finds it by
 * name.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * These five fields map one to one to the clickable views and are used only by unbind.
   */
  private View viewLlBack;

  private View viewRlUserHeadIcon;

  private View viewRlUserNickname;

  private View viewRlUserSex;

  private View viewRlUserPhone;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Lookups start at the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and castView fails when the view is not a
    // LinearLayout. Both throw IllegalStateException quoting this text.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // Debounced: once a tap is handled, taps that come before the main thread re-enables clicks
    // are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call this one handler, which receives the tapped view.
        target.onViewClicked(p0);
      }
    });
    // castView requires the CircleImageView type here, so an ImageView of another class at this id
    // throws.
    target.civHeadIcon = Utils.findRequiredViewAsType(source, R.id.civ_head_icon, "field 'civHeadIcon'", CircleImageView.class);
    // The row around the avatar is what takes the tap, not the avatar image itself.
    view = Utils.findRequiredView(source, R.id.rl_user_head_icon, "field 'rlUserHeadIcon' and method 'onViewClicked'");
    target.rlUserHeadIcon = Utils.castView(view, R.id.rl_user_head_icon, "field 'rlUserHeadIcon'", RelativeLayout.class);
    viewRlUserHeadIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    // Each clickable row is bound right after the label it holds, and the same pattern repeats for
    // sex and phone.
    view = Utils.findRequiredView(source, R.id.rl_user_nickname, "field 'rlUserNickname' and method 'onViewClicked'");
    target.rlUserNickname = Utils.castView(view, R.id.rl_user_nickname, "field 'rlUserNickname'", RelativeLayout.class);
    viewRlUserNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_sex, "field 'rlUserSex' and method 'onViewClicked'");
    target.rlUserSex = Utils.castView(view, R.id.rl_user_sex, "field 'rlUserSex'", RelativeLayout.class);
    viewRlUserSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_phone, "field 'rlUserPhone' and method 'onViewClicked'");
    target.rlUserPhone = Utils.castView(view, R.id.rl_user_phone, "field 'rlUserPhone'", RelativeLayout.class);
    viewRlUserPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_promotion_code is display-only and is looked up last.
    target.tvPromotionCode = Utils.findRequiredViewAsType(source, R.id.tv_promotion_code, "field 'tvPromotionCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // target is null after the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten activity fields are cleared before any listener is removed.
    target.llBack = null;
    target.civHeadIcon = null;
    target.rlUserHeadIcon = null;
    target.tvNickname = null;
    target.rlUserNickname = null;
    target.tvSex = null;
    target.rlUserSex = null;
    target.tvUserPhone = null;
    target.rlUserPhone = null;
    target.tvPromotionCode = null;

    // Each of the five listeners holds the activity through the captured constructor parameter, so
    // each one is detached.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewRlUserHeadIcon.setOnClickListener(null);
    viewRlUserHeadIcon = null;
    viewRlUserNickname.setOnClickListener(null);
    viewRlUserNickname = null;
    viewRlUserSex.setOnClickListener(null);
    viewRlUserSex = null;
    viewRlUserPhone.setOnClickListener(null);
    viewRlUserPhone = null;
  }
}
