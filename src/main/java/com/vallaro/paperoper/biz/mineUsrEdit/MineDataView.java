package com.vallaro.paperoper.biz.mineUsrEdit;

public interface MineDataView {

    void onShowMessage(String data);

    /**
     * key receives the avatar address returned by a successful upload.
     */
    void onShowImgMessage(String data, String key);

}
