/*
 * Binds InstallingQRScanDeviceIdActivity's fields by looking up view ids under a source view, and
 * routes clicks on the back, flashlight and manual-entry views to its onViewClicked. unbind
 * reverses this by nulling each field and removing each listener.
 */
package com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling;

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

public class InstallingQRScanDeviceIdActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind and checked there, so a second unbind fails instead of running twice.
   */
  private InstallingQRScanDeviceIdActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View manualFillDeviceCodeView;

  private View lightOnView;

  private View navigateBackView;

  @UiThread
  public InstallingQRScanDeviceIdActivity_ViewBinding(
      InstallingQRScanDeviceIdActivity target) {
    // The one-argument form searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstallingQRScanDeviceIdActivity_ViewBinding(
      final InstallingQRScanDeviceIdActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception whose message names the field if the layout has no
    // view with this id.
    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mQRCodeView'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.iv_navigate_back, "field 'ivNavigateBack' and method 'onViewClicked'");
    target.ivNavigateBack = Utils.castView(view, R.id.iv_navigate_back, "field 'ivNavigateBack'", ImageView.class);
    navigateBackView = view;
    // A debouncing listener drops a click that comes in quick succession after another, so a
    // double tap does not call onViewClicked twice.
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
    manualFillDeviceCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_light_on, "field 'tvLightOn' and method 'onViewClicked'");
    target.tvLightOn = Utils.castView(view, R.id.tv_light_on, "field 'tvLightOn'", TextView.class);
    lightOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // flContent, like the title, toolbar and scanner view, is bound but gets no listener.
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstallingQRScanDeviceIdActivity target = this.target;
    // Calling unbind twice is an error; the target is cleared next so that this check catches it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQRCodeView = null;
    target.ivNavigateBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tvManualFillDeviceCode = null;
    target.tvLightOn = null;
    target.flContent = null;

    // Removing the listeners drops the click-handler references back to the activity.
    navigateBackView.setOnClickListener(null);
    navigateBackView = null;
    lightOnView.setOnClickListener(null);
    lightOnView = null;
    manualFillDeviceCodeView.setOnClickListener(null);
    manualFillDeviceCodeView = null;
  }
}
