/*
 * Binds a list of order items to rows. Each row gets an image loaded with Picasso, its position
 * and the shared click listener. The list is held by reference and is not copied, so changes made
 * through getOrderItems or the caller's own reference appear only after the adapter is notified.
 */
package com.oblavia.lastmile_driver.task.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.databinding.IndividualOrderItemsBinding;
import com.oblavia.lastmile_driver.interfaces.OnItemClickListener;
import com.oblavia.lastmile_driver.model.OrderItem;
import com.squareup.picasso.Picasso;

import java.util.List;

/** The order items of a route point; a click on an item's image goes to clickListener with its position. */
public class OrderItemsAdapter extends RecyclerView.Adapter<OrderItemsAdapter.ViewHolder> {
    private final Context context;
    private final List<OrderItem> orderItems;
    private final OnItemClickListener clickListener;

    public OrderItemsAdapter(Context context, List<OrderItem> orderItems, OnItemClickListener clickListener) {
        this.context = context;
        this.orderItems = orderItems;
        this.clickListener = clickListener;
    }

    /**
     * Returns the same list the adapter reads, not a copy.
     */
    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(IndividualOrderItemsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String imageURL = orderItems.get(position).getImageURL();
        // A null or empty URL gets the placeholder directly. A URL that fails to load gets the
        // same icon through error.
        if (!TextUtils.isEmpty(imageURL)) {
            Picasso.with(context).load(imageURL).error(R.drawable.ic_attach_file_black_24dp).into(holder.binding.ivImage);
        } else {
            // Setting the icon here also replaces the image a recycled row showed for its previous
            // item.
            holder.binding.ivImage.setImageResource(R.drawable.ic_attach_file_black_24dp);
        }
        holder.binding.setIndex(position);
        holder.binding.setClickListener(clickListener);
        // Applies the new index and listener at once, so a recycled row never acts with its old
        // position.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return orderItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final IndividualOrderItemsBinding binding;

        ViewHolder(IndividualOrderItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
