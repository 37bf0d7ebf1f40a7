/*
 * Connects a FinalPriceActivity to the views of its layout: the constructor looks up each required
 * id under a root view, stores the typed view in the matching field of the activity, and gives
 * five clickable views a debouncing listener that calls the activity's single onViewClicked. Those
 * five views are also kept in this object's own fields. This lets unbind remove their listeners
 * after it has set every field of the activity back to null. unbind is meant to run once after the
 * constructor, and a second call throws.
 */
package com.valnenex.recycler.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnenex.recycler.R;
import com.valnenex.recycler.view.MyGridView;

public class FinalPriceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null here marks the bindings as already cleared.
   */
  private FinalPriceActivity target;

  /**
   * This field and the four like it keep the views that got click listeners, so unbind can still
   * reach them after the activity's own fields are nulled.
   */
  private View view2131689688;

  private View view2131689787;

  private View view2131689788;

  private View view2131689795;

  private View view2131689802;

  @UiThread
  public FinalPriceActivity_ViewBinding(FinalPriceActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinalPriceActivity_ViewBinding(final FinalPriceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found, and the description string goes into that
    // error. A missing view fails here, not later at first use.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131689688 = view;
    // The debouncing listener ignores repeat clicks that arrive before it resets on the main
    // thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up and casts in one step. It throws if the view is missing or is not an ImageView.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvPhoneName = Utils.findRequiredViewAsType(source, R.id.tv_phone_name, "field 'tvPhoneName'", TextView.class);
    target.tvInitialPrice = Utils.findRequiredViewAsType(source, R.id.tv_initial_price, "field 'tvInitialPrice'", TextView.class);
    target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPrice'", TextView.class);
    // Every clickable view forwards to the same onViewClicked, so the activity has to tell them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_cancle_order, "field 'btnCancleOrder' and method 'onViewClicked'");
    target.btnCancleOrder = Utils.castView(view, R.id.btn_cancle_order, "field 'btnCancleOrder'", Button.class);
    view2131689787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_order, "field 'btnConfirmOrder' and method 'onViewClicked'");
    target.btnConfirmOrder = Utils.castView(view, R.id.btn_confirm_order, "field 'btnConfirmOrder'", Button.class);
    view2131689788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBtns = Utils.findRequiredViewAsType(source, R.id.rl_btns, "field 'rlBtns'", RelativeLayout.class);
    target.tvEvalutePhoneName = Utils.findRequiredViewAsType(source, R.id.tv_evalute_phone_name, "field 'tvEvalutePhoneName'", TextView.class);
    target.tvPhoneInfo = Utils.findRequiredViewAsType(source, R.id.tv_phone_info, "field 'tvPhoneInfo'", TextView.class);
    target.tvKepen = Utils.findRequiredViewAsType(source, R.id.tv_kepen, "field 'tvKepen'", TextView.class);
    target.tvHuahen = Utils.findRequiredViewAsType(source, R.id.tv_huahen, "field 'tvHuahen'", TextView.class);
    target.tvDiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_diaoqi, "field 'tvDiaoqi'", TextView.class);
    target.tvWanqu = Utils.findRequiredViewAsType(source, R.id.tv_wanqu, "field 'tvWanqu'", TextView.class);
    target.tvFengxi = Utils.findRequiredViewAsType(source, R.id.tv_fengxi, "field 'tvFengxi'", TextView.class);
    target.tvAnya = Utils.findRequiredViewAsType(source, R.id.tv_anya, "field 'tvAnya'", TextView.class);
    target.tvHuahenP = Utils.findRequiredViewAsType(source, R.id.tv_huahen_p, "field 'tvHuahenP'", TextView.class);
    target.tvSuilie = Utils.findRequiredViewAsType(source, R.id.tv_suilie, "field 'tvSuilie'", TextView.class);
    target.tvZujian = Utils.findRequiredViewAsType(source, R.id.tv_zujian, "field 'tvZujian'", TextView.class);
    target.tvKacao = Utils.findRequiredViewAsType(source, R.id.tv_kacao, "field 'tvKacao'", TextView.class);
    target.llEvaluteReport = Utils.findRequiredViewAsType(source, R.id.ll_evalute_report, "field 'llEvaluteReport'", LinearLayout.class);
    target.gvFunction = Utils.findRequiredViewAsType(source, R.id.gv_function, "field 'gvFunction'", GridView.class);
    target.gvScreen = Utils.findRequiredViewAsType(source, R.id.gv_screen, "field 'gvScreen'", GridView.class);
    target.tvEngineerWords = Utils.findRequiredViewAsType(source, R.id.tv_engineer_words, "field 'tvEngineerWords'", TextView.class);
    target.tvReportNum = Utils.findRequiredViewAsType(source, R.id.tv_report_num, "field 'tvReportNum'", TextView.class);
    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'ivFirst'", ImageView.class);
    target.ivSecond = Utils.findRequiredViewAsType(source, R.id.iv_second, "field 'ivSecond'", ImageView.class);
    target.ivThird = Utils.findRequiredViewAsType(source, R.id.iv_third, "field 'ivThird'", ImageView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_photo, "field 'llAllPhoto' and method 'onViewClicked'");
    target.llAllPhoto = Utils.castView(view, R.id.ll_all_photo, "field 'llAllPhoto'", LinearLayout.class);
    view2131689795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svReport = Utils.findRequiredViewAsType(source, R.id.sv_report, "field 'svReport'", ScrollView.class);
    // The layout must use MyGridView at gv_answers, or the cast inside this call throws.
    target.gvAnswers = Utils.findRequiredViewAsType(source, R.id.gv_answers, "field 'gvAnswers'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_recover_order, "field 'btnRecoverOrder' and method 'onViewClicked'");
    target.btnRecoverOrder = Utils.castView(view, R.id.btn_recover_order, "field 'btnRecoverOrder'", Button.class);
    view2131689802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBtnsRecover = Utils.findRequiredViewAsType(source, R.id.rl_btns_recover, "field 'rlBtnsRecover'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the activity's fields can still be cleared after this.target is
    // set to null.
    FinalPriceActivity target = this.target;
    // A second unbind finds target already null and throws, not clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.ivPhoto = null;
    target.tvPhoneName = null;
    target.tvInitialPrice = null;
    target.tvFinalPrice = null;
    target.btnCancleOrder = null;
    target.btnConfirmOrder = null;
    target.rlBtns = null;
    target.tvEvalutePhoneName = null;
    target.tvPhoneInfo = null;
    target.tvKepen = null;
    target.tvHuahen = null;
    target.tvDiaoqi = null;
    target.tvWanqu = null;
    target.tvFengxi = null;
    target.tvAnya = null;
    target.tvHuahenP = null;
    target.tvSuilie = null;
    target.tvZujian = null;
    target.tvKacao = null;
    target.llEvaluteReport = null;
    target.gvFunction = null;
    target.gvScreen = null;
    target.tvEngineerWords = null;
    target.tvReportNum = null;
    target.ivFirst = null;
    target.ivSecond = null;
    target.ivThird = null;
    target.tvTotalNum = null;
    target.llAllPhoto = null;
    target.svReport = null;
    target.gvAnswers = null;
    target.btnRecoverOrder = null;
    target.rlBtnsRecover = null;

    // Listeners are removed through the stored views because the activity's fields were nulled
    // above. This also drops the listeners' references to the activity.
    view2131689688.setOnClickListener(null);
    view2131689688 = null;
    view2131689787.setOnClickListener(null);
    view2131689787 = null;
    view2131689788.setOnClickListener(null);
    view2131689788 = null;
    view2131689795.setOnClickListener(null);
    view2131689795 = null;
    view2131689802.setOnClickListener(null);
    view2131689802 = null;
  }
}
