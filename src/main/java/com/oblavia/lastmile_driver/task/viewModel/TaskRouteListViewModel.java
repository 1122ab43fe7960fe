/*
 * Gives task screens one task as LiveData, plus progress and message LiveData, and also image
 * upload, payment modes and status helpers. getTask reads the offline flag from the portal
 * settings on every call. Offline, liveTaskData follows Room's tasks for the task's date and takes
 * the one with a matching TaskID. Online, the task is requested by ID with the logged-in user's
 * client and partner IDs. uploadImage and getPaymentModes return a new LiveData on each call.
 */
package com.oblavia.lastmile_driver.task.viewModel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.oblavia.lastmile_driver.apiServices.TaskApi;
import com.oblavia.lastmile_driver.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.lastmile_driver.managers.PortalSettingsManager;
import com.oblavia.lastmile_driver.managers.UserInfoManager;
import com.oblavia.lastmile_driver.model.PortalSettings;
import com.oblavia.lastmile_driver.model.Task;
import com.oblavia.lastmile_driver.model.TaskTrackingStatus;
import com.oblavia.lastmile_driver.model.UserInfo;
import com.oblavia.lastmile_driver.roomdatabase.DeliveryRepository;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** One task with its route points, from the server or, in offline mode, from Room. */
public class TaskRouteListViewModel extends AndroidViewModel {
    private final MutableLiveData<Integer> liveProgressLoading = new MutableLiveData<>();
    private final MutableLiveData<String> liveShowMessage = new MutableLiveData<>();
    /**
     * A mediator, so that Room sources can be swapped; the online path sets values directly.
     */
    private final MediatorLiveData<Task> liveTaskData = new MediatorLiveData<>();
    private final DeliveryRepository deliveryRepository;
    /**
     * The Room source currently attached, kept so the next getTask can detach it.
     */
    private LiveData<List<Task>> storedTasks;

    public TaskRouteListViewModel(@NonNull Application application) {
        super(application);
        deliveryRepository = new DeliveryRepository(application);
    }

    /** 1 while a request runs, 0 after it. */
    public LiveData<Integer> getLiveProgressLoading() {
        return liveProgressLoading;
    }

    public LiveData<String> getLiveShowMessage() {
        return liveShowMessage;
    }

    public LiveData<Task> getLiveTaskData() {
        return liveTaskData;
    }

    /**
     * Loads the task with the TaskID of the given one. In offline mode the stored copy of that
     * TaskID and TaskOn is followed, so every later write of it is delivered again.
     */
    public void getTask(Task task) {
        PortalSettings portalSettings = PortalSettingsManager.getPortalSettings(getApplication());
        // Missing portal settings count as online.
        if (portalSettings != null && portalSettings.isOfflineMode()) {
            if (storedTasks != null) {
                // Detaching the previous source keeps a single Room observer, since each call
                // brings a new lambda for its own task.
                liveTaskData.removeSource(storedTasks);
            }
            deliveryRepository.getTaskListByDate(task.getTaskOn() == null ? "" : task.getTaskOn());
            storedTasks = deliveryRepository.getLiveTaskList();
            liveTaskData.addSource(storedTasks, tasks -> {
                for (Task storedTask : tasks) {
                    // No match leaves the value unchanged. If several stored tasks share the
                    // TaskID, each is set in turn and the last one wins.
                    if (storedTask.getTaskID().equals(task.getTaskID())) {
                        liveTaskData.setValue(storedTask);
                    }
                }
            });
            return;
        }
        UserInfo userInfo = UserInfoManager.GetLoginDetails(getApplication());
        // Progress is reported only on this path; the Room path never sets it.
        liveProgressLoading.setValue(1);
        taskApi(getApplication()).getTaskDetailById(userInfo.getClientID(), userInfo.getPartnerID(), task.getTaskID()).enqueue(new Callback<Task>() {
            @Override
            public void onResponse(Call<Task> call, Response<Task> response) {
                liveProgressLoading.setValue(0);
                if (response.isSuccessful() && response.body() != null) {
                    liveTaskData.setValue(response.body());
                } else {
                    // A non-2xx reply or an empty body becomes the error text from ApiCallWrapper.
                    liveShowMessage.setValue(ApiCallWrapper.errorText(response));
                }
            }

            @Override
            public void onFailure(Call<Task> call, Throwable t) {
                liveProgressLoading.setValue(0);
                liveShowMessage.setValue(t.getMessage());
            }
        });
    }

    /** Sends the image file as part "image"; the LiveData gets the server's reply text. */
    public LiveData<String> uploadImage(Context context, String taskId, String routePointId, String imagePath) {
        // A new LiveData per call, which the caller observes.
        MutableLiveData<String> liveReply = new MutableLiveData<>();
        File file = new File(imagePath);
        MultipartBody.Part image = MultipartBody.Part.createFormData("image", file.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), file));
        String clientID = UserInfoManager.GetLoginDetails(context).getClientID();
        taskApi(context).uploadImage(image, clientID, taskId, routePointId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A successful reply with no body delivers null.
                liveReply.setValue(response.isSuccessful() ? response.body() : ApiCallWrapper.errorText(response));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                liveReply.setValue(t.getMessage());
            }
        });
        return liveReply;
    }

    /** Gives the task the tracking status and stores it in Room as it is (isSync set by the caller). */
    public void updateTaskStatus(Task task, int status) {
        // An unchanged status is not rebuilt, so its note and ModifiedOn stay. For example, a task
        // at 2 given 2 is stored as it is.
        if (task.getTrackingStatus() == null || task.getTrackingStatus().getStatus() != status) {
            setTaskStatus(task, status);
        }
        deliveryRepository.insert(task);
        // Reports loading as finished to observers, whether or not this call set it to 1.
        liveProgressLoading.setValue(0);
    }

    /** The client's payment modes; null when they could not be read. */
    public LiveData<List<String>> getPaymentModes() {
        MutableLiveData<List<String>> livePaymentModes = new MutableLiveData<>();
        taskApi(getApplication()).getPaymentMode().enqueue(new Callback<List<String>>() {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                // A non-2xx reply delivers a null body with no message; only a failure also posts
                // a message.
                livePaymentModes.setValue(response.body());
            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                livePaymentModes.setValue(null);
                liveShowMessage.setValue(t.getMessage());
            }
        });
        return livePaymentModes;
    }

    /**
     * Replaces the task's tracking status with one of the given Status, modified now. Start is
     * offered (IsStart) for an assigned (1) or held (5) task only.
     */
    public static void setTaskStatus(Task task, int status) {
        JsonObject trackingStatus = new JsonObject();
        trackingStatus.addProperty("Status", status);
        // The note carries over from the previous status; with no previous status, Note is null.
        trackingStatus.addProperty("Note", task.getTrackingStatus() != null ? task.getTrackingStatus().getNote() : null);
        // Statuses 1 and 5 give true; 2, 3, 4 and 6 give false.
        trackingStatus.addProperty("IsStart", status == 1 || status == 5);
        // Local time with no zone, formatted in Locale.US.
        trackingStatus.addProperty("ModifiedOn", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        // The object is built as JSON and parsed by TaskTrackingStatus, so the property names
        // above must match what that parser reads.
        task.setTrackingStatus(TaskTrackingStatus.convertStringToTaskTrackingStatus(trackingStatus.toString()));
    }

    private static TaskApi taskApi(Context context) {
        // Builds a new API service on each call.
        return ApiCallWrapper.getClient(context).create(TaskApi.class);
    }
}
