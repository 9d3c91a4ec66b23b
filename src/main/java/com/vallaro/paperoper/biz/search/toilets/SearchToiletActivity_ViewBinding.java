/*
 * Fills SearchToiletActivity's four view fields from a layout root and sends the back icon's
 * clicks to onViewClicked through a debouncing listener. The one-argument constructor uses the
 * window's decor view as root, so it needs the content view set first. unbind clears the fields
 * and the click listener; a second call throws IllegalStateException.
 */
package com.vallaro.paperoper.biz.search.toilets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallaro.paperoper.R;

public class SearchToiletActivity_ViewBinding implements Unbinder {
  private SearchToiletActivity target;

  /**
   * Kept so that unbind can detach the click listener set on it.
   */
  private View ivBackView;

  @UiThread
  public SearchToiletActivity_ViewBinding(SearchToiletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchToiletActivity_ViewBinding(final SearchToiletActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchToiletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first lets the check above catch a repeated call.
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.tvResult = null;
    target.listView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
