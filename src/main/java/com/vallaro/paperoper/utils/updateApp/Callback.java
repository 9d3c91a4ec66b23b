package com.vallaro.paperoper.utils.updateApp;

/**
 * ConfirmDialog 的按钮回调：1 = 确定，0 = 取消
 */
public interface Callback {
    void callback(int value);
}
