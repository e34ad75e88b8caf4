package com.lanretor.engineer.Comman.Topbar;

/**
 * The top bar's back arrow.
 */
public interface TopBarView {
    void back();
}
