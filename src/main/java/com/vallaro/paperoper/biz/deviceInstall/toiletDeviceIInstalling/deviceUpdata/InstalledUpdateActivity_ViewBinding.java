/*
 * Binds InstalledUpdateActivity's toolbar, title, scan label, list and back icon by id under a
 * source view. Only the back icon gets a listener, which calls onViewClicked. unbind nulls the
 * fields and removes that listener.
 */
package com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.deviceUpdata;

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

public class InstalledUpdateActivity_ViewBinding implements Unbinder {
  private InstalledUpdateActivity target;

  /**
   * Kept only so unbind can remove the back icon's listener.
   */
  private View navigateBackView;

  @UiThread
  public InstalledUpdateActivity_ViewBinding(InstalledUpdateActivity target) {
    // Without an explicit source, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstalledUpdateActivity_ViewBinding(final InstalledUpdateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_navigate_back, "field 'ivNavigateBack' and method 'onViewClicked'");
    target.ivNavigateBack = Utils.castView(view, R.id.iv_navigate_back, "field 'ivNavigateBack'", ImageView.class);
    navigateBackView = view;
    // Debouncing drops quick repeated taps, so back is handled once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tvScan is bound, but no click handler is attached here.
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstalledUpdateActivity target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavigateBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tvScan = null;
    target.listView = null;

    navigateBackView.setOnClickListener(null);
    navigateBackView = null;
  }
}
