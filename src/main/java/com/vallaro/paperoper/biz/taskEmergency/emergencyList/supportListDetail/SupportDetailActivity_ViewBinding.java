/*
 * Assigns SupportDetailActivity's annotated view fields from the layout and clears them again on
 * unbind. No click listeners are attached here; the activity sets its own in initData.
 */
package com.vallaro.paperoper.biz.taskEmergency.emergencyList.supportListDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallaro.paperoper.R;

public class SupportDetailActivity_ViewBinding implements Unbinder {
  private SupportDetailActivity target;

  @UiThread
  public SupportDetailActivity_ViewBinding(SupportDetailActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupportDetailActivity_ViewBinding(SupportDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the layout or the view has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivNavigateBack = Utils.findRequiredViewAsType(source, R.id.iv_navigate_back, "field 'ivNavigateBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportDetailActivity target = this.target;
    // unbind may run only once; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivNavigateBack = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.btnOk = null;
  }
}
