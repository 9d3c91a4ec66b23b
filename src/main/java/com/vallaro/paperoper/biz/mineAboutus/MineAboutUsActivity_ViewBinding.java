/*
 * Connects MineAboutUsActivity's fields to its layout by id and forwards back-arrow clicks to
 * onViewClicked. unbind nulls the fields, detaches the one listener and may be called only once.
 */
package com.vallaro.paperoper.biz.mineAboutus;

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
 * Binds MineAboutUsActivity's views and the back-button click, and clears them again in unbind.
 */
public class MineAboutUsActivity_ViewBinding implements Unbinder {
  private MineAboutUsActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View ivNavigateBackView;

  @UiThread
  public MineAboutUsActivity_ViewBinding(MineAboutUsActivity target) {
    // Binds against the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAboutUsActivity_ViewBinding(final MineAboutUsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view is not an ImageView, naming the field in
    // the message.
    view = Utils.findRequiredView(source, R.id.iv_navigate_back, "field 'ivNavigateBack' and method 'onViewClicked'");
    target.ivNavigateBack = Utils.castView(view, R.id.iv_navigate_back, "field 'ivNavigateBack'", ImageView.class);
    ivNavigateBackView = view;
    // The debounced listener drops rapid repeat taps before forwarding the view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These four views take no clicks, so they are cast directly and no View reference is stored.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAboutUsActivity target = this.target;
    // A null target means unbind already ran; the exception stops a second pass over cleared
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavigateBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.tvVersion = null;

    ivNavigateBackView.setOnClickListener(null);
    ivNavigateBackView = null;
  }
}
