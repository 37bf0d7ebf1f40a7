/*
 * Looks up the assessment screen's four views in a view tree and stores them in the activity's
 * fields. Taps on ll_back and btn_get_result both go to onViewClicked(View), which gets the tapped
 * view to tell the two apart. Every lookup is required, so binding has to happen after the layout
 * exists. unbind undoes the work once: it clears the activity's fields, detaches both listeners
 * and drops the target.
 */
package com.valnenex.recycler.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnenex.recycler.R;

/**
 * Binds AssessMentActivity's views by id and sends taps on its 2 clickable views to onViewClicked.
 * Hand-written in the form butterknife-compiler 8.8.1 generates; ButterKnife.bind finds it by
 * name.
 */
public class AssessMentActivity_ViewBinding implements Unbinder {
  private AssessMentActivity target;

  /**
   * Kept apart from target.llBack so that unbind can still reach the view to detach its listener
   * after it has already nulled the activity's field.
   */
  private View viewLlBack;

  private View viewBtnGetResult;

  @UiThread
  public AssessMentActivity_ViewBinding(AssessMentActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run; before
    // that, each required lookup finds nothing and throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessMentActivity_ViewBinding(final AssessMentActivity target, View source) {
    this.target = target;

    View view;
    // The untyped view is fetched first so the same reference can carry the listener. castView
    // then checks that it is a LinearLayout and throws, naming llBack, if the layout gives it
    // another type.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // The debouncing listener drops a further debounced tap until a runnable it posts to the
    // tapped view re-enables it, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhoneName = Utils.findRequiredViewAsType(source, R.id.tv_phone_name, "field 'tvPhoneName'", TextView.class);
    target.expandableList = Utils.findRequiredViewAsType(source, R.id.expandable_list, "field 'expandableList'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.btn_get_result, "field 'btnGetResult' and method 'onViewClicked'");
    target.btnGetResult = Utils.castView(view, R.id.btn_get_result, "field 'btnGetResult'", Button.class);
    viewBtnGetResult = view;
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
    AssessMentActivity target = this.target;
    // target is read into a local and nulled before anything else, so a second call finds null and
    // throws; unbind may run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvPhoneName = null;
    target.expandableList = null;
    target.btnGetResult = null;

    // Each anonymous listener captured the activity as a final local, so a listener left on the
    // view would keep the activity reachable.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewBtnGetResult.setOnClickListener(null);
    viewBtnGetResult = null;
  }
}
