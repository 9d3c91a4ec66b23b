/*
 * ButterKnife binding for ReportActivity. The constructor finds each bound view under a root view,
 * stores it in the activity's field, and attaches debounced click listeners that route the back,
 * scan and commit views to onViewClicked. unbind undoes this: it nulls every field, removes the
 * three listeners, and may run only once.
 */
package com.vallaro.paperoper.biz.taskReport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.vallaro.paperoper.R;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ReportActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View ivNaviBackView;
  private View ivScanView;
  private View btnCommitView;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // With no root given, the window's decor view is searched, so ids anywhere in the window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_navigate_back, "field 'ivNaviBack' and method 'onViewClicked'");
    target.ivNaviBack = Utils.castView(view, R.id.iv_navigate_back, "field 'ivNaviBack'", ImageView.class);
    ivNaviBackView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType both finds and casts, and throws naming the field if the view is
    // missing or of the wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDeviceId = Utils.findRequiredViewAsType(source, R.id.tv_device_id, "field 'tvDeviceId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlDeviceCode = Utils.findRequiredViewAsType(source, R.id.rl_device_code, "field 'rlDeviceCode'", LinearLayout.class);
    target.tvScanPaper = Utils.findRequiredViewAsType(source, R.id.tv_scan_paper, "field 'tvScanPaper'", TextView.class);
    target.ckb = Utils.findRequiredViewAsType(source, R.id.ckb, "field 'ckb'", CheckBox.class);
    target.tvDeviceFault = Utils.findRequiredViewAsType(source, R.id.tv_device_fault, "field 'tvDeviceFault'", TextView.class);
    target.ckb2 = Utils.findRequiredViewAsType(source, R.id.ckb2, "field 'ckb2'", CheckBox.class);
    target.etSeason = Utils.findRequiredViewAsType(source, R.id.et_season, "field 'etSeason'", EditText.class);
    target.snplMomentAddPhotos = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'snplMomentAddPhotos'", BGASortableNinePhotoLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind throws here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNaviBack = null;
    target.mTvTitle = null;
    target.toolbar = null;
    target.tvName = null;
    target.tvDeviceId = null;
    target.ivScan = null;
    target.rlDeviceCode = null;
    target.tvScanPaper = null;
    target.ckb = null;
    target.tvDeviceFault = null;
    target.ckb2 = null;
    target.etSeason = null;
    target.snplMomentAddPhotos = null;
    target.btnCommit = null;
    target.recyclerview = null;
    target.rlLayout = null;

    // Clearing the listeners drops the views' references to the activity held through target.
    ivNaviBackView.setOnClickListener(null);
    ivNaviBackView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
