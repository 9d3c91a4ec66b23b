// Stand-in for Umeng push (com.umeng.message), a push service no registry this build uses serves:
// only the members this app calls.
package com.umeng.message;

/**
 * 推送注册结果回调
 */
public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errorCode, String errorMsg);
}
