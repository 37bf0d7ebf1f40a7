/*
 * Binds the seven views of the password reset screen to the activity's fields. Four of them (the
 * back row, the visibility icon, the SMS code button and the reset button) forward taps with the
 * tapped view to onViewClicked(View). The constructor must run once the layout is inflated. unbind
 * reverses the work exactly once: it nulls the activity's fields and then removes the four
 * listeners through the views held here.
 */
package com.valnenex.recycler.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnenex.recycler.R;

/**
 * Binds ResetPwdActivity's views by id and sends taps on its 4 clickable views to onViewClicked.
 * Hand-written in the form butterknife-compiler 8.8.1 generates; ButterKnife.bind finds it by
 * name.
 */
public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  /**
   * This field and the three after it exist only to reach the clickable views again in unbind.
   */
  private View viewLlBack;

  private View viewIvVisibile;

  private View viewBtnGetSmsCode;

  private View viewBtnResetPwd;

  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    // The decor view holds the whole inflated window, so ids are looked up across the full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Fails with IllegalStateException, quoting this string, when ll_back is missing or is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // Debounced: after one tap is handled, taps that come before the main thread re-enables clicks
    // are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped; the activity receives it unchanged.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_visibile, "field 'ivVisibile' and method 'onViewClicked'");
    target.ivVisibile = Utils.castView(view, R.id.iv_visibile, "field 'ivVisibile'", ImageView.class);
    viewIvVisibile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_sms_code, "field 'btnGetSmsCode' and method 'onViewClicked'");
    target.btnGetSmsCode = Utils.castView(view, R.id.btn_get_sms_code, "field 'btnGetSmsCode'", Button.class);
    viewBtnGetSmsCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_reset_pwd, "field 'btnResetPwd' and method 'onViewClicked'");
    target.btnResetPwd = Utils.castView(view, R.id.btn_reset_pwd, "field 'btnResetPwd'", Button.class);
    viewBtnResetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_pwd is looked up after the reset button, so if both are missing the error names the
    // button.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPwdActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.ivVisibile = null;
    target.etPhoneNum = null;
    target.btnGetSmsCode = null;
    target.etSmsCode = null;
    target.btnResetPwd = null;
    target.etPwd = null;

    // Listeners are removed after the fields are cleared; each listener still references the
    // activity through the captured constructor parameter.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewIvVisibile.setOnClickListener(null);
    viewIvVisibile = null;
    viewBtnGetSmsCode.setOnClickListener(null);
    viewBtnGetSmsCode = null;
    viewBtnResetPwd.setOnClickListener(null);
    viewBtnResetPwd = null;
  }
}
