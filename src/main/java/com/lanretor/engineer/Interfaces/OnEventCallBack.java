/*
 * Callback contract reporting an event by integer position, optionally carrying an extra object.
 */
package com.lanretor.engineer.Interfaces;

public interface OnEventCallBack {
    void onEvent(int pos);

    void onEvent(int pos, Object object);
}
