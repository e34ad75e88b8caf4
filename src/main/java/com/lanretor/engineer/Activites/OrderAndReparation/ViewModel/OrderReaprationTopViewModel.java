/*
 * Supplies the horizontal icon strip at the top of the orders screen. The constructor reuses saved
 * icons when it is given its own state type and otherwise builds three defaults with ids 1 to 3.
 * It then places the icons into an OrderReparationTopAdapter. The base RecyclerViewViewModel
 * obtains that adapter through getRecyclerAdapter and a new horizontal LinearLayoutManager through
 * getLayoutManager. The nested state class takes a snapshot of the adapter's icons so they can be
 * passed back in as viewState.
 */
package com.lanretor.engineer.Activites.OrderAndReparation.ViewModel;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lanretor.engineer.Adapter.OrderReparations.OrderReparationTopAdapter;
import com.lanretor.engineer.Adapter.RecyclerViewAdapter;
import com.lanretor.engineer.Adapter.RecyclerViewViewModel;
import com.lanretor.engineer.Model.OrderReparation.Top.TopIconModel;
import com.lanretor.engineer.R;

import java.util.ArrayList;

public class OrderReaprationTopViewModel extends RecyclerViewViewModel {

    private final Context appContext;
    /**
     * Package-private so the nested state class can read the adapter's items when it takes a
     * snapshot.
     */
    OrderReparationTopAdapter adapter;
    public OrderReaprationTopViewModel(Context appContext, @Nullable RecyclerView.State viewState) {
        super(viewState);
        this.appContext = appContext;
        // A null or foreign state falls back to the defaults; OrderAndReparationActivity passes
        // null, so it always gets the three default icons.
        ArrayList<TopIconModel> items = viewState instanceof OrderReaprationTopViewModelState ?
                ((OrderReaprationTopViewModelState) viewState).topIconModels : getTop();
        adapter = new OrderReparationTopAdapter(appContext);
        adapter.setItems(items);
    }

    /**
     * The ids are what OrderReparationTopItemViewModel.onClick branches on: 1 and 2 show a toast,
     * and 3 runs the Excel export.
     */
    private ArrayList<TopIconModel> getTop() {
        ArrayList<TopIconModel> models = new ArrayList<>();
        models.add(new TopIconModel(1,"Reparation In Progress", appContext.getResources().getDrawable(R.drawable.ic_build_orange_24dp)));
        models.add(new TopIconModel(2,"Order in Progress", appContext.getResources().getDrawable(R.drawable.ic_airport_shuttle_orange_24dp)));
        models.add(new TopIconModel(3,"Export", appContext.getResources().getDrawable(R.drawable.ic_file_download_orange_24dp)));
        return models;
    }


    protected OrderReparationTopAdapter getOrderAdapter() {
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    protected RecyclerViewAdapter getRecyclerAdapter() {
        return getOrderAdapter();
    }


    /**
     * Saved state for the strip that carries the icon list in addition to the base recycler state.
     */
    private static class OrderReaprationTopViewModelState extends RecyclerViewViewModel.RecyclerViewViewModelState {

        public OrderReaprationTopViewModelState(OrderReaprationTopViewModel viewModel) {
            super(viewModel);
            // Copies the adapter's current items at the moment the state is created.
            topIconModels = viewModel.adapter.getItems();
        }

        public OrderReaprationTopViewModelState(Parcel in) {
            // Only the base state is read from the parcel here; topIconModels keeps its initial
            // null.
            super(in);
        }

        private ArrayList<TopIconModel> topIconModels = null;

        /**
         * Android looks up this static CREATOR field to rebuild the state from a Parcel.
         */
        public static Parcelable.Creator<OrderReaprationTopViewModelState> CREATOR


                = new Parcelable.Creator<OrderReaprationTopViewModelState>() {

            @Override
            public OrderReaprationTopViewModelState createFromParcel(Parcel in) {
                return new OrderReaprationTopViewModelState(in);
            }

            @Override
            public OrderReaprationTopViewModelState[] newArray(int size) {
                return new OrderReaprationTopViewModelState[size];
            }
        };
    }
}
