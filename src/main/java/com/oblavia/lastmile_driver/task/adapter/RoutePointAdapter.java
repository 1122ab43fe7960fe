/*
 * Keeps its own copy of a task's route points, refilled and sorted by SequenceNo ascending on each
 * setTask call. Each row is bound with the task, its point, its position, the total count and
 * whether the point before it is completed. Positions refer to this sorted copy, so callers map a
 * clicked position back through getRoutePoint and not through the task's own list.
 */
package com.oblavia.lastmile_driver.task.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.lastmile_driver.databinding.IndividualRoutePointBinding;
import com.oblavia.lastmile_driver.interfaces.OnItemClickListener;
import com.oblavia.lastmile_driver.model.RoutePoint;
import com.oblavia.lastmile_driver.model.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** A task's route points in SequenceNo order; a card click goes to clickListener with its position. */
public class RoutePointAdapter extends RecyclerView.Adapter<RoutePointAdapter.ViewHolder> {
    /**
     * A separate list, so sorting never reorders the task's own route points.
     */
    private final List<RoutePoint> routePoints = new ArrayList<>();
    private final OnItemClickListener clickListener;
    /**
     * Null until the first setTask call. Until then the list is empty and no row is bound.
     */
    private Task task;

    public RoutePointAdapter(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setTask(Task task) {
        this.task = task;
        routePoints.clear();
        // A null list of route points leaves zero rows.
        if (task.getRoutePoints() != null) {
            routePoints.addAll(task.getRoutePoints());
        }
        // For example, sequence numbers 3, 1, 2 become 1, 2, 3. Collections.sort is stable, so
        // points with equal numbers keep the task's order.
        Collections.sort(routePoints, new Comparator<RoutePoint>() {
            @Override
            public int compare(RoutePoint first, RoutePoint second) {
                return Integer.compare(first.getSequenceNo(), second.getSequenceNo());
            }
        });
        notifyDataSetChanged();
    }

    public RoutePoint getRoutePoint(int position) {
        return routePoints.get(position);
    }

    /** Whether the point before this one is completed (RoutePointStatus 2); true for the first. */
    public boolean isLastTaskCompleted(int position) {
        // For example, position 2 is true only when the point at position 1 has status 2.
        return position == 0 || routePoints.get(position - 1).getRoutePointStatus() == 2;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(IndividualRoutePointBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setTask(task);
        holder.binding.setRoute(routePoints.get(position));
        holder.binding.setIndex(position);
        // The total lets the row layout compare it with the index.
        holder.binding.setCount(routePoints.size());
        holder.binding.setIsLastTaskCompleted(isLastTaskCompleted(position));
        holder.binding.setClickListener(clickListener);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return routePoints.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final IndividualRoutePointBinding binding;

        ViewHolder(IndividualRoutePointBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
