/*
 * Connects PaperListActivity's annotated fields to the views with the matching ids under a root
 * view, and gives the back arrow a click listener that calls onViewClicked. The one-argument
 * constructor uses the activity window's decor view as that root. unbind nulls the activity's view
 * fields and removes the back-arrow listener.
 */
package com.vallaro.paperoper.biz.taskMaintain.addPaperToieltList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallaro.paperoper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PaperListActivity_ViewBinding implements Unbinder {
  private PaperListActivity target;

  private View ivNavigateBackView;

  @UiThread
  public PaperListActivity_ViewBinding(PaperListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperListActivity_ViewBinding(final PaperListActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with a message naming the field and method if the layout has no such view.
    view = Utils.findRequiredView(source, R.id.iv_navigate_back, "field 'ivNavigateBack' and method 'onViewClicked'");
    target.ivNavigateBack = Utils.castView(view, R.id.iv_navigate_back, "field 'ivNavigateBack'", ImageView.class);
    ivNavigateBackView = view;
    // The debouncing listener ignores a repeat click that comes right after the first one, so a
    // fast double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperListActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavigateBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.listView = null;
    target.refreshLayout = null;

    ivNavigateBackView.setOnClickListener(null);
    ivNavigateBackView = null;
  }
}
