/*
 * Displays running notes, each either text-only or carrying an image, and filters them by
 * description or date. The caller supplies the full list and the displayed list separately.
 * Filtering always scans the full list and publishes into the displayed one, and both getItemCount
 * and onBindViewHolder read only the displayed one. Each bind reads the image base URL and the
 * stored ENGINEER JSON from shared preferences. It then picks one of two containers, rl1 with an
 * image or rl2 text-only, depending on whether the note has a path.
 */
package com.lanretor.engineer.Adapter.RunningNoteAndImages;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lanretor.engineer.Interfaces.OnEventCallBack;
import com.lanretor.engineer.Model.Engineer.Engineer;
import com.lanretor.engineer.Model.RunningNotesAndImage.RunningNotesImagesData;
import com.lanretor.engineer.R;
import com.lanretor.engineer.Utils.LanreTorUtils;

import java.util.ArrayList;
import java.util.List;

public class RunningNotesImagesAdapter extends RecyclerView.Adapter<RunningNotesImagesAdapter.ViewHolder> implements Filterable {
    private Context context;
    /**
     * notesImagesData is the source that every filter pass scans, and notesImagesDataFilter is
     * what the rows show.
     */
    private List<RunningNotesImagesData> notesImagesData, notesImagesDataFilter;
    private OnEventCallBack onEventCallBack;

    /**
     * The two lists may be different objects. Until a filter result is published, the rows show
     * whatever the second list holds.
     */
    public RunningNotesImagesAdapter(Context context, List<RunningNotesImagesData> notesImagesData, List<RunningNotesImagesData> notesImagesDataFilter, OnEventCallBack onEventCallBack) {
        this.context = context;
        this.onEventCallBack = onEventCallBack;
        this.notesImagesData = notesImagesData;
        this.notesImagesDataFilter = notesImagesDataFilter;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence charSequence) {
                // The constraint must be non-null, and an empty one restores the full list.
                // Description is matched ignoring case, while the date is matched as typed. This
                // runs on a worker thread, so only publishResults replaces the shown list.
                String charString = charSequence.toString();
                List<RunningNotesImagesData> filtered;
                if (charString.isEmpty()) {
                    filtered = notesImagesData;
                } else {
                    List<RunningNotesImagesData> mFilteredList = new ArrayList<>();
                    for (RunningNotesImagesData mData : notesImagesData) {
                        // For example, the query "PUMP" matches the description "Pump replaced"
                        // because both sides are lowercased.
                        if (mData.getDescription().toLowerCase().contains(charString.toLowerCase()) ||
                                mData.getDate().contains(charSequence)) {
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
                // Swapping the displayed reference and then calling notifyDataSetChanged redraws
                // every row against the filtered size.
                notesImagesDataFilter = (ArrayList<RunningNotesImagesData>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.running_notes_image_item, parent, false);
        return new RunningNotesImagesAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView descTV, addedByTV, desc2TV, addedBy2TV;
        private ImageView imageView;
        private RelativeLayout rl1, rl2;

        /**
         * Views are looked up once per holder, so later binds reuse them instead of calling
         * findViewById.
         */
        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.img);
            rl1 = view.findViewById(R.id.rl1);
            rl2 = view.findViewById(R.id.rl2);
            descTV = view.findViewById(R.id.descTV);
            addedByTV = view.findViewById(R.id.addedByTV);
            desc2TV = view.findViewById(R.id.desc2TV);
            addedBy2TV = view.findViewById(R.id.addedBy2TV);
        }
    }

    @Override
    public int getItemCount() {
        return notesImagesDataFilter.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RunningNotesImagesAdapter.ViewHolder holder, int position) {
        final RunningNotesImagesData mData = notesImagesDataFilter.get(position);
        // Both preference values are read again on every bind rather than being cached by the
        // adapter.
        String imageBaseUrl = LanreTorUtils.getInstance().getFromSharedPreference(context, "IMAGE_BASE_URL");
        String mDataEngineer = LanreTorUtils.getInstance().getFromSharedPreference(context, "ENGINEER");

        // Gson returns null when the stored JSON is null, which is why eng is checked before use.
        Engineer eng = new Gson().fromJson(mDataEngineer, Engineer.class);
        String mName = null;
        // Without a stored engineer, mName stays null and the added-by labels are given null.
        // Every row shows the same stored name whichever note it displays.
        if (eng != null) {
            mName = eng.getData().getName();
        }
        // An empty path marks a text-only note, and the path must be non-null for this equals
        // call.
        if (mData.getPath().equals("")) {
            // Both containers' visibility is set in each branch because a recycled holder may
            // still show the other layout.
            holder.rl1.setVisibility(View.GONE);
            holder.rl2.setVisibility(View.VISIBLE);
            holder.desc2TV.setText(mData.getDescription());
            holder.addedBy2TV.setText(mName);
        } else {
            holder.rl1.setVisibility(View.VISIBLE);
            holder.rl2.setVisibility(View.GONE);
            holder.descTV.setText(mData.getDescription());
            holder.addedByTV.setText(mName);
            // The same noimage drawable is shown while the image loads and again if the load
            // fails.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.noimage)
                    .error(R.drawable.noimage);

            // The URL is the base string concatenated with the note's path, so a base "B/" and a
            // path "n1.jpg" load "B/n1.jpg".
            Glide.with(context)
                    .load(imageBaseUrl + mData.getPath())
                    .apply(options)
                    .into(holder.imageView);
        }
        // Only rl1 gets a listener, and rl1 is GONE for text-only notes, so only image notes can
        // report a click. mData is final so the listener reports the note bound here.
        holder.rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEventCallBack.onEvent(R.id.rl1, mData);
            }
        });
    }
}
