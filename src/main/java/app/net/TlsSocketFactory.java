/*
 * SSL socket factory whose TLS context decides server trust only through a PinnedTrustManager
 * holding the given pins, and which also enables TLS 1.1 and 1.2 on every socket it creates. Each
 * createSocket overload delegates to the wrapped factory and passes the result through
 * enableTls11And12, while the cipher suite queries pass straight through.
 */
package app.net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.json.JSONArray;

public final class TlsSocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;

    /**
     * Null key managers and a null random source select the platform defaults, so only the server
     * trust check is replaced.
     */
    public TlsSocketFactory(JSONArray certPins) throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext sc = SSLContext.getInstance("TLS");
        sc.init(null, new TrustManager[]{new PinnedTrustManager(certPins)}, null);
        this.delegate = sc.getSocketFactory();
    }

    public final Socket createSocket(String host, int port) throws IOException {
        return enableTls11And12(this.delegate.createSocket(host, port));
    }

    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls11And12(this.delegate.createSocket(host, port, localHost, localPort));
    }

    public final Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls11And12(this.delegate.createSocket(host, port));
    }

    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls11And12(this.delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Layered form that wraps an already connected socket; autoClose decides whether closing the
     * TLS socket also closes the underlying one.
     */
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return enableTls11And12(this.delegate.createSocket(socket, host, port, autoClose));
    }

    /**
     * Adds TLSv1.1 and TLSv1.2 to the enabled list when either is absent and keeps every protocol
     * already enabled; for example ["TLSv1"] becomes ["TLSv1", "TLSv1.1", "TLSv1.2"]. A null or
     * non-SSL socket is returned unchanged.
     */
    public static Socket enableTls11And12(Socket s) {
        if (s != null && s instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket)s;
            String[] currentProtocols = sslSocket.getEnabledProtocols();
            ArrayList updatedProtocols = new ArrayList(Arrays.asList(currentProtocols));
            boolean has11 = false;
            boolean has12 = false;

            for (String protocol : currentProtocols) {
                if (protocol.equals("TLSv1.1")) {
                    has11 = true;
                }

                if (protocol.equals("TLSv1.2")) {
                    has12 = true;
                }
            }

            if (!has11) {
                updatedProtocols.add("TLSv1.1");
            }

            if (!has12) {
                updatedProtocols.add("TLSv1.2");
            }

            // setEnabledProtocols throws IllegalArgumentException if the platform does not support
            // one of the added names, and that exception propagates out of createSocket.
            sslSocket.setEnabledProtocols((String[])updatedProtocols.toArray(new String[updatedProtocols.size()]));
        }

        return s;
    }
}
