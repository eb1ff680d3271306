// Stand-in for the shop's servers (the *.example hosts): one request that the server stand-in
// (ShopServer) got, as it writes it to the run's request log (one JSON object a line).
package com.alvatix.stub.server;

import java.util.List;

public final class RecordedRequest {

    /** One part of a multipart body: a file part keeps its size, a field part its text. */
    public static final class Part {
        public String name;
        public String filename;
        public String contentType;
        public String value;
        public long size;

        @Override
        public String toString() {
            return filename != null ? name + "=<" + filename + ", " + size + " bytes>" : name + "=" + value;
        }
    }

    public String method;
    public String scheme;
    public String host;
    public String path;
    /** The raw query, without "?"; empty when the URL has none. */
    public String query;
    public String contentType;
    /** The Cookie header, where the app sends the signed-in user's token ("user=<token>"); null when none was sent. */
    public String cookie;
    /** The body as text (JSON, form, text); a summary for multipart or binary bodies; "" when empty. */
    public String body;
    /** The parts of a multipart body, else null. */
    public List<Part> parts;
    /** The status the stand-in answered with. */
    public int status;
    /** What answered: the data file (relative to the data folder), "failure envelope", "not found" or "refused". */
    public String answer;

    /** "GET api.shop.example/api/x?a=1" */
    public String target() {
        return host + path + (query == null || query.isEmpty() ? "" : "?" + query);
    }

    @Override
    public String toString() {
        return method + " " + scheme + "://" + target() + (body == null || body.isEmpty() ? "" : " " + body)
                + " -> " + status + " " + answer;
    }
}
