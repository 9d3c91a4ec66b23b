// Part of the stand-in for the app's backend server (the real one can't be had): the endpoints of the app's start
// (update check, login, SMS code, forgotten password).
package stubserver;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * 启动与登录区的接口：版本检查、登录、获取验证码、忘记密码（改密码）。
 */
final class CoreApi {

    private static final Random RANDOM = new SecureRandom();

    private CoreApi() {
    }

    static void register(Map<String, ApiHandler> routes) {
        routes.put("passport/login/checkUpdate", CoreApi::checkUpdate);
        routes.put("operate/login/userLogin", CoreApi::userLogin);
        routes.put("operate/login/getCode", CoreApi::getCode);
        routes.put("operate/login/modifyPassword", CoreApi::modifyPassword);
    }

    /**
     * 版本检查。字段 app_version（App 的 versionName）、cate、device_type。
     * App 的版本比最新版本旧时回 "获取成功" 和版本数据，否则回 "已是最新版本"、data 为 null
     * （App 只有在消息不是 "获取成功" 时才离开启动页）。
     */
    static Object checkUpdate(ApiRequest req, Store store) {
        Store.Version newest = store.version;
        if (compareVersions(req.field("app_version"), newest.version_number) < 0) {
            return ApiAnswer.ok("获取成功", newest);
        }
        return ApiAnswer.ok("已是最新版本");
    }

    /**
     * 登录。字段 phone、password，另有 device_push_token（不用）。
     * 成功时 data 为 {"user": {operate_uid, phone, user_type, nick_name, avatar}}。
     */
    static Object userLogin(ApiRequest req, Store store) {
        Store.User user = store.userByPhone(req.field("phone"));
        if (user == null) {
            return ApiAnswer.fail("账号不存在");
        }
        if (!user.password.equals(req.field("password"))) {
            return ApiAnswer.fail("账号或密码错误");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user", userInfo(user));
        return ApiAnswer.ok("登录成功", data);
    }

    /**
     * 获取验证码。字段 phone、type（"2" 为忘记密码）。已注册的手机号生成 6 位验证码，
     * 记下并打印到控制台代替短信。
     */
    static Object getCode(ApiRequest req, Store store) {
        String phone = req.field("phone");
        if (store.userByPhone(phone) == null) {
            return ApiAnswer.fail("手机号未注册");
        }
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        store.sms_codes.put(phone, code);
        System.out.println("[SMS] " + phone + ": " + code);
        return ApiAnswer.ok("发送成功");
    }

    /**
     * 忘记密码后重设。字段 phone、code、password、sure_password。
     * 验证码须与该手机号最后收到的一致，成功后作废。
     */
    static Object modifyPassword(ApiRequest req, Store store) {
        String phone = req.field("phone");
        Store.User user = store.userByPhone(phone);
        if (user == null) {
            return ApiAnswer.fail("账号不存在");
        }
        String code = store.sms_codes.get(phone);
        if (code == null || !code.equals(req.field("code"))) {
            return ApiAnswer.fail("验证码错误");
        }
        String password = req.field("password");
        if (password.isEmpty()) {
            return ApiAnswer.fail("密码不能为空");
        }
        if (!password.equals(req.field("sure_password"))) {
            return ApiAnswer.fail("两次输入密码不一致");
        }
        user.password = password;
        store.sms_codes.remove(phone);
        return ApiAnswer.ok("修改密码成功");
    }

    /** 回给 App 的用户信息（App 的 User bean 读的字段；不含密码） */
    static Map<String, Object> userInfo(Store.User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("operate_uid", user.operate_uid);
        info.put("phone", user.phone);
        info.put("user_type", user.user_type);
        info.put("nick_name", user.nick_name);
        info.put("avatar", user.avatar);
        return info;
    }

    /**
     * 比较点分版本号（如 "1.0" 与 "1.0.1"），逐段按数字比，缺的段按 0，段内非数字字符忽略。
     * 返回负数表示 a 旧于 b。
     */
    static int compareVersions(String a, String b) {
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long na = i < pa.length ? number(pa[i]) : 0;
            long nb = i < pb.length ? number(pb[i]) : 0;
            if (na != nb) return na < nb ? -1 : 1;
        }
        return 0;
    }

    private static long number(String part) {
        String digits = part.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
