/*
 * Immutable value with an id, a label and a Drawable for one icon. All three are set once in the
 * constructor and never change, and nothing here checks them for null.
 */
package com.lanretor.engineer.Model.OrderReparation.Top;

import android.graphics.drawable.Drawable;

/**
 * One icon of the strip above the order list.
 */
public class TopIconModel {
    private final int id;
    private final String name;
    private final Drawable icon;

    public TopIconModel(int id, String name, Drawable icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }
}
