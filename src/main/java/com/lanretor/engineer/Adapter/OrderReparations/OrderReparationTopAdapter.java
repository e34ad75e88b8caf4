/*
 * Shows the top icon strip of the order and reparation screen on top of the project's generic
 * RecyclerViewAdapter, which owns the items list. Each new holder gets a fresh
 * OrderReparationTopItemViewModel set on its binding, and the view, binding and view model are
 * handed together to the base ItemViewHolder. setItems replaces the list contents in place and
 * redraws the strip.
 */
package com.lanretor.engineer.Adapter.OrderReparations;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretor.engineer.Activites.OrderAndReparation.ViewModel.OrderReparationTopItemViewModel;
import com.lanretor.engineer.Adapter.RecyclerViewAdapter;
import com.lanretor.engineer.Model.OrderReparation.Top.TopIconModel;
import com.lanretor.engineer.R;
import com.lanretor.engineer.databinding.OrderReparationTopRecycleBinding;

import java.util.ArrayList;

/**
 * Items live in the base adapter's list items, and getItems hands out that same object rather than a
 * copy.
 */
public class OrderReparationTopAdapter extends RecyclerViewAdapter<TopIconModel, OrderReparationTopItemViewModel> {
    private Context context;

    public OrderReparationTopAdapter(Context context) {
        this.context = context;

    }
    public ArrayList<TopIconModel> getItems() {
        return items;
    }

    @Override
    public OrderReparationTopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_reparation_top_recycle, parent, false);
        // One view model is created per holder and stays with that holder as it is recycled.
        OrderReparationTopItemViewModel itemViewModel = new OrderReparationTopItemViewModel();
        OrderReparationTopRecycleBinding binding = OrderReparationTopRecycleBinding.bind(view);
        binding.setViewModel(itemViewModel);
        return new OrderReparationTopAdapter.OrderReparationTopViewHolder(view, binding, itemViewModel);
    }

    public void setItems(ArrayList<TopIconModel> orderTypeDataList) {
        // clear then addAll keeps the same list object, so a list obtained from getItems sees the
        // new contents. Passing that same list back in would empty it before the copy, leaving
        // zero items.
        items.clear();
        items.addAll(orderTypeDataList);
        notifyDataSetChanged();
    }

    /**
     * Adds no members and only fixes the generic types of the base ItemViewHolder.
     */
    static class OrderReparationTopViewHolder extends ItemViewHolder<TopIconModel, OrderReparationTopItemViewModel> {
        public OrderReparationTopViewHolder(View view, ViewDataBinding binding, OrderReparationTopItemViewModel itemViewModel) {
            super(view, binding, itemViewModel);
        }
    }

}
