/*
 * Serves a request either through the subclass or from files. Requests that carry query parameters
 * go to handleQuery. Other requests are mapped through the index map and read from the content
 * folder through toStream, with the content type guessed from the file name.
 */
package org.jallabex.httpserver.webserver;

import java.io.File;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import org.jallabex.httpserver.HttpListener;
import org.jallabex.httpserver.HttpRequest;
import org.jallabex.httpserver.HttpResponse;

public abstract class WebServerHandler implements HttpListener {
    private final Map<String, String> indexMap = new HashMap<>();
    private String contentFolder;

    public abstract HttpResponse handleQuery(HttpRequest httpRequest);

    public abstract InputStream toStream(File file) throws Exception;

    public void setContentFolder(String contentFolder) {
        this.contentFolder = contentFolder;
    }

    public Map<String, String> getIndexMap() {
        return indexMap;
    }

    public HttpResponse onHttpRequest(HttpRequest request) throws Exception {
        if (!request.getParameters().isEmpty())
            return handleQuery(request);
        // The index map rewrites request paths, for example "/" to "/index.html"; unmapped paths
        // pass through unchanged.
        String path = indexMap.getOrDefault(request.getPath(), request.getPath());
        File file = new File(contentFolder, path);
        // Missing paths and directories both get a 404 response.
        if (!file.isFile())
            return HttpResponse.build(HttpResponse.Status.NOT_FOUND);
        try (InputStream inStream = toStream(file)) {
            return HttpResponse.build(HttpResponse.Status.OK, URLConnection.guessContentTypeFromName(path), inStream.readAllBytes());
        }
    }
}
