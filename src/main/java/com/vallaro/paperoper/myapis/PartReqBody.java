/*
 * Carries one text form field for a multipart request: the body is just the value in UTF-8, while
 * the name travels beside it so the field can be rebuilt with its header.
 */
package com.vallaro.paperoper.myapis;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * multipart 请求中的一个文本表单字段（name=value）。
 * MultipartBody.Builder.addPart(RequestBody) 不会加 Content-Disposition，
 * 所以发送前由 NetParamsUtils.createNewBody 按 getName()/getValue() 重建为 form-data 字段。
 */
public class PartReqBody extends RequestBody {

    private static final MediaType TEXT_PLAIN = MediaType.parse("text/plain; charset=utf-8");

    private final String name;
    private final String value;

    public PartReqBody(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public MediaType contentType() {
        return TEXT_PLAIN;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Writes only the value; the name is never part of the bytes sent.
        sink.writeUtf8(value);
    }
}
