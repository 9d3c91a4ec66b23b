// Stand-in for the Umeng common SDK (com.umeng.commonsdk), which no registry this build uses serves:
// only the members this app calls. There is no analytics backend behind it; init only records the call.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    /** 设备类型：手机 */
    public static final int DEVICE_TYPE_PHONE = 1;

    private static final String TAG = "UMConfigure";

    /**
     * 初始化。替身没有需要连接的服务，只记一条日志。
     */
    public static void init(Context context, int deviceType, String pushSecret) {
        Log.i(TAG, "init: package=" + context.getPackageName() + ", deviceType=" + deviceType);
    }
}
