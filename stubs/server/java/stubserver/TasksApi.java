// Part of the stand-in for the app's backend server (the real one can't be had): the task endpoints
// (delivery, support, paper and battery change, repair, problem report and inspection).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 任务区的接口：各类任务的分页列表，确认配送、响应支援，故障上报、巡检、维修结果。
 * 列表只列该用户（operate_uid）未完成的任务，按 size、offset 取一段。
 */
final class TasksApi {

    private TasksApi() {
    }

    static void register(Map<String, ApiHandler> routes) {
        routes.put("operate/machine/sendPaperTask", (req, store) -> page(req, store, Store.TASK_DELIVERY, TasksApi::deliveryRow));
        routes.put("operate/machine/emergentTask", (req, store) -> page(req, store, Store.TASK_SUPPORT, TasksApi::supportRow));
        routes.put("operate/threeside/changePaperList", (req, store) -> page(req, store, Store.TASK_PAPER, TasksApi::changeRow));
        routes.put("operate/threeside/changeElectricList", (req, store) -> page(req, store, Store.TASK_BATTERY, TasksApi::changeRow));
        routes.put("operate/machine/userFixMachineTask", (req, store) -> page(req, store, Store.TASK_REPAIR, TasksApi::repairRow));
        routes.put("operate/machine/ackIsSend", TasksApi::ackIsSend);
        routes.put("operate/task/getSupportTaskDeatil", TasksApi::supportDetail);
        routes.put("operate/machine/ackEmergentTask", TasksApi::ackEmergentTask);
        routes.put("operate/machine/failureReporting", TasksApi::failureReporting);
        routes.put("operate/machine/autoCheckReport", TasksApi::autoCheckReport);
        routes.put("operate/machine/checkList", TasksApi::checkList);
        routes.put("operate/machine/addMachineDetail", TasksApi::addMachineDetail);
    }

    private interface Row {
        Map<String, Object> of(Store.Task task, Store store);
    }

