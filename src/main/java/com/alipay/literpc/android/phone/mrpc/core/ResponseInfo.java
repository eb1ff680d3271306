package com.alipay.literpc.android.phone.mrpc.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The header part of a response: content type, charset and all headers.
 */
public final class ResponseInfo {
    public final String contentType;
    public final String charset;
    public final Map<String, List<String>> headers;

    public ResponseInfo(String contentType, String charset, Map<String, List<String>> headers) {
        this.contentType = contentType;
        this.charset = charset;
        this.headers = headers == null ? Collections.<String, List<String>>emptyMap() : headers;
    }

    public final String getContentType() {
        return contentType;
    }

    public final String getCharset() {
        return charset;
    }

    /** The first value of a header (name compared without case), or null. */
    public final String getHeader(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }
}
