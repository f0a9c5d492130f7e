/*
 * Keeps one line-based JSON connection to the IM server on a background thread. connect stores the
 * URL and login frame and starts run, which opens the socket, sends the login frame, and passes
 * each received line to IMManager.onFrame as a JSON object. When the stream ends or fails, run
 * closes the socket, sleeps and tries again. The thread field identifies the current connection.
 * connect and close replace or clear it, and run stops once it no longer matches its own thread.
 * Shared fields are changed only under the object's lock. send is usable only while out is set,
 * that is between a login and the next loss.
 */
package com.cloud.im.socket;

import com.cloud.im.IMManager;
import com.cloud.im.call.CallChecker;
import com.cloud.im.utils.IMLogger;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * The connection to the IM server: one JSON frame per line over a socket to the IM URL's host and
 * port (TLS for https). The login frame goes first on every (re)connect; a lost connection is
 * retried after RETRY_MS, or at once when the network comes back.
 */
public class IMSocketClient {
    /**
     * Delay in ms between a lost connection and the next attempt.
     */
    private static final long RETRY_MS = 3000;

    private URI uri;
    private JsonObject loginFrame;
    /**
     * The thread that owns the connection. A run loop whose thread no longer matches exits.
     */
    private volatile Thread thread;
    private Socket socket;
    private PrintWriter out;

    /**
     * Any earlier connection is closed first, so only one thread ever owns the socket.
     */
    public synchronized void connect(String url, JsonObject loginFrame) {
        close();
        this.uri = URI.create(url);
        this.loginFrame = loginFrame;
        thread = new Thread(this::run, "im-socket");
        thread.start();
    }

    public synchronized void close() {
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
        closeSocket();
    }

    /**
     * True only between sending the login frame and losing the connection.
     */
    public synchronized boolean isConnected() {
        return out != null;
    }

    /**
     * Wakes a connection that is waiting to retry.
     */
    public synchronized void reconnect() {
        // Interrupting while out is null cuts short the retry sleep in run. A connected thread is
        // left alone.
        if (thread != null && out == null) {
            thread.interrupt();
        }
    }

    public boolean isBusy(boolean ringing) {
        return CallChecker.isBusy(ringing);
    }

    /**
     * Returns false while disconnected. checkError flushes and reports whether any write failed.
     */
    public synchronized boolean send(JsonObject frame) {
        if (out == null) {
            return false;
        }
        out.println(frame.toString());
        return !out.checkError();
    }

    private void run() {
        Thread self = Thread.currentThread();
        while (self == thread) {
            try {
                Socket s = open();
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                // If close or connect ran while open was blocking, this thread is no longer
                // current and its new socket is discarded.
                synchronized (this) {
                    if (self != thread) {
                        s.close();
                        return;
                    }
                    socket = s;
                    out = new PrintWriter(new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8), true);
                    // The login frame is written before any frame from send can be, because out is
                    // published under the same lock.
                    out.println(loginFrame.toString());
                }
                String line;
                // readLine returns null when the server closes the stream. A line that is not a
                // JSON object throws, which is treated as a lost connection.
                while ((line = in.readLine()) != null) {
                    IMManager.getInstance().onFrame(JsonParser.parseString(line).getAsJsonObject());
                }
            } catch (IOException | RuntimeException e) {
                IMLogger.error("im socket", "connection lost: " + e);
            }
            synchronized (this) {
                // a connection that replaced this one owns the socket now
                if (self == thread) {
                    // A connection started after this one may already own socket and out, so they
                    // are only closed while this thread is still current.
                    closeSocket();
                }
            }
            try {
                // An interrupt from reconnect or close ends the wait early. The loop test then
                // decides whether to try again.
                Thread.sleep(RETRY_MS);
            } catch (InterruptedException ignored) {
            }
        }
    }

    private Socket open() throws IOException {
        boolean tls = "https".equalsIgnoreCase(uri.getScheme()) || "wss".equalsIgnoreCase(uri.getScheme());
        int port = uri.getPort() > 0 ? uri.getPort() : (tls ? 443 : 80);
        if (!tls) {
            return new Socket(uri.getHost(), port);
        }
        SSLSocket s = (SSLSocket) SSLSocketFactory.getDefault().createSocket(uri.getHost(), port);
        SSLParameters params = s.getSSLParameters();
        // Makes the TLS handshake check that the certificate matches the host name.
        params.setEndpointIdentificationAlgorithm("HTTPS");
        s.setSSLParameters(params);
        return s;
    }

    /**
     * Called with the lock held. out is cleared first so that send fails at once.
     */
    private void closeSocket() {
        out = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            socket = null;
        }
    }
}
