/*
 * Lists order and reparation records in a RecyclerView, binding each record to a data-bound row
 * and colouring a status label from the record's status code. The constructor's list is held
 * directly, with no copy and no filtering, so its size alone drives getItemCount. Tapping a row's
 * versionItem passes R.id.versionItem and that row's record to the OnEventCallBack, which lets a
 * single callback tell event sources apart by view id.
 */
package com.lanretor.engineer.Adapter.OrderReparations;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretor.engineer.Interfaces.OnEventCallBack;
import com.lanretor.engineer.Model.OrderReparation.Bottom.OrderReparationsData;
import com.lanretor.engineer.R;
import com.lanretor.engineer.databinding.OrderReparationBottomRecycleBinding;

import java.util.List;

public class OrderReparationBottomAdapter extends RecyclerView.Adapter<OrderReparationBottomAdapter.ViewHolder> {
    /**
     * The context is used to read colour resources while binding, so it must stay valid as long as
     * the adapter binds rows.
     */
    private Context context;
    private OnEventCallBack onEventCallBack;
    private List<OrderReparationsData> orderReparationsDataList;

    public OrderReparationBottomAdapter(Context context, List<OrderReparationsData> orderReparationsDataList, OnEventCallBack onEventCallBack) {
        this.context = context;
        this.onEventCallBack = onEventCallBack;
        this.orderReparationsDataList = orderReparationsDataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         // Passing attachToRoot as false is required because RecyclerView attaches row views
         // itself.
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_reparation_bottom_recycle, parent, false);
        // bind() wraps the view that was just inflated instead of inflating the layout a second
        // time.
        OrderReparationBottomRecycleBinding binding = OrderReparationBottomRecycleBinding.bind(view);
      return new OrderReparationBottomAdapter.ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private OrderReparationBottomRecycleBinding binding;

        public ViewHolder(OrderReparationBottomRecycleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return orderReparationsDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // After the view model is set, the status branch below writes condition's text and colour
        // directly in code.
        holder.binding.setViewModel(orderReparationsDataList.get(position));


        // Status codes map as "1" In Progress, "2" To be approved, "3" To be deliver, "0"
        // Delivered and "5" Cancelled. Any other value, such as "4", clears the label a recycled
        // row may still show. getStatus() must be non-null.
        if (orderReparationsDataList.get(position).getStatus().equals("1")) {
            // Each status branch sets both colour and text, so a recycled row never keeps the
            // previous row's label.
            holder.binding.condition.setTextColor(context.getResources().getColor(R.color.blue_color_light));
            holder.binding.condition.setText("In Progress");
        } else if (orderReparationsDataList.get(position).getStatus().equals("2")) {
            holder.binding.condition.setTextColor(context.getResources().getColor(R.color.oranage));
            holder.binding.condition.setText("To be approved");
        } else if (orderReparationsDataList.get(position).getStatus().equals("3")) {
            holder.binding.condition.setTextColor(context.getResources().getColor(R.color.darkpink));
            holder.binding.condition.setText("To be deliver");
        } else if (orderReparationsDataList.get(position).getStatus().equals("0")) {
            holder.binding.condition.setTextColor(context.getResources().getColor(R.color.done));
            holder.binding.condition.setText("Delivered");
        }
        else if (orderReparationsDataList.get(position).getStatus().equals("5")) {
            holder.binding.condition.setTextColor(context.getResources().getColor(R.color.red));
            holder.binding.condition.setText("Cancelled");
        } else {
            // Only the text is cleared here, so the recycled colour remains but has no visible
            // text to show.
            holder.binding.condition.setText("");
        }

        holder.binding.versionItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is final and captured when the row is bound, and the list is read at
                // that index at the moment of the tap.
                onEventCallBack.onEvent(R.id.versionItem, orderReparationsDataList.get(position));
            }
        });

    }


}
