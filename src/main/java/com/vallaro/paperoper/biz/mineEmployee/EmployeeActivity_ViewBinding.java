/*
 * Connects EmployeeActivity's annotated fields and its click handler to the views in the
 * activity's window. The constructor finds each required view by id, casts it to the field's type
 * and assigns it. The back view and the right text view also get a debouncing click listener that
 * forwards to onViewClicked. Both of those views are kept here so that unbind can detach their
 * listeners. unbind nulls the target and every bound field, and a second call throws.
 */
package com.vallaro.paperoper.biz.mineEmployee;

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

public class EmployeeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target means the bindings have already been released.
   */
  private EmployeeActivity target;

  private View ivNavigateBackView;

  private View tvRightView;

  @UiThread
  public EmployeeActivity_ViewBinding(EmployeeActivity target) {
    // Searches from the decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeeActivity_ViewBinding(final EmployeeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.iv_navigate_back, "field 'ivNavigateBack' and method 'onViewClicked'");
    target.ivNavigateBack = Utils.castView(view, R.id.iv_navigate_back, "field 'ivNavigateBack'", ImageView.class);
    ivNavigateBackView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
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
    EmployeeActivity target = this.target;
    // Guards against a double unbind, because the view references below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavigateBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.listView = null;
    target.refreshLayout = null;

    ivNavigateBackView.setOnClickListener(null);
    ivNavigateBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
