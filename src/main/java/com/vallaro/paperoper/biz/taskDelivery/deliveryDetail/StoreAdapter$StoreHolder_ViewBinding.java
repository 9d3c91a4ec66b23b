/*
 * Finds the image, the delete icon and the item container in each store_item row by ID and assigns
 * them to the holder's fields. unbind nulls those fields again.
 */
package com.vallaro.paperoper.biz.taskDelivery.deliveryDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallaro.paperoper.R;

public class StoreAdapter$StoreHolder_ViewBinding implements Unbinder {
  private StoreAdapter.StoreHolder target;

  @UiThread
  public StoreAdapter$StoreHolder_ViewBinding(StoreAdapter.StoreHolder target, View source) {
    this.target = target;

    target.imgFp = Utils.findRequiredViewAsType(source, R.id.img_fp, "field 'imgFp'", ImageView.class);
    target.imgDel = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'imgDel'", ImageView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAdapter.StoreHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFp = null;
    target.imgDel = null;
    target.rlItem = null;
  }
}
