/*
 * Connects InstalledActivity's fields and clicks to its layout in ButterKnife's binding shape. The
 * constructor finds each view under a root view and assigns it to the matching activity field. For
 * the back, scan and OK views it keeps a reference and attaches a debouncing listener that
 * forwards the click to onViewClicked. unbind reverses this by clearing the fields and listeners,
 * and a second unbind throws.
 */
package com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.installedDevices;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallaro.paperoper.R;

public class InstalledActivity_ViewBinding implements Unbinder {
  private InstalledActivity target;

  private View scanView;

  private View navigateBackView;

  private View okView;

  @UiThread
  public InstalledActivity_ViewBinding(InstalledActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstalledActivity_ViewBinding(final InstalledActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string only names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_navigate_back, "field 'ivNavigateBack' and method 'onViewClicked'");
    target.ivNavigateBack = Utils.castView(view, R.id.iv_navigate_back, "field 'ivNavigateBack'", ImageView.class);
    navigateBackView = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onViewClicked'");
    target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstalledActivity target = this.target;
    // Clearing target first makes any later unbind fail with this exception instead of touching
    // the cleared fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavigateBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tvScan = null;
    target.listView = null;
    target.btnOk = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    navigateBackView.setOnClickListener(null);
    navigateBackView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
