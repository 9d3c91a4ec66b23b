// Part of the stand-in for the app's backend server (the real one can't be had): the endpoints of the "mine"
// screens (staff accounts, password, profile, messages).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * “我的”区的接口：子账号员工的列表、添加、修改、删除，修改密码，修改昵称与上传头像，消息列表与标记已读。
 */
final class MineApi {

    private MineApi() {
    }

    static void register(Map<String, ApiHandler> routes) {
        routes.put("operate/user/subSetUserList", MineApi::subSetUserList);
        routes.put("operate/user/addSubSetUser", MineApi::addSubSetUser);
        routes.put("operate/user/updateSubSetUser", MineApi::updateSubSetUser);
        routes.put("operate/user/delSubSetUser", MineApi::delSubSetUser);
        routes.put("operate/login/editPassword", MineApi::editPassword);
        routes.put("operate/login/updateInfo", MineApi::updateInfo);
        routes.put("operate/message/getMessage", MineApi::getMessage);
        routes.put("operate/message/updateRead", MineApi::updateRead);
    }

    /**
     * 员工列表。字段 operate_uid、size、offset。上级为该用户的账号，按建立顺序取 [offset, offset+size)。
     * data 为 {"list": [{nick_name, phone, operate_uid}]}。
     */
    static Object subSetUserList(ApiRequest req, Store store) {
        List<Store.User> staff = new ArrayList<>();
        for (Store.User u : store.users) {
            if (u.parent_uid.equals(req.field("operate_uid"))) staff.add(u);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.User u : req.page(staff)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("nick_name", u.nick_name);
            row.put("phone", u.phone);
            row.put("operate_uid", u.operate_uid);
            list.add(row);
        }
        return ApiAnswer.list(list);
    }

    /**
     * 添加员工。字段 operate_uid、nick_name、phone、password。手机号须未被占用，
     * 新账号的上级为该用户，类型随上级。
     */
    static Object addSubSetUser(ApiRequest req, Store store) {
        Store.User parent = store.user(req.field("operate_uid"));
        if (parent == null) {
            return ApiAnswer.fail("账号不存在");
        }
        String refusal = checkAccount(store, null, req.field("phone"), req.field("password"));
        if (refusal != null) {
            return ApiAnswer.fail(refusal);
        }
        Store.User user = new Store.User();
        user.operate_uid = store.newId();
        user.phone = req.field("phone");
        user.password = req.field("password");
        user.nick_name = req.field("nick_name");
        user.avatar = "";
        user.user_type = parent.user_type;
        user.parent_uid = parent.operate_uid;
        store.users.add(user);
        return ApiAnswer.ok("添加成功");
    }

    /**
     * 修改员工。字段 operate_uid、subset_uid、nick_name、phone、password（空为不改密码）。
     * 只能改该用户自己的员工；手机号不能与别的账号重复。
     */
    static Object updateSubSetUser(ApiRequest req, Store store) {
        Store.User user = ownStaff(store, req);
        if (user == null) {
            return ApiAnswer.fail("员工不存在");
        }
        String password = req.field("password");
        String refusal = checkAccount(store, user, req.field("phone"), password.isEmpty() ? user.password : password);
        if (refusal != null) {
            return ApiAnswer.fail(refusal);
        }
        user.nick_name = req.field("nick_name");
        user.phone = req.field("phone");
        if (!password.isEmpty()) user.password = password;
        return ApiAnswer.ok("修改成功");
    }

    /** 删除员工。字段 operate_uid、subset_uid。只能删该用户自己的员工。 */
    static Object delSubSetUser(ApiRequest req, Store store) {
        Store.User user = ownStaff(store, req);
        if (user == null) {
            return ApiAnswer.fail("员工不存在");
        }
        store.users.remove(user);
        return ApiAnswer.ok("删除成功");
    }

    /** 修改密码。字段 operate_uid、password（原密码）、newpassword。 */
    static Object editPassword(ApiRequest req, Store store) {
        Store.User user = store.user(req.field("operate_uid"));
        if (user == null) {
            return ApiAnswer.fail("账号不存在");
        }
        if (!user.password.equals(req.field("password"))) {
            return ApiAnswer.fail("原密码错误");
        }
        if (req.field("newpassword").isEmpty()) {
            return ApiAnswer.fail("新密码不能为空");
        }
        user.password = req.field("newpassword");
        return ApiAnswer.ok("修改密码成功");
    }

    /**
     * 修改资料。表单字段 operate_uid、nick_name 改昵称；multipart 带文件 avatar 时存下该文件
     * （地址 baseUrl + "upload/avatar/..."，由服务器按 GET 返回）并改头像。
     * 回答 "更新成功"，data 为 {"user": 用户信息}（App 读 data.user.avatar）。
     */
    static Object updateInfo(ApiRequest req, Store store) {
        Store.User user = store.user(req.field("operate_uid"));
        if (user == null) {
            return ApiAnswer.fail("账号不存在");
        }
        ApiRequest.Upload avatar = null;
        for (ApiRequest.Upload upload : req.files) {
            if ("avatar".equals(upload.field)) avatar = upload;
        }
        if (avatar != null) {
            String path = "upload/avatar/" + store.newId() + "_" + avatar.filename;
            store.uploads.put(path, avatar.bytes);
            user.avatar = req.baseUrl + path;
        } else if (req.fields.containsKey("nick_name")) {
            user.nick_name = req.field("nick_name");
        } else {
            return ApiAnswer.fail("没有要更新的内容");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", CoreApi.userInfo(user));
        return ApiAnswer.ok("更新成功", data);
    }

    /**
     * 消息列表。字段 operate_uid。data 为 {"list": [{message_oid, title, message, create_at, status}]}，
     * status 为 "1" 未读、"0" 已读。
     */
    static Object getMessage(ApiRequest req, Store store) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Message m : store.messages) {
            if (!m.operate_uid.equals(req.field("operate_uid"))) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("message_oid", m.message_oid);
            row.put("title", m.title);
            row.put("message", m.message);
            row.put("create_at", m.create_at);
            row.put("status", m.status);
            list.add(row);
        }
        return ApiAnswer.list(list);
    }

    /** 标记已读。字段 operate_uid、message_oid。 */
    static Object updateRead(ApiRequest req, Store store) {
        for (Store.Message m : store.messages) {
            if (m.message_oid.equals(req.field("message_oid")) && m.operate_uid.equals(req.field("operate_uid"))) {
                m.status = Store.MSG_READ;
                return ApiAnswer.ok("操作成功");
            }
        }
        return ApiAnswer.fail("消息不存在");
    }

    /** subset_uid 指的、上级为 operate_uid 的账号，没有时为 null */
    private static Store.User ownStaff(Store store, ApiRequest req) {
        Store.User user = store.user(req.field("subset_uid"));
        return user != null && user.parent_uid.equals(req.field("operate_uid")) ? user : null;
    }

    /** 账号的手机号与密码不合要求时的拒绝理由，合要求时为 null；self 为正在修改的账号 */
    private static String checkAccount(Store store, Store.User self, String phone, String password) {
        if (phone.isEmpty()) return "手机号不能为空";
        if (password.isEmpty()) return "密码不能为空";
        Store.User holder = store.userByPhone(phone);
        if (holder != null && holder != self) return "该手机号已被注册";
        return null;
    }
}
