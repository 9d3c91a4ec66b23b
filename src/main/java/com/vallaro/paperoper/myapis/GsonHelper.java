/*
 * Process-wide Gson wrapper: one eagerly built singleton whose fromJson turns blank input and
 * parse failures into null instead of throwing.
 */
package com.vallaro.paperoper.myapis;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * 全局 Gson。普通 new Gson()：响应 bean 没有 @Expose，不能只序列化带注解的字段。
 */
public class GsonHelper {

    private static final GsonHelper ourInstance = new GsonHelper();
    private final Gson sGson;

    public static GsonHelper getInstance() {
        return ourInstance;
    }

    private GsonHelper() {
        sGson = new Gson();
    }

    /**
     * 解析 JSON。输入为空或格式不对（含字段类型不符）时返回 null，调用方据此判空。
     */
    public <T> T fromJson(String json, Class<T> cls) {
        // Covers both null and "".
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return sGson.fromJson(json, cls);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public Gson getsGson() {
        return sGson;
    }
}
