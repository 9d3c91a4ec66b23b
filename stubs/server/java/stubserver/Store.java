// Part of the stand-in for the app's backend server (the real one can't be had): its in-memory data.
package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 后台的内存数据，从 seed.json 载入。字段名即 App 各 bean 读的 JSON 键名（全 App 一套名字），
 * 接口把这些实体拼成各自的回答。实体间用 id 关联：toilet.mall_id、machine.toilet_id、
 * task.operate_uid / toilet_id / machine_id、message.operate_uid、user.parent_uid。
 * 所有 id 与数值都是字符串（App 的 bean 都按 String 读），版本号 version_title 除外。
 */
public final class Store {

    /** task_type（myapis/UserTaskType；8 为第三方的紧急/支援任务） */
    public static final String TASK_INSTALL = "1";
    public static final String TASK_INSPECTION = "2";
    public static final String TASK_REPAIR = "3";
    public static final String TASK_DELIVERY = "6";
    public static final String TASK_SUPPORT = "8";
    public static final String TASK_PAPER = "9";
    public static final String TASK_BATTERY = "10";

    /** task.state */
    public static final String STATE_OPEN = "open";
    public static final String STATE_FINISHED = "finished";

    /** message.status：App 在 status 为 "1" 时显示标记（未读） */
    public static final String MSG_UNREAD = "1";
    public static final String MSG_READ = "0";

    /** 运维用户（本公司员工、其子账号员工、第三方） */
    public static final class User {
        public String operate_uid;
        public String phone;
        public String password;
        public String nick_name;
        /** 头像地址，"" 为无 */
        public String avatar;
        /** "1" 本公司运维人员（App 的 Constants.USR_TYPE_SELF），"2" 第三方运维 */
        public String user_type;
        /** 子账号所属员工的 operate_uid，顶层账号为 "0" */
        public String parent_uid;
    }

    /** 商场（物业） */
    public static final class Mall {
        public String mall_id;
        public String name;
        public String province_name;
        public String city_name;
        public String district_name;
        public String detail_address;
    }

    /** 卫生间 */
    public static final class Toilet {
        public String toilet_id;
        public String mall_id;
        public String toilet_name;
        /** 卫生间在商场内的位置，如 "万达广场1楼东侧" */
        public String address;
        /** 坑位总数 */
        public String pit_num;
    }

    /** 纸巾机设备 */
    public static final class Machine {
        public String machine_id;
        public String toilet_id;
        /** 设备码（二维码末 12 位），恰好 12 个字符 */
        public String mac_address;
        /** 所在坑位号 */
        public String pit_num;
        /** 设备编号 */
        public String code;
        /** 如 "正常"、"缺纸"、"低电量"、"故障" */
        public String machine_status;
        /** "1" 主机，"0" 从机 */
        public String is_master;
        public String update_at;
    }

    /** 任务：属于一个用户（operate_uid），关联卫生间和（除安装、配送外）设备 */
    public static final class Task {
        public String task_id;
        /** TASK_* */
        public String task_type;
        /** 任务所属用户 */
        public String operate_uid;
        public String toilet_id;
        /** 安装、配送任务为 null */
        public String machine_id;
        /** STATE_OPEN / STATE_FINISHED */
        public String state;
        /** 故障原因（维修、紧急、上报） */
        public String fault_reason;
        /** 巡检结果 */
        public String check_reason;
        /** 维修结果："3" 已修好，"4" 未修好 */
        public String flag;
        /** 配送的纸巾数量 */
        public String paper_num;
        /** 配送时间 */
        public String send_time;
        /** 完成时上传的图片（存下的文件名） */
        public List<String> toilet_pic = new ArrayList<>();
        public String create_at;
        /** 最后更新（完成）时间 */
        public String update_at;

        /** 完成任务 */
        public void finish() {
            state = STATE_FINISHED;
            update_at = now();
        }
    }

    /** 发给用户的消息 */
    public static final class Message {
        public String message_oid;
        public String operate_uid;
        public String title;
        public String message;
        /** MSG_UNREAD / MSG_READ */
        public String status;
        public String create_at;
    }

