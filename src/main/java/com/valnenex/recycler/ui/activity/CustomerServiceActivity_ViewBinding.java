/*
 * Wires the customer service form: it finds ll_back, the service phone label, four EditTexts and
 * the submit button, and stores each in the activity's fields. Only ll_back and btn_submit get
 * listeners, and both call onViewClicked(View), which receives the tapped view to tell them apart.
 * unbind runs once after construction: it nulls all seven fields and detaches the two listeners
 * through the saved view references.
 */
package com.valnenex.recycler.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnenex.recycler.R;

/**
 * Binds CustomerServiceActivity's views by id and sends taps on its 2 clickable views to
 * onViewClicked. Hand-written in the form butterknife-compiler 8.8.1 generates; ButterKnife.bind
 * finds it by name.
 */
public class CustomerServiceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards makes a second unbind throw.
   */
  private CustomerServiceActivity target;

  /**
   * viewLlBack and viewBtnSubmit keep the clickable views so unbind can remove listeners after the
   * matching activity fields are nulled.
   */
  private View viewLlBack;

  private View viewBtnSubmit;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // The decor view holds the content only after setContentView, so binding earlier throws at the
    // first required lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // The view is found untyped and then cast so that the listener is set on that same reference;
    // castView throws if ll_back is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five lookups get no listener, and findRequiredViewAsType throws if any id is missing
    // or has another type.
    target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tvServicePhone'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'etQuestion'", EditText.class);
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'etAnswer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // Debouncing drops a second debounced tap until a runnable posted to the tapped view
    // re-enables it, so a double tap on btnSubmit reaches onViewClicked once.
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
    CustomerServiceActivity target = this.target;
    // Nulling target first makes unbind single-use; a repeat finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvServicePhone = null;
    target.etName = null;
    target.etPhone = null;
    target.etQuestion = null;
    target.etAnswer = null;
    target.btnSubmit = null;

    // The listeners captured the activity, so detaching them keeps the views from keeping it
    // reachable.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
