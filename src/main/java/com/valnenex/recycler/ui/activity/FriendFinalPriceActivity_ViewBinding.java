/*
 * Looks up the views of FriendFinalPriceActivity inside a given view tree, stores them in the
 * activity's fields, and sends clicks on the back row and the all-photos row to the activity's
 * onViewClicked. unbind later clears all of it. The constructor needs the activity's layout in
 * place, because every lookup is required and fails when its id is absent. The two clickable views
 * are kept in fields of their own so that unbind can detach their listeners, and a binding can be
 * unbound only once.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnenex.recycler.R;

public class FriendFinalPriceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Setting it to null is what marks this binding as
   * cleared.
   */
  private FriendFinalPriceActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131689688;

  private View view2131689795;

  @UiThread
  public FriendFinalPriceActivity_ViewBinding(FriendFinalPriceActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendFinalPriceActivity_ViewBinding(final FriendFinalPriceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing. The text names both
    // the field and the click method that depend on the view.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView checks that the found view really is a LinearLayout before it is stored.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131689688 = view;
    // The debouncing listener drops a second click that arrives before the first is handled. It
    // passes the clicked view on, so onViewClicked can tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are looked up by id and type-checked in one step. None of them gets a listener.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvPhoneName = Utils.findRequiredViewAsType(source, R.id.tv_phone_name, "field 'tvPhoneName'", TextView.class);
    target.tvInitialPrice = Utils.findRequiredViewAsType(source, R.id.tv_initial_price, "field 'tvInitialPrice'", TextView.class);
    target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPrice'", TextView.class);
    target.btnCancleOrder = Utils.findRequiredViewAsType(source, R.id.btn_cancle_order, "field 'btnCancleOrder'", Button.class);
    target.btnConfirmOrder = Utils.findRequiredViewAsType(source, R.id.btn_confirm_order, "field 'btnConfirmOrder'", Button.class);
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
    // This is the second clickable view and follows the same pattern as the back row. Both views
    // share onViewClicked, so the activity must switch on the view id.
    view = Utils.findRequiredView(source, R.id.ll_all_photo, "field 'llAllPhoto' and method 'onViewClicked'");
    target.llAllPhoto = Utils.castView(view, R.id.ll_all_photo, "field 'llAllPhoto'", LinearLayout.class);
    view2131689795 = view;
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
    FriendFinalPriceActivity target = this.target;
    // A second call to unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so the cleared state is recorded even if a
    // later step fails.
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbinding.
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

    // The anonymous listeners capture target. Removing them stops the views from keeping the
    // activity reachable, and nulling the fields releases the views themselves.
    view2131689688.setOnClickListener(null);
    view2131689688 = null;
    view2131689795.setOnClickListener(null);
    view2131689795 = null;
  }
}
