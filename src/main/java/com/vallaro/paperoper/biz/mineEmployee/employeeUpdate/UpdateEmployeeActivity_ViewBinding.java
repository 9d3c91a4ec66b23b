/*
 * Connects UpdateEmployeeActivity's annotated fields to views in its layout and routes clicks on
 * the back icon and confirm button to onViewClicked. unbind undoes all of it. Every lookup is a
 * required one: a missing id or a wrong view type fails with a message naming the field. The two
 * clickable views are kept in their own fields so unbind can detach their listeners after the
 * target's fields are cleared.
 */
package com.vallaro.paperoper.biz.mineEmployee.employeeUpdate;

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

public class UpdateEmployeeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this also serves as the marker that bindings were already cleared.
   */
  private UpdateEmployeeActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View btnOkView;

  private View ivNavigateBackView;

  @UiThread
  public UpdateEmployeeActivity_ViewBinding(UpdateEmployeeActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run
    // when this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateEmployeeActivity_ViewBinding(final UpdateEmployeeActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up and cast in separate steps because the same reference is also kept for
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_navigate_back, "field 'ivNavigateBack' and method 'onViewClicked'");
    target.ivNavigateBack = Utils.castView(view, R.id.iv_navigate_back, "field 'ivNavigateBack'", ImageView.class);
    ivNavigateBackView = view;
    // ButterKnife's debouncing listener ignores a further click until the main thread re-enables
    // clicks, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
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
    UpdateEmployeeActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavigateBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.etName = null;
    target.etPhone = null;
    target.etPwd = null;
    target.btnOk = null;

    // Clearing the listeners drops the anonymous classes' hold on the target activity.
    ivNavigateBackView.setOnClickListener(null);
    ivNavigateBackView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
