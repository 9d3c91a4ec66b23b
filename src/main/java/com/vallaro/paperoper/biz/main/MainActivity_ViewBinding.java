/*
 * Fills MainActivity's view fields from its layout and sends taps on its clickable rows to one
 * handler. The constructor looks up each view by resource id under a source view and stores it in
 * the activity's matching field. For clickable views it also keeps a private reference and
 * attaches a debouncing listener that forwards the tapped view to target.onViewClicked. unbind
 * reverses this: it clears the activity's fields, then detaches the listeners it attached, and it
 * can run once per binding. Every lookup is required, so binding only works once the layout
 * holding all these ids is in place.
 */
package com.vallaro.paperoper.biz.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallaro.paperoper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private MainActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can still reach
   * them to detach listeners after it has already nulled those fields.
   */
  private View tvAddressClick;
  private View rlSearchClick;
  private View ivMineClick;
  private View llCompleteClick;
  private View llUnCompleteClick;
  private View llUnMsgClick;
  private View llTaskInstallingClick;
  private View llTaskCheckingClick;
  private View llTaskRepairingClick;
  private View llTaskDeliveryClick;
  private View llTaskPaperClick;
  private View llTaskBatteryClick;
  private View llTaskSupportClick;
  private View llTaskReportingClick;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused slot for views that need both a field and a listener: each is looked up once, cast
    // into the activity's field, remembered in its *Click field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressClick = view;
    // DebouncingOnClickListener ignores a tap on any debounced view that arrives before the
    // previous accepted tap has been re-enabled on the main thread, so a quick double tap runs
    // onViewClicked once. Every listener here calls the same method with the tapped view, so the
    // activity must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that need only a field use findRequiredViewAsType, which does the lookup and the type
    // check in one call and attaches no listener.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    // The view with id rl_search is cast to LinearLayout, so it must be a LinearLayout or a
    // subclass in the layout or binding throws here.
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", LinearLayout.class);
    rlSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine, "field 'ivMine' and method 'onViewClicked'");
    target.ivMine = Utils.castView(view, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    ivMineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_complete, "field 'llComplete' and method 'onViewClicked'");
    target.llComplete = Utils.castView(view, R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
    llCompleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUnComplete = Utils.findRequiredViewAsType(source, R.id.tv_un_complete, "field 'tvUnComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_un_complete, "field 'llUnComplete' and method 'onViewClicked'");
    target.llUnComplete = Utils.castView(view, R.id.ll_un_complete, "field 'llUnComplete'", LinearLayout.class);
    llUnCompleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUnMsg = Utils.findRequiredViewAsType(source, R.id.tv_un_msg, "field 'tvUnMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_un_msg, "field 'llUnMsg' and method 'onViewClicked'");
    target.llUnMsg = Utils.castView(view, R.id.ll_un_msg, "field 'llUnMsg'", LinearLayout.class);
    llUnMsgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llLayout and each task row's icon and count view are bound without listeners. For every task
    // row only the enclosing ll_task_* container gets a listener, so onViewClicked receives that
    // container rather than the icon or count view.
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.ivTaskInstalling = Utils.findRequiredViewAsType(source, R.id.iv_task_installing, "field 'ivTaskInstalling'", ImageView.class);
    target.tvInstallingNum = Utils.findRequiredViewAsType(source, R.id.tv_installing_num, "field 'tvInstallingNum'", TextView.class);
    // Same four-step pattern as the rows above: lookup, cast into the field, remember for unbind,
    // attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_task_installing, "field 'llTaskInstalling' and method 'onViewClicked'");
    target.llTaskInstalling = Utils.castView(view, R.id.ll_task_installing, "field 'llTaskInstalling'", LinearLayout.class);
    llTaskInstallingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivTaskChecking = Utils.findRequiredViewAsType(source, R.id.iv_task_checking, "field 'ivTaskChecking'", ImageView.class);
    target.tvCheckingNum = Utils.findRequiredViewAsType(source, R.id.tv_checking_num, "field 'tvCheckingNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_task_checking, "field 'llTaskChecking' and method 'onViewClicked'");
    target.llTaskChecking = Utils.castView(view, R.id.ll_task_checking, "field 'llTaskChecking'", LinearLayout.class);
    llTaskCheckingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivTaskRepairing = Utils.findRequiredViewAsType(source, R.id.iv_task_repairing, "field 'ivTaskRepairing'", ImageView.class);
    target.tvRepairingNum = Utils.findRequiredViewAsType(source, R.id.tv_repairing_num, "field 'tvRepairingNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_task_repairing, "field 'llTaskRepairing' and method 'onViewClicked'");
    target.llTaskRepairing = Utils.castView(view, R.id.ll_task_repairing, "field 'llTaskRepairing'", LinearLayout.class);
    llTaskRepairingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivTaskDelivery = Utils.findRequiredViewAsType(source, R.id.iv_task_delivery, "field 'ivTaskDelivery'", ImageView.class);
    target.tvDeliveryNum = Utils.findRequiredViewAsType(source, R.id.tv_delivery_num, "field 'tvDeliveryNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_task_delivery, "field 'llTaskDelivery' and method 'onViewClicked'");
    target.llTaskDelivery = Utils.castView(view, R.id.ll_task_delivery, "field 'llTaskDelivery'", LinearLayout.class);
    llTaskDeliveryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivTaskPaper = Utils.findRequiredViewAsType(source, R.id.iv_task_paper, "field 'ivTaskPaper'", ImageView.class);
    target.tvPaperNum = Utils.findRequiredViewAsType(source, R.id.tv_paper_num, "field 'tvPaperNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_task_paper, "field 'llTaskPaper' and method 'onViewClicked'");
    target.llTaskPaper = Utils.castView(view, R.id.ll_task_paper, "field 'llTaskPaper'", LinearLayout.class);
    llTaskPaperClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivTaskBattery = Utils.findRequiredViewAsType(source, R.id.iv_task_battery, "field 'ivTaskBattery'", ImageView.class);
    target.tvBatteryNum = Utils.findRequiredViewAsType(source, R.id.tv_battery_num, "field 'tvBatteryNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_task_battery, "field 'llTaskBattery' and method 'onViewClicked'");
    target.llTaskBattery = Utils.castView(view, R.id.ll_task_battery, "field 'llTaskBattery'", LinearLayout.class);
    llTaskBatteryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivTaskSupport = Utils.findRequiredViewAsType(source, R.id.iv_task_support, "field 'ivTaskSupport'", ImageView.class);
    target.tvSupportNum = Utils.findRequiredViewAsType(source, R.id.tv_support_num, "field 'tvSupportNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_task_support, "field 'llTaskSupport' and method 'onViewClicked'");
    target.llTaskSupport = Utils.castView(view, R.id.ll_task_support, "field 'llTaskSupport'", LinearLayout.class);
    llTaskSupportClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivTaskReporting = Utils.findRequiredViewAsType(source, R.id.iv_task_reporting, "field 'ivTaskReporting'", ImageView.class);
    target.tvReportingNum = Utils.findRequiredViewAsType(source, R.id.tv_reporting_num, "field 'tvReportingNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_task_reporting, "field 'llTaskReporting' and method 'onViewClicked'");
    target.llTaskReporting = Utils.castView(view, R.id.ll_task_reporting, "field 'llTaskReporting'", LinearLayout.class);
    llTaskReportingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Containers bound without listeners. collapseLayout, recyclerView and refreshLayout are
    // checked against the support CollapsingToolbarLayout, the support RecyclerView and
    // SmartRefreshLayout, so switching the layout to another widget class makes this lookup throw.
    target.collapseLayout = Utils.findRequiredViewAsType(source, R.id.collapse_layout, "field 'collapseLayout'", CollapsingToolbarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so it stops referencing this layout's views. Activity
    // code that reads these fields after unbind gets null.
    target.tvAddress = null;
    target.tvSearch = null;
    target.rlSearch = null;
    target.ivMine = null;
    target.tvComplete = null;
    target.llComplete = null;
    target.tvUnComplete = null;
    target.llUnComplete = null;
    target.tvUnMsg = null;
    target.llUnMsg = null;
    target.llLayout = null;
    target.ivTaskInstalling = null;
    target.tvInstallingNum = null;
    target.llTaskInstalling = null;
    target.ivTaskChecking = null;
    target.tvCheckingNum = null;
    target.llTaskChecking = null;
    target.ivTaskRepairing = null;
    target.tvRepairingNum = null;
    target.llTaskRepairing = null;
    target.ivTaskDelivery = null;
    target.tvDeliveryNum = null;
    target.llTaskDelivery = null;
    target.ivTaskPaper = null;
    target.tvPaperNum = null;
    target.llTaskPaper = null;
    target.ivTaskBattery = null;
    target.tvBatteryNum = null;
    target.llTaskBattery = null;
    target.ivTaskSupport = null;
    target.tvSupportNum = null;
    target.llTaskSupport = null;
    target.ivTaskReporting = null;
    target.tvReportingNum = null;
    target.llTaskReporting = null;
    target.collapseLayout = null;
    target.recyclerView = null;
    target.llRoot = null;
    target.refreshLayout = null;

    // Detaches listeners through the saved references. The anonymous listeners capture target, so
    // removing them stops the views from keeping the activity reachable. Each reference is then
    // nulled so the binding holds no views either. Listener removal comes after the field clearing
    // because it does not depend on the activity's fields.
    tvAddressClick.setOnClickListener(null);
    tvAddressClick = null;
    rlSearchClick.setOnClickListener(null);
    rlSearchClick = null;
    ivMineClick.setOnClickListener(null);
    ivMineClick = null;
    llCompleteClick.setOnClickListener(null);
    llCompleteClick = null;
    llUnCompleteClick.setOnClickListener(null);
    llUnCompleteClick = null;
    llUnMsgClick.setOnClickListener(null);
    llUnMsgClick = null;
    llTaskInstallingClick.setOnClickListener(null);
    llTaskInstallingClick = null;
    llTaskCheckingClick.setOnClickListener(null);
    llTaskCheckingClick = null;
    llTaskRepairingClick.setOnClickListener(null);
    llTaskRepairingClick = null;
    llTaskDeliveryClick.setOnClickListener(null);
    llTaskDeliveryClick = null;
    llTaskPaperClick.setOnClickListener(null);
    llTaskPaperClick = null;
    llTaskBatteryClick.setOnClickListener(null);
    llTaskBatteryClick = null;
    llTaskSupportClick.setOnClickListener(null);
    llTaskSupportClick = null;
    llTaskReportingClick.setOnClickListener(null);
    llTaskReportingClick = null;
  }
}