    /** 该用户某类未完成任务的一页：{"list": [...]}。字段 operate_uid、size、offset。 */
    private static Object page(ApiRequest req, Store store, String taskType, Row row) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Task t : req.page(store.openTasks(req.field("operate_uid"), taskType))) {
            list.add(row.of(t, store));
        }
        return ApiAnswer.list(list);
    }

    /** DeliveryListBean 的一行：配送人即任务所属用户 */
    private static Map<String, Object> deliveryRow(Store.Task task, Store store) {
        Store.Toilet toilet = store.toilet(task.toilet_id);
        Store.User user = store.user(task.operate_uid);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", task.task_id);
        row.put("market_name", store.mall(toilet.mall_id).name);
        row.put("address", toilet.address);
        row.put("paper_num", task.paper_num);
        row.put("name", user.nick_name);
        row.put("phone", user.phone);
        row.put("send_time", task.send_time);
        return row;
    }

    /** SupportListBean 的一行 */
    private static Map<String, Object> supportRow(Store.Task task, Store store) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("task_id", task.task_id);
        row.put("address", store.toilet(task.toilet_id).address);
        row.put("create_time", task.create_at);
        return row;
    }

    /** PaperListBean / BatteryListBean 的一行 */
    private static Map<String, Object> changeRow(Store.Task task, Store store) {
        Store.Toilet toilet = store.toilet(task.toilet_id);
        Store.Machine machine = store.machine(task.machine_id);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("task_id", task.task_id);
        row.put("mall", map("name", store.mall(toilet.mall_id).name));
        row.put("toilet", map("address", toilet.address));
        Map<String, Object> m = map("pit_num", machine.pit_num);
        m.put("mac_address", machine.mac_address);
        row.put("machine", m);
        return row;
    }

    /** RepairListWrapper 的一行 */
    private static Map<String, Object> repairRow(Store.Task task, Store store) {
        Store.Toilet toilet = store.toilet(task.toilet_id);
        Store.Machine machine = store.machine(task.machine_id);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("task_id", task.task_id);
        row.put("machine_id", task.machine_id);
        row.put("mall_name", store.mall(toilet.mall_id).name);
        row.put("fault_reason", task.fault_reason);
        row.put("create_at", task.create_at);
        row.put("toilet", map("address", toilet.address));
        Map<String, Object> m = map("pit_num", machine.pit_num);
        m.put("code", machine.code);
        row.put("machine", m);
        return row;
    }

    /** 确认配送。字段 operate_uid、id、toilet_pic[i]（图片文件，记下文件名） */
    static Object ackIsSend(ApiRequest req, Store store) {
        Store.Task task = store.openTask(req.field("id"), Store.TASK_DELIVERY);
        if (task == null) {
            return ApiAnswer.fail("配送任务不存在或已完成");
        }
        for (ApiRequest.Upload file : req.files) {
            task.toilet_pic.add(file.filename);
        }
        task.finish();
        return ApiAnswer.ok("确认配送成功");
    }

    /** 支援任务详情。字段 operate_uid、task_id；没有该支援任务时 data 为 null */
    static Object supportDetail(ApiRequest req, Store store) {
        Store.Task task = store.task(req.field("task_id"));
        if (task == null || !task.task_type.equals(Store.TASK_SUPPORT)) {
            return ApiAnswer.ok("获取成功", null);
        }
        Map<String, Object> data = map("id", task.task_id);
        data.put("address", store.toilet(task.toilet_id).address);
        data.put("create_time", task.create_at);
        return ApiAnswer.ok("获取成功", data);
    }

    /** 响应支援任务（完成）。字段 operate_uid、task_id */
    static Object ackEmergentTask(ApiRequest req, Store store) {
        Store.Task task = store.openTask(req.field("task_id"), Store.TASK_SUPPORT);
        if (task == null) {
            return ApiAnswer.fail("支援任务不存在或已完成");
        }
        task.finish();
        return ApiAnswer.ok("响应成功");
    }

    /** 故障上报：为该设备开一个维修任务，派给上报人。字段 operate_uid、mac_address、fault_reason */
    static Object failureReporting(ApiRequest req, Store store) {
        Store.Machine machine = store.machineByMac(req.field("mac_address"));
        if (machine == null) {
            return ApiAnswer.fail("设备不存在");
        }
        Store.Task task = newTask(store, Store.TASK_REPAIR, req.field("operate_uid"), machine);
        task.fault_reason = req.field("fault_reason");
        return ApiAnswer.ok("上报成功");
    }

    /** 主动巡检某设备：记一个已完成的巡检任务。字段 operate_uid、task_id（"0"）、mac_address、fault_reason */
    static Object autoCheckReport(ApiRequest req, Store store) {
        Store.Machine machine = store.machineByMac(req.field("mac_address"));
        if (machine == null) {
            return ApiAnswer.fail("设备不存在");
        }
        Store.Task task = newTask(store, Store.TASK_INSPECTION, req.field("operate_uid"), machine);
        task.check_reason = req.field("fault_reason");
        task.finish();
        return ApiAnswer.ok("提交成功");
    }

    /** 巡检任务的结果，完成该任务。字段 operate_uid、task_id、check_reason */
    static Object checkList(ApiRequest req, Store store) {
        Store.Task task = store.openTask(req.field("task_id"), Store.TASK_INSPECTION);
        if (task == null) {
            return ApiAnswer.fail("巡检任务不存在或已完成");
        }
        task.check_reason = req.field("check_reason");
        task.finish();
        return ApiAnswer.ok("提交成功");
    }

    /**
     * 维修结果。字段 operate_uid、machine_id、task_id、flag（"3" 修好、"4" 未修好）、fault_reason（未修好的原因，不存）、
     * toilet_pic[i]；flag 为 "3" 时完成该维修任务。
     */
    static Object addMachineDetail(ApiRequest req, Store store) {
        Store.Task task = store.openTask(req.field("task_id"), Store.TASK_REPAIR);
        if (task == null || !task.machine_id.equals(req.field("machine_id"))) {
            return ApiAnswer.fail("维修任务不存在或已完成");
        }
        task.flag = req.field("flag");
        for (ApiRequest.Upload file : req.files) {
            task.toilet_pic.add(file.filename);
        }
        if (task.flag.equals("3")) {
            task.finish();
        } else {
            task.update_at = Store.now();
        }
        return ApiAnswer.ok("提交成功");
    }

    private static Store.Task newTask(Store store, String taskType, String operateUid, Store.Machine machine) {
        Store.Task task = new Store.Task();
        task.task_id = store.newId();
        task.task_type = taskType;
        task.operate_uid = operateUid;
        task.toilet_id = machine.toilet_id;
        task.machine_id = machine.machine_id;
        task.state = Store.STATE_OPEN;
        task.create_at = Store.now();
        task.update_at = task.create_at;
        store.tasks.add(task);
        return task;
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }
}
