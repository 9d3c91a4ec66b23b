// Part of the stand-in for the app's backend server (the real one can't be had): the endpoints of the home
// screen, a toilet's tasks, the finished/unfinished lists and the toilet search.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 首页区的接口。都以 operate_uid 的任务为准；分页的接口收 size、offset，回该段。
 * 首页的“卫生间”行和卫生间的任务页只算安装、巡检、维修三类任务（任务页只会画这三类）。
 */
final class HomeApi {

    private HomeApi() {
    }

    static void register(Map<String, ApiHandler> routes) {
        routes.put("operate/task/getTaskNum", HomeApi::getTaskNum);
        routes.put("operate/task/index", HomeApi::index);
        routes.put("operate/threeside/index", HomeApi::threesideIndex);
        routes.put("operate/threeside/ackTask", HomeApi::ackTask);
        routes.put("operate/task/taskList", HomeApi::taskList);
        routes.put("operate/task/finshedTaskList", (req, store) -> tasksByState(req, store, Store.STATE_FINISHED));
        routes.put("operate/task/unfinshedTaskList", (req, store) -> tasksByState(req, store, Store.STATE_OPEN));
        routes.put("operate/task/search", HomeApi::search);
    }

    /** 已完成、未完成任务数和未读消息数（字符串） */
    static Object getTaskNum(ApiRequest req, Store store) {
        String uid = req.field("operate_uid");
        if (store.user(uid) == null) {
            return ApiAnswer.fail("用户不存在");
        }
        int finished = 0, unfinished = 0, unread = 0;
        for (Store.Task t : store.tasks) {
            if (!t.operate_uid.equals(uid)) continue;
            if (Store.STATE_FINISHED.equals(t.state)) finished++;
            if (Store.STATE_OPEN.equals(t.state)) unfinished++;
        }
        for (Store.Message m : store.messages) {
            if (m.operate_uid.equals(uid) && Store.MSG_UNREAD.equals(m.status)) unread++;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("finished", String.valueOf(finished));
        data.put("unfinished", String.valueOf(unfinished));
        data.put("unread", String.valueOf(unread));
        return ApiAnswer.ok("获取成功", data);
    }

    /** 本公司员工首页：有未完成的安装/巡检/维修任务的卫生间，一页，加各类未完成任务数 */
    static Object index(ApiRequest req, Store store) {
        String uid = req.field("operate_uid");
        Set<String> toiletIds = new LinkedHashSet<>();
        for (Store.Task t : openToiletTasks(store, uid, null)) toiletIds.add(t.toilet_id);
        List<Object> rows = new ArrayList<>();
        for (String toiletId : toiletIds) rows.add(toiletRow(store, uid, store.toilet(toiletId)));
        return listAnswer(req.page(rows), topButton(store, uid));
    }

    /** 第三方首页：未完成的紧急(8)、换纸(9)、换电池(10)任务，一页 */
    static Object threesideIndex(ApiRequest req, Store store) {
        String uid = req.field("operate_uid");
        List<Object> rows = new ArrayList<>();
        for (Store.Task t : store.tasks) {
            if (t.operate_uid.equals(uid) && Store.STATE_OPEN.equals(t.state)
                    && (t.task_type.equals(Store.TASK_SUPPORT) || t.task_type.equals(Store.TASK_PAPER) || t.task_type.equals(Store.TASK_BATTERY))) {
                rows.add(taskRow(store, t));
            }
        }
        return listAnswer(req.page(rows), topButton(store, uid));
    }

    /** 第三方扫码完成任务。字段 operate_uid、task_id、mac_address（App 发的是该任务设备自己的设备码） */
    static Object ackTask(ApiRequest req, Store store) {
        Store.Task task = store.task(req.field("task_id"));
        if (task == null || !task.operate_uid.equals(req.field("operate_uid"))) {
            return ApiAnswer.fail("任务不存在");
        }
        if (!Store.STATE_OPEN.equals(task.state)) {
            return ApiAnswer.fail("任务已完成");
        }
        task.finish();
        return ApiAnswer.ok("操作成功");
    }

    /** 一个卫生间里该用户未完成的安装/巡检/维修任务，一页 */
    static Object taskList(ApiRequest req, Store store) {
        List<Object> rows = new ArrayList<>();
        for (Store.Task t : openToiletTasks(store, req.field("operate_uid"), req.field("toilet_id"))) {
            rows.add(taskRow(store, t));
        }
        return ApiAnswer.list(req.page(rows));
    }

    /** 该用户某状态的全部任务，一页 */
    static Object tasksByState(ApiRequest req, Store store, String state) {
        List<Object> rows = new ArrayList<>();
        for (Store.Task t : store.tasks) {
            if (t.operate_uid.equals(req.field("operate_uid")) && state.equals(t.state)) rows.add(taskRow(store, t));
        }
        return ApiAnswer.list(req.page(rows));
    }

    /** 该用户有任务的卫生间里，商场名或卫生间地址含 word 的（word 为空时全部） */
    static Object search(ApiRequest req, Store store) {
        String uid = req.field("operate_uid");
        String word = req.field("word");
        Set<String> toiletIds = new LinkedHashSet<>();
        for (Store.Task t : store.tasks) if (t.operate_uid.equals(uid)) toiletIds.add(t.toilet_id);
        List<Object> rows = new ArrayList<>();
        for (String toiletId : toiletIds) {
            Store.Toilet toilet = store.toilet(toiletId);
            Store.Mall mall = store.mall(toilet.mall_id);
            if (toilet.address.contains(word) || (mall != null && mall.name.contains(word))) {
                rows.add(toiletRow(store, uid, toilet));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", rows);
        data.put("searchnum", rows.size());
        return ApiAnswer.ok("搜索成功", data);
    }

    /** 该用户未完成的安装/巡检/维修任务，toiletId 为 null 时不限卫生间 */
    private static List<Store.Task> openToiletTasks(Store store, String uid, String toiletId) {
        List<Store.Task> tasks = new ArrayList<>();
        for (Store.Task t : store.tasks) {
            if (t.operate_uid.equals(uid) && Store.STATE_OPEN.equals(t.state)
                    && (toiletId == null || toiletId.equals(t.toilet_id))
                    && (t.task_type.equals(Store.TASK_INSTALL) || t.task_type.equals(Store.TASK_INSPECTION) || t.task_type.equals(Store.TASK_REPAIR))) {
                tasks.add(t);
            }
        }
        return tasks;
    }

    /** 卫生间行：未完成任务数 num，有无安装/巡检/维修任务，商场、卫生间和其第一台设备 */
    private static Map<String, Object> toiletRow(Store store, String uid, Store.Toilet toilet) {
        List<Store.Task> open = openToiletTasks(store, uid, toilet.toilet_id);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("num", String.valueOf(open.size()));
        row.put("hasinstall", hasType(open, Store.TASK_INSTALL));
        row.put("hasrouting", hasType(open, Store.TASK_INSPECTION));
        row.put("hasfix", hasType(open, Store.TASK_REPAIR));
        row.put("mall", store.mall(toilet.mall_id));
        row.put("toilet", toilet);
        List<Store.Machine> machines = store.machinesOf(toilet.toilet_id);
        row.put("machine", machines.isEmpty() ? null : machines.get(0));
        return row;
    }

    /** 任务行：任务的字段（task_name 按类型），加商场、卫生间和设备（安装、配送任务为 null） */
    private static Map<String, Object> taskRow(Store store, Store.Task t) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("task_id", t.task_id);
        row.put("task_type", t.task_type);
        row.put("task_name", Store.taskName(t.task_type));
        row.put("machine_id", t.machine_id);
        row.put("fault_reason", t.fault_reason);
        row.put("update_at", t.update_at);
        Store.Toilet toilet = store.toilet(t.toilet_id);
        row.put("mall", toilet == null ? null : store.mall(toilet.mall_id));
        row.put("toilet", toilet);
        row.put("machine", t.machine_id == null ? null : store.machine(t.machine_id));
        return row;
    }

    private static boolean hasType(List<Store.Task> tasks, String type) {
        for (Store.Task t : tasks) if (t.task_type.equals(type)) return true;
        return false;
    }

    /** 各类型未完成任务数：[{task_id: 类型, task_num: 个数}] */
    private static List<Object> topButton(Store store, String uid) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Store.Task t : store.tasks) {
            if (t.operate_uid.equals(uid) && Store.STATE_OPEN.equals(t.state)) counts.merge(t.task_type, 1, Integer::sum);
        }
        List<Object> buttons = new ArrayList<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            Map<String, Object> button = new LinkedHashMap<>();
            button.put("task_id", e.getKey());
            button.put("task_num", e.getValue());
            buttons.add(button);
        }
        return buttons;
    }

    private static ApiAnswer listAnswer(List<Object> list, List<Object> topButton) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        if (topButton != null) data.put("top_button", topButton);
        return ApiAnswer.ok("获取成功", data);
    }
}
