/*
 * Binds each task of a caller-owned list to a row, passing the task, its position and the shared
 * click listener. The row's layout reports its clicks with that position. The list is held by
 * reference, so the owner changes it in place and then notifies this adapter.
 */
package com.oblavia.lastmile_driver.task.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.lastmile_driver.databinding.IndividualTaskListBinding;
import com.oblavia.lastmile_driver.interfaces.OnItemClickListener;
import com.oblavia.lastmile_driver.model.Task;

import java.util.List;

/** The dashboard's task rows; card and button clicks go to itemClick with the row's position. */
public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {
    /**
     * The caller's own list instance, read again on every count and bind.
     */
    private final List<Task> taskList;
    private final OnItemClickListener itemClick;

    public TaskListAdapter(List<Task> taskList, OnItemClickListener itemClick) {
        this.taskList = taskList;
        this.itemClick = itemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(IndividualTaskListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setTask(taskList.get(position));
        holder.binding.setIndex(position);
        holder.binding.setItemClick(itemClick);
        // Applies the bindings immediately so a recycled row cannot report its old position.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return taskList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final IndividualTaskListBinding binding;

        ViewHolder(IndividualTaskListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
