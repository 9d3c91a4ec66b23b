/*
 * Connects LoginActivity's annotated fields to views in its layout and sends clicks on the login
 * button and the reset-password link to onViewClicked. The constructor looks up each view by id
 * and fails if a view is absent or of the wrong type. It keeps the two clickable views so that
 * unbind can detach their listeners. unbind nulls the activity's fields and this object's
 * references, and it may run only once.
 */
package com.vallaro.paperoper.biz.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallaro.paperoper.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnLoginView;

  private View tvResetPasswordView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no explicit root, views are searched under the window's decor view, which holds the
    // layout set as content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edtUsrAccount = Utils.findRequiredViewAsType(source, R.id.edt_usr_account, "field 'edtUsrAccount'", EditText.class);
    target.edtUsrPsd = Utils.findRequiredViewAsType(source, R.id.edt_usr_psd, "field 'edtUsrPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    // The debouncing listener drops a repeat click that comes while the previous one is still
    // pending, which limits duplicate login requests from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRegisterAccount = Utils.findRequiredViewAsType(source, R.id.tv_register_account, "field 'tvRegisterAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_password, "field 'tvResetPassword' and method 'onViewClicked'");
    target.tvResetPassword = Utils.castView(view, R.id.tv_reset_password, "field 'tvResetPassword'", TextView.class);
    tvResetPasswordView = view;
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
    LoginActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUsrAccount = null;
    target.edtUsrPsd = null;
    target.btnLogin = null;
    target.tvRegisterAccount = null;
    target.tvResetPassword = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvResetPasswordView.setOnClickListener(null);
    tvResetPasswordView = null;
  }
}
