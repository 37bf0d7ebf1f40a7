/*
 * Looks up fifteen views in the fragment's inflated layout and assigns them to HomeFragment's
 * fields, from the search text and banner down to the swipe-refresh container. Eight of them also
 * get a debounced listener that hands the tapped view to onViewClicked, so that one method must
 * branch on the view's id. The eight tapped views are kept here so unbind() can detach their
 * listeners after nulling every field; a second unbind() throws.
 */
package com.valnenex.recycler.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.valnenex.recycler.R;
import com.valnenex.recycler.view.ResizableImageView;

/**
 * Binds HomeFragment's views by id and sends taps on its 8 clickable views to onViewClicked.
 * Hand-written in the form butterknife-compiler 8.8.1 generates; ButterKnife.bind finds it by
 * name.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); null afterwards marks the binding as spent.
   */
  private HomeFragment target;

  /**
   * Each view field below keeps a clickable view only so unbind() can remove its listener.
   */
  private View viewTvHomeSearch;

  private View viewTvFreeAssessmentPhone;

  private View viewTvFreeAssessmentPad;

  private View viewIvFirst;

  private View viewIvTwo;

  private View viewIvThree;

  private View viewTvAllNews;

  private View viewRlServiceAllTime;

  /**
   * Only a two-argument constructor exists: a fragment has no window of its own, so the caller
   * supplies the root view it inflated.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Every required lookup throws IllegalStateException, quoting the description string, if the
    // id is missing from source; the fields after a failed lookup stay unset.
    view = Utils.findRequiredView(source, R.id.tv_home_search, "field 'tvHomeSearch' and method 'onViewClicked'");
    target.tvHomeSearch = Utils.castView(view, R.id.tv_home_search, "field 'tvHomeSearch'", TextView.class);
    viewTvHomeSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, which lets onViewClicked tell the eight sources apart.
        target.onViewClicked(p0);
      }
    });
    // The banner is cast to ConvenientBanner; a view of another class under home_banner makes this
    // call throw.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", ConvenientBanner.class);
    // The two free-assessment entries are bound with separate listeners but reach the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_free_assessment_phone, "field 'tvFreeAssessmentPhone' and method 'onViewClicked'");
    target.tvFreeAssessmentPhone = Utils.castView(view, R.id.tv_free_assessment_phone, "field 'tvFreeAssessmentPhone'", TextView.class);
    viewTvFreeAssessmentPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_free_assessment_pad, "field 'tvFreeAssessmentPad' and method 'onViewClicked'");
    target.tvFreeAssessmentPad = Utils.castView(view, R.id.tv_free_assessment_pad, "field 'tvFreeAssessmentPad'", TextView.class);
    viewTvFreeAssessmentPad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_news gets only a field; taps on it are not routed anywhere by this binding.
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
    // The three images iv_first, iv_two and iv_three follow the same find, cast, store and listen
    // pattern.
    view = Utils.findRequiredView(source, R.id.iv_first, "field 'ivFirst' and method 'onViewClicked'");
    target.ivFirst = Utils.castView(view, R.id.iv_first, "field 'ivFirst'", ImageView.class);
    viewIvFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two, "field 'ivTwo' and method 'onViewClicked'");
    target.ivTwo = Utils.castView(view, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    viewIvTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_three, "field 'ivThree' and method 'onViewClicked'");
    target.ivThree = Utils.castView(view, R.id.iv_three, "field 'ivThree'", ImageView.class);
    viewIvThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_news, "field 'tvAllNews' and method 'onViewClicked'");
    target.tvAllNews = Utils.castView(view, R.id.tv_all_news, "field 'tvAllNews'", TextView.class);
    viewTvAllNews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llLimitActive, rvHotPhone and tvTimeLeft are plain typed lookups with no handler.
    target.llLimitActive = Utils.findRequiredViewAsType(source, R.id.ll_limit_active, "field 'llLimitActive'", LinearLayout.class);
    target.rvHotPhone = Utils.findRequiredViewAsType(source, R.id.rv_hot_phone, "field 'rvHotPhone'", RecyclerView.class);
    target.tvTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_time_left, "field 'tvTimeLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_service_all_time, "field 'rlServiceAllTime' and method 'onViewClicked'");
    target.rlServiceAllTime = Utils.castView(view, R.id.rl_service_all_time, "field 'rlServiceAllTime'", RelativeLayout.class);
    viewRlServiceAllTime = view;
    // The service row is the last clickable view and the only RelativeLayout among them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rivCooperation is cast to the app's own ResizableImageView, srfRefresh to the support
    // SwipeRefreshLayout.
    target.rivCooperation = Utils.findRequiredViewAsType(source, R.id.riv_cooperation, "field 'rivCooperation'", ResizableImageView.class);
    target.srfRefresh = Utils.findRequiredViewAsType(source, R.id.srf_refresh, "field 'srfRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Nulling this.target before anything else makes a repeated unbind() stop here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no views from a destroyed layout.
    target.tvHomeSearch = null;
    target.homeBanner = null;
    target.tvFreeAssessmentPhone = null;
    target.tvFreeAssessmentPad = null;
    target.tvNews = null;
    target.ivFirst = null;
    target.ivTwo = null;
    target.ivThree = null;
    target.tvAllNews = null;
    target.llLimitActive = null;
    target.rvHotPhone = null;
    target.tvTimeLeft = null;
    target.rlServiceAllTime = null;
    target.rivCooperation = null;
    target.srfRefresh = null;

    // Each listener captured the final target, so each is removed before its view reference is
    // dropped.
    viewTvHomeSearch.setOnClickListener(null);
    viewTvHomeSearch = null;
    viewTvFreeAssessmentPhone.setOnClickListener(null);
    viewTvFreeAssessmentPhone = null;
    viewTvFreeAssessmentPad.setOnClickListener(null);
    viewTvFreeAssessmentPad = null;
    viewIvFirst.setOnClickListener(null);
    viewIvFirst = null;
    viewIvTwo.setOnClickListener(null);
    viewIvTwo = null;
    viewIvThree.setOnClickListener(null);
    viewIvThree = null;
    viewTvAllNews.setOnClickListener(null);
    viewTvAllNews = null;
    viewRlServiceAllTime.setOnClickListener(null);
    viewRlServiceAllTime = null;
  }
}
