/*
 * Wires MineActivity to its layout: each annotated field is looked up by id in a root view and
 * cast to its declared type. The six clickable views get listeners that forward to onViewClicked,
 * and their references are kept so unbind can detach the listeners later. unbind may run once; a
 * second call throws.
 */
package com.vallaro.paperoper.biz.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallaro.paperoper.R;

/**
 * Binds MineActivity's views and its six click targets. The activity's ButterKnife.bind(this)
 * creates it, and unbind clears it.
 */
public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null afterwards marks the binding as
   * spent.
   */
  private MineActivity target;

  /**
   * Raw View references for the clickable ids, held only to remove their listeners in unbind.
   */
  private View ivNavigateBackView;

  private View tvMineUsrEditView;

  private View tvMineEmployeeView;

  private View tvMineResetPsdView;

  private View tvMineSettingView;

  private View tvMineAboutUsView;

  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    // The activity form uses the window's decor view as the lookup root, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. A required view that is missing or of another type
   * aborts binding with an exception that names the field from the description string.
   */
  @UiThread
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are used here instead of findRequiredViewAsType because the
    // plain View is also needed for the listener.
    view = Utils.findRequiredView(source, R.id.iv_navigate_back, "field 'ivNavigateBack' and method 'onViewClicked'");
    target.ivNavigateBack = Utils.castView(view, R.id.iv_navigate_back, "field 'ivNavigateBack'", ImageView.class);
    ivNavigateBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which hands
    // the clicked view to the activity's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views get no listener, so no View reference is kept for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_usr_edit, "field 'tvMineUsrEdit' and method 'onViewClicked'");
    target.tvMineUsrEdit = Utils.castView(view, R.id.tv_mine_usr_edit, "field 'tvMineUsrEdit'", TextView.class);
    tvMineUsrEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_employee, "field 'tvMineEmployee' and method 'onViewClicked'");
    target.tvMineEmployee = Utils.castView(view, R.id.tv_mine_employee, "field 'tvMineEmployee'", TextView.class);
    tvMineEmployeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_reset_psd, "field 'tvMineResetPsd' and method 'onViewClicked'");
    target.tvMineResetPsd = Utils.castView(view, R.id.tv_mine_reset_psd, "field 'tvMineResetPsd'", TextView.class);
    tvMineResetPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_setting, "field 'tvMineSetting' and method 'onViewClicked'");
    target.tvMineSetting = Utils.castView(view, R.id.tv_mine_setting, "field 'tvMineSetting'", TextView.class);
    tvMineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_about_us, "field 'tvMineAboutUs' and method 'onViewClicked'");
    target.tvMineAboutUs = Utils.castView(view, R.id.tv_mine_about_us, "field 'tvMineAboutUs'", TextView.class);
    tvMineAboutUsView = view;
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
    MineActivity target = this.target;
    // Checked before clearing, so a second unbind fails fast instead of reaching the
    // already-nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity; touching any of them afterwards
    // throws NullPointerException.
    target.ivNavigateBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvMineUsrEdit = null;
    target.tvMineEmployee = null;
    target.tvMineResetPsd = null;
    target.tvMineSetting = null;
    target.tvMineAboutUs = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity through the anonymous classes, which capture target.
    ivNavigateBackView.setOnClickListener(null);
    ivNavigateBackView = null;
    tvMineUsrEditView.setOnClickListener(null);
    tvMineUsrEditView = null;
    tvMineEmployeeView.setOnClickListener(null);
    tvMineEmployeeView = null;
    tvMineResetPsdView.setOnClickListener(null);
    tvMineResetPsdView = null;
    tvMineSettingView.setOnClickListener(null);
    tvMineSettingView = null;
    tvMineAboutUsView.setOnClickListener(null);
    tvMineAboutUsView = null;
  }
}
