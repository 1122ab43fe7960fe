/*
 * Binds the route points of one task, fixed for the adapter's life, as rows that also get the
 * task, the position and the total count. There is no sorting, so rows follow the task's list
 * order, and no click handling.
 */
package com.oblavia.lastmile_driver.task.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.lastmile_driver.databinding.IndividualNotificationRoutePointBinding;
import com.oblavia.lastmile_driver.model.Task;

/** The route points of a notified task, in the order the task lists them. */
public class TaskNotificationRouteAdapter extends RecyclerView.Adapter<TaskNotificationRouteAdapter.ViewHolder> {
    private final Task task;

    public TaskNotificationRouteAdapter(Task task) {
        this.task = task;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(IndividualNotificationRoutePointBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setTask(task);
        // Reached only when getItemCount is above 0, so the list is non-null here.
        holder.binding.setRoute(task.getRoutePoints().get(position));
        holder.binding.setIndex(position);
        holder.binding.setCount(getItemCount());
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A task without route points gives zero rows instead of failing.
        return task.getRoutePoints() == null ? 0 : task.getRoutePoints().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final IndividualNotificationRoutePointBinding binding;

        ViewHolder(IndividualNotificationRoutePointBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
