/*
 * Connects a MineSettingActivity to its views. The constructor looks up each annotated view id
 * under a root view, casts it to the field's type and stores it on the activity. It also attaches
 * click listeners that forward to onViewClicked. It keeps its own references to the three
 * clickable views so unbind can detach their listeners later, and unbind may run only once.
 */
package com.vallaro.paperoper.biz.mineSetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallaro.paperoper.R;

public class MineSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private MineSettingActivity target;

  private View ivNavigateBackView;

  private View llCacheSizeView;

  private View btnLoginExitView;

  @UiThread
  public MineSettingActivity_ViewBinding(MineSettingActivity target) {
    // Without an explicit root, the activity's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineSettingActivity_ViewBinding(final MineSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout, so a
    // missing view fails at bind time instead of showing up later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_navigate_back, "field 'ivNavigateBack' and method 'onViewClicked'");
    target.ivNavigateBack = Utils.castView(view, R.id.iv_navigate_back, "field 'ivNavigateBack'", ImageView.class);
    ivNavigateBackView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a fast
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are found and cast in one call; a different widget type in the
    // layout throws here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cache_size, "field 'llCacheSize' and method 'onViewClicked'");
    target.llCacheSize = Utils.castView(view, R.id.ll_cache_size, "field 'llCacheSize'", LinearLayout.class);
    llCacheSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login_exit, "field 'btnLoginExit' and method 'onViewClicked'");
    target.btnLoginExit = Utils.castView(view, R.id.btn_login_exit, "field 'btnLoginExit'", Button.class);
    btnLoginExitView = view;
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
    MineSettingActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavigateBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.tvCacheSize = null;
    target.llCacheSize = null;
    target.tvVersion = null;
    target.btnLoginExit = null;

    // The listeners capture the activity, so they are removed as well as the fields; otherwise the
    // views would keep the activity reachable.
    ivNavigateBackView.setOnClickListener(null);
    ivNavigateBackView = null;
    llCacheSizeView.setOnClickListener(null);
    llCacheSizeView = null;
    btnLoginExitView.setOnClickListener(null);
    btnLoginExitView = null;
  }
}
