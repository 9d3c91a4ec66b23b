/*
 * Rebuilds a request body before it is sent. Form bodies are copied field by field. Multipart
 * bodies are rebuilt as multipart/form-data, and each PartReqBody text part becomes a named form
 * field. Any other body comes back as the same object.
 */
package com.vallaro.paperoper.utils;

import com.vallaro.paperoper.myapis.PartReqBody;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 请求参数处理：发送前重建请求体。
 */
public class NetParamsUtils {

    private NetParamsUtils() {
    }

    /**
     * FormBody：逐个复制字段。
     * MultipartBody：重建为 multipart/form-data，PartReqBody 文本字段转成 form-data 字段
     * （addPart(RequestBody) 加入的部分没有 Content-Disposition，服务端取不到字段名），
     * 其他部分（已带 form-data 头的文件）原样复制。
     * 其他类型的请求体原样返回。
     */
    public static RequestBody createNewBody(RequestBody body) {
        if (body instanceof FormBody) {
            FormBody formBody = (FormBody) body;
            FormBody.Builder builder = new FormBody.Builder();
            for (int i = 0; i < formBody.size(); i++) {
                // Copies the already-encoded names and values with addEncoded, so they are not
                // percent-encoded a second time.
                builder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
            }
            return builder.build();
        }
        if (body instanceof MultipartBody) {
            MultipartBody multipartBody = (MultipartBody) body;
            // The copy is always FORM type, whatever type the original had, and its boundary comes
            // from this new builder.
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (MultipartBody.Part part : multipartBody.parts()) {
                if (part.body() instanceof PartReqBody) {
                    PartReqBody partReqBody = (PartReqBody) part.body();
                    // 值可能为 null（如 getStringExtra 取不到），addFormDataPart 不接受 null，按空串发送
                    String value = partReqBody.getValue() == null ? "" : partReqBody.getValue();
                    builder.addFormDataPart(partReqBody.getName(), value);
                } else {
                    // Other parts keep their own headers and body, so a file part keeps its
                    // form-data Content-Disposition.
                    builder.addPart(part);
                }
            }
            return builder.build();
        }
        return body;
    }
}
