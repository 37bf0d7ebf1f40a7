/*
 * Finds the back row, message row, voucher list, message-count text and no-data text by id and
 * assigns them to the activity's fields. The back and message rows each get a debounced listener
 * that passes the tapped view to onViewClicked, which tells them apart by id. unbind() clears the
 * fields and both listeners exactly once.
 */
package com.valnenex.recycler.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valnenex.recycler.R;

/**
 * Binds UserVouchersActivity's views by id and sends taps on its 2 clickable views to
 * onViewClicked. Hand-written in the form butterknife-compiler 8.8.1 generates; ButterKnife.bind
 * finds it by name.
 */
public class UserVouchersActivity_ViewBinding implements Unbinder {
  private UserVouchersActivity target;

  private View viewLlBack;

  private View viewLlMsg;

  @UiThread
  public UserVouchersActivity_ViewBinding(UserVouchersActivity target) {
    // The single-argument form searches the whole window; callers holding another root use the
    // two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserVouchersActivity_ViewBinding(final UserVouchersActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView throws if the view under ll_back is not a LinearLayout.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0, the tapped view, lets one onViewClicked serve both rows by checking its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_msg, "field 'llMsg' and method 'onViewClicked'");
    target.llMsg = Utils.castView(view, R.id.ll_msg, "field 'llMsg'", LinearLayout.class);
    viewLlMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a click handler are found and typed in one findRequiredViewAsType call
    // and need no field of their own here.
    target.xrUserVouchers = Utils.findRequiredViewAsType(source, R.id.xr_user_vouchers, "field 'xrUserVouchers'", XRecyclerView.class);
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserVouchersActivity target = this.target;
    // Throws on a repeated call, since the first one left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.llMsg = null;
    target.xrUserVouchers = null;
    target.tvMsgNum = null;
    target.tvNoData = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    // Both listeners are removed, since each anonymous listener holds the activity.
    viewLlMsg.setOnClickListener(null);
    viewLlMsg = null;
  }
}
