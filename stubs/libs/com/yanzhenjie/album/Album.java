// Stand-in for Album 1.x (com.yanzhenjie.album), whose served 2.x has another API (a builder, no
// startAlbum/parseResult): only the two statics this app calls. It hands the picking to the
// system's image picker instead of its own album screen.
package com.yanzhenjie.album;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 选图：startAlbum 打开系统图片选择器，parseResult 把选中的图片转成本地文件路径。
 */
public final class Album {

    /**
     * startAlbum 记下的应用 Context，parseResult 用它读取 content: 图片。
     */
    private static Context sContext;
    /**
     * 本次最多可选的张数，parseResult 只返回这么多张。
     */
    private static int sLimitCount;

    private Album() {
    }

    /**
     * 打开系统图片选择器，结果以 requestCode 回到 activity 的 onActivityResult。
     *
     * @param limitCount     最多可选张数，大于 1 时允许多选
     * @param toolbarColor   系统选择器不接受配色，不使用
     * @param statusBarColor 系统选择器不接受配色，不使用
     */
    public static void startAlbum(Activity activity, int requestCode, int limitCount, int toolbarColor, int statusBarColor) {
        sContext = activity.getApplicationContext();
        sLimitCount = limitCount;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        if (limitCount > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 选中图片的文件路径，按选择顺序，最多 limitCount 张。file: 图片直接取路径，
     * content: 图片复制到应用缓存目录后返回副本路径。
     */
    public static List<String> parseResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }

        List<String> paths = new ArrayList<>();
        for (int i = 0; i < uris.size() && paths.size() < sLimitCount; i++) {
            Uri uri = uris.get(i);
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                paths.add(uri.getPath());
            } else {
                String path = copyToCache(uri, i);
                if (path != null) {
                    paths.add(path);
                }
            }
        }
        return paths;
    }

    /**
     * 把 content: 图片复制到缓存目录，文件名带上原图的扩展名；读不出的图片返回 null，不计入结果。
     */
    private static String copyToCache(Uri uri, int index) {
        ContentResolver resolver = sContext.getContentResolver();
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File file = new File(sContext.getCacheDir(),
                "album_" + System.currentTimeMillis() + "_" + index + "." + (ext == null ? "jpg" : ext));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }
}
