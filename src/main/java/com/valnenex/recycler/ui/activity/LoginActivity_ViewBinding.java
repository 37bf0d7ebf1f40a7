/*
 * Binds seven of LoginActivity's views from a root view into its fields. It attaches debounced
 * listeners to the login button, the register and reset links and both social icons, and all of
 * them call the same onViewClicked. Construction must come after the layout is set. unbind
 * reverses both steps once and throws if it is called again.
 */
package com.valnenex.recycler.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnenex.recycler.R;

/**
 * Binds LoginActivity's views by id and sends taps on its 5 clickable views to onViewClicked.
 * Hand-written in the form butterknife-compiler 8.8.1 generates; ButterKnife.bind finds it by
 * name.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this field and unbind clears it; a null value means the bindings are
   * already gone.
   */
  private LoginActivity target;

  private View viewBtnLogin;

  private View viewTvToRegist;

  private View viewTvResetPwd;

  private View viewIvWechatLogin;

  private View viewIvQqLogin;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the search root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The two text fields get no listener, so no view reference is kept for them.
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // Lookups run in field order; if one throws, the fields set before it stay assigned.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    // The anonymous listener captures target, which is why the constructor parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_regist, "field 'tvToRegist' and method 'onViewClicked'");
    target.tvToRegist = Utils.castView(view, R.id.tv_to_regist, "field 'tvToRegist'", TextView.class);
    viewTvToRegist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_pwd, "field 'tvResetPwd' and method 'onViewClicked'");
    target.tvResetPwd = Utils.castView(view, R.id.tv_reset_pwd, "field 'tvResetPwd'", TextView.class);
    viewTvResetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike LoginActivity3, the social icons here share onViewClicked with the other buttons, so
    // that method must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "field 'ivWechatLogin' and method 'onViewClicked'");
    target.ivWechatLogin = Utils.castView(view, R.id.iv_wechat_login, "field 'ivWechatLogin'", ImageView.class);
    viewIvWechatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "field 'ivQqLogin' and method 'onViewClicked'");
    target.ivQqLogin = Utils.castView(view, R.id.iv_qq_login, "field 'ivQqLogin'", ImageView.class);
    viewIvQqLogin = view;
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
    LoginActivity target = this.target;
    // Calling unbind twice throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNum = null;
    target.etPwd = null;
    target.btnLogin = null;
    target.tvToRegist = null;
    target.tvResetPwd = null;
    target.ivWechatLogin = null;
    target.ivQqLogin = null;

    // Removing each listener drops the view's link back to the activity, which the listener holds
    // through the captured target.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvToRegist.setOnClickListener(null);
    viewTvToRegist = null;
    viewTvResetPwd.setOnClickListener(null);
    viewTvResetPwd = null;
    viewIvWechatLogin.setOnClickListener(null);
    viewIvWechatLogin = null;
    viewIvQqLogin.setOnClickListener(null);
    viewIvQqLogin = null;
  }
}
