// Stand-in for the shop's servers: every *.example host the app calls by full URL
// (https://api.shop.example/..., service.shop.example, m.shop.example, image.shop.example, ...).
// A server on this machine's loopback address that is also the JVM's HTTP proxy: it accepts
// CONNECT for any host, terminates TLS itself with a certificate for that host (see
// StandInCertificates), and answers each request from a data folder that the run names, logging
// every request it got. The app's own HTTP classes (OkHttp, Retrofit, Glide's HttpURLConnection)
// reach it through JVM settings alone; the URLs in the code stay as they are.
package com.alvatix.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * The server stand-in. Bring it up with {@link #start(Path, Path)}, point the JVM at it with
 * {@link #useAsJvmProxy()}, read what the app sent with {@link #requests()}, and {@link #close()}
 * it (which also restores the JVM settings).
 *
 * <p>How a request finds its answer, for host H, path P (percent-decoded, without the leading and
 * trailing "/") and raw query Q, in the data folder D:
 * <ol>
 *   <li>{@code D/H/P@Q.json} when the URL has a query (Q as sent, with "/" written as "%2F");</li>
 *   <li>{@code D/H/P} when that is a file (images, pages, or a path that already ends in .json);</li>
 *   <li>{@code D/H/P.json} ({@code D/H/index.json} for the path "/"), for any query and any method.</li>
 * </ol>
 * A request that changes what the shop keeps is first offered to the {@link Handler} that
 * {@link Handlers} registers for its host and path: it applies the change to the data folder (so the
 * next read shows it) and answers, or passes.
 * No file: a path whose last segment has a file extension other than .json (an image, a page, a
 * document) gets a 404; any other path gets HTTP 200 with the failure envelope the app reads,
 * {@code {"isSuccess":false,"resultID":404,"message":"...","data":null}}.
 * A host that is not *.example (the code names one for a few requests) is answered as
 * {@value #SHOP_HOST} is where that host has a handler or a data file for the path; any other
 * request to it is refused (403) and logged.
 */
public final class ShopServer implements Closeable {

    /** resultID of the failure envelope: a code the app gives no meaning of its own. */
    public static final int NO_DATA_RESULT_ID = 404;

    /** The host whose answers a host outside *.example gets, path for path. */
    static final String SHOP_HOST = "api.shop.example";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Gson GSON_WITH_NULLS = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final Set<String> FILE_EXTENSIONS = Set.of("png", "jpg", "jpeg", "gif", "webp", "bmp",
            "svg", "ico", "mp4", "mp3", "m3u8", "flv", "pdf", "apk", "zip", "html", "htm", "css", "js",
            "ttf", "woff", "txt", "xml");
    private static final String[] PROXY_PROPERTIES = {"http.proxyHost", "http.proxyPort", "https.proxyHost",
            "https.proxyPort", "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword",
            "javax.net.ssl.trustStoreType"};

    private final Path dataDir;
    private final Path logFile;
    private final ServerSocket serverSocket;
    private final StandInCertificates certificates;
    private final ExecutorService workers;
    private final Set<Socket> connections = ConcurrentHashMap.newKeySet();

    private Map<String, String> savedProperties;
    private SSLContext savedSslContext;
    private SSLSocketFactory savedHttpsFactory;

    private ShopServer(Path dataDir, Path logFile, int port) throws IOException {
        this.dataDir = dataDir.toAbsolutePath().normalize();
        this.logFile = logFile.toAbsolutePath();
        this.certificates = StandInCertificates.get();
        if (logFile.toAbsolutePath().getParent() != null) {
            Files.createDirectories(logFile.toAbsolutePath().getParent());
        }
        Files.write(this.logFile, new byte[0]);
        serverSocket = new ServerSocket();
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        workers = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "shop-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        workers.execute(this::acceptLoop);
    }

    /**
     * Brings the stand-in up on a free loopback port, answering from dataDir and logging to logFile
     * (emptied first: the log holds this run's requests).
     */
    public static ShopServer start(Path dataDir, Path logFile) throws IOException {
        return new ShopServer(dataDir, logFile, 0);
    }

    public String host() {
        return serverSocket.getInetAddress().getHostAddress();
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    public Path dataDir() {
        return dataDir;
    }

    public Path logFile() {
        return logFile;
    }

    /** The PKCS12 trust store (password "stand-in") that holds the stand-in's authority. */
    public Path trustStore() {
        return certificates.trustStore();
    }

    /**
     * Points this JVM at the stand-in: http(s).proxyHost/Port, javax.net.ssl.trustStore (read by
     * every OkHttpClient built from now on), the default SSLContext and HttpsURLConnection's
     * default socket factory. {@link #close()} puts the old values back.
     */
    public synchronized void useAsJvmProxy() {
        if (savedProperties != null) {
            return;
        }
        savedProperties = new LinkedHashMap<>();
        for (String key : PROXY_PROPERTIES) {
            savedProperties.put(key, System.getProperty(key));
        }
        System.setProperty("http.proxyHost", host());
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("https.proxyHost", host());
        System.setProperty("https.proxyPort", String.valueOf(port()));
        System.setProperty("javax.net.ssl.trustStore", trustStore().toString());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(StandInCertificates.PASSWORD));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        try {
            savedSslContext = SSLContext.getDefault();
            savedHttpsFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
            SSLContext client = certificates.clientContext();
            SSLContext.setDefault(client);
            HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized void restoreJvm() {
        if (savedProperties == null) {
            return;
        }
        for (Map.Entry<String, String> e : savedProperties.entrySet()) {
            if (e.getValue() == null) {
                System.clearProperty(e.getKey());
            } else {
                System.setProperty(e.getKey(), e.getValue());
            }
        }
        SSLContext.setDefault(savedSslContext);
        HttpsURLConnection.setDefaultSSLSocketFactory(savedHttpsFactory);
        savedProperties = null;
    }

    /** Every request logged so far, oldest first (read between two lines written, not during one). */
    public synchronized List<RecordedRequest> requests() {
        return readLog(logFile);
    }

    /** Reads a request log that a stand-in wrote. */
    public static List<RecordedRequest> readLog(Path logFile) {
        try {
            List<RecordedRequest> list = new ArrayList<>();
            for (String line : Files.readAllLines(logFile, StandardCharsets.UTF_8)) {
                if (!line.isBlank()) {
                    list.add(GSON.fromJson(line, RecordedRequest.class));
                }
            }
            return list;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Stops the server, drops its connections and restores the JVM settings. */
    @Override
    public void close() {
        restoreJvm();
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        for (Socket socket : connections) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
        workers.shutdownNow();
    }

    // ---- connections ----

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                connections.add(socket);
                workers.execute(() -> handle(socket));
            } catch (IOException e) {
                if (!serverSocket.isClosed()) {
                    System.err.println("shop stand-in: " + e);
                }
            } catch (java.util.concurrent.RejectedExecutionException e) {
                return;
            }
        }
    }

    private void handle(Socket socket) {
        try (Socket s = socket) {
            s.setSoTimeout(60_000);
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            Head head = Head.read(in);
            if (head == null) {
                return;
            }
            if (head.method.equals("CONNECT")) {
                String host = hostOf(head.target);
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                SSLSocket tls = (SSLSocket) certificates.serverContext(host).getSocketFactory()
                        .createSocket(s, host, s.getPort(), true);
                tls.setUseClientMode(false);
                tls.startHandshake();
                Head inner = Head.read(tls.getInputStream());
                if (inner != null) {
                    serve(tls.getInputStream(), tls.getOutputStream(), "https", host, inner);
                }
                tls.close();
            } else {
                serve(in, out, "http", null, head);
            }
        } catch (SocketException | EOFException e) {
            // the client went away
        } catch (IOException | RuntimeException e) {
            if (!serverSocket.isClosed()) {
                System.err.println("shop stand-in: " + e);
            }
        } finally {
            connections.remove(socket);
        }
    }

    private void serve(InputStream in, OutputStream out, String scheme, String tunnelHost, Head head)
            throws IOException {
        String target = head.target;
        String host;
        String rest;
        int schemeEnd = target.indexOf("://");
        if (schemeEnd > 0 && !target.startsWith("/")) {
            scheme = target.substring(0, schemeEnd).toLowerCase(Locale.ROOT);
            int pathStart = target.indexOf('/', schemeEnd + 3);
            int queryStart = target.indexOf('?', schemeEnd + 3);
            int authorityEnd = pathStart < 0 ? (queryStart < 0 ? target.length() : queryStart)
                    : (queryStart < 0 ? pathStart : Math.min(pathStart, queryStart));
            host = hostOf(target.substring(schemeEnd + 3, authorityEnd));
            rest = target.substring(authorityEnd);
        } else {
            String hostHeader = head.headers.get("Host");
            host = tunnelHost != null ? tunnelHost : hostOf(hostHeader == null ? "" : hostHeader);
            rest = target;
        }
        int q = rest.indexOf('?');
        String path = decodePath(q < 0 ? rest : rest.substring(0, q));
        if (!path.startsWith("/")) {
            path = "/" + path;
        }
        String query = q < 0 ? "" : rest.substring(q + 1);

        if ("100-continue".equalsIgnoreCase(head.headers.get("Expect"))) {
            out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
        }
        byte[] body = readBody(in, head);
        RecordedRequest record = newRecord(head, scheme, host, path, query);
        describeBody(record, body);

        if (!isStandInHost(host)) {
            if (Handlers.find(SHOP_HOST, path) == null && findFile(SHOP_HOST, path, query) == null) {
                refuse(out, record);
                return;
            }
            host = SHOP_HOST;
        }
        boolean headOnly = head.method.equals("HEAD");
        Handler handler = Handlers.find(host, path);
        if (handler != null) {
            JsonElement answer;
            synchronized (this) {
                answer = handler.handle(record, new ShopData(dataDir));
            }
            if (answer != null) {
                record.status = 200;
                record.answer = "handler " + host + path;
                log(record);
                respond(out, 200, "OK", "application/json; charset=utf-8",
                        GSON_WITH_NULLS.toJson(answer).getBytes(StandardCharsets.UTF_8), headOnly);
                return;
            }
        }
        Path file = findFile(host, path, query);
        if (file != null) {
            record.status = 200;
            record.answer = dataDir.relativize(file).toString();
            log(record);
            // A stream of server-sent events (asked for with Accept: text/event-stream) is its file as is.
            String type = "text/event-stream".equals(head.headers.get("Accept")) ? "text/event-stream; charset=utf-8"
                    : contentType(file.getFileName().toString());
            respond(out, 200, "OK", type, Files.readAllBytes(file), headOnly);
        } else if (FILE_EXTENSIONS.contains(extension(path))) {
            record.status = 404;
            record.answer = "not found";
            log(record);
            respond(out, 404, "Not Found", "text/plain; charset=utf-8",
                    ("no stand-in data for " + host + path + "\n").getBytes(StandardCharsets.UTF_8), headOnly);
        } else {
            record.status = 200;
            record.answer = "failure envelope";
            log(record);
            respond(out, 200, "OK", "application/json; charset=utf-8", failureEnvelope(host, path), headOnly);
        }
    }

    /** The JSON the app's result beans (AppResult, AppResult2, ResultBean) read for a call that failed. */
    public static byte[] failureEnvelope(String host, String path) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("isSuccess", false);
        envelope.put("resultID", NO_DATA_RESULT_ID);
        envelope.put("message", "stand-in has no data for " + host + path);
        envelope.put("data", null);
        return GSON_WITH_NULLS.toJson(envelope).getBytes(StandardCharsets.UTF_8);
    }

    private Path findFile(String host, String path, String query) {
        String rel = path.replaceAll("^/+", "").replaceAll("/+$", "");
        List<String> candidates = new ArrayList<>();
        if (!query.isEmpty()) {
            candidates.add((rel.isEmpty() ? "index" : rel) + "@" + query.replace("/", "%2F") + ".json");
        }
        if (!rel.isEmpty()) {
            candidates.add(rel);
        }
        candidates.add((rel.isEmpty() ? "index" : rel) + ".json");
        Path hostDir = dataDir.resolve(host).normalize();
        if (!hostDir.startsWith(dataDir) || hostDir.equals(dataDir)) {
            return null;
        }
        for (String candidate : candidates) {
            Path file = hostDir.resolve(candidate).normalize();
            if (file.startsWith(hostDir) && Files.isRegularFile(file)) {
                return file;
            }
        }
        return null;
    }

    private RecordedRequest newRecord(Head head, String scheme, String host, String path, String query) {
        RecordedRequest r = new RecordedRequest();
        r.method = head.method;
        r.scheme = scheme;
        r.host = host;
        r.path = path;
        r.query = query;
        r.contentType = head.headers.get("Content-Type");
        r.cookie = head.headers.get("Cookie");
        return r;
    }

    private void refuse(OutputStream out, RecordedRequest record) throws IOException {
        record.status = 403;
        record.answer = "refused";
        log(record);
        respond(out, 403, "Forbidden", "text/plain; charset=utf-8",
                ("the shop stand-in has no answer for " + record.host + record.path + "\n")
                        .getBytes(StandardCharsets.UTF_8), false);
    }

    private synchronized void log(RecordedRequest record) throws IOException {
        Files.write(logFile, (GSON.toJson(record) + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.APPEND);
    }

    private static void respond(OutputStream out, int status, String reason, String contentType, byte[] body,
            boolean headOnly) throws IOException {
        String head = "HTTP/1.1 " + status + " " + reason + "\r\n"
                + "Content-Type: " + contentType + "\r\n"
                + "Content-Length: " + body.length + "\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        if (!headOnly) {
            out.write(body);
        }
        out.flush();
    }

    // ---- HTTP/1.1 pieces ----

    private static final class Head {
        String method;
        String target;
        final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        /** Reads the request line and headers byte by byte (nothing past them is consumed); null at EOF. */
        static Head read(InputStream in) throws IOException {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            int last4 = 0;
            int b;
            while ((b = in.read()) != -1) {
                buf.write(b);
                last4 = (last4 << 8) | b;
                if (last4 == 0x0d0a0d0a) {
                    break;
                }
                if (buf.size() == 2 && (last4 & 0xffff) == 0x0d0a) {
                    buf.reset(); // a stray blank line before the request
                }
                if (buf.size() > 65536) {
                    throw new IOException("request head too long");
                }
            }
            if (buf.size() == 0) {
                return null;
            }
            String[] lines = buf.toString(StandardCharsets.ISO_8859_1).split("\r\n");
            String[] requestLine = lines[0].split(" ");
            if (requestLine.length < 2) {
                throw new IOException("bad request line: " + lines[0]);
            }
            Head head = new Head();
            head.method = requestLine[0].toUpperCase(Locale.ROOT);
            head.target = requestLine[1];
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0) {
                    head.headers.put(lines[i].substring(0, colon).trim(), lines[i].substring(colon + 1).trim());
                }
            }
            return head;
        }
    }

    private static byte[] readBody(InputStream in, Head head) throws IOException {
        String encoding = head.headers.get("Transfer-Encoding");
        if (encoding != null && encoding.toLowerCase(Locale.ROOT).contains("chunked")) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            while (true) {
                String line = readLine(in);
                int semicolon = line.indexOf(';');
                int size = Integer.parseInt((semicolon < 0 ? line : line.substring(0, semicolon)).trim(), 16);
                if (size == 0) {
                    while (!readLine(in).isEmpty()) {
                        // trailers
                    }
                    return body.toByteArray();
                }
                body.write(readExactly(in, size));
                readLine(in);
            }
        }
        String length = head.headers.get("Content-Length");
        return length == null ? new byte[0] : readExactly(in, Integer.parseInt(length.trim()));
    }

    private static byte[] readExactly(InputStream in, int n) throws IOException {
        byte[] bytes = in.readNBytes(n);
        if (bytes.length < n) {
            throw new EOFException();
        }
        return bytes;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != '\n') {
            if (b == -1) {
                throw new EOFException();
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    private static String hostOf(String authority) {
        String host = authority;
        if (host.startsWith("[")) {
            int end = host.indexOf(']');
            return host.substring(0, end + 1);
        }
        int at = host.lastIndexOf('@');
        if (at >= 0) {
            host = host.substring(at + 1);
        }
        int colon = host.indexOf(':');
        if (colon >= 0) {
            host = host.substring(0, colon);
        }
        return host.toLowerCase(Locale.ROOT);
    }

    private static boolean isStandInHost(String host) {
        return host.endsWith(".example") || host.equals("example");
    }

    private static String decodePath(String raw) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c == '%' && i + 2 < raw.length()
                    && Character.digit(raw.charAt(i + 1), 16) >= 0 && Character.digit(raw.charAt(i + 2), 16) >= 0) {
                out.write(Integer.parseInt(raw.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                out.writeBytes(String.valueOf(c).getBytes(StandardCharsets.UTF_8));
            }
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static String extension(String path) {
        String last = path.substring(path.lastIndexOf('/') + 1);
        int dot = last.lastIndexOf('.');
        return dot < 0 ? "" : last.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static String contentType(String fileName) {
        switch (extension(fileName)) {
            case "json": return "application/json; charset=utf-8";
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "svg": return "image/svg+xml";
            case "html": case "htm": return "text/html; charset=utf-8";
            case "css": return "text/css; charset=utf-8";
            case "js": return "application/javascript; charset=utf-8";
            case "txt": return "text/plain; charset=utf-8";
            case "xml": return "application/xml; charset=utf-8";
            case "pdf": return "application/pdf";
            case "mp4": return "video/mp4";
            default: return "application/octet-stream";
        }
    }

    // ---- bodies, as the log shows them ----

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE);
    private static final Pattern PART_NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern PART_FILENAME = Pattern.compile("filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    private static void describeBody(RecordedRequest record, byte[] body) {
        String type = record.contentType == null ? "" : record.contentType.toLowerCase(Locale.ROOT);
        if (body.length == 0) {
            record.body = "";
        } else if (type.startsWith("multipart/")) {
            Matcher m = BOUNDARY.matcher(record.contentType);
            record.parts = m.find() ? parseMultipart(body, m.group(1)) : new ArrayList<>();
            List<String> summary = new ArrayList<>();
            for (RecordedRequest.Part part : record.parts) {
                summary.add(part.toString());
            }
            record.body = String.join("&", summary);
        } else if (type.isEmpty() || isText(type)) {
            record.body = new String(body, StandardCharsets.UTF_8);
        } else {
            record.body = "<" + body.length + " bytes>";
        }
    }

    private static boolean isText(String type) {
        return type.contains("json") || type.contains("x-www-form-urlencoded") || type.startsWith("text/")
                || type.contains("xml") || type.contains("javascript");
    }

    private static List<RecordedRequest.Part> parseMultipart(byte[] body, String boundary) {
        List<RecordedRequest.Part> parts = new ArrayList<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') {
                start += 2;
            }
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int end = next >= 2 && body[next - 2] == '\r' && body[next - 1] == '\n' ? next - 2 : next;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd >= 0 && headersEnd <= end) {
                RecordedRequest.Part part = new RecordedRequest.Part();
                for (String header : new String(body, start, headersEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String lower = header.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        String value = header.substring(header.indexOf(':') + 1);
                        Matcher name = PART_NAME.matcher(value);
                        if (name.find()) {
                            part.name = name.group(1);
                        }
                        Matcher filename = PART_FILENAME.matcher(value);
                        if (filename.find()) {
                            part.filename = filename.group(1);
                        }
                    } else if (lower.startsWith("content-type:")) {
                        part.contentType = header.substring(header.indexOf(':') + 1).trim();
                    }
                }
                byte[] content = Arrays.copyOfRange(body, headersEnd + 4, end);
                part.size = content.length;
                if (part.filename == null
                        && (part.contentType == null || isText(part.contentType.toLowerCase(Locale.ROOT)))) {
                    part.value = new String(content, StandardCharsets.UTF_8);
                }
                parts.add(part);
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- start command ----

    /**
     * {@code java -cp <app classes and libraries> com.alvatix.stub.server.ShopServer <data folder> <log file> [port]}:
     * runs the stand-in on its own until stopped, and prints the JVM options that point another
     * JVM at it.
     */
    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: ShopServer <data folder> <log file> [port]");
            System.exit(2);
        }
        ShopServer server = new ShopServer(Paths.get(args[0]), Paths.get(args[1]),
                args.length > 2 ? Integer.parseInt(args[2]) : 0);
        System.out.println("shop stand-in on " + server.host() + ":" + server.port()
                + ", data " + server.dataDir() + ", log " + server.logFile());
        System.out.println("JVM options: -Dhttp.proxyHost=" + server.host() + " -Dhttp.proxyPort=" + server.port()
                + " -Dhttps.proxyHost=" + server.host() + " -Dhttps.proxyPort=" + server.port()
                + " -Djavax.net.ssl.trustStore=" + server.trustStore()
                + " -Djavax.net.ssl.trustStorePassword=" + new String(StandInCertificates.PASSWORD)
                + " -Djavax.net.ssl.trustStoreType=PKCS12");
        System.out.println("CA certificate (PEM): " + server.certificates.caPem());
        Thread.currentThread().join();
    }
}
