/*
 * Wires the guide screen: it finds a ResizableImageView and the ll_back layout and stores both in
 * the activity's fields. Taps on ll_back call the activity's no-argument onViewClicked(). unbind
 * nulls both fields, detaches the listener and then rejects any further call.
 */
package com.valnenex.recycler.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnenex.recycler.R;
import com.valnenex.recycler.view.ResizableImageView;

/**
 * Binds GuideActivity's views by id and sends taps on ll_back to onViewClicked. Hand-written in
 * the form butterknife-compiler 8.8.1 generates; ButterKnife.bind finds it by name.
 */
public class GuideActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which nulls it first so a repeated call throws.
   */
  private GuideActivity target;

  private View viewLlBack;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Binding against the decor view needs the content view already set; otherwise the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.rivGuide = Utils.findRequiredViewAsType(source, R.id.riv_guide, "field 'rivGuide'", ResizableImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // The tapped view p0 is not passed on, because the handler takes no argument; a second handler
    // on this screen would need another way to tell sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // A repeated call finds target null and throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivGuide = null;
    target.llBack = null;

    // The listener captured the activity, so it is detached to keep ll_back from keeping the
    // activity reachable.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
