package org.jallabex.httpserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Scanner;

import org.jallabex.httpserver.webserver.WebServerHandler;

public class WebServerHandlerTest {

    public static void main(String[] args) throws HttpException {
        String host = "127.0.0.1";
        int port = 8080;
        System.out.printf("HttpServer listening, host: %s, port: %d\n", host, port);
        HttpServer httpServer = new HttpServerImpl(host, port);
        WebServerHandler webServerHandler = new WebServerHandler() {

            @Override
            public HttpResponse handleQuery(HttpRequest httpRequest) {
                // Any value other than getTitle, including an absent parameter, ends in the
                // NOT_FOUND response.
                String messageType = httpRequest.getParameters().get("message");
                if ("getTitle".equals(messageType)) {
                    String messageText = "Fast and lightweight HTTP Server";
                    // getBytes() without a charset encodes with the platform default charset.
                    return HttpResponse.build(HttpResponse.Status.OK, "text/plain", messageText.getBytes());
                }
                return HttpResponse.build(HttpResponse.Status.NOT_FOUND);
            }

            @Override
            public InputStream toStream(File file) throws Exception {
                return new FileInputStream(file);
            }
        };
        webServerHandler.setContentFolder("WebContent");
        webServerHandler.getIndexMap().put("/", "/index.html");
        httpServer.setHttpListener(webServerHandler);
        httpServer.connect();
        // Blocks the main thread on one line of input, so disconnect runs only after Enter is
        // pressed.
        try (Scanner scanner = new Scanner(System.in)) {
            System.out.println("Press Enter to exit...");
            scanner.nextLine();
        }
        httpServer.disconnect();
    }
}
