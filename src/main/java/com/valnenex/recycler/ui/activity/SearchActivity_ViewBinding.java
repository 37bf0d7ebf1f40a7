/*
 * Finds the five views of the search screen: the back row, the search text field, the search
 * button, the grid of results and the no-data label. It writes each view to the activity's field
 * of the same name. The back row and the search button send taps to onViewClicked(View). unbind
 * nulls the five fields and removes the two listeners, and a second call throws.
 */
package com.valnenex.recycler.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnenex.recycler.R;

/**
 * Binds SearchActivity's views by id and sends taps on its 2 clickable views to onViewClicked.
 * Hand-written in the form butterknife-compiler 8.8.1 generates; ButterKnife.bind finds it by
 * name.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * This and viewBtnSearch are kept so unbind can clear the listeners set in the constructor.
   */
  private View viewLlBack;

  private View viewBtnSearch;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Runs the lookup against the window's decor view, which must already contain the inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Fails with IllegalStateException naming llBack and onViewClicked if this id is missing or is
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // Taps that follow a handled tap before the main thread re-enables clicks are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearchText = Utils.findRequiredViewAsType(source, R.id.etSearchText, "field 'etSearchText'", EditText.class);
    // The ids etSearchText and btnSearch are matched exactly as written in R.id.
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", Button.class);
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The search button and the back row share this handler, which receives the tapped view.
        target.onViewClicked(p0);
      }
    });
    target.gvSearch = Utils.findRequiredViewAsType(source, R.id.gv_search, "field 'gvSearch'", GridView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // The first unbind sets target to null, so any later call stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.etSearchText = null;
    target.btnSearch = null;
    target.gvSearch = null;
    target.tvNoData = null;

    // The listeners are removed last, after the activity's fields are nulled.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
  }
}
