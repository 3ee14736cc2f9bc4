// Stand-in for okhttputils' StringCallback (hongyangAndroid, com.zhy.http.okhttp.callback; not served by any
// registry we reach): hands the response body as a string to onResponse.
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response) throws Exception {
        return response.body().string();
    }
}
