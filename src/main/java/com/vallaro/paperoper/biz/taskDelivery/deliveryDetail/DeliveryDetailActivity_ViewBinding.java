/*
 * Binds DeliveryDetailActivity's views and click handlers by ID, and releases them again. The
 * constructor looks up each required view in the source tree (the window's decor view when none is
 * given) and assigns it to the activity's field. Clicks on the back icon and the OK button are
 * routed to onViewClicked through debouncing listeners. unbind clears those fields and listeners
 * and works once; a second call throws.
 */
package com.vallaro.paperoper.biz.taskDelivery.deliveryDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallaro.paperoper.R;

public class DeliveryDetailActivity_ViewBinding implements Unbinder {
  private DeliveryDetailActivity target;

  private View ivNaviBackView;
  private View btnOkView;

  @UiThread
  public DeliveryDetailActivity_ViewBinding(DeliveryDetailActivity target) {
    // Uses the whole window as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryDetailActivity_ViewBinding(final DeliveryDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the ID is absent from the layout; the quoted field and method
    // name appear in the error.
    view = Utils.findRequiredView(source, R.id.iv_navigate_back, "field 'ivNaviBack' and method 'onViewClicked'");
    target.ivNaviBack = Utils.castView(view, R.id.iv_navigate_back, "field 'ivNaviBack'", ImageView.class);
    ivNaviBackView = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap on OK submits
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the exception above.
    this.target = null;

    target.ivNaviBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.btnOk = null;
    target.recyclerview = null;

    // Listeners are removed through the views kept here, since the activity's fields are already
    // nulled.
    ivNaviBackView.setOnClickListener(null);
    ivNaviBackView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
