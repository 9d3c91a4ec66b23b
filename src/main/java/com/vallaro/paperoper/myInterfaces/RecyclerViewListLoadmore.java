/*
 * Extends the list contract with a method for registering a load-more listener.
 */
package com.vallaro.paperoper.myInterfaces;

public interface RecyclerViewListLoadmore<T> extends RecyclerViewList<T> {

    void setLoadmoreListener(RecyclerViewLoadmoreListener<T> listener);

}
