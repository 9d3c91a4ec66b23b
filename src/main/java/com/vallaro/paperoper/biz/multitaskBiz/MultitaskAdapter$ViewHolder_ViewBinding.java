/*
 * Looks up the ten views of one list row inside that row's inflated view, stores them in the row
 * holder, and clears them again on unbind. ButterKnife.bind in the holder's constructor finds this
 * class by its name, and the adapter builds one holder for each inflated row, so each row gets its
 * own binding. Every lookup is required: a row layout missing any of these ids throws when the row
 * is inflated, naming the field in the message.
 */
package com.vallaro.paperoper.biz.multitaskBiz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallaro.paperoper.R;

public class MultitaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MultitaskAdapter.ViewHolder target;

  @UiThread
  public MultitaskAdapter$ViewHolder_ViewBinding(MultitaskAdapter.ViewHolder target, View source) {
    this.target = target;

    // source is the single row view handed to the holder, so these ids resolve within that row and
    // never across the whole list.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPropertyAddress = Utils.findRequiredViewAsType(source, R.id.tv_property_address, "field 'tvPropertyAddress'", TextView.class);
    target.tvToiletAddress = Utils.findRequiredViewAsType(source, R.id.tv_toilet_address, "field 'tvToiletAddress'", TextView.class);
    target.tvToiletId = Utils.findRequiredViewAsType(source, R.id.tv_toilet_id, "field 'tvToiletId'", TextView.class);
    target.tvDeviceId = Utils.findRequiredViewAsType(source, R.id.tv_device_id, "field 'tvDeviceId'", TextView.class);
    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
    target.tvTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_task_status, "field 'tvTaskStatus'", TextView.class);
    target.tvTaskTime = Utils.findRequiredViewAsType(source, R.id.tv_task_time, "field 'tvTaskTime'", TextView.class);
    target.tvTaskFlag = Utils.findRequiredViewAsType(source, R.id.tv_task_flag, "field 'tvTaskFlag'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultitaskAdapter.ViewHolder target = this.target;
    // Nulling target first means a repeated unbind fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPropertyAddress = null;
    target.tvToiletAddress = null;
    target.tvToiletId = null;
    target.tvDeviceId = null;
    target.tvTask = null;
    target.tvTaskStatus = null;
    target.tvTaskTime = null;
    target.tvTaskFlag = null;
    target.llLayout = null;
  }
}
