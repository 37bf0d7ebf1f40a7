/*
 * Wires the assessment result screen: it looks up 28 views by id, stores each in an activity
 * field, and adds click listeners to ten of them. Three views (tvPersonWords, tvServiceWords and
 * llAgree) go to onViewClick, and the other seven go to onViewClicked. Both handlers get the
 * tapped view as their only argument. The constructor binds in a fixed top-to-bottom order. unbind
 * must come after it and only once: it nulls all fields, then detaches the ten listeners through
 * the view* fields.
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
 * Binds AssessMentResultActivity's views by id and sends taps on its 10 clickable views to
 * onViewClicked and onViewClick. Hand-written in the form butterknife-compiler 8.8.1 generates;
 * ButterKnife.bind finds it by name.
 */
public class AssessMentResultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; once it is null, the binding is spent and any
   * further unbind throws.
   */
  private AssessMentResultActivity target;

  /**
   * Each view* field keeps one of the ten clickable views under its own reference, because unbind
   * nulls the activity's fields first and then needs these to detach the listeners.
   */
  private View viewLlBack;

  private View viewTvPersonWords;

  private View viewTvServiceWords;

  private View viewLlAgree;

  private View viewBtnAgree;

  private View viewBtnPostSf;

  private View viewBtnPostSelf;

  private View viewLlSelectCity;

  private View viewLlSelectVoucher;

  private View viewTvRetest;

  @UiThread
  public AssessMentResultActivity_ViewBinding(AssessMentResultActivity target) {
    // The decor view is the root for every lookup, so the activity's content view must be set
    // before this constructor runs, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessMentResultActivity_ViewBinding(final AssessMentResultActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are first found untyped so the listener can be set on that same reference.
    // castView then throws IllegalStateException, naming the field, if the layout's view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // A debounced tap is dropped while an earlier debounced tap's posted re-enable runnable has
    // not yet run, so a double tap on ll_back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is wired to onViewClick, not onViewClicked; renaming or removing either handler on
    // the activity breaks compilation of these anonymous listeners.
    view = Utils.findRequiredView(source, R.id.tv_person_words, "field 'tvPersonWords' and method 'onViewClick'");
    target.tvPersonWords = Utils.castView(view, R.id.tv_person_words, "field 'tvPersonWords'", TextView.class);
    viewTvPersonWords = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_words, "field 'tvServiceWords' and method 'onViewClick'");
    target.tvServiceWords = Utils.castView(view, R.id.tv_service_words, "field 'tvServiceWords'", TextView.class);
    viewTvServiceWords = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agree, "field 'llAgree' and method 'onViewClick'");
    target.llAgree = Utils.castView(view, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
    viewLlAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tvAgree and ivAgree get no listener, so they need no view* field, and unbind only nulls
    // them.
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.ivAgree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'ivAgree'", ImageView.class);
    // btnAgree goes to onViewClicked even though llAgree went to onViewClick, so agreement taps
    // arrive in two different handlers depending on which view was hit.
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
    viewBtnAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVoucherAdd = Utils.findRequiredViewAsType(source, R.id.tv_voucher_add, "field 'tvVoucherAdd'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPhoneName = Utils.findRequiredViewAsType(source, R.id.tv_phone_name, "field 'tvPhoneName'", TextView.class);
    target.tvEndPrice = Utils.findRequiredViewAsType(source, R.id.tv_end_price, "field 'tvEndPrice'", TextView.class);
    // btnPostSf and btnPostSelf both call onViewClicked, and only the passed view distinguishes
    // them there. Their panels llPostSf and llPostSelf are bound below as plain layouts with no
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_post_sf, "field 'btnPostSf' and method 'onViewClicked'");
    target.btnPostSf = Utils.castView(view, R.id.btn_post_sf, "field 'btnPostSf'", Button.class);
    viewBtnPostSf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_post_self, "field 'btnPostSelf' and method 'onViewClicked'");
    target.btnPostSelf = Utils.castView(view, R.id.btn_post_self, "field 'btnPostSelf'", Button.class);
    viewBtnPostSelf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups use findRequiredViewAsType, which finds and casts in one step and throws if
    // the id is missing or the type does not match.
    target.llPostSf = Utils.findRequiredViewAsType(source, R.id.ll_post_sf, "field 'llPostSf'", LinearLayout.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.etUserAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_user_address_detail, "field 'etUserAddressDetail'", EditText.class);
    target.etSenderPhone = Utils.findRequiredViewAsType(source, R.id.et_sender_phone, "field 'etSenderPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_select_city, "field 'llSelectCity' and method 'onViewClicked'");
    target.llSelectCity = Utils.castView(view, R.id.ll_select_city, "field 'llSelectCity'", LinearLayout.class);
    viewLlSelectCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPostSelf = Utils.findRequiredViewAsType(source, R.id.ll_post_self, "field 'llPostSelf'", LinearLayout.class);
    target.tvSelectVoucher = Utils.findRequiredViewAsType(source, R.id.tv_select_voucher, "field 'tvSelectVoucher'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_voucher, "field 'llSelectVoucher' and method 'onViewClicked'");
    target.llSelectVoucher = Utils.castView(view, R.id.ll_select_voucher, "field 'llSelectVoucher'", LinearLayout.class);
    viewLlSelectVoucher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPostAddress = Utils.findRequiredViewAsType(source, R.id.tv_post_address, "field 'tvPostAddress'", TextView.class);
    target.tvPostAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_post_address_detail, "field 'tvPostAddressDetail'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    // tvRetest is bound last. If any lookup above throws, the fields assigned before it stay set
    // on the activity and no Unbinder is returned, so the activity is left partly bound.
    view = Utils.findRequiredView(source, R.id.tv_retest, "field 'tvRetest' and method 'onViewClicked'");
    target.tvRetest = Utils.castView(view, R.id.tv_retest, "field 'tvRetest'", TextView.class);
    viewTvRetest = view;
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
    AssessMentResultActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 28 fields are nulled, including the 18 without listeners, so the activity holds none of
    // the views bound here after unbind.
    target.llBack = null;
    target.tvPersonWords = null;
    target.tvServiceWords = null;
    target.llAgree = null;
    target.tvAgree = null;
    target.ivAgree = null;
    target.btnAgree = null;
    target.tvVoucherAdd = null;
    target.tvTotalPrice = null;
    target.tvPhoneName = null;
    target.tvEndPrice = null;
    target.btnPostSf = null;
    target.btnPostSelf = null;
    target.llPostSf = null;
    target.etUserName = null;
    target.tvUserAddress = null;
    target.etUserAddressDetail = null;
    target.etSenderPhone = null;
    target.llSelectCity = null;
    target.llPostSelf = null;
    target.tvSelectVoucher = null;
    target.llSelectVoucher = null;
    target.tvName = null;
    target.tvPostAddress = null;
    target.tvPostAddressDetail = null;
    target.tvPhone = null;
    target.llPrice = null;
    target.tvRetest = null;

    // Listeners are removed through the saved view references because the anonymous listeners
    // captured target; leaving them would keep the activity reachable from its views.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvPersonWords.setOnClickListener(null);
    viewTvPersonWords = null;
    viewTvServiceWords.setOnClickListener(null);
    viewTvServiceWords = null;
    viewLlAgree.setOnClickListener(null);
    viewLlAgree = null;
    viewBtnAgree.setOnClickListener(null);
    viewBtnAgree = null;
    viewBtnPostSf.setOnClickListener(null);
    viewBtnPostSf = null;
    viewBtnPostSelf.setOnClickListener(null);
    viewBtnPostSelf = null;
    viewLlSelectCity.setOnClickListener(null);
    viewLlSelectCity = null;
    viewLlSelectVoucher.setOnClickListener(null);
    viewLlSelectVoucher = null;
    viewTvRetest.setOnClickListener(null);
    viewTvRetest = null;
  }
}
