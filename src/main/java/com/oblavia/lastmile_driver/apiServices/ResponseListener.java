/*
 * Callback contract that delivers either a typed result or an error message.
 */
package com.oblavia.lastmile_driver.apiServices;

public interface ResponseListener<T> {
    void onResponse(T response);
    void onError(String errorMessage);
}
