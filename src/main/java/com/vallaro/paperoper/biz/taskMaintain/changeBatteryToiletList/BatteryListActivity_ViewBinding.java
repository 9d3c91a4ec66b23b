/*
 * Binds BatteryListActivity's view fields to their ids in the activity's layout and wires the back
 * arrow to onViewClicked. The constructor looks up each required view under a root view and
 * assigns it to the target's field; unbind clears those fields and the click listener. The binding
 * holds the target until unbind runs, and unbind may run only once.
 */
package com.vallaro.paperoper.biz.taskMaintain.changeBatteryToiletList;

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

public class BatteryListActivity_ViewBinding implements Unbinder {
  private BatteryListActivity target;

  private View ivNavigateBackView;

  @UiThread
  public BatteryListActivity_ViewBinding(BatteryListActivity target) {
    // With no root given, lookups run against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatteryListActivity_ViewBinding(final BatteryListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description in its message if the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_navigate_back, "field 'ivNavigateBack' and method 'onViewClicked'");
    target.ivNavigateBack = Utils.castView(view, R.id.iv_navigate_back, "field 'ivNavigateBack'", ImageView.class);
    ivNavigateBackView = view;
    // A debouncing listener ignores taps that arrive too close together, so finish is not
    // triggered twice by a double tap.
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
    BatteryListActivity target = this.target;
    // A second unbind call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavigateBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.listView = null;
    target.refreshLayout = null;

    // Removing the listener stops the back-arrow view from keeping a reference that reaches the
    // activity.
    ivNavigateBackView.setOnClickListener(null);
    ivNavigateBackView = null;
  }
}
