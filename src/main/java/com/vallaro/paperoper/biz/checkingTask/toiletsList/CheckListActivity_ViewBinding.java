/*
 * Connects CheckListActivity's annotated fields to the views of its layout, and routes clicks on
 * the back icon and the header layout to onViewClicked. The constructor looks up each view by id
 * as a required view and casts it to the field's type. unbind later clears those fields and click
 * listeners, and it works only once per binding.
 */
package com.vallaro.paperoper.biz.checkingTask.toiletsList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallaro.paperoper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CheckListActivity_ViewBinding implements Unbinder {
  private CheckListActivity target;

  private View naviBackView;
  private View llLayoutView;

  @UiThread
  public CheckListActivity_ViewBinding(CheckListActivity target) {
    // Without an explicit root, views are looked up in the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckListActivity_ViewBinding(final CheckListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_navigate_back, "field 'ivNaviBack' and method 'onViewClicked'");
    target.ivNaviBack = Utils.castView(view, R.id.iv_navigate_back, "field 'ivNaviBack'", ImageView.class);
    // The clickable views are kept so that unbind can remove their listeners.
    naviBackView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so a quick double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout' and method 'onViewClicked'");
    target.llLayout = Utils.castView(view, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    llLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckListActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNaviBack = null;
    target.mTvTitle = null;
    target.toolbar = null;
    target.listView = null;
    target.refreshLayout = null;
    target.llLayout = null;

    // Removing the listeners stops these views from calling into the activity.
    naviBackView.setOnClickListener(null);
    naviBackView = null;
    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
  }
}
