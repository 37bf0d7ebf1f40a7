/*
 * Looks up the six views of the post detail screen under a root view and writes each one straight
 * into a field of the activity. ll_back also gets a click listener that calls the activity's
 * no-argument onViewClicked. The constructor has to run after the layout exists. unbind is the
 * matching teardown and can be called once: it nulls every field it set and detaches the listener.
 */
package com.valnenex.recycler.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valnenex.recycler.R;

/**
 * Binds PostDetailActivity's views by id and sends taps on ll_back to onViewClicked. Hand-written
 * in the form butterknife-compiler 8.8.1 generates; ButterKnife.bind finds it by name.
 */
public class PostDetailActivity_ViewBinding implements Unbinder {
  private PostDetailActivity target;

  /**
   * Held only so that unbind removes the listener from the same view it was set on.
   */
  private View viewLlBack;

  @UiThread
  public PostDetailActivity_ViewBinding(PostDetailActivity target) {
    // Searches from the window's decor view, so every id must already be inflated, for example by
    // setContentView, before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostDetailActivity_ViewBinding(final PostDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if no view with this id exists under source, and the message
    // names the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no View, so the tapped view p0 is dropped here.
        target.onViewClicked();
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.xrPostInfo = Utils.findRequiredViewAsType(source, R.id.xr_post_info, "field 'xrPostInfo'", XRecyclerView.class);
    target.tvNoInfo = Utils.findRequiredViewAsType(source, R.id.tv_no_info, "field 'tvNoInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostDetailActivity target = this.target;
    // Nulling target before anything else makes a second call fail at this check instead of
    // running the teardown again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvPrice = null;
    target.xrPostInfo = null;
    target.tvNoInfo = null;

    // The anonymous listener captured the constructor's final target parameter, not this field, so
    // it keeps the activity reachable until it is detached here.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
