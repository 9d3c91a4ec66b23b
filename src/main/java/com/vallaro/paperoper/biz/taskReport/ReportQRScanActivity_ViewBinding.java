/*
 * Connects ReportQRScanActivity's annotated fields to views found under a source view, and
 * forwards clicks on the back, manual-entry and light views to its onViewClicked. The constructor
 * does all lookups and listener wiring at once. unbind reverses that work and may be called only
 * once per instance.
 */
package com.vallaro.paperoper.biz.taskReport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.vallaro.paperoper.R;

public class ReportQRScanActivity_ViewBinding implements Unbinder {
  private ReportQRScanActivity target;

  /**
   * The clickable views are kept so unbind() can detach their listeners.
   */
  private View ivNavigateBackView;

  private View tvLightOnView;

  private View tvManualFillDeviceCodeView;

  @UiThread
  public ReportQRScanActivity_ViewBinding(ReportQRScanActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportQRScanActivity_ViewBinding(final ReportQRScanActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field, quoted in the description string,
    // when the id is missing from source.
    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mQRCodeView'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.iv_navigate_back, "field 'ivNavigateBack' and method 'onViewClicked'");
    target.ivNavigateBack = Utils.castView(view, R.id.iv_navigate_back, "field 'ivNavigateBack'", ImageView.class);
    ivNavigateBackView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked, so a quick
    // double tap on manual entry does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_manual_fill_device_code, "field 'tvManualFillDeviceCode' and method 'onViewClicked'");
    target.tvManualFillDeviceCode = Utils.castView(view, R.id.tv_manual_fill_device_code, "field 'tvManualFillDeviceCode'", TextView.class);
    tvManualFillDeviceCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_light_on, "field 'tvLightOn' and method 'onViewClicked'");
    target.tvLightOn = Utils.castView(view, R.id.tv_light_on, "field 'tvLightOn'", TextView.class);
    tvLightOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportQRScanActivity target = this.target;
    // A second unbind call finds target already null and throws instead of touching fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    target.mQRCodeView = null;
    target.ivNavigateBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tvManualFillDeviceCode = null;
    target.tvLightOn = null;
    target.flContent = null;

    // Listeners are removed through the kept views, since the activity's fields are already null
    // at this point.
    ivNavigateBackView.setOnClickListener(null);
    ivNavigateBackView = null;
    tvLightOnView.setOnClickListener(null);
    tvLightOnView = null;
    tvManualFillDeviceCodeView.setOnClickListener(null);
    tvManualFillDeviceCodeView = null;
  }
}
