/*
 * Binds InstallListActivity's views by id and sends clicks on the back icon to its onViewClicked.
 * unbind clears those fields and the click listener, and it may be called only once.
 */
package com.vallaro.paperoper.biz.deviceInstall.deviceInstallList;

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

public class InstallListActivity_ViewBinding implements Unbinder {
  private InstallListActivity target;

  private View naviBackView;

  @UiThread
  public InstallListActivity_ViewBinding(InstallListActivity target) {
    // Looks the views up under the window's decor view, so setContentView must have run first;
    // onCreate calls ButterKnife.bind after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstallListActivity_ViewBinding(final InstallListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the text names the field and method in the
    // error.
    view = Utils.findRequiredView(source, R.id.iv_navigate_back, "field 'ivNaviBack' and method 'onViewClicked'");
    target.ivNaviBack = Utils.castView(view, R.id.iv_navigate_back, "field 'ivNaviBack'", ImageView.class);
    // Kept so unbind can remove the listener later.
    naviBackView = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
    InstallListActivity target = this.target;
    // A second unbind throws, because the first one has set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNaviBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.listView = null;
    target.refreshLayout = null;

    // Removing the listener means the back icon no longer keeps a reference to the activity.
    naviBackView.setOnClickListener(null);
    naviBackView = null;
  }
}
