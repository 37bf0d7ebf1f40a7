/*
 * Binds the single ConvenientBanner of GuideLauncherActivity into its guideBanner field and clears
 * it again on unbind. The lookup is required, so a layout without that id fails at construction. A
 * second unbind throws, because target is nulled on the first call.
 */
package com.valnenex.recycler.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.valnenex.recycler.R;

public class GuideLauncherActivity_ViewBinding implements Unbinder {
  private GuideLauncherActivity target;

  @UiThread
  public GuideLauncherActivity_ViewBinding(GuideLauncherActivity target) {
    // Searches the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideLauncherActivity_ViewBinding(GuideLauncherActivity target, View source) {
    this.target = target;

    target.guideBanner = Utils.findRequiredViewAsType(source, R.id.guide_banner, "field 'guideBanner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideLauncherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideBanner = null;
  }
}
