/*
 * Holds the outcome of one request: the body text or an error label, the status code (-1 when it
 * was never read), the headers (null on failure) and a failed flag. Only create builds it. The
 * header map is copied on the way in and again on every getHeaders call, so callers cannot change
 * the stored map.
 */
package com.minevel.aiqua.sdk.internal;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 透過 {@link HttpRequest#execute()} 產生 HttpResponse。
 */
public class HttpResponse {

    final HttpRequest request;
    final String body;
    final int statusCode;
    final Map<String, List<String>> headers;
    /**
     * True means body holds an error label, not server content.
     */
    final boolean failed;

    private HttpResponse(HttpRequest request, String body, int statusCode, Map<String, List<String>> headers, boolean failed) {
        this.request = request;
        this.statusCode = statusCode;
        this.body = body;
        if (headers != null) {
            this.headers = new HashMap<>(headers);
        } else {
            this.headers = null;
        }
        this.failed = failed;
    }

    static HttpResponse create(HttpRequest request, String body, int statusCode, Map<String, List<String>> headers, boolean failed) {
        return new HttpResponse(request, body, statusCode, headers, failed);
    }

    /**
     * HTTP 狀態碼。
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * HTTP 回應標頭。
     */
    public Map<String, List<String>> getHeaders() {
        if (this.headers == null) {
            return null;
        }
        return new HashMap<>(this.headers);
    }

    /**
     * HTTP 回應內容。
     */
    public String getBody() {
        return body;
    }

    /**
     * 請求過程中是否發生例外（如網路異常）。
     */
    public boolean isFailed() {
        return failed;
    }
}
