/*
 * Callback contract delivering an untyped result, a result with an int mode, or an error.
 */
package com.lanretor.engineer.Interfaces;

public interface ResultCallback {
    void onResultCallBack(Object Result);

    void onResultCallBack(Object Result, int mode);

    void onErrorResultCallBack(Object ErrorResult);
}
