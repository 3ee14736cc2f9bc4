// Stand-in for okhttputils' Callback (hongyangAndroid, com.zhy.http.okhttp.callback; not served by any registry
// we reach), in the shape the app overrides: the response body is turned into T on the network thread, then
// onResponse(Call, T) or onError(Call, Exception) runs on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /** Reads the successful response into the value handed to onResponse (network thread). */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    /** The request failed, was cancelled, answered a non-2xx status, or its body could not be read. */
    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(Call call, T response);
}
