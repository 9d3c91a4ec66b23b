/*
 * Declares a list of T items that takes a click listener and receives data through addData or
 * resetData.
 */
package com.vallaro.paperoper.myInterfaces;

import java.util.List;

public interface RecyclerViewList<T> {

    void setClickListener(RecyclerViewClickListener<T> listener);

    void addData(List<T> data);

    void resetData(List<T> data);

}
