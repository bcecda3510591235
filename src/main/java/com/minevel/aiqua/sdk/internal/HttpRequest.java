/*
 * Describes one HTTP call and performs it. get or post creates the request, chained setters adjust
 * timeouts and headers, and execute turns the optional JSON body into bytes for send. send opens
 * the connection, configures it, writes the body, reads the reply as text and wraps it in an
 * HttpResponse. Every Throwable is caught and returned as a failed response instead of being
 * thrown.
 */
package com.minevel.aiqua.sdk.internal;

import com.minevel.aiqua.sdk.SdkUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONObject;

/**
 * 請透過 {@link #get(String)} 或 {@link #post(String, JSONObject)} 建立物件，再以 {@link #execute()} 送出。
 */
public class HttpRequest {
    /**
     * Adding the same name twice keeps only the last value; send copies every entry onto the
     * connection.
     */
    final Map<String, String> headers = new HashMap<>();
    /**
     * Held in milliseconds while the setters take seconds, so 5000 is five seconds.
     */
    int connectTimeout = 5000;
    int readTimeout = 5000;
    /**
     * Null for get. When it is null, send enables no output and writes nothing.
     */
    final JSONObject body;
    final String method;
    final String url;
    private SSLSocketFactory sslSocketFactory;

    HttpRequest(String url, String method, JSONObject body) {
        this.url = url;
        this.method = method;
        this.body = body;
    }

    /**
     * 建立 GET 請求。
     * @param url URL 網址。
     * @return HttpRequest 物件。
     */
    public static HttpRequest get(String url) {
        return new HttpRequest(url, "GET", null);
    }

    /**
     * 連接超時時間。
     * 內定為 5 秒。
     *
     * @param seconds 超時時間（秒）。
     * @return HttpRequest 物件自身。
     */
    public HttpRequest setConnectTimeout(int seconds) {
        // Converts seconds to milliseconds, e.g. 3 becomes 3000. Zero means no timeout, and a
        // negative value makes the connection setter throw inside send, which then reports a
        // failed response.
        this.connectTimeout = seconds * 1000;
        return this;
    }

    /**
     * 建立 POST 請求。
     * @param url URL 網址。
     * @param body 請求 JSON Body。
     * @return HttpRequest 物件。
     */
    public static HttpRequest post(String url, JSONObject body) {
        return new HttpRequest(url, "POST", body);
    }

    /**
     * 讀取超時時間。
     * 內定為 5 秒。
     * @param seconds 超時時間（秒）。
     * @return HttpRequest 物件自身。
     */
    public HttpRequest setReadTimeout(int seconds) {
        this.readTimeout = seconds * 1000;
        return this;
    }

    /**
     * 增加或配置請求上的 Header。
     *
     * @param name Header 名稱。
     * @param value Header 值。
     * @return HttpRequest 物件自身。
     */
    public HttpRequest addHeader(String name, String value) {
        this.headers.put(name, value);
        return this;
    }

    /**
     * 替換 SSL 驗證工廠。
     * @param sslSocketFactory SSL 驗證工廠。
     */
    public void setSslSocketFactory(SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
    }

    /**
     * 送出請求。
     *
     * @return HttpResponse 物件。
     */
    public HttpResponse execute() {
        byte[] bodyBytes = null;
        if (body != null) {
            // Uses the platform default charset, which is UTF-8 on Android.
            bodyBytes = body.toString().getBytes();
        }

        return send(bodyBytes);
    }

    private HttpResponse send(byte[] dataBytes) {
        HttpResponse response;
        HttpURLConnection connection = null;

        InputStream is = null;
        InputStreamReader isr = null;
        OutputStream os = null;
        BufferedReader br = null;

        int responseCode = -1;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Plain http connections are not HTTPS, so the factory is skipped for them.
            if (sslSocketFactory != null && connection instanceof HttpsURLConnection) {
                ((HttpsURLConnection)connection).setSSLSocketFactory(sslSocketFactory);
            }

            // 配置 HTTP Header
            for (String s : headers.keySet()) {
                connection.setRequestProperty(s, headers.get(s));
            }

            // 準備 data
            if (dataBytes != null) {
                connection.setDoOutput(true);
            }

            // 開始連線
            connection.setRequestMethod(method);
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.connect();

            // get output stream
            if (dataBytes != null) {
                os = connection.getOutputStream();
                os.write(dataBytes);
            }

            // get response code
            responseCode = connection.getResponseCode();

            // get input stream and response
            is = connection.getInputStream();
            // getInputStream throws for status 400 and above, so such replies reach the
            // IOException branch with the status code kept but no body.
            isr = new InputStreamReader(is);
            br = new BufferedReader(isr);
            StringBuilder responseBuilder = new StringBuilder();
            String line;
            // readLine drops line breaks, so a reply of the two lines "a" and "b" is stored as
            // "ab".
            while((line = br.readLine()) != null)
                responseBuilder.append(line);

            response = HttpResponse.create(this, responseBuilder.toString(), responseCode, connection.getHeaderFields(), false);

        } catch (MalformedURLException e) {
            response = HttpResponse.create(this, "MalformedURLException", responseCode, null, true);
        } catch (IOException e) {
            String message = e.getMessage();
            // A certificate failure is recognized only by that name appearing in the message. It
            // gets its own label so it stands apart from other I/O errors.
            if (message != null && message.contains("CertPathValidatorException")) {
                response = HttpResponse.create(this, "CertPathValidatorException", responseCode, null, true);
            } else {
                response = HttpResponse.create(this, "IOException", responseCode, null, true);
            }
        } catch (OutOfMemoryError e) {
            response = HttpResponse.create(this, "OutOfMemoryError", responseCode, null, true);
        } catch (Throwable t) {
            // Anything else, e.g. a negative timeout, is reported with the throwable's toString as
            // the body.
            response = HttpResponse.create(this, t.toString(), responseCode, null, true);
        } finally {
            // close all readers, writer, streams and connection
            SdkUtils.closeQuietly(br);
            SdkUtils.closeQuietly(isr);
            SdkUtils.closeQuietly(is);
            SdkUtils.closeQuietly(os);
            if (connection != null) {
                connection.disconnect();
            }
        }

        return response;
    }
}
