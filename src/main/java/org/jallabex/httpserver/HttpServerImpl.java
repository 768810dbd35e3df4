/*
 * Runs a TCP accept loop that serves one connection at a time. Each request is parsed and handed
 * to the listener for a response. The response gets the socket's output stream, and then the
 * listener is told to send it. connect binds the server socket and runs the loop on the calling
 * thread or on a new thread. disconnect closes the socket, which ends the loop.
 */
package org.jallabex.httpserver;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class HttpServerImpl implements HttpServer {
    private final String host;
    private final int port;
    private HttpListener listener;
    private ServerSocket serverSocket;

    public HttpServerImpl(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public void connect() throws HttpException {
        connect(false);
    }

    public void connect(boolean block) throws HttpException {
        try {
            // This binds to the address resolved from the host name, with a backlog of 50 pending
            // connections.
            serverSocket = new ServerSocket(port, 50, InetAddress.getByName(host));
        } catch (Exception e) {
            throw new HttpException(e);
        }
        if (block)
            accept();
        else
            new Thread(this::accept).start();
    }

    private void accept() {
        while (isConnected()) {
            // The try-with-resources closes each socket after its response, so each connection
            // carries one exchange.
            try (Socket socket = serverSocket.accept()) {
                HttpResponse response = listener.onHttpRequest(new HttpRequest(socket.getInputStream()));
                response.outStream = socket.getOutputStream();
                listener.onHttpResponse(response);
            } catch (Exception e) {
                // A failure on one connection is logged and the loop goes on to the next.
                log.warning(e.toString());
            }
        }
    }

    public boolean isConnected() {
        return !serverSocket.isClosed();
    }

    public void disconnect() {
        try {
            serverSocket.close();
        } catch (Exception e) {
            log.warning(e.toString());
        }
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public void setHttpListener(HttpListener listener) {
        this.listener = listener;
    }

    public HttpListener getHttpListener() {
        return listener;
    }
}
