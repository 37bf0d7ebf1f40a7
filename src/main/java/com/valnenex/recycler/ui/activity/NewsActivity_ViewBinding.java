/*
 * Binds NewsActivity's back area and XRecyclerView from a root view and adds a debounced tap on
 * the back area; unbind reverses both.
 */
package com.valnenex.recycler.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valnenex.recycler.R;

/**
 * Binds NewsActivity's views by id and sends taps on ll_back to onViewClicked. Hand-written in the
 * form butterknife-compiler 8.8.1 generates; ButterKnife.bind finds it by name.
 */
public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  /**
   * Held so that unbind can remove the back area's listener.
   */
  private View viewLlBack;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target) {
    // The search starts at the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // A debounced click is dropped while an earlier one's re-enable post is still queued on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument here, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
    target.xrNews = Utils.findRequiredViewAsType(source, R.id.xr_news, "field 'xrNews'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsActivity target = this.target;
    // Only one unbind is allowed per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.xrNews = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
