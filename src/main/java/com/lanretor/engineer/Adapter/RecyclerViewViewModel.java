package com.lanretor.engineer.Adapter;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

/**
 * Base of a view model that drives one RecyclerView: the subclass supplies the layout manager and
 * the adapter, and the "recyclerViewViewModel" binding adapter hands the RecyclerView over.
 */
public abstract class RecyclerViewViewModel {

    /**
     * viewState is what the subclass saved before, or null; the subclass reads its own fields
     * from it.
     */
    public RecyclerViewViewModel(@Nullable RecyclerView.State viewState) {
    }

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract RecyclerViewAdapter getRecyclerAdapter();

    public void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(getRecyclerAdapter());
    }

    /**
     * The saved state a subclass's state extends. It carries nothing of its own in the parcel.
     */
    public static class RecyclerViewViewModelState extends RecyclerView.State implements Parcelable {

        public RecyclerViewViewModelState(RecyclerViewViewModel viewModel) {
        }

        public RecyclerViewViewModelState(Parcel in) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
