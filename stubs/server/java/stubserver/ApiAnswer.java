// Part of the stand-in for the app's backend server (the real one can't be had): the answer every endpoint gives.
package stubserver;

import java.util.Collections;
import java.util.List;

/**
 * 所有接口的统一回答 {"code": int, "message": String, "data": ...}，code 0 为成功。
 */
public final class ApiAnswer {

    /** 失败时的返回码（非 0 即失败） */
    public static final int CODE_FAIL = 1;

    public final int code;
    public final String message;
    public final Object data;

    public ApiAnswer(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /** 成功，带数据（可为 null，序列化为 "data": null） */
    public static ApiAnswer ok(String message, Object data) {
        return new ApiAnswer(0, message, data);
    }

    /** 成功，无数据 */
    public static ApiAnswer ok(String message) {
        return new ApiAnswer(0, message, null);
    }

    /** 成功，data 为 {"list": rows} */
    public static ApiAnswer list(List<?> rows) {
        return ok("获取成功", Collections.singletonMap("list", rows));
    }

    /** 失败，无数据 */
    public static ApiAnswer fail(String message) {
        return new ApiAnswer(CODE_FAIL, message, null);
    }
}
