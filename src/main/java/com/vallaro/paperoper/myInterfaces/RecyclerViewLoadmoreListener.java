/*
 * Declares a single no-argument callback, loadmore.
 */
package com.vallaro.paperoper.myInterfaces;

public interface RecyclerViewLoadmoreListener<T> {
    void loadmore();
}
