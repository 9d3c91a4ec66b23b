package com.vallaro.paperoper.biz.mineUsrEdit;

public interface MineDataCallBack {
    /**
     * Carries the server message, or a failed request's error; the second form also carries the
     * avatar address from a successful upload.
     */
    void onLoadMessage(String data);

    void onLoadMessage(String data, String image);
}
