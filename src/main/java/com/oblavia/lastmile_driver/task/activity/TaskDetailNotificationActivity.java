/*
 * Shows one notified task, named by the intent's TaskId and TaskOn, and lets the driver act on it.
 * The view model loads the full task. Each delivery replaces the task field and rebinds the
 * notification card with a new route adapter. Button clicks on the card come back through
 * setOnItemClick. Go opens TaskDetailsActivity for the task. Accept and Cancel send the task
 * through answer, which shows the reply and closes the screen on any HTTP response.
 */
package com.oblavia.lastmile_driver.task.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.oblavia.lastmile_driver.R;
import com.oblavia.lastmile_driver.apiServices.TaskApi;
import com.oblavia.lastmile_driver.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.lastmile_driver.base.BaseActivity;
import com.oblavia.lastmile_driver.databinding.ActivityTaskDetailNotificationBinding;
import com.oblavia.lastmile_driver.databinding.IndividualNotificationBinding;
import com.oblavia.lastmile_driver.interfaces.OnItemClickListener;
import com.oblavia.lastmile_driver.model.FleetrootResponse;
import com.oblavia.lastmile_driver.model.Task;
import com.oblavia.lastmile_driver.task.adapter.TaskNotificationRouteAdapter;
import com.oblavia.lastmile_driver.task.viewModel.TaskRouteListViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The notified task of extra "TaskId": Go (type 6) opens it, Accept or Cancel (type 7) answer the
 * allocation; the answer's message is shown and the screen closes.
 */
public class TaskDetailNotificationActivity extends BaseActivity implements OnItemClickListener {
    /**
     * The card is kept so that each loaded task can be bound into it again.
     */
    private IndividualNotificationBinding notificationBinding;
    /**
     * Starts as a stub that holds only the ID and date from the intent, and each loaded task
     * replaces it. Clicks act on whichever task is current.
     */
    private Task task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTaskDetailNotificationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_task_detail_notification);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(R.string.task_notification);
        // attachToRoot is true, so the card is added straight into flNotification.
        notificationBinding = IndividualNotificationBinding.inflate(getLayoutInflater(), binding.flNotification, true);
        // MainActivity passes the notification's type text; one containing 6 is a "Go" notification.
        String notificationType = getIntent().getStringExtra("NotificationType");
        // A missing extra gives 7, and so does any text without a 6. Because the check is
        // contains, "16" also gives 6.
        notificationBinding.setNotificationType(notificationType != null && notificationType.contains("6") ? 6 : 7);
        // There is a single card, so the position passed to setOnItemClick is always 0.
        notificationBinding.setIndex(0);
        notificationBinding.setClickListener(this);

        task = new Task();
        task.setTaskID(getIntent().getStringExtra("TaskId"));
        task.setTaskOn(getIntent().getStringExtra("TaskOn"));
        TaskRouteListViewModel viewModel = new ViewModelProvider(this).get(TaskRouteListViewModel.class);
        // A value of 1 shows the dialog; any other value hides it.
        viewModel.getLiveProgressLoading().observe(this, progress -> {
            if (progress == 1) {
                showProgressDialog();
            } else {
                hideProgressDialog();
            }
        });
        viewModel.getLiveShowMessage().observe(this, this::showMsg);
        // In offline mode, every Room write of this task is delivered here again and rebinds the
        // card.
        viewModel.getLiveTaskData().observe(this, notifiedTask -> {
            task = notifiedTask;
            notificationBinding.setTask(notifiedTask);
            notificationBinding.setAdapter(new TaskNotificationRouteAdapter(notifiedTask));
        });
        // Loading starts from the stub, and the result arrives through the observer above.
        viewModel.getTask(task);
    }

    @Override
    public void setOnItemClick(View view, int position) {
        // One listener serves every button on the card, so the view id picks the action and the
        // position is ignored.
        if (view.getId() == R.id.btnGo) {
            Intent intent = new Intent(this, TaskDetailsActivity.class);
            intent.putExtra("TaskId", task.getTaskID());
            intent.putExtra("TaskOn", task.getTaskOn());
            startActivity(intent);
            // Closing here means going back from the details screen does not return to this card.
            finish();
        } else if (view.getId() == R.id.btnAccept) {
            answer(ApiCallWrapper.getClient(this).create(TaskApi.class).acceptTask(task));
        } else if (view.getId() == R.id.btnCancel) {
            answer(ApiCallWrapper.getClient(this).create(TaskApi.class).rejectTask(task));
        }
    }

    private void answer(Call<FleetrootResponse> call) {
        showProgressDialog();
        call.enqueue(new Callback<FleetrootResponse>() {
            @Override
            public void onResponse(Call<FleetrootResponse> call, Response<FleetrootResponse> response) {
                hideProgressDialog();
                // When there is no body, for example on a non-2xx reply, ApiCallWrapper supplies
                // the error text.
                showMsg(response.body() != null ? response.body().getMessage() : ApiCallWrapper.errorText(response));
                // The screen closes on any HTTP response, accepted or not. On a network failure
                // below it stays open with its buttons.
                finish();
            }

            @Override
            public void onFailure(Call<FleetrootResponse> call, Throwable t) {
                hideProgressDialog();
                showMsg(t.getMessage());
            }
        });
    }
}
