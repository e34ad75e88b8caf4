package com.lanretor.engineer.Adapter;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

/**
 * Utility Data Binding methods which can be used from xml files directly.
 */
public class ViewModelBindings {
	/**
	 * Lets a layout hand a RecyclerViewViewModel to the RecyclerView, which the view model then
	 * sets up itself.
	 */
	@BindingAdapter("recyclerViewViewModel")
	public static void setRecyclerViewViewModel(RecyclerView recyclerView, RecyclerViewViewModel viewModel) {
		viewModel.setupRecyclerView(recyclerView);
	}
}