    /** App 的最新版本 */
    public static final class Version {
        /** 版本号（versionCode） */
        public int version_title;
        /** 版本名（versionName），如 "1.0" */
        public String version_number;
        public String version_content;
        public int notice_update;
        public int force_update;
    }

    public List<User> users = new ArrayList<>();
    public List<Mall> malls = new ArrayList<>();
    public List<Toilet> toilets = new ArrayList<>();
    public List<Machine> machines = new ArrayList<>();
    public List<Task> tasks = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public Version version;

    /** 发出的短信验证码：手机号 -> 最后一次的验证码（不在种子里） */
    public transient Map<String, String> sms_codes = new HashMap<>();
    /** 上传后存下的文件：地址中的路径（如 "upload/avatar/9001_a.png"）-> 内容（不在种子里） */
    public transient Map<String, byte[]> uploads = new HashMap<>();

    /** 新建实体的 id 从这里往上数，种子里的 id 都小于它 */
    private static final int FIRST_NEW_ID = 9001;
    private transient int nextId = FIRST_NEW_ID;

    private static final Gson GSON = new Gson();

    /** 从 seed.json 读出一个新的仓库 */
    static Store fromSeed() {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json not found");
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            return GSON.fromJson(reader, Store.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** 把内容换成种子的内容（对象不变，各接口锁的仍是同一个仓库） */
    void resetFromSeed() {
        Store seed = fromSeed();
        users = seed.users;
        malls = seed.malls;
        toilets = seed.toilets;
        machines = seed.machines;
        tasks = seed.tasks;
        messages = seed.messages;
        version = seed.version;
        sms_codes.clear();
        uploads.clear();
        nextId = FIRST_NEW_ID;
    }

    /** 新实体的 id（全仓库唯一） */
    public String newId() {
        return String.valueOf(nextId++);
    }

    /** 当前时间，"yyyy-MM-dd HH:mm:ss" */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** 任务类型对应的 task_name */
    public static String taskName(String taskType) {
        switch (taskType) {
            case TASK_INSTALL: return "安装任务";
            case TASK_INSPECTION: return "巡检任务";
            case TASK_REPAIR: return "维修任务";
            case TASK_DELIVERY: return "配送任务";
            case TASK_SUPPORT: return "紧急任务";
            case TASK_PAPER: return "更换纸巾";
            case TASK_BATTERY: return "更换电池";
            default: return "";
        }
    }

    public User user(String operateUid) {
        for (User u : users) if (u.operate_uid.equals(operateUid)) return u;
        return null;
    }

    public User userByPhone(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    public Mall mall(String mallId) {
        for (Mall m : malls) if (m.mall_id.equals(mallId)) return m;
        return null;
    }

    public Toilet toilet(String toiletId) {
        for (Toilet t : toilets) if (t.toilet_id.equals(toiletId)) return t;
        return null;
    }

    public Machine machine(String machineId) {
        for (Machine m : machines) if (m.machine_id.equals(machineId)) return m;
        return null;
    }

    public Machine machineByMac(String macAddress) {
        for (Machine m : machines) if (m.mac_address.equalsIgnoreCase(macAddress)) return m;
        return null;
    }

    /** 该用户某类未完成的任务 */
    public List<Task> openTasks(String operateUid, String taskType) {
        List<Task> open = new ArrayList<>();
        for (Task t : tasks) {
            if (t.operate_uid.equals(operateUid) && t.task_type.equals(taskType) && STATE_OPEN.equals(t.state)) open.add(t);
        }
        return open;
    }

    /** 该类未完成的任务，没有时为 null */
    public Task openTask(String taskId, String taskType) {
        Task task = task(taskId);
        return task != null && task.task_type.equals(taskType) && STATE_OPEN.equals(task.state) ? task : null;
    }

    /** 卫生间里的设备 */
    public List<Machine> machinesOf(String toiletId) {
        List<Machine> found = new ArrayList<>();
        for (Machine m : machines) {
            if (m.toilet_id.equals(toiletId)) found.add(m);
        }
        return found;
    }

    public Task task(String taskId) {
        for (Task t : tasks) if (t.task_id.equals(taskId)) return t;
        return null;
    }
}
