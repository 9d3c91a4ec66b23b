// Part of the stand-in for the app's backend server (the real one can't be had): the endpoints of device
// installation, device change and the inspection list.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 安装与巡检区的接口：安装任务列表、巡检任务列表、添加/修改设备、卫生间的设备、完成安装任务。
 */
final class InstallApi {

    private InstallApi() {
    }

    static void register(Map<String, ApiHandler> routes) {
        routes.put("operate/machine/useraddmachinetask", InstallApi::installTasks);
        routes.put("operate/machine/userMachineAroundCheckList", InstallApi::checkTasks);
        routes.put("operate/machine/beginAddMachine", InstallApi::beginAddMachine);
        routes.put("operate/toilet/getToiletDetail", InstallApi::toiletDetail);
        routes.put("operate/machine/finishAddMachine", InstallApi::finishAddMachine);
    }

    /**
     * 安装任务列表（InstallListBean）。字段 operate_uid、size、offset、task_type。
     * 每行只有 App 读的：task_id、toilet_id、商场名称和地址（省市区加详细地址）、卫生间的名称和地址。
     */
    static Object installTasks(ApiRequest req, Store store) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Task t : req.page(store.openTasks(req.field("operate_uid"), req.field("task_type")))) {
            Store.Toilet toilet = store.toilet(t.toilet_id);
            Store.Mall mall = store.mall(toilet.mall_id);
            Map<String, Object> toiletRow = new LinkedHashMap<>();
            toiletRow.put("toilet_name", toilet.toilet_name);
            toiletRow.put("address", toilet.address);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("task_id", t.task_id);
            row.put("toilet_id", t.toilet_id);
            row.put("toilet", toiletRow);
            row.put("mall_name", mall.name);
            row.put("mall_address", mall.province_name + mall.city_name + mall.district_name + mall.detail_address);
            rows.add(row);
        }
        return ApiAnswer.list(rows);
    }

    /**
     * 巡检任务列表（CheckListBean）。字段同上。每行：任务、商场名称、卫生间地址、设备的坑位、
     * 设备码、状态和最后更新（巡检）时间。
     */
    static Object checkTasks(ApiRequest req, Store store) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Task t : req.page(store.openTasks(req.field("operate_uid"), req.field("task_type")))) {
            Store.Toilet toilet = store.toilet(t.toilet_id);
            Store.Machine machine = store.machine(t.machine_id);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("task_id", t.task_id);
            row.put("mall_name", store.mall(toilet.mall_id).name);
            row.put("address", toilet.address);
            row.put("pit_num", machine.pit_num);
            row.put("mac_address", machine.mac_address);
            row.put("machine_status", machine.machine_status);
            row.put("update_at", machine.update_at);
            rows.add(row);
        }
        return ApiAnswer.list(rows);
    }

    /**
     * 添加或修改设备。字段 operate_uid、mac_address、pit_num、toilet_id，添加时还有 is_master。
     * 已有该设备码的设备改到此卫生间和坑位，否则在此卫生间新装一台；卫生间须存在。
     */
    static Object beginAddMachine(ApiRequest req, Store store) {
        String toiletId = req.field("toilet_id");
        if (store.toilet(toiletId) == null) {
            return ApiAnswer.fail("卫生间不存在");
        }
        String mac = req.field("mac_address");
        if (mac.isEmpty()) {
            return ApiAnswer.fail("设备编码不能为空");
        }
        Store.Machine machine = store.machineByMac(mac);
        boolean adding = machine == null;
        if (adding) {
            machine = new Store.Machine();
            machine.machine_id = store.newId();
            machine.mac_address = mac;
            machine.code = "";
            machine.machine_status = "正常";
            machine.is_master = "0";
            store.machines.add(machine);
        }
        machine.toilet_id = toiletId;
        machine.pit_num = req.field("pit_num");
        if (!req.field("is_master").isEmpty()) {
            machine.is_master = req.field("is_master");
        }
        machine.update_at = Store.now();
        return ApiAnswer.ok(adding ? "添加成功" : "修改成功");
    }

    /** 卫生间的设备。字段 operate_uid、toilet_id。每行：卫生间地址、设备码、坑位。 */
    static Object toiletDetail(ApiRequest req, Store store) {
        Store.Toilet toilet = store.toilet(req.field("toilet_id"));
        if (toilet == null) {
            return ApiAnswer.fail("卫生间不存在");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Machine m : store.machinesOf(toilet.toilet_id)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("address", toilet.address);
            row.put("mac_address", m.mac_address);
            row.put("pit_num", m.pit_num);
            rows.add(row);
        }
        return ApiAnswer.list(rows);
    }

    /** 完成安装任务。字段 operate_uid、task_id。卫生间里还没有设备时不能完成。 */
    static Object finishAddMachine(ApiRequest req, Store store) {
        Store.Task task = store.openTask(req.field("task_id"), Store.TASK_INSTALL);
        if (task == null) {
            return ApiAnswer.fail("任务不存在或已完成");
        }
        if (store.machinesOf(task.toilet_id).isEmpty()) {
            return ApiAnswer.fail("该卫生间还没有安装设备");
        }
        task.finish();
        return ApiAnswer.ok("任务完成");
    }
}
