/*
 * Lists today's tasks and lets the driver change a task's tracking status from its row. In online
 * mode, every onResume fetches the list from the server and shows it directly. In offline mode,
 * the list shown is Room's tasks for today. Once per view, while connected, the server list is
 * fetched and written into Room, and the same observer then redraws it. Status changes go through
 * updateTask, which sets the status on the row's task in place and then either sends it or stores
 * it in Room when there is no connection. It restores the old status if the server refuses or the
 * call fails.
 */
package com.oblavia.lastmile_driver.task.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.apiServices.TaskApi;
import com.oblavia.lastmile_driver.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.lastmile_driver.base.BaseFragment;
import com.oblavia.lastmile_driver.broadcastReceiver.ConnectivityReceiver;
import com.oblavia.lastmile_driver.databinding.FragmentTaskDashboardBinding;
import com.oblavia.lastmile_driver.enums.TripStatusEnum;
import com.oblavia.lastmile_driver.interfaces.OnItemClickListener;
import com.oblavia.lastmile_driver.main.MainActivity;
import com.oblavia.lastmile_driver.managers.TripRunningPreference;
import com.oblavia.lastmile_driver.managers.UserInfoManager;
import com.oblavia.lastmile_driver.model.FleetrootResponse;
import com.oblavia.lastmile_driver.model.Task;
import com.oblavia.lastmile_driver.model.TaskTrackingStatus;
import com.oblavia.lastmile_driver.roomdatabase.DeliveryRepository;
import com.oblavia.lastmile_driver.task.activity.TaskDetailsActivity;
import com.oblavia.lastmile_driver.task.adapter.TaskListAdapter;
import com.oblavia.lastmile_driver.task.viewModel.TaskRouteListViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Today's tasks of the logged-in driver, with Start, End, Hold, Cancel and Re-assign on each row.
 * In offline mode the list is Room's, and changes made without a connection are stored with
 * isSync 0.
 */
