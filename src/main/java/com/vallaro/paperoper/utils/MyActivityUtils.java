/*
 * Small screen helpers on one eagerly built singleton: a short toast, a phone-number check and the
 * installed version name, plus a static decoder for backslash-u escapes in JSON text. decode reads
 * the text once from left to right and copies other escape pairs whole, so a backslash is never
 * read again as the start of a new escape.
 */
package com.vallaro.paperoper.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import java.util.regex.Pattern;

/**
 * 页面常用工具：提示、手机号校验、版本名、响应文本的 \\uXXXX 解码。
 */
public class MyActivityUtils {

    /**
     * 大陆手机号：1 开头的 11 位数字
     */
    private static final Pattern MOBILE_PATTERN = Pattern.compile("^1\\d{10}$");

    private static final MyActivityUtils ourInstance = new MyActivityUtils();

    public static MyActivityUtils getIntance() {
        return ourInstance;
    }

    private MyActivityUtils() {
    }

    /**
     * 短时 Toast 提示
     */
    public void showTip(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 是否为手机号
     */
    public boolean isMobile(String phone) {
        // Example: "13800138000" matches; "+8613800138000" and the ten-digit "1380013800" do not.
        return MOBILE_PATTERN.matcher(phone).matches();
    }

    /**
     * 当前 App 的版本名（versionName），获取失败时返回 ""
     */
    public String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 把 JSON 文本中的 \\uXXXX 转义还原成字符（如中文），结果仍是同义的合法 JSON：
     * 被转义的反斜杠（\\\\）原样保留，解码后为双引号、反斜杠或控制字符的 \\uXXXX 也原样保留。
     * 不含 \\uXXXX 的文本原样返回。
     */
    public static String decode(String str) {
        int length = str.length();
        StringBuilder sb = new StringBuilder(length);
        int i = 0;
        while (i < length) {
            char c = str.charAt(i);
            if (c == '\\' && i + 1 < length) {
                char next = str.charAt(i + 1);
                // Fewer than four characters after the u, or any non-hex digit, fall through to
                // the two-character copy.
                if (next == 'u' && i + 6 <= length) {
                    String hex = str.substring(i + 2, i + 6);
                    if (isHex(hex)) {
                        // Four hex digits give one UTF-16 unit. A surrogate pair arrives as two
                        // escapes, each decoded alone and appended in order.
                        char ch = (char) Integer.parseInt(hex, 16);
                        // Decoding these would break the JSON string, so the six characters stay
                        // escaped: backslash-u0022 is kept, while backslash-u4e2d becomes the
                        // character U+4E2D.
                        if (ch == '"' || ch == '\\' || ch < 0x20) {
                            sb.append(str, i, i + 6);
                        } else {
                            sb.append(ch);
                        }
                        i += 6;
                        continue;
                    }
                }
                // 其他转义（含 \\\\）整体照抄，避免把后一个字符当作新的转义开头
                sb.append(c).append(next);
                i += 2;
                continue;
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }

    private static boolean isHex(String s) {
        for (int i = 0; i < s.length(); i++) {
            // This is the digit rule Integer.parseInt uses, so every string accepted here parses.
            if (Character.digit(s.charAt(i), 16) < 0) {
                return false;
            }
        }
        return true;
    }
}
