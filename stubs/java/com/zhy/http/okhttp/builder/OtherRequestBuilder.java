// Stand-in for okhttputils' OtherRequestBuilder (hongyangAndroid, com.zhy.http.okhttp.builder; not served by any
// registry we reach): a request with another method (the app uses PUT) sending the given request body.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.RequestBody;

public class OtherRequestBuilder extends OkHttpRequestBuilder<OtherRequestBuilder> {

    private final String method;
    private RequestBody requestBody;

    public OtherRequestBuilder(String method) {
        this.method = method;
    }

    public OtherRequestBuilder requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    @Override
    public RequestCall build() {
        // An unset body is sent empty here; okhttputils throws for PUT.
        RequestBody body = requestBody == null ? RequestBody.create(null, new byte[0]) : requestBody;
        return new RequestCall(newRequestBuilder(url).method(method, body).build());
    }
}
