/*
 * Registers the routing table for the "app" route group: it maps each path string to a RouteMeta
 * that names an Android activity class as its destination. The ARouter framework passes its own
 * map into loadInto, and this code adds 32 entries to it. Later navigation to one of these paths
 * is resolved by looking up the key in that map. Nothing is cached or held here, so every call
 * writes the same entries again.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.vallaro.paperoper.biz.checkingTask.toiletsList.CheckListActivity;
import com.vallaro.paperoper.biz.completeTask.CompleteActivity;
import com.vallaro.paperoper.biz.deviceInstall.deviceInstallList.InstallListActivity;
import com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.InstallingAddDeviceActivity;
import com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.InstallingManualFillDeviceIdActivity;
import com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.InstallingQRScanDeviceIdActivity;
import com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.deviceUpdata.InstalledUpdateActivity;
import com.vallaro.paperoper.biz.deviceInstall.toiletDeviceIInstalling.installedDevices.InstalledActivity;
import com.vallaro.paperoper.biz.forgetpPwd.ForgetPwdActivity;
import com.vallaro.paperoper.biz.login.LoginActivity;
import com.vallaro.paperoper.biz.main.MainActivity;
import com.vallaro.paperoper.biz.mine.MineActivity;
import com.vallaro.paperoper.biz.mineAboutus.MineAboutUsActivity;
import com.vallaro.paperoper.biz.mineEmployee.EmployeeActivity;
import com.vallaro.paperoper.biz.mineEmployee.employeeUpdate.UpdateEmployeeActivity;
import com.vallaro.paperoper.biz.mineResetPsd.MineUpdatePsdActivity;
import com.vallaro.paperoper.biz.mineSetting.MineSettingActivity;
import com.vallaro.paperoper.biz.mineUsrEdit.MineDataActivity;
import com.vallaro.paperoper.biz.msg.MsgActivity;
import com.vallaro.paperoper.biz.multitaskBiz.MultitaskActivity;
import com.vallaro.paperoper.biz.netError.NetErrorActivity;
import com.vallaro.paperoper.biz.search.toilets.SearchToiletActivity;
import com.vallaro.paperoper.biz.splash.MySplashActivity;
import com.vallaro.paperoper.biz.taskDelivery.deliveryDetail.DeliveryDetailActivity;
import com.vallaro.paperoper.biz.taskDelivery.deliveryList.DeliveryListActivity;
import com.vallaro.paperoper.biz.taskEmergency.emergencyList.SupportListActivity;
import com.vallaro.paperoper.biz.taskEmergency.emergencyList.supportListDetail.SupportDetailActivity;
import com.vallaro.paperoper.biz.taskMaintain.addPaperToieltList.PaperListActivity;
import com.vallaro.paperoper.biz.taskMaintain.changeBatteryToiletList.BatteryListActivity;
import com.vallaro.paperoper.biz.taskRepair.unrepairedList.RepairListActivity;
import com.vallaro.paperoper.biz.taskReport.ReportActivity;
import com.vallaro.paperoper.biz.taskReport.ReportQRScanActivity;

import java.util.Map;

/**
 * Implements IRouteGroup, so the router can load this group's routes into its map. The class holds
 * no fields, and its only state is whatever map the caller passes in.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Each put stores the RouteMeta under its path. A key already in the map is overwritten rather
   * than duplicated, so calling this twice leaves the same 32 entries. The atlas must be non-null
   * and writable, or the first put fails.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments to RouteMeta.build are the route type, the destination class, the path, the
    // group, a parameter-type map, a priority and an extra value. The key repeats the path
    // argument, so a lookup by path returns meta whose own path matches. Group "app" equals the
    // first path segment of every entry. The null parameter-type map declares no typed extras for
    // injection. The values -1 and Integer.MIN_VALUE are the same in all 32 entries.
    atlas.put("/app/activity/common/page/net/error", RouteMeta.build(RouteType.ACTIVITY, NetErrorActivity.class, "/app/activity/common/page/net/error", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity/complete/task", RouteMeta.build(RouteType.ACTIVITY, CompleteActivity.class, "/app/activity/complete/task", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity/employee", RouteMeta.build(RouteType.ACTIVITY, EmployeeActivity.class, "/app/activity/employee", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity/employee/update", RouteMeta.build(RouteType.ACTIVITY, UpdateEmployeeActivity.class, "/app/activity/employee/update", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity/mine", RouteMeta.build(RouteType.ACTIVITY, MineActivity.class, "/app/activity/mine", "app", null, -1, Integer.MIN_VALUE));
    // Lookups match the whole key exactly. A request for "/app/activity/msg" would not reach
    // MsgActivity, because only "/app/activity/msg/list" is registered.
    atlas.put("/app/activity/msg/list", RouteMeta.build(RouteType.ACTIVITY, MsgActivity.class, "/app/activity/msg/list", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/activity/multitask", RouteMeta.build(RouteType.ACTIVITY, MultitaskActivity.class, "/app/activity/multitask", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/device/update/list", RouteMeta.build(RouteType.ACTIVITY, InstalledUpdateActivity.class, "/app/device/update/list", "app", null, -1, Integer.MIN_VALUE));
    // The shortest paths, "/app/home" and "/app/login", have only two segments. The group still
    // comes from the first segment, so they belong to "app" like the deeper paths.
    atlas.put("/app/home", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/home", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/mine/about/us", RouteMeta.build(RouteType.ACTIVITY, MineAboutUsActivity.class, "/app/mine/about/us", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/mine/forget/psd", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/app/mine/forget/psd", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/mine/psd/reset", RouteMeta.build(RouteType.ACTIVITY, MineUpdatePsdActivity.class, "/app/mine/psd/reset", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/mine/setting", RouteMeta.build(RouteType.ACTIVITY, MineSettingActivity.class, "/app/mine/setting", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/mine/usr/edit", RouteMeta.build(RouteType.ACTIVITY, MineDataActivity.class, "/app/mine/usr/edit", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/search/toilet", RouteMeta.build(RouteType.ACTIVITY, SearchToiletActivity.class, "/app/search/toilet", "app", null, -1, Integer.MIN_VALUE));
    // The "/v2" suffix is part of the key. A caller that asks for "/app/splash" finds no route in
    // this table.
    atlas.put("/app/splash/v2", RouteMeta.build(RouteType.ACTIVITY, MySplashActivity.class, "/app/splash/v2", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/task/change/battery/list", RouteMeta.build(RouteType.ACTIVITY, BatteryListActivity.class, "/app/task/change/battery/list", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/task/checking/toilets/list", RouteMeta.build(RouteType.ACTIVITY, CheckListActivity.class, "/app/task/checking/toilets/list", "app", null, -1, Integer.MIN_VALUE));
    // Detail and list screens are registered under separate keys, here "/app/task/delivery/detail"
    // and "/app/task/delivery/list". Changing one path leaves the other untouched.
    atlas.put("/app/task/delivery/detail", RouteMeta.build(RouteType.ACTIVITY, DeliveryDetailActivity.class, "/app/task/delivery/detail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/task/delivery/list", RouteMeta.build(RouteType.ACTIVITY, DeliveryListActivity.class, "/app/task/delivery/list", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/task/device/install/list", RouteMeta.build(RouteType.ACTIVITY, InstallListActivity.class, "/app/task/device/install/list", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/task/paper/list", RouteMeta.build(RouteType.ACTIVITY, PaperListActivity.class, "/app/task/paper/list", "app", null, -1, Integer.MIN_VALUE));
    // As with the splash route, the "v2" segment belongs to the stored key. Callers must use
    // "/app/task/report/problem/v2" exactly.
    atlas.put("/app/task/report/problem/v2", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/app/task/report/problem/v2", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/task/report/qrscan", RouteMeta.build(RouteType.ACTIVITY, ReportQRScanActivity.class, "/app/task/report/qrscan", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/task/support/list", RouteMeta.build(RouteType.ACTIVITY, SupportListActivity.class, "/app/task/support/list", "app", null, -1, Integer.MIN_VALUE));
    // "/app/task/support/list/detail" extends the path on the line above, yet it is an independent
    // key. Removing "/app/task/support/list" would not affect this route, since the map does no
    // prefix matching.
    atlas.put("/app/task/support/list/detail", RouteMeta.build(RouteType.ACTIVITY, SupportDetailActivity.class, "/app/task/support/list/detail", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/task/unrepaired/list", RouteMeta.build(RouteType.ACTIVITY, RepairListActivity.class, "/app/task/unrepaired/list", "app", null, -1, Integer.MIN_VALUE));
    // The four "/app/toilet/device/installing/..." entries point to four different activity
    // classes. Two of them, the manual-fill and QR-scan classes, share a package with the
    // add-device activity registered here.
    atlas.put("/app/toilet/device/installing/add/submit", RouteMeta.build(RouteType.ACTIVITY, InstallingAddDeviceActivity.class, "/app/toilet/device/installing/add/submit", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/toilet/device/installing/installed", RouteMeta.build(RouteType.ACTIVITY, InstalledActivity.class, "/app/toilet/device/installing/installed", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/toilet/device/installing/manual/fill/device/code", RouteMeta.build(RouteType.ACTIVITY, InstallingManualFillDeviceIdActivity.class, "/app/toilet/device/installing/manual/fill/device/code", "app", null, -1, Integer.MIN_VALUE));
    // This is the last of the 32 puts, one for each activity class imported at the top. A new
    // screen needs both its import and a matching put here, with the same path used as key and as
    // argument.
    atlas.put("/app/toilet/device/installing/qrscan", RouteMeta.build(RouteType.ACTIVITY, InstallingQRScanDeviceIdActivity.class, "/app/toilet/device/installing/qrscan", "app", null, -1, Integer.MIN_VALUE));
  }
}
