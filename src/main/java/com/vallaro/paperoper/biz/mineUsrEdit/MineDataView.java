package com.vallaro.paperoper.biz.mineUsrEdit;

public interface MineDataView {

    void onShowMessage(String data);

    /**
     * avatar receives the avatar address returned by a successful upload.
     */
    void onShowImgMessage(String data, String avatar);

}
