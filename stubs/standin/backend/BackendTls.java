/* Part of the backend stand-in: the route for a served library that speaks https to its own host
 * itself, which BackendRoute cannot rewrite (the OSS SDK's OkHttp uploads to
 * https://<bucket>.oss-cn-hangzhou.aliyuncs.com). install(port) sets this JVM's default ProxySelector
 * so that https requests for a host that is not a loopback address go through a tunnel on 127.0.0.1:
 * it answers the client's CONNECT, ends TLS with the stand-in's own certificate (standin-tls.p12
 * beside this file, a self-signed key made with keytool, password "standin"), which this JVM then
 * trusts, and hands the plain bytes to the stand-in at port. The stand-in takes the request's Host
 * header as the first path segment, as BackendRoute does. uninstall() puts the old selector back; the
 * tunnel stays open for the next install. */
package standin.backend;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

final class BackendTls {
    static final String KEY_STORE = "stubs/standin/backend/standin-tls.p12";
    private static final char[] PASSWORD = "standin".toCharArray();

    private static ServerSocket tunnel;
    private static Certificate own;
    private static HostnameVerifier ours;
    private static ProxySelector before;
    private static int backendPort;

    private BackendTls() {
    }

    static synchronized void install(int port) throws IOException {
        backendPort = port;
        if (tunnel == null) {
            open();
        }
        // the host check, again for each test: Robolectric sets its own default verifier for each
        final HostnameVerifier verifier = HttpsURLConnection.getDefaultHostnameVerifier();
        if (verifier != ours) {
            ours = (host, session) -> {
                try {
                    if (own.equals(session.getPeerCertificates()[0])) return true;
                } catch (Exception ignored) {
                }
                return verifier.verify(host, session);
            };
            HttpsURLConnection.setDefaultHostnameVerifier(ours);
        }
        final Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), tunnel.getLocalPort()));
        if (before == null) before = ProxySelector.getDefault();
        final ProxySelector fallback = before;
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if ("https".equalsIgnoreCase(uri.getScheme()) && uri.getHost() != null && !BackendRoute.isLoopback(uri.getHost())) {
                    return Collections.singletonList(proxy);
                }
                return fallback != null ? fallback.select(uri) : Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
    }

    static synchronized void uninstall() {
        if (before != null) ProxySelector.setDefault(before);
        before = null;
    }

    /** The tunnel, once: its key, the trust in its certificate and the thread taking CONNECTs. */
    private static void open() throws IOException {
        final SSLContext context;
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new java.io.FileInputStream(KEY_STORE)) {
                store.load(in, PASSWORD);
            }
            own = store.getCertificate("standin");
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, PASSWORD);
            context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
        } catch (Exception e) {
            throw new IOException("stand-in TLS key " + KEY_STORE, e);
        }
        // The clients check the certificate against the JVM's trust store (and their host against the
        // default verifier, see install): both accept the stand-in's certificate.
        System.setProperty("javax.net.ssl.trustStore", KEY_STORE);
        System.setProperty("javax.net.ssl.trustStorePassword", "standin");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        final ServerSocket server = tunnel;
        Thread accept = daemon(() -> {
            while (true) {
                try {
                    Socket client = server.accept();
                    daemon(() -> open(client, context)).start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        accept.start();
    }

    /** One CONNECT: answer it, end TLS, and copy the plain bytes both ways. */
    private static void open(Socket client, SSLContext context) {
        try (Socket raw = client) {
            InputStream in = raw.getInputStream();
            while (!readLine(in).isEmpty()) {
                // the CONNECT line and its headers
            }
            OutputStream out = raw.getOutputStream();
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            SSLSocket tls = (SSLSocket) context.getSocketFactory().createSocket(raw, "localhost", raw.getPort(), true);
            tls.setUseClientMode(false);
            try (Socket backend = new Socket(InetAddress.getLoopbackAddress(), backendPort)) {
                Thread up = daemon(() -> copy(tls, backend));
                up.start();
                copy(backend, tls);
                up.join();
            }
            tls.close();
        } catch (Exception ignored) {
        }
    }

    private static void copy(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.getOutputStream().flush();
        } catch (IOException ignored) {
        }
        try {
            if (to instanceof SSLSocket) to.close();
            else to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') line.append((char) c);
        }
        return line.toString();
    }

    private static Thread daemon(Runnable run) {
        Thread t = new Thread(run, "backend stand-in tls");
        t.setDaemon(true);
        return t;
    }
}
