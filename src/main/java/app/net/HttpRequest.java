/*
 * Wraps one HttpURLConnection for a single request. A constructor opens the connection with read
 * and connect timeouts, setMethod and setBody prepare it, and setCertificates can install a TLS
 * socket factory. send then connects, writes the body and maps the outcome to an Errno, after
 * which readResponse returns the response text. Every step works on the shared connection field,
 * so setCertificates belongs before send, and readResponse follows a successful send; failures are
 * logged through Logger and returned as values rather than thrown.
 */
package app.net;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import app.brabevik.RequestParams2;
import auth.parser.BinaryTokenParser;
import com.welnotix.mid.cert.CertConfig;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;

public final class HttpRequest {
    public static final String TAG = BinaryTokenParser.class.getName();
    public HttpURLConnection connection;
    public String body = "";
    /**
     * When true, send reports a connection failure as the plain ENV_GEN_CONNECTION_ERR instead of
     * the combined, prefixed form.
     */
    public boolean fallbackEnabled = false;

    /**
     * Uses the "MID" timeout policy, which sets both timeouts to 10000 ms; a null flag keeps the
     * default of false.
     */
    public HttpRequest(String url, Boolean fallbackEnabled) {
        this(url, "MID");
        if (fallbackEnabled != null) {
            this.fallbackEnabled = fallbackEnabled;
        }
    }

    /**
     * Builds the request from RequestParams2; the query string becomes the body for every method,
     * but send writes it only for POST, so a GET carries it in the URL instead.
     */
    public HttpRequest(RequestParams2 params, String methodName) {
        this.fallbackEnabled = false;
        String query;
        // Mode 1 with extra data reads the extra object as a HashMap: the target comes from its
        // "chturl" entry, and the only parameter sent is platform_id, with the literal
        // "YOUR_PLATFORM_ID" used when that entry is absent.
        if (params.getMode() == 1 && params.getExtra() != null) {
            Log.d(HttpRequest.TAG,"use cht new");
            String url = (String)((HashMap)params.getExtra()).get("chturl");
            HashMap map = new HashMap();
            map.put("platform_id", ((HashMap)params.getExtra()).get("platform_id") == null ? "YOUR_PLATFORM_ID" : (String)((HashMap)params.getExtra()).get("platform_id"));
            query = buildQuery(map);
            this.connection = openConnection2(url, 10000);
        } else {
            query = buildQuery(params.getParams());
            String url;
            if ("GET".equals(methodName) && !TextUtils.isEmpty(query)) {
                url = params.getUrl() + "?" + query;
            } else {
                url = params.getUrl();
            }
            this.connection = openConnection2(url, 10000);
        }

        this.setMethod(methodName);
        this.setBody(query);
    }

    public HttpRequest(String url, String timeoutPolicy) {
        this.fallbackEnabled = false;
        // Any policy other than "MID" uses CertConfig.certConnTimeout for both the read and the
        // connect timeout.
        int fallbackTimeout = CertConfig.certConnTimeout;
        if (timeoutPolicy.equals("MID")) {
            fallbackTimeout = 10000;
        }
        this.connection = openConnection2(url, fallbackTimeout);
    }

    /**
     * Returns this for chaining. POST turns on output, which getOutputStream in send needs; an
     * unsupported method name raises ProtocolException, which is only logged and leaves the
     * earlier method in place.
     */
    public final HttpRequest setMethod(String method) {
        try {
            this.connection.setRequestMethod(method);
            switch (this.connection.getRequestMethod()) {
                case "GET":
                    this.connection.setDoInput(true);
                    break;
                case "POST":
                    this.connection.setDoOutput(true);
            }
        } catch (ProtocolException e) {
            String msg = "set method failed: " + e.toString();
            Logger.error(msg);
        }

        return this;
    }

