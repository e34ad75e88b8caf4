/*
 * Generic RecyclerView adapter that binds each position by passing its item to the holder's view
 * model; subclasses create the holders.
 */
package com.lanretor.engineer.Adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

public abstract class RecyclerViewAdapter<ITEM_T, VIEW_MODEL_T extends ItemViewModel<ITEM_T>>
		extends RecyclerView.Adapter<RecyclerViewAdapter.ItemViewHolder<ITEM_T, VIEW_MODEL_T>> {

	protected final ArrayList<ITEM_T> items = new ArrayList<>();


	@Override
	public int getItemCount() {
		return items.size();
	}


	public static class ItemViewHolder<T, VT extends ItemViewModel<T>> extends RecyclerView.ViewHolder {
		private final ViewDataBinding binding;
		protected final VT viewModel;


		public ItemViewHolder(View itemView, final ViewDataBinding binding, VT viewModel) {
			super(itemView);
			this.binding = binding;
			this.viewModel = viewModel;
		}

		/**
		 * Sets the item on the view model, then runs the pending bindings at once so the row shows
		 * the new item before it is drawn, not on a later frame.
		 */
		void bind(T item) {
			viewModel.setItem(item);
			binding.executePendingBindings();
		}
	}

	@Override
	public final void onBindViewHolder(ItemViewHolder<ITEM_T, VIEW_MODEL_T> holder, int position) {
		holder.bind(items.get(position));
	}


}
