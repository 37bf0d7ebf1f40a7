/*
 * Finds twelve views in MineFragment's layout and assigns them to its fields; ten of them, the
 * rows and images the user taps, also get a debounced listener that passes the tapped view to
 * onViewClicked. Only tv_user_name and tv_voucher_num are bound without a handler. The ten
 * clickable views are kept in this object so unbind() can remove their listeners after it nulls
 * the fields, and a second unbind() throws.
 */
package com.valnenex.recycler.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnenex.recycler.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MineFragment's views by id and sends taps on its 10 clickable views to onViewClicked.
 * Hand-written in the form butterknife-compiler 8.8.1 generates; ButterKnife.bind finds it by
 * name.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null check there relies on that.
   */
  private MineFragment target;

  /**
   * Ten view fields follow, one per clickable view, used only for detaching listeners.
   */
  private View viewRlAddress;

  private View viewIvHeadIcon;

  private View viewTvWallet;

  private View viewTvVouchers;

  private View viewRlUserInfo;

  private View viewRlUserOrders;

  private View viewRlFriendsOrders;

  private View viewRlCustomerService;

  private View viewRlSettings;

  private View viewIvInviteFriends;

  /**
   * The caller passes the inflated fragment root; lookups search only below it.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with IllegalStateException if rl_address is not under source, so a
    // layout change that drops any of these ids breaks binding at creation.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    viewRlAddress = view;
    // DebouncingOnClickListener runs doClick only while enabled, then disables itself until a
    // re-enable it posts to the view has run, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_icon, "field 'ivHeadIcon' and method 'onViewClicked'");
    // The head icon is cast to the hdodenhof CircleImageView; castView throws if the layout holds
    // another class there.
    target.ivHeadIcon = Utils.castView(view, R.id.iv_head_icon, "field 'ivHeadIcon'", CircleImageView.class);
    viewIvHeadIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Name and voucher count are display-only here.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvVoucherNum = Utils.findRequiredViewAsType(source, R.id.tv_voucher_num, "field 'tvVoucherNum'", TextView.class);
    // The wallet and vouchers texts are clickable TextViews with the same handler as the rows.
    view = Utils.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet' and method 'onViewClicked'");
    target.tvWallet = Utils.castView(view, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    viewTvWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vouchers, "field 'tvVouchers' and method 'onViewClicked'");
    target.tvVouchers = Utils.castView(view, R.id.tv_vouchers, "field 'tvVouchers'", TextView.class);
    viewTvVouchers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here five RelativeLayout rows are bound in turn, each with its own listener instance.
    view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'rlUserInfo' and method 'onViewClicked'");
    target.rlUserInfo = Utils.castView(view, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    viewRlUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_orders, "field 'rlUserOrders' and method 'onViewClicked'");
    target.rlUserOrders = Utils.castView(view, R.id.rl_user_orders, "field 'rlUserOrders'", RelativeLayout.class);
    viewRlUserOrders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_friends_orders, "field 'rlFriendsOrders' and method 'onViewClicked'");
    target.rlFriendsOrders = Utils.castView(view, R.id.rl_friends_orders, "field 'rlFriendsOrders'", RelativeLayout.class);
    viewRlFriendsOrders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customer_service, "field 'rlCustomerService' and method 'onViewClicked'");
    target.rlCustomerService = Utils.castView(view, R.id.rl_customer_service, "field 'rlCustomerService'", RelativeLayout.class);
    viewRlCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_settings, "field 'rlSettings' and method 'onViewClicked'");
    target.rlSettings = Utils.castView(view, R.id.rl_settings, "field 'rlSettings'", RelativeLayout.class);
    viewRlSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The invite image is the last clickable view; fields listed after a throwing lookup would
    // stay unset.
    view = Utils.findRequiredView(source, R.id.iv_invite_friends, "field 'ivInviteFriends' and method 'onViewClicked'");
    target.ivInviteFriends = Utils.castView(view, R.id.iv_invite_friends, "field 'ivInviteFriends'", ImageView.class);
    viewIvInviteFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten handlers call the same onViewClicked, which must branch on the id of p0.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind() throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of the layout being torn down.
    target.rlAddress = null;
    target.ivHeadIcon = null;
    target.tvUserName = null;
    target.tvVoucherNum = null;
    target.tvWallet = null;
    target.tvVouchers = null;
    target.rlUserInfo = null;
    target.rlUserOrders = null;
    target.rlFriendsOrders = null;
    target.rlCustomerService = null;
    target.rlSettings = null;
    target.ivInviteFriends = null;

    // Listeners are removed in the order they were set; each held the fragment through the
    // captured target.
    viewRlAddress.setOnClickListener(null);
    viewRlAddress = null;
    viewIvHeadIcon.setOnClickListener(null);
    viewIvHeadIcon = null;
    viewTvWallet.setOnClickListener(null);
    viewTvWallet = null;
    viewTvVouchers.setOnClickListener(null);
    viewTvVouchers = null;
    viewRlUserInfo.setOnClickListener(null);
    viewRlUserInfo = null;
    viewRlUserOrders.setOnClickListener(null);
    viewRlUserOrders = null;
    viewRlFriendsOrders.setOnClickListener(null);
    viewRlFriendsOrders = null;
    viewRlCustomerService.setOnClickListener(null);
    viewRlCustomerService = null;
    viewRlSettings.setOnClickListener(null);
    viewRlSettings = null;
    viewIvInviteFriends.setOnClickListener(null);
    viewIvInviteFriends = null;
  }
}
