// Replacement for com.zhy okhttputils' request builders: url, params, headers and files of one GET or POST.
package com.zhy.http.okhttp;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RequestBuilder {

    private final boolean post;
    private String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<String[]> headers = new ArrayList<>();
    private final List<Object[]> files = new ArrayList<>();

    RequestBuilder(boolean post) {
        this.post = post;
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    /** A query parameter for GET, a form field for POST; a null value is left out. */
    public RequestBuilder addParams(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    public RequestBuilder addHeader(String key, String value) {
        headers.add(new String[]{key, value});
        return this;
    }

    /** Makes the POST a multipart one. */
    public RequestBuilder addFile(String name, String filename, File file) {
        files.add(new Object[]{name, filename, file});
        return this;
    }

    public RequestCall build() {
        return new RequestCall(this);
    }

    /** Makes the okhttp3 request; throws IllegalArgumentException on a URL okhttp3 cannot read. */
    Request toRequest() {
        Request.Builder b = new Request.Builder();
        for (String[] h : headers) {
            b.addHeader(h[0], h[1]);
        }
        // the query as the caller wrote it, each name and value percent-encoded as an HTTP client sends them
        HttpUrl given = HttpUrl.get(url);
        HttpUrl.Builder u = given.newBuilder().query(null);
        for (int i = 0; i < given.querySize(); i++) {
            u.addQueryParameter(given.queryParameterName(i), given.queryParameterValue(i));
        }
        if (!post) {
            for (Map.Entry<String, String> p : params.entrySet()) {
                u.addQueryParameter(p.getKey(), p.getValue());
            }
            return b.url(u.build()).get().build();
        }
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet()) {
                form.add(p.getKey(), p.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.entrySet()) {
                multi.addFormDataPart(p.getKey(), p.getValue());
            }
            for (Object[] f : files) {
                String type = URLConnection.guessContentTypeFromName((String) f[1]);
                multi.addFormDataPart((String) f[0], (String) f[1], RequestBody.create(
                        MediaType.get(type != null ? type : "application/octet-stream"), (File) f[2]));
            }
            body = multi.build();
        }
        return b.url(u.build()).post(body).build();
    }
}
