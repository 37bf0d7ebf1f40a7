/*
 * Wires the phone binding screen: it finds ll_back, the phone number, SMS code and invite number
 * inputs, and the get-code and bind buttons. It stores each in the activity's fields. Taps on
 * ll_back, btn_get_sms_code and btn_bind all go to onViewClicked(View), which tells them apart
 * only through the view it receives. unbind may run once after construction, nulling the six
 * fields and detaching the three listeners.
 */
package com.valnenex.recycler.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnenex.recycler.R;

/**
 * Binds BindPhoneActivity's views by id and sends taps on its 3 clickable views to onViewClicked.
 * Hand-written in the form butterknife-compiler 8.8.1 generates; ButterKnife.bind finds it by
 * name.
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a repeated call.
   */
  private BindPhoneActivity target;

  /**
   * The three view* fields keep the clickable views so their listeners can be detached after the
   * activity's fields have been cleared.
   */
  private View viewLlBack;

  private View viewBtnGetSmsCode;

  private View viewBtnBind;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Lookups run against the window's decor view, so this must follow setContentView; otherwise
    // the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The view is found untyped, cast separately so the same reference carries the listener, and
    // castView throws if ll_back is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // The debounced listener drops a second debounced tap until a runnable posted to the tapped
    // view re-enables it, so a double tap on btnBind calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three EditTexts are plain lookups with no listener; findRequiredViewAsType throws if an
    // id is missing or has another type.
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_sms_code, "field 'btnGetSmsCode' and method 'onViewClicked'");
    target.btnGetSmsCode = Utils.castView(view, R.id.btn_get_sms_code, "field 'btnGetSmsCode'", Button.class);
    viewBtnGetSmsCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInviteNum = Utils.findRequiredViewAsType(source, R.id.et_invite_num, "field 'etInviteNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    viewBtnBind = view;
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
    BindPhoneActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of clearing the same views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.etPhoneNum = null;
    target.etSmsCode = null;
    target.btnGetSmsCode = null;
    target.etInviteNum = null;
    target.btnBind = null;

    // The anonymous listeners captured the activity, so they are removed to stop the views keeping
    // it reachable.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewBtnGetSmsCode.setOnClickListener(null);
    viewBtnGetSmsCode = null;
    viewBtnBind.setOnClickListener(null);
    viewBtnBind = null;
  }
}
