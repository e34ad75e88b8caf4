/*
 * Base for item view models, which receive their row item through setItem.
 */
package com.lanretor.engineer.Adapter;

import android.databinding.BaseObservable;

import java.io.Serializable;

public abstract class ItemViewModel<ITEM_T> extends BaseObservable implements Serializable {

	public abstract void setItem(ITEM_T item);
}
