/*
 * Backs a RecyclerView of material inward entries and adds a search filter. It keeps two list
 * references: the full list given to the constructor and the list currently shown, which starts
 * out as that same list. Filtering builds a new list from the full one, and publishResults swaps
 * it in as the shown list. Item counting, binding and click handling all read the shown list, and
 * row taps go to the callback with the row's id and item.
 */
package com.lanretor.engineer.Adapter.MatirialInwordAdapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.lanretor.engineer.Interfaces.OnEventCallBack;
import com.lanretor.engineer.Model.MatirialInword.MatirialInwordData;
import com.lanretor.engineer.R;
import com.lanretor.engineer.databinding.MatirialinwoardItemBinding;

import java.util.ArrayList;
import java.util.List;

public class MatirialInwordAdapter extends RecyclerView.Adapter<MatirialInwordAdapter.ViewHolder> implements Filterable {
    private Context context;
    private OnEventCallBack onEventCallBack;
    private LayoutInflater layoutInflater;
    /**
     * Nothing here replaces the first list; the second is the one the adapter displays.
     */
    private List<MatirialInwordData> matirialInwordList, matirialInwordDataListFilter;

    public MatirialInwordAdapter(Context context, List<MatirialInwordData> data, OnEventCallBack onEventCallBack) {
        this.context = context;
        this.onEventCallBack = onEventCallBack;
        this.matirialInwordList = data;
        this.matirialInwordDataListFilter = data;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // This runs on a worker thread, so only publishResults replaces the shown list.
                List<MatirialInwordData> filtered;
                // An empty query brings back the full list without testing any rows.
                if (charString.isEmpty()) {
                    filtered = matirialInwordList;
                } else {
                    List<MatirialInwordData> filteredList = new ArrayList<>();
                    for (MatirialInwordData row : matirialInwordList) {
                        // Material and ID are compared in lowercase, so the query "cem" matches
                        // the material "Cement"; the date is tested as given, so that match is
                        // case-sensitive.
                        if (row.getMaterialTaken().toLowerCase().contains(charString.toLowerCase()) ||
                                row.getDate().contains(charSequence) || row.getID().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    filtered = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the shown list and redraws every row, while the full list stays as it
                // was for the next query.
                matirialInwordDataListFilter = (ArrayList<MatirialInwordData>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return matirialInwordDataListFilter.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The row's data object itself is set as the binding's view model.
        holder.binding.setViewModel(matirialInwordDataListFilter.get(position));
        holder.binding.versionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up in the shown list at tap time, using the position captured
                // when the row was bound.
                onEventCallBack.onEvent(R.id.versionItem, matirialInwordDataListFilter.get(position));
            }
        });
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int ViewType) {
        // The inflater is created once from the parent's context and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(viewGroup.getContext());
        }
        MatirialinwoardItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.matirialinwoard_item, viewGroup, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        MatirialinwoardItemBinding binding;

        public ViewHolder(MatirialinwoardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
