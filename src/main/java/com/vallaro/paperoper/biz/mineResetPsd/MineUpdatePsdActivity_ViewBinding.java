/*
 * Connects MineUpdatePsdActivity's fields to the views in its window and sends clicks on the back
 * icon and the OK button to onViewClicked. unbind reverses this. Lookups are required: if an id is
 * absent or has an unexpected view type, binding fails with a message naming the field. The back
 * and OK views are stored separately from the target so their listeners can still be removed after
 * the target's fields are nulled.
 */
package com.vallaro.paperoper.biz.mineResetPsd;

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

public class MineUpdatePsdActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private MineUpdatePsdActivity target;

  /**
   * Kept only to detach the OK button's listener in unbind.
   */
  private View btnOkView;

  private View ivNavigateBackView;

  @UiThread
  public MineUpdatePsdActivity_ViewBinding(MineUpdatePsdActivity target) {
    // Searches from the decor view, so the activity's content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineUpdatePsdActivity_ViewBinding(final MineUpdatePsdActivity target, View source) {
    this.target = target;

    View view;
    // Found and cast in two steps because the plain View reference is reused for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_navigate_back, "field 'ivNavigateBack' and method 'onViewClicked'");
    target.ivNavigateBack = Utils.castView(view, R.id.iv_navigate_back, "field 'ivNavigateBack'", ImageView.class);
    ivNavigateBackView = view;
    // The debouncing listener drops extra clicks until the main thread allows them again, which
    // keeps a double tap from sending two password requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtOldPsd = Utils.findRequiredViewAsType(source, R.id.edt_old_psd, "field 'edtOldPsd'", EditText.class);
    target.edtNewPsd = Utils.findRequiredViewAsType(source, R.id.edt_new_psd, "field 'edtNewPsd'", EditText.class);
    target.edtNewPsdConfirmed = Utils.findRequiredViewAsType(source, R.id.edt_new_psd_confirmed, "field 'edtNewPsdConfirmed'", EditText.class);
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
    MineUpdatePsdActivity target = this.target;
    // A second unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavigateBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.edtOldPsd = null;
    target.edtNewPsd = null;
    target.edtNewPsdConfirmed = null;
    target.btnOk = null;

    // Removing the listeners breaks the link from these views back to the activity.
    ivNavigateBackView.setOnClickListener(null);
    ivNavigateBackView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
