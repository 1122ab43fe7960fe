package com.oblavia.lastmile_driver.apiServices.apiWrappers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.oblavia.lastmile_driver.apiServices.DriverApi;
import com.oblavia.lastmile_driver.apiServices.ResponseListener;
import com.oblavia.lastmile_driver.apiServices.TaskApi;
import com.oblavia.lastmile_driver.helpers.Constants;
import com.oblavia.lastmile_driver.managers.UserInfoManager;
import com.oblavia.lastmile_driver.model.FleetrootResponse;
import com.oblavia.lastmile_driver.model.LocationRecord;
import com.oblavia.lastmile_driver.model.RoutePoint;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** The one Retrofit client of the fleet server, and the calls that need no screen. */
public class ApiCallWrapper {
    private static Retrofit retrofit;
    private static String retrofitBaseUrl;
    private static Context appContext;

    /**
     * The Retrofit instance for Constants.BASE_URL, rebuilt when that changes. Each request
     * carries "Authorization: Bearer <token>" of the stored login when there is a token;
     * callbacks run on the main thread.
     */
    public static synchronized Retrofit getClient(Context context) {
        appContext = context.getApplicationContext();
        if (retrofit == null || !Constants.BASE_URL.equals(retrofitBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String token = UserInfoManager.GetLoginDetails(appContext).getAccess_token();
                        if (token != null && !token.isEmpty()) {
                            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.BASE_URL)
                    .client(client)
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitBaseUrl = Constants.BASE_URL;
        }
        return retrofit;
    }

    /** Posts the route point of task taskId for the stored login's client. */
    public static void updateRoutePoint(Context context, RoutePoint routePoint, String taskId, ResponseListener<FleetrootResponse> listener) {
        String clientID = UserInfoManager.GetLoginDetails(context).getClientID();
        getClient(context).create(TaskApi.class).updateRouteStatus(routePoint, clientID, taskId).enqueue(callback(listener));
    }

    /** Posts a batch of tracked fixes. */
    public static void InsertLocationData(Context context, ArrayList<LocationRecord> locationRecords, ResponseListener<FleetrootResponse> listener) {
        getClient(context).create(DriverApi.class).insertLocationData(locationRecords).enqueue(callback(listener));
    }

    /** A 2xx answer goes to onResponse; an error answer or a failure goes to onError as text. */
    private static <T> Callback<T> callback(final ResponseListener<T> listener) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    listener.onResponse(response.body());
                } else {
                    listener.onError(errorText(response));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                listener.onError(t.getMessage());
            }
        };
    }

    /**
     * The Message of the answer's error body ({"Message":"..."}), the body itself when it has none,
     * or the status line when the body is empty or unreadable.
     */
    public static String errorText(Response<?> response) {
        try {
            if (response.errorBody() != null) {
                String body = response.errorBody().string();
                if (!body.isEmpty()) {
                    try {
                        JsonElement message = JsonParser.parseString(body).getAsJsonObject().get("Message");
                        if (message != null && !message.isJsonNull()) {
                            return message.getAsString();
                        }
                    } catch (RuntimeException notAMessage) {
                        // Not a JSON object with a text Message: the body as it is.
                    }
                    return body;
                }
            }
        } catch (IOException ignored) {
        }
        return response.code() + " " + response.message();
    }
}
