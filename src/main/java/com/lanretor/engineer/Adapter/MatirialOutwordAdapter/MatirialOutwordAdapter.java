/*
 * Shows material-outward records in a RecyclerView and narrows them by a search text. The adapter
 * keeps two list references: the full list given to the constructor and the list currently
 * displayed. Both start as the same object, and the filter only ever swaps the displayed one.
 * getItemCount and onBindViewHolder both read the displayed list, so row count and row contents
 * stay in step after each filter pass. A tap on a row's versionItem hands the record at that
 * position to the OnEventCallBack.
 */
package com.lanretor.engineer.Adapter.MatirialOutwordAdapter;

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
import com.lanretor.engineer.Model.MatirialOutword.MatirialOutwordData;
import com.lanretor.engineer.R;
import com.lanretor.engineer.databinding.MatirialoutwordItemBinding;

import java.util.ArrayList;
import java.util.List;

public class MatirialOutwordAdapter extends RecyclerView.Adapter<MatirialOutwordAdapter.ViewHolder> implements Filterable {
    private Context context;
    /**
     * matirialOutwordData is the full source that every filter pass scans, while
     * matirialOutwordDataFilter is what the rows show.
     */
    private List<MatirialOutwordData> matirialOutwordData,matirialOutwordDataFilter;
    private OnEventCallBack onEventCallBack;
    private LayoutInflater layoutInflater;

    public MatirialOutwordAdapter(Context context, List<MatirialOutwordData> matirialOutwordData, OnEventCallBack onEventCallBack){
        this.context  =  context ;
        this.matirialOutwordData = matirialOutwordData;
        // Until the first filter result is published, the displayed list is the caller's own list
        // object.
        this.matirialOutwordDataFilter = matirialOutwordData;
        this.onEventCallBack = onEventCallBack;
    }
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence charSequence) {
                // performFiltering runs on a worker thread and publishResults on the UI thread, so
                // only publishResults replaces the shown list.
                // The constraint must be non-null because toString() is called on it.
                String charString = charSequence.toString();
                List<MatirialOutwordData> filtered;
                // An empty search returns the full list object itself rather than a copy.
                if (charString.isEmpty()) {
                    filtered = matirialOutwordData;
                } else {
                    List<MatirialOutwordData> mFilteredList = new ArrayList<>();
                    for (MatirialOutwordData mData : matirialOutwordData) {
                        // A record is added at most once if any of the three fields matches. For
                        // example, the query "CEM" matches the material "Cement" because both
                        // sides are lowercased, while the date is compared case-sensitively
                        // against the raw constraint.
                        if (mData.getMaterialTaken().toLowerCase().contains(charString.toLowerCase()) ||
                                mData.getDate().contains(charSequence) ||
                                mData.getID().toLowerCase().contains(charString.toLowerCase())) {
                            mFilteredList.add(mData);
                        }
                    }
                    filtered = mFilteredList;
                }
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
                // Replacing the displayed reference and then calling notifyDataSetChanged redraws
                // every row against the new size.
                matirialOutwordDataFilter = (ArrayList<MatirialOutwordData>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
    @NonNull
    @Override
    public MatirialOutwordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused for every later
        // holder.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());
        MatirialoutwordItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.matirialoutword_item,
                parent, false);
        return new MatirialOutwordAdapter.ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private MatirialoutwordItemBinding binding;

        public ViewHolder(MatirialoutwordItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return matirialOutwordDataFilter.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MatirialOutwordAdapter.ViewHolder holder, int position) {
        holder.binding.setViewModel(matirialOutwordDataFilter.get(position));
        holder.binding.versionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured at bind time, and the click reads that index of
                // whichever displayed list is current when tapped.
                onEventCallBack.onEvent(R.id.versionItem, matirialOutwordDataFilter.get(position));
            }
        });
    }


}
