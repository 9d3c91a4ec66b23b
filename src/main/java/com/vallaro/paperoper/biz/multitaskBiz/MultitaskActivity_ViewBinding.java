/*
 * Binds the multitask screen's back icon, title, toolbar, list and refresh views into the
 * activity's fields, and routes clicks on the back icon and the title to a single handler. Each
 * required lookup throws when the layout lacks the id, with the quoted field name in the message,
 * so the layout must keep these ids. The two clickable views are also kept here, so that unbind
 * can detach their listeners after it clears the activity's fields.
 */
package com.vallaro.paperoper.biz.multitaskBiz;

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

public class MultitaskActivity_ViewBinding implements Unbinder {
  private MultitaskActivity target;

  private View ivNavigateBackView;

  private View tvTitleView;

  @UiThread
  public MultitaskActivity_ViewBinding(MultitaskActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultitaskActivity_ViewBinding(final MultitaskActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_navigate_back, "field 'ivNavigateBack' and method 'onViewClicked'");
    target.ivNavigateBack = Utils.castView(view, R.id.iv_navigate_back, "field 'ivNavigateBack'", ImageView.class);
    ivNavigateBackView = view;
    // Both listeners pass the clicked view to the same onViewClicked, which has to tell the back
    // icon and the title apart by the view it receives.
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
    MultitaskActivity target = this.target;
    // Clearing target just below makes a second unbind throw here instead of passing silently.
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
