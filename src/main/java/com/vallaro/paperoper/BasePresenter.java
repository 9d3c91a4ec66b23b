/*
 * Presenter contract with start and cancel hooks, paired with BaseView.
 */
package com.vallaro.paperoper;

/**
 * Presenter基类，定义通用的操作方法
 */
public interface BasePresenter {

    void start();

    void cancel();
}