public class TaskDashboardFragment extends BaseFragment implements OnItemClickListener {
    private FragmentTaskDashboardBinding binding;
    /**
     * The adapter reads this same instance, so showTasks replaces its contents and never the list
     * object.
     */
    private final List<Task> taskList = new ArrayList<>();
    private TaskListAdapter adapter;
    private DeliveryRepository deliveryRepository;
    /**
     * Fixed when the fragment is created, so a fragment kept past midnight still shows and queries
     * the earlier day.
     */
    private final Date today = new Date();
    /**
     * Set before the request is sent, so more Room deliveries while it runs do not start another
     * fetch.
     */
    private boolean isFetched;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_dashboard, container, false);
        binding.setLifecycleOwner(this);
        adapter = new TaskListAdapter(taskList, this);
        binding.rvTask.setAdapter(adapter);
        deliveryRepository = new DeliveryRepository(requireActivity().getApplication());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset here so that a recreated view fetches from the server again.
        isFetched = false;
        if (isOfflineMode()) {
            // Asks the repository for today's tasks; the result arrives through getLiveTaskList
            // below.
            deliveryRepository.getTaskListByDate(taskDate());
            deliveryRepository.getLiveTaskList().observe(getViewLifecycleOwner(), tasks -> {
                showTasks(tasks);
                // The first delivery starts the fetch. Storing its result writes to Room and
                // causes another delivery, which the flag keeps from fetching again.
                if (!isFetched && ConnectivityReceiver.isConnected()) {
                    getTaskList();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarDate();
        // In offline mode the Room observer starts the fetch instead.
        if (!isOfflineMode()) {
            getTaskList();
        }
    }

    /** The date line of MainActivity's toolbar: its first child holds the title and the date. */
    private void setToolbarDate() {
        if (getActivity() instanceof MainActivity) {
            RelativeLayout relativeLayout = (RelativeLayout) ((MainActivity) getActivity()).getToolbar().getChildAt(0);
            ((TextView) relativeLayout.getChildAt(1)).setText(new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(today));
        }
    }

    private String taskDate() {
        // Uses yyyy-MM-dd in Locale.US so the query text does not change with the app language,
        // unlike the toolbar text, which uses the default locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(today);
    }

    private void getTaskList() {
        isFetched = true;
        showProgressDialog();
        String userId = UserInfoManager.GetLoginDetails(requireContext()).getUserId();
        taskApi().getTaskList(userId, taskDate()).enqueue(new Callback<List<Task>>() {
            @Override
            public void onResponse(Call<List<Task>> call, Response<List<Task>> response) {
                hideProgressDialog();
                // The reply can arrive after the view is gone, so no view or list work is done
                // then.
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    // In offline mode the tasks are only stored, and the Room observer then shows
                    // them.
                    if (isOfflineMode()) {
                        storeTasks(response.body());
                    } else {
                        showTasks(response.body());
                    }
                } else {
                    showMsg(ApiCallWrapper.errorText(response));
                }
            }

            @Override
            public void onFailure(Call<List<Task>> call, Throwable t) {
                hideProgressDialog();
                if (isAdded()) {
                    showMsg(t.getMessage());
                }
            }
        });
    }

    private void showTasks(List<Task> tasks) {
        taskList.clear();
        taskList.addAll(tasks);
        adapter.notifyDataSetChanged();
        binding.tvNoTask.setVisibility(taskList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Stores the server's tasks as synced, except those with a change not yet sent. */
    private void storeTasks(List<Task> tasks) {
        for (Task task : tasks) {
            // Skipped tasks keep their local change in Room instead of being overwritten by the
            // server copy before that change is sent.
            if (!hasUnsentChange(task)) {
                task.setIsSync(1);
                deliveryRepository.insert(task);
            }
        }
    }

    private boolean hasUnsentChange(Task task) {
        for (Task storedTask : taskList) {
            // taskList holds Room's tasks as last shown. For example, a stored task with isSync 0
            // makes the server copy with the same TaskID be skipped, while one with isSync 1 is
            // replaced.
            if (storedTask.getTaskID().equals(task.getTaskID()) && storedTask.getIsSync() == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOnItemClick(View view, int position) {
        int id = view.getId();
        // One listener serves the card and every button, and the view id picks the action.
        if (id == R.id.cardView) {
            Intent intent = new Intent(getContext(), TaskDetailsActivity.class);
            intent.putExtra("TaskId", taskList.get(position).getTaskID());
            intent.putExtra("TaskOn", taskList.get(position).getTaskOn());
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        } else if (id == R.id.btnStartTask) {
            // Statuses sent: start 2, end 3 and re-assign 6 with the whole task; hold 5 and cancel
            // 4 with the status only.
            updateTask(position, 2, true);
        } else if (id == R.id.btnEndTask) {
            updateTask(position, 3, true);
        } else if (id == R.id.btnReAssign) {
            updateTask(position, 6, true);
        } else if (id == R.id.btnHoldTask) {
            updateTask(position, 5, false);
        } else if (id == R.id.btnCancelTask) {
            updateTask(position, 4, false);
        }
    }

    /**
     * Gives the row's task the tracking status and sends it, the whole task (api/Task/UpdateTask)
     * or its status (api/Task/UpdateSatus). In offline mode the result goes to Room: isSync 1 once
     * the server took it, 0 when there is no connection.
     */
    private void updateTask(int position, int status, boolean withRoutePoints) {
        Task task = taskList.get(position);
        // Kept so the status can be restored if the server refuses the change or the call fails.
        TaskTrackingStatus previousStatus = task.getTrackingStatus();
        // Changes the row's own object, but the row is redrawn only in onTaskUpdated.
        TaskRouteListViewModel.setTaskStatus(task, status);
        // Offline without a connection, the change is stored with isSync 0 and counts as done.
        // Online mode with no connection still tries the server and ends in onFailure.
        if (isOfflineMode() && !ConnectivityReceiver.isConnected()) {
            task.setIsSync(0);
            deliveryRepository.insert(task);
            onTaskUpdated(position, status);
            return;
        }
        showProgressDialog();
        Call<FleetrootResponse> call = withRoutePoints ? taskApi().updateTaskWithRoutePoints(task) : taskApi().updateStatusTask(task);
        call.enqueue(new Callback<FleetrootResponse>() {
            @Override
            public void onResponse(Call<FleetrootResponse> call, Response<FleetrootResponse> response) {
                hideProgressDialog();
                if (!isAdded()) {
                    return;
                }
                // Success needs a 2xx status, a body and isValid. Anything else restores the
                // previous status.
                if (response.isSuccessful() && response.body() != null && response.body().isValid()) {
                    if (isOfflineMode()) {
                        task.setIsSync(1);
                        deliveryRepository.insert(task);
                    }
                    onTaskUpdated(position, status);
                } else {
                    // The row was not redrawn, so restoring the old object is enough to undo the
                    // change.
                    task.setTrackingStatus(previousStatus);
                    showMsg(response.body() != null ? response.body().getMessage() : ApiCallWrapper.errorText(response));
                }
            }

            @Override
            public void onFailure(Call<FleetrootResponse> call, Throwable t) {
                hideProgressDialog();
                // The old status is restored even when the view is gone; only the message depends
                // on isAdded.
                task.setTrackingStatus(previousStatus);
                if (isAdded()) {
                    showMsg(t.getMessage());
                }
            }
        });
    }

    /** A started task is the running trip until it ends. */
    private void onTaskUpdated(int position, int status) {
        if (status == 2) {
            TripRunningPreference.setRunningTrip(requireContext(), TripStatusEnum.Running);
        } else if (status == 3) {
            TripRunningPreference.setRunningTrip(requireContext(), -1);
        }
        // Redraws only the changed row.
        adapter.notifyItemChanged(position);
    }

    private TaskApi taskApi() {
        // Builds a new API service on each call.
        return ApiCallWrapper.getClient(requireContext()).create(TaskApi.class);
    }
}
