/*
 * Defines a callback that receives the clicked View together with a value of type T.
 */
package com.vallaro.paperoper.myInterfaces;

import android.view.View;

public interface RecyclerViewClickListener<T> {
    void onClick(View view, T t);
}
