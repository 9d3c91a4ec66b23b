/*
 * Connects CompleteActivity's annotated fields and click handler to views in its layout, and
 * undoes this on unbind. The constructor finds each required view by id and assigns it to the
 * matching field. It also sends clicks on the back icon and the title to onViewClicked. unbind
 * clears those fields and both listeners, and it may run only once.
 */
package com.vallaro.paperoper.biz.completeTask;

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

public class CompleteActivity_ViewBinding implements Unbinder {
  private CompleteActivity target;

  private View ivNavigateBackView;
  private View tvTitleView;

  @UiThread
  public CompleteActivity_ViewBinding(CompleteActivity target) {
    // The window's decor view is used as the root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteActivity_ViewBinding(final CompleteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_navigate_back, "field 'ivNavigateBack' and method 'onViewClicked'");
    target.ivNavigateBack = Utils.castView(view, R.id.iv_navigate_back, "field 'ivNavigateBack'", ImageView.class);
    // The view is kept so that unbind can remove its listener later.
    ivNavigateBackView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteActivity target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavigateBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.listView = null;
    target.refreshLayout = null;

    ivNavigateBackView.setOnClickListener(null);
    ivNavigateBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
