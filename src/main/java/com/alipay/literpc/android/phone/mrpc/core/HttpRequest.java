/*
 * Holds one outgoing request: a url, an optional raw body, a content type, headers and a map of
 * string parameters. equals compares url and body, while hashCode combines url with an "id"
 * parameter when one is present.
 */
package com.alipay.literpc.android.phone.mrpc.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

/**
 * 承载一次请求数据的信息
 *
 */
public final class HttpRequest extends BaseRequest {
    /**
     * 请求url
     */
    public String             url;
    public boolean            shouldCache;

    /**
     * 请求body
     */
    public byte[]             body;
    public String             contentType;
    public ArrayList<Header>  headers;

    /**
     * Installs a Map of url params.
     */
    public Map<String, String> params;


    /**
     * Defaults are no caching, a form-urlencoded content type, and an empty header list and
     * parameter map.
     */
    public HttpRequest(String url) {
    	this.shouldCache = false ;
        this.url = url;
        this.headers = new ArrayList<Header>();
        this.params = new HashMap<String,String>();
        this.contentType = "application/x-www-form-urlencoded";

    }

    public final void setContentType(String contentType){
    	this.contentType = contentType;
    }

    /**
     * params is a public field and may be set to null. In that case getParam returns null and
     * addParam creates a new map.
     */
    public final String getParam(String name) {
        if (null == params)
            return null;
        else
            return params.get(name);
    }

    public final String getUrl() {
        return this.url;
    }

    public final byte[] getBody() {
        return body;
    }

    @Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (HttpRequest.class != obj.getClass()) {
			return false;
		}
		final HttpRequest other = (HttpRequest) obj;
		// byte[] equals compares references, so two bodies match only when both are null or both
		// are the same array object.
		if (body == null) {
			if (other.body != null) {
				return false;
			}
		} else if (!body.equals(other.body)) {
			return false;
		}
		if (url == null) {
			if (other.url != null) {
				return false;
			}
		} else if (!url.equals(other.url)) {
			return false;
		}
		return true;
	}

    public final String getContentType() {
		return contentType;
	}

    public final ArrayList<Header> getHeaders() {
        return headers;
    }

    public final boolean isShouldCache() {
        return shouldCache;
    }

    @Override
	public final int hashCode() {
		// Without an "id" parameter the result is 31 + url.hashCode(), or 31 when url is null.
		// With one, it is 31 * (31 + id.hashCode()) + the url hash, where a null url counts as 0.
		final int prime = 31;
		int result = 1;
		// something like Rpc-Id is very important.
		if (null != params && params.containsKey("id")) {
			result = prime * result + params.get("id").hashCode();
		}
		result = prime * result + ((this.url == null) ? 0 : url.hashCode());
		return result;
	}

    @Override
	public final String toString() {
		// Body and parameters are left out of this text.
		return String.format("Url : %s,HttpHeader: %s", url, headers);
	}

    public final void addParam(String key, String value) {
        if (params == null)
            params = new HashMap<String, String>();
        params.put(key, value);
    }

    public final void addHeader(Header h) {
        // Throws NullPointerException if the public headers field has been set to null.
        headers.add(h);
    }

    public final void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public final void setBody(byte[] body) {
        this.body = body;
    }
}
