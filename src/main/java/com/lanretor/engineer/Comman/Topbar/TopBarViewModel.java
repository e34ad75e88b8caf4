package com.lanretor.engineer.Comman.Topbar;

import android.databinding.ObservableField;

/**
 * The title that the top bar shows.
 */
public class TopBarViewModel {
    public final ObservableField<String> title = new ObservableField<>();

    public TopBarViewModel(String title) {
        this.title.set(title);
    }
}
