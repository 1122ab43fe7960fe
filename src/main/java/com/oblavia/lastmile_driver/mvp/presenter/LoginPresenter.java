/*
 * Checks that the login fields are non-empty and sends an OAuth password-grant token request,
 * reporting progress and the outcome to a LoginContract.MainView. login shows progress and
 * enqueues the request, and each callback hides progress before calling loginSuccess or
 * loginFailed. A failed reply is turned into a readable message by errorText, which prefers the
 * server's error_description.
 */
package com.oblavia.lastmile_driver.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.oblavia.lastmile_driver.apiServices.LoginApi;
import com.oblavia.lastmile_driver.apiServices.apiWrappers.ApiCallWrapper;
import com.oblavia.lastmile_driver.model.UserInfo;
import com.oblavia.lastmile_driver.mvp.contractor.LoginContract;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Checks the credentials and asks the server for a token. */
public class LoginPresenter {
    private final LoginContract.MainView view;

    public LoginPresenter(LoginContract.MainView view) {
        this.view = view;
    }

    /**
     * True for any non-empty string: null and "" fail, but a whitespace-only name passes.
     */
    public boolean isValidUser(String user) {
        return !TextUtils.isEmpty(user);
    }

    public boolean isValidPassword(String password) {
        return !TextUtils.isEmpty(password);
    }

    public void login(String user, String pass, Context context) {
        // Form fields of the token request; grant_type password asks the server to issue a token
        // for this username and password.
        HashMap<String, String> param = new HashMap<>();
        param.put("username", user);
        param.put("password", pass);
        param.put("grant_type", "password");
        view.showProgress();
        ApiCallWrapper.getClient(context).create(LoginApi.class).getuserInformation(param).enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                // Progress is hidden first on both paths, so the view is never left busy after a
                // reply.
                view.hideProgress();
                if (response.isSuccessful()) {
                    view.loginSuccess(response.body());
                } else {
                    // Non-2xx replies go through the local errorText, not the shared one, so the
                    // OAuth description is shown when present.
                    view.loginFailed(errorText(response));
                }
            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {
                view.hideProgress();
                view.loginFailed(t.getMessage());
            }
        });
    }

    /** The OAuth error_description of the error body, or the body itself. */
    private static String errorText(Response<?> response) {
        // Starts from the raw error body and parses it as a JSON object; any exception (bad JSON,
        // a non-object body or a null body) falls through to returning the raw text. Example:
        // {"error":"invalid_grant","error_description":"Bad password"} yields Bad password.
        String body = ApiCallWrapper.errorText(response);
        try {
            JsonElement description = new JsonParser().parse(body).getAsJsonObject().get("error_description");
            // A missing key or a JSON null value also falls back to the whole body.
            if (description != null && !description.isJsonNull())
                return description.getAsString();
        } catch (Exception ignored) {
        }
        return body;
    }
}