    /**
     * Joins entries as URL-encoded key=value pairs separated by "&", in the map's iteration order;
     * for example {"a":"1","b":"x y"} gives "a=1&b=x+y". An empty map returns an empty result.
     */
    public static String buildQuery(Map<String, String> map) {
        StringBuilder buffer = new StringBuilder();

        try {
            if (map.isEmpty()) {
                return "";
            }

            String key;
            // Each pass appends "key=" in the body and "value&" in the update clause, so the last
            // character is always a surplus "&", which setLength then removes.
            for(Iterator<String> iterator = map.keySet().iterator(); iterator.hasNext(); buffer.append(URLEncoder.encode(map.get(key), "UTF-8")).append("&")) {
                key = iterator.next();
                buffer.append(URLEncoder.encode(key, "UTF-8")).append("=");
            }

            buffer.setLength(buffer.length() - 1);
        } catch (Exception e) {
            // A null map, key or value throws inside the try; the message is logged and whatever
            // pairs were built so far are returned.
            String msg = "convert map failed: " + e.toString();
            if (6 >= Logger.level) {
                if (Logger.enabled) {
                    Log.e("b", msg);
                }
                Logger.record("[WTF]", msg);
            }
        }

        return buffer.toString();
    }

    /**
     * Returns null, after logging, when the URL can't be parsed or opened, leaving the caller with
     * a null connection. Both timeouts take the same value in milliseconds, and caching is off for
     * every request.
     */
    public static HttpURLConnection openConnection2(String urlStr, int connTimeout) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(urlStr);
            connection = (HttpURLConnection)url.openConnection();
            connection.setReadTimeout(connTimeout);
            connection.setConnectTimeout(connTimeout);
            connection.setUseCaches(false);
            connection.setRequestProperty("Cache-Control", "no-cache");
            // Only the error-report endpoint is marked as sending JSON; other requests keep the
            // default content type.
            if (urlStr.contains("ClientSideSDKErrorReport") ) {
                connection.setRequestProperty("Content-Type", "application/json; utf-8");
            }
        } catch (Exception e) {
            String msg = "create connect object failed: " + e.toString();
            Logger.error(msg);
        }

        return connection;
    }

    public final void setBody(String param) {
        this.body = param;
    }

    /**
     * Decodes each Base64 string to DER and parses it as an X.509 certificate. On any failure the
     * same key store comes back holding only the entries added before the failing one.
     */
    public static KeyStore addCertificates(KeyStore keyStore, String[] b64Cert) {
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");

            for(int i = 0; i < b64Cert.length; ++i) {
                byte[] der = Base64.decode(b64Cert[i], 0);
                ByteArrayInputStream bais = new ByteArrayInputStream(der);

                Certificate caCert;
                try (InputStream in = new BufferedInputStream(bais)) {
                    caCert = factory.generateCertificate(in);
                }

                // Aliases run "ca0", "ca1" and so on by array position, so each certificate gets
                // its own entry.
                keyStore.setCertificateEntry("ca" + i, caCert);
            }

            return keyStore;
        } catch (Exception e) {
            String msg = "generate keystore failed: " + e.toString();
            Logger.error(msg);
            return keyStore;
        }
    }

    public final void disconnect() {
        // Clearing the field means a later send fails into its generic catch and returns a
        // connection error, and readResponse returns an empty string.
        if(this.connection != null) {
            this.connection.disconnect();
        }

        this.connection = null;
    }

    /**
     * Returns SUCCESS only for status 200. A SocketTimeoutException gives the uncombined
     * MID_PORTAL_TIMEOUT; every other failure, including any non-200 status, gives
     * ENV_GEN_CONNECTION_ERR, combined unless fallbackEnabled is set.
     */
    public final Errno send() {
        Errno errno = Errno.SUCCESS;

        try {
            this.connection.connect();
            String logMessage = this.connection.getRequestMethod() + " " + this.connection.getURL();
            Logger.debugTagged("Connection", logMessage);
            logMessage = "param:" + this.body;
            Logger.debugTagged("Connection", logMessage);
            // The body is written only for a POST with a non-empty body; getBytes encodes it in
            // the platform default charset.
            if("POST".equals(this.connection.getRequestMethod()) && !TextUtils.isEmpty(this.body)) {
                OutputStream out = new BufferedOutputStream(this.connection.getOutputStream());
                out.write(this.body.getBytes());
                out.flush();
                out.close();

            }

            int responseCode = this.connection.getResponseCode();
            logMessage = "http state code:" + responseCode;
            Logger.debugTagged("Connection", logMessage);
            InputStream errorStream;
            String responseBody;
            // Any other status, including other 2xx codes, goes to the error branch.
            if(responseCode == 200) {
                return errno;
            } else {
                errorStream = this.connection.getErrorStream();

                try (Scanner scanner = new Scanner(errorStream)) {
                    // The end-of-input delimiter makes next return the whole error body as one
                    // token; a null error stream or an empty body makes Scanner throw, which also
                    // lands in the generic catch.
                    scanner.useDelimiter("\\Z");
                    responseBody = scanner.next();
                }

                // Thrown only so the generic handler below logs it and maps it to the connection
                // error.
                Exception serverError = new Exception("server response: " + responseCode + responseBody);
                throw serverError;
            }
        } catch (SocketTimeoutException e) {
            errno = Errno.MID_PORTAL_TIMEOUT;
            String msg = "timeout";
            Logger.debugTagged("Connection", msg);
            return errno;
        } catch (Exception e) {
            Log.e("TAG", "connect Exception: " + e.toString());
            String msg = "connect Exception: " + e.toString();
            Logger.error(msg);
            if (fallbackEnabled) {
                errno = Errno.ENV_GEN_CONNECTION_ERR;
            } else {
                errno = Errno.combine(Errno.ENV_GEN_CONNECTION_ERR);
            }

            return errno;
        }
    }

    /**
     * Call this before send so the handshake uses the installed factory. A null array, a
     * plain-HTTP connection (the cast fails) or any setup error returns the combined
     * ENV_SET_TLS_ERR.
     */
    public final Errno setCertificates(String[] b64Cert) {
        try {
            Errno result = Errno.SUCCESS;
            if(b64Cert == null) {
                Logger.error("cert is empty");
                throw new Exception("b64Cert is null");
            } else {
                if(CertConfig.noSslFactory) {
                    // trust only the given CA certificates through a dedicated key store
                    KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                    // load with null arguments initialises an empty key store, which has to happen
                    // before addCertificates can store entries.
                    keyStore.load(null, null);
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    tmf.init(addCertificates(keyStore, b64Cert));
                    sslContext.init(null, tmf.getTrustManagers(), null);
                    ((HttpsURLConnection)this.connection).setSSLSocketFactory(sslContext.getSocketFactory());
                } else {
                    // In this mode the strings act as exact certificate pins, which the
                    // PinnedTrustManager inside TlsSocketFactory compares against the server
                    // chain.
                    JSONArray jsonPins = new JSONArray(Arrays.asList(b64Cert));
                    TlsSocketFactory sslSocketFactory = new TlsSocketFactory(jsonPins);
                    ((HttpsURLConnection)this.connection).setSSLSocketFactory(sslSocketFactory);
                }

                return result;
            }
        } catch (Exception e) {
            Log.e("Connection", "setCert Exception: " + e.toString());
            return Errno.combine(Errno.ENV_SET_TLS_ERR);
        }
    }

    /**
     * Lines are joined without their line breaks, so a multi-line body comes back as one line; any
     * read failure, such as getInputStream throwing on an error status, yields an empty string.
     */
    public final String readResponse() {
        String result = "";

        try {
            StringBuilder builder = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(this.connection.getInputStream()));

            String line;
            while((line = reader.readLine()) != null) {
                builder.append(line);
            }

            reader.close();
            result = builder.toString();
        } catch (Exception e) {
            String msg = "get content failed: " + e.toString();
            Logger.error(msg);
        }

        return result;
    }
}
