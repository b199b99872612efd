// Stand-in for okhttputils (com.zhy:okhttputils), not served for the support library;
// only the members this app calls.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private String content;
    private MediaType mediaType;

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        // A null mediaType sends no content type here; okhttputils falls back to text/plain.
        Request request = new Request.Builder().url(url).headers(headers.build())
                .post(RequestBody.create(mediaType, content)).build();
        return new RequestCall(request);
    }
}
