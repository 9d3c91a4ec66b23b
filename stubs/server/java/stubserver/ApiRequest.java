// Part of the stand-in for the app's backend server (the real one can't be had): a parsed POST body.
package stubserver;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 解析后的请求体。application/x-www-form-urlencoded 与 multipart/form-data（及 multipart/mixed）
 * 一样处理：文本字段进 {@link #fields}，文件部分进 {@link #files}（字段名、文件名、字节）。
 */
public final class ApiRequest {

    /** 一个上传的文件部分 */
    public static final class Upload {
        public final String field;
        public final String filename;
        public final byte[] bytes;

        Upload(String field, String filename, byte[] bytes) {
            this.field = field;
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /** 文本字段：名 -> 值（同名时后者为准） */
    public final Map<String, String> fields = new LinkedHashMap<>();
    /** 服务器的基础地址（同 StubServer.baseUrl），用于拼出存下文件的地址 */
    public String baseUrl = "";
    /** 文件部分，按出现顺序 */
    public final List<Upload> files = new ArrayList<>();

    /** 字段值，没有该字段时为 "" */
    public String field(String name) {
        String value = fields.get(name);
        return value == null ? "" : value;
    }

    /** rows 中按字段 offset（缺省 0）、size（缺省 10）取的一页 */
    public <T> List<T> page(List<T> rows) {
        int offset = Math.min(number("offset", 0), rows.size());
        return new ArrayList<>(rows.subList(offset, Math.min(rows.size(), offset + number("size", 10))));
    }

    private int number(String name, int fallback) {
        try {
            return Math.max(0, Integer.parseInt(field(name).trim()));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * 按 Content-Type 解析请求体：multipart/* 按分段解析，其余按表单编码解析。
     */
    static ApiRequest parse(String contentType, byte[] body) {
        ApiRequest request = new ApiRequest();
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/")) {
            request.parseMultipart(headerParam(contentType, "boundary"), body);
        } else if (body.length > 0) {
            request.parseForm(new String(body, StandardCharsets.UTF_8));
        }
        return request;
    }

    private void parseForm(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(urlDecode(name), urlDecode(value));
        }
    }

    private static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 分段格式（App 的 OkHttp MultipartBody 所写）：每段以 "--boundary" CRLF 开始，段头与内容之间空一行，
     * 内容后接 CRLF；以 "--boundary--" 结束。
     */
    private void parseMultipart(String boundary, byte[] body) {
        if (boundary == null) return;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            // "--boundary--" 为结束标记
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            // 内容后的 CRLF 不属于内容
            parsePart(body, start, next - 2);
            pos = next;
        }
    }

    private void parsePart(byte[] body, int start, int end) {
        int blank = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        if (blank < 0 || blank > end) return;
        String headers = new String(body, start, blank - start, StandardCharsets.UTF_8);
        int contentStart = blank + 4;
        byte[] content = new byte[Math.max(0, end - contentStart)];
        System.arraycopy(body, contentStart, content, 0, content.length);

        String disposition = null;
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) continue;
            String name = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String value = line.substring(colon + 1).trim();
            if (name.equals("content-disposition")) disposition = value;
        }
        String field = disposition == null ? null : headerParam(disposition, "name");
        String filename = disposition == null ? null : headerParam(disposition, "filename");
        if (filename != null) {
            files.add(new Upload(field, filename, content));
        } else if (field != null) {
            fields.put(field, new String(content, StandardCharsets.UTF_8));
        }
        // 既无字段名也无文件名的段无法对应字段，忽略
    }

    /** 头部值里 ";" 分隔的参数，如 Content-Disposition 的 name、Content-Type 的 boundary；引号去掉 */
    private static String headerParam(String headerValue, String param) {
        String[] items = headerValue.split(";");
        for (int i = 1; i < items.length; i++) {
            String item = items[i].trim();
            int eq = item.indexOf('=');
            if (eq < 0) continue;
            if (!item.substring(0, eq).trim().equalsIgnoreCase(param)) continue;
            String value = item.substring(eq + 1).trim();
            if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            return value;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
