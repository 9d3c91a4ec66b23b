/*
 * Receives a request's outcome: the reply text on success, or an error message on failure.
 */
package com.vallaro.paperoper.myapis;

public interface MyCallback {
    void onResponse(String response);

    void onFailure(String errMsg);
}
