/*
 * View contract, where T is the presenter type given through setPresenter.
 */
package com.vallaro.paperoper;

/**
 * View基类，定义绑定Presenter的方法
 */
public interface BaseView<T> {

    void setPresenter(T presenter);
}
