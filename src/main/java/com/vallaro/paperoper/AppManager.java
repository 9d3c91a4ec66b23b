/*
 * Keeps a process-wide list of live BaseActivity pages, with the newest last. Every method locks
 * on the class, so calls from different threads run one at a time.
 */
package com.vallaro.paperoper;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 页面栈管理：BaseActivity 在 onCreate 时入栈，在 onDestroy 时出栈。
 */
public class AppManager {

    private static final Stack<BaseActivity> activityStack = new Stack<>();

    private AppManager() {
    }

    /**
     * 页面入栈
     */
    public static synchronized void addActivity(BaseActivity activity) {
        activityStack.add(activity);
    }

    /**
     * 页面出栈
     */
    public static synchronized void removeActivity(BaseActivity activity) {
        // Removes the first equal entry; an activity that is not in the stack leaves it unchanged.
        activityStack.remove(activity);
    }

    /**
     * 最后创建且尚未销毁的页面；栈为空时返回 null。
     */
    public static synchronized BaseActivity getActivityStackTop() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * 结束栈中所有页面并清空栈。
     */
    public static synchronized void finishAllActivity() {
        // Loops over a copy so that a removeActivity triggered while finishing cannot change the
        // stack mid-loop. clear then drops pages whose onDestroy has not yet run.
        for (BaseActivity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
