/*
 * Wires the change-password screen: it finds ll_back, the phone number label, the SMS code and
 * password inputs, the visibility icon and the get-code and reset buttons. It stores each in the
 * activity's fields. Taps on ll_back, btn_get_sms_code, iv_visibile and btn_reset_pwd all go to
 * onViewClicked(View), so that handler must tell the four apart by the view it receives. unbind
 * runs once after construction, nulling seven fields and detaching four listeners.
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

import com.valnenex.recycler.R;

/**
 * Binds ChangePwdActivity's views by id and sends taps on its 4 clickable views to onViewClicked.
 * Hand-written in the form butterknife-compiler 8.8.1 generates; ButterKnife.bind finds it by
 * name.
 */
public class ChangePwdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it first so that a repeated call is
   * detected.
   */
  private ChangePwdActivity target;

  /**
   * The four view* fields keep the clickable views so unbind can detach their listeners after the
   * activity's fields are already null.
   */
  private View viewLlBack;

  private View viewBtnGetSmsCode;

  private View viewIvVisibile;

  private View viewBtnResetPwd;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // Uses the decor view as root, so the layout must be set first, or the first required lookup
    // throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped and cast separately, so the listener sits on the same
    // reference that unbind later clears; a wrong type throws, naming the field.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // A second debounced tap is dropped until a runnable posted to the tapped view re-enables it,
    // so a fast double tap on btnResetPwd reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPhoneNum is bound as a TextView, unlike the EditText number field on the other phone
    // screens; the layout's view must match, or findRequiredViewAsType throws.
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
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
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // ivVisibile is an ImageView with a click listener, so it routes to the same onViewClicked as
    // the buttons and needs its own view* field.
    view = Utils.findRequiredView(source, R.id.iv_visibile, "field 'ivVisibile' and method 'onViewClicked'");
    target.ivVisibile = Utils.castView(view, R.id.iv_visibile, "field 'ivVisibile'", ImageView.class);
    viewIvVisibile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset_pwd, "field 'btnResetPwd' and method 'onViewClicked'");
    target.btnResetPwd = Utils.castView(view, R.id.btn_reset_pwd, "field 'btnResetPwd'", Button.class);
    viewBtnResetPwd = view;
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
    ChangePwdActivity target = this.target;
    // A repeated unbind finds target null and throws rather than clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvPhoneNum = null;
    target.btnGetSmsCode = null;
    target.etSmsCode = null;
    target.etPwd = null;
    target.ivVisibile = null;
    target.btnResetPwd = null;

    // The anonymous listeners captured the activity, so removing them stops the four views from
    // keeping it reachable.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewBtnGetSmsCode.setOnClickListener(null);
    viewBtnGetSmsCode = null;
    viewIvVisibile.setOnClickListener(null);
    viewIvVisibile = null;
    viewBtnResetPwd.setOnClickListener(null);
    viewBtnResetPwd = null;
  }
}
