/*
 * Connects ForgetPwdActivity's annotated fields to views in its layout and sends clicks on the
 * back icon, the code button and the OK button to onViewClicked. ButterKnife.bind in the activity
 * constructs it, and unbind clears every field and listener it set; unbind may run only once.
 */
package com.vallaro.paperoper.biz.forgetpPwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallaro.paperoper.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners later.
   */
  private View navigateBackView;

  private View okView;

  private View deviceCodeView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Views are looked up under the window's decor view, which holds the layout set by
    // setContentView, so binding has to come after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the description string, if the id is not in the layout, so
    // a removed or renamed view fails at bind time rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.iv_navigate_back, "field 'ivNavigateBack' and method 'onViewClicked'");
    target.ivNavigateBack = Utils.castView(view, R.id.iv_navigate_back, "field 'ivNavigateBack'", ImageView.class);
    navigateBackView = view;
    // The debouncing listener drops further clicks until the main thread has moved past the first
    // one, so a quick double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etUsrPhone = Utils.findRequiredViewAsType(source, R.id.et_usr_phone, "field 'etUsrPhone'", EditText.class);
    target.etUsrCode = Utils.findRequiredViewAsType(source, R.id.et_usr_code, "field 'etUsrCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_device_code, "field 'tvDeviceCode' and method 'onViewClicked'");
    target.tvDeviceCode = Utils.castView(view, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    deviceCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // Because target is cleared first, a second call fails with this exception instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavigateBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.etPwd = null;
    target.etConfirmPwd = null;
    target.btnOk = null;
    target.etUsrPhone = null;
    target.etUsrCode = null;
    target.tvDeviceCode = null;
    target.tvTime = null;

    // Removing the listeners also drops the anonymous listeners' references to the activity.
    navigateBackView.setOnClickListener(null);
    navigateBackView = null;
    okView.setOnClickListener(null);
    okView = null;
    deviceCodeView.setOnClickListener(null);
    deviceCodeView = null;
  }
}
