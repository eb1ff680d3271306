// Stand-in for NetEase GSLB (com.netease.gslb.core.LatencyProber): measures, for each address, how long a TCP connect
// to its host and port takes (the timeout when it fails), in milliseconds, never less than 1.
package com.netease.gslb.core;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LatencyProber {

    private static final LatencyProber INSTANCE = new LatencyProber();

    public static LatencyProber getInstance() {
        return INSTANCE;
    }

    public Map<String, Integer> probe(List<String> urls, int timeoutMs) {
        Map<String, Integer> result = new LinkedHashMap<>();
        if (urls == null) {
            return result;
        }
        for (String url : urls) {
            result.put(url, probeOne(url, timeoutMs));
        }
        return result;
    }

    private int probeOne(String url, int timeoutMs) {
        int latency = Math.max(1, timeoutMs);
        try {
            URI uri = URI.create(url);
            String host = uri.getHost();
            if (host == null) {
                return latency;
            }
            int port = uri.getPort();
            if (port < 0) {
                String scheme = uri.getScheme() == null ? "" : uri.getScheme();
                port = "https".equals(scheme) ? 443 : "rtmp".equals(scheme) ? 1935 : 80;
            }
            long start = System.nanoTime();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host, port), timeoutMs);
            }
            latency = (int) Math.max(1, (System.nanoTime() - start) / 1_000_000L);
        } catch (Exception ignored) {
            // unreachable: keep the timeout as its latency
        }
        return latency;
    }
}
