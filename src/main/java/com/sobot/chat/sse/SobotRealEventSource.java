/*
 * Runs one server-sent-events stream over OkHttp. connect enqueues the request, and onResponse
 * parses the body line by line on OkHttp's callback thread. It reports open, each event, comments,
 * close and failures to a SobotEventSourceListener. The response is closed on every path out of
 * onResponse.
 */
package com.sobot.chat.sse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public final class SobotRealEventSource implements SobotEventSource, Callback {
    private final Request request;
    private final SobotEventSourceListener listener;

    /**
     * Null until connect, so before then cancel does nothing and isCanceled returns false.
     */
    private Call call;

    public SobotRealEventSource(Request request, SobotEventSourceListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void connect(OkHttpClient client) {
        call = client.newCall(request);
        call.enqueue(this);
    }

    @Override
    public Request request() {
        return request;
    }

    @Override
    public void cancel() {
        if (call != null) call.cancel();
    }

    public Call getCall() {
        return call;
    }

    @Override
    public boolean isCanceled() {
        return call != null && call.isCanceled();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onFailure(this, e, null);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // A non-2xx response is reported as a failure with the response attached, and neither
        // onOpen nor onClosed is called.
        if (!response.isSuccessful()) {
            try {
                listener.onFailure(this, new IOException(
                        "Unexpected response code: " + response), response);
            } finally {
                response.close();
            }
            return;
        }
        // onClosed runs only after the body is read to its end. An exception from the parser or
        // from a listener callback goes to onFailure instead.
        try {
            listener.onOpen(this, response);
            readSource(response);
            listener.onClosed(this);
        } catch (Exception e) {
            listener.onFailure(this, e, response);
        } finally {
            response.close();
        }
    }

    private void readSource(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) return;

        BufferedSource source = Okio.buffer(body.source());
        // id carries over across events until a new id field arrives, while type resets to
        // "message" after each blank line.
        String id = "";
        String type = "message";
        StringBuilder data = new StringBuilder();

        while (!source.exhausted()) {
            // readUtf8LineStrict throws when the last line has no terminator, and onResponse
            // reports that through onFailure.
            String line = source.readUtf8LineStrict();
            // A blank line dispatches the buffered data. Example: the lines "data: a", "data: b",
            // "" give one event with data "a\nb" once the trailing newline is removed. A blank
            // line with no buffered data sends nothing.
            if (line.isEmpty()) {
                if (data.length() > 0) {
                    if (data.charAt(data.length() - 1) == '\n') {
                        data.deleteCharAt(data.length() - 1);
                    }
                    listener.onEvent(this, id, type, data.toString());
                    data.setLength(0);
                }
                type = "message";
                continue;
            }

            if (line.startsWith(":")) {
                listener.onComment(this);
                continue;
            }

            // A line with no colon is skipped. The value after the colon is trimmed on both sides,
            // and unknown fields are ignored.
            int colon = line.indexOf(':');
            if (colon == -1) continue;

            String field = line.substring(0, colon);
            String value = line.substring(colon + 1).trim();
            switch (field) {
                case "event":
                    type = value;
                    break;
                case "data":
                    data.append(value).append('\n');
                    break;
                case "id":
                    id = value;
                    break;
                default:
                    break;
            }
        }

        // Data still buffered when the stream ends without a final blank line is delivered as a
        // last event.
        if (data.length() > 0) {
            if (data.charAt(data.length() - 1) == '\n') {
                data.deleteCharAt(data.length() - 1);
            }
            listener.onEvent(this, id, type, data.toString());
        }
    }
}
