/*
 * Declares a single no-argument cancel operation.
 */
package com.vallaro.paperoper.myapis;

public interface MyCancel {
    void cancel();
}
