/*
 * Binds thirteen of UserWalletActivity's views by id, from the back row through the money,
 * integral and ali-number views, into the activity's fields. Five of them, the back row and four
 * text buttons, get debounced listeners that all call onViewClicked with the tapped view. unbind()
 * nulls every field, removes the five listeners and can run only once.
 */
package com.valnenex.recycler.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnenex.recycler.R;

/**
 * Binds UserWalletActivity's views by id and sends taps on its 5 clickable views to onViewClicked.
 * Hand-written in the form butterknife-compiler 8.8.1 generates; ButterKnife.bind finds it by
 * name.
 */
public class UserWalletActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); the null test there detects a repeated call.
   */
  private UserWalletActivity target;

  /**
   * The five view fields keep the clickable views so unbind() can reach them after the activity's
   * fields are nulled.
   */
  private View viewLlBack;

  private View viewTvGetSome;

  private View viewTvMyWallet;

  private View viewTvBindAli;

  private View viewTvUnbindAli;

  @UiThread
  public UserWalletActivity_ViewBinding(UserWalletActivity target) {
    // Searches from the decor view, so it requires setContentView to have run; otherwise the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserWalletActivity_ViewBinding(final UserWalletActivity target, View source) {
    this.target = target;

    View view;
    // The view variable is reused for each clickable id: found, cast into the activity's field,
    // saved for unbind(), then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_get_some is a TextView button sharing the same onViewClicked as the back row.
    view = Utils.findRequiredView(source, R.id.tv_get_some, "field 'tvGetSome' and method 'onViewClicked'");
    target.tvGetSome = Utils.castView(view, R.id.tv_get_some, "field 'tvGetSome'", TextView.class);
    viewTvGetSome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvForzenMoney, tvUseableMoney and tvTotalMoney get fields but no handler.
    target.tvForzenMoney = Utils.findRequiredViewAsType(source, R.id.tv_forzen_money, "field 'tvForzenMoney'", TextView.class);
    target.tvUseableMoney = Utils.findRequiredViewAsType(source, R.id.tv_useable_money, "field 'tvUseableMoney'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_wallet, "field 'tvMyWallet' and method 'onViewClicked'");
    target.tvMyWallet = Utils.castView(view, R.id.tv_my_wallet, "field 'tvMyWallet'", TextView.class);
    viewTvMyWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvAliNum = Utils.findRequiredViewAsType(source, R.id.tv_ali_num, "field 'tvAliNum'", TextView.class);
    // Both llHaveAliNum and llNoAliNum must exist in the layout at once, since each lookup is
    // required.
    target.llHaveAliNum = Utils.findRequiredViewAsType(source, R.id.ll_have_ali_num, "field 'llHaveAliNum'", LinearLayout.class);
    // etAliNum is cast to EditText; castView throws if the view under et_ali_num is another class.
    target.etAliNum = Utils.findRequiredViewAsType(source, R.id.et_ali_num, "field 'etAliNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_ali, "field 'tvBindAli' and method 'onViewClicked'");
    target.tvBindAli = Utils.castView(view, R.id.tv_bind_ali, "field 'tvBindAli'", TextView.class);
    viewTvBindAli = view;
    // Each listener is its own DebouncingOnClickListener instance, but all five forward to one
    // method, which must branch on p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNoAliNum = Utils.findRequiredViewAsType(source, R.id.ll_no_ali_num, "field 'llNoAliNum'", LinearLayout.class);
    // tv_unbind_ali is the last view found; a missing id anywhere above stops the constructor
    // before it is reached.
    view = Utils.findRequiredView(source, R.id.tv_unbind_ali, "field 'tvUnbindAli' and method 'onViewClicked'");
    target.tvUnbindAli = Utils.castView(view, R.id.tv_unbind_ali, "field 'tvUnbindAli'", TextView.class);
    viewTvUnbindAli = view;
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
    UserWalletActivity target = this.target;
    // Throws on a second call, because the first sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fields are nulled, in the order the constructor set them.
    target.llBack = null;
    target.tvGetSome = null;
    target.tvForzenMoney = null;
    target.tvUseableMoney = null;
    target.tvTotalMoney = null;
    target.tvMyWallet = null;
    target.tvIntegral = null;
    target.tvAliNum = null;
    target.llHaveAliNum = null;
    target.etAliNum = null;
    target.tvBindAli = null;
    target.llNoAliNum = null;
    target.tvUnbindAli = null;

    // Each anonymous listener captured the final target, so removing all five drops those
    // references.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvGetSome.setOnClickListener(null);
    viewTvGetSome = null;
    viewTvMyWallet.setOnClickListener(null);
    viewTvMyWallet = null;
    viewTvBindAli.setOnClickListener(null);
    viewTvBindAli = null;
    viewTvUnbindAli.setOnClickListener(null);
    viewTvUnbindAli = null;
  }
}
