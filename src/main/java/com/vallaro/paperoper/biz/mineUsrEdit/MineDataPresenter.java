/*
 * Sits between MineDataActivity and MineDataModel. Each post forwards to the model, and each reply
 * reaches the view only while one is bound, so replies after onDestoryView are dropped.
 */
package com.vallaro.paperoper.biz.mineUsrEdit;

public class MineDataPresenter {

    private MineDataView mView;

    public void onBindView(MineDataView view) {
        mView = view;
    }

    public void onDestoryView() {
        mView = null;
    }

    private boolean isBindView() {
        return mView != null;
    }

    /**
     * The name request uses only the one-argument callback, and the two-argument form is left
     * empty.
     */
    public void postDataName(String name) {
        MineDataModel.postDataName(name, new MineDataCallBack() {
            @Override
            public void onLoadMessage(String data) {
                if (isBindView()) {
                    mView.onShowMessage(data);
                }
            }

            @Override
            public void onLoadMessage(String data, String image) {

            }
        });
    }

    public void postDataImg(String imagePath) {
        MineDataModel.postDataImg(imagePath, new MineDataCallBack() {
            @Override
            public void onLoadMessage(String data) {
                if (isBindView()) {
                    mView.onShowMessage(data);
                }
            }

            @Override
            public void onLoadMessage(String data, String image) {
                // A successful upload arrives here with the new avatar address.
                if (isBindView()) {
                    mView.onShowImgMessage(data, image);
                }
            }
        });
    }

}
