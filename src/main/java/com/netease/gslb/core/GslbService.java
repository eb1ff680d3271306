/*
 * Keeps a registry of pull URLs, each with one record per usable network (Wi-Fi and cellular), and
 * resolves each record into a ranked list of candidate addresses by POSTing a JSON request to a
 * lookup endpoint. Requests run on a two-thread executor, while a HandlerThread serialises
 * queries, network-change handling and a 10-second refresh loop. Each record's state moves through
 * 0, 1, 2, 4, 8 and 16 under its own lock, and query tasks block on its condition until one of 4,
 * 8 or 16 is set. Parsing may probe latency and sorts results by weight, then priority, with the
 * original URL kept last. Results are posted back on the main looper.
 */
package com.netease.gslb.core;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.gslb.core.util.DeviceUtils;
import com.netease.gslb.core.util.Logger;
import com.netease.gslb.core.util.NetworkMonitor;
import com.netease.gslb.sdk.NELPGslbState;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * GslbService
 * The main class of GSLB
 */
public class GslbService {

    /*
     * 查询任务的等待超时时间
     */
    static final long QUEUE_TIMEOUT = 3000;
    public static final Logger log = Logger.create("GslbService");

    /**
     * 后台单实例
     */
    public volatile static GslbService instance = null;

    /**
     * 存储请求返回结果有效期 30分钟
     */
    public static volatile int resultValidityMs = 3600000/2;

    /**
     * 网络类型
     */
    public enum NetworkType {
        /**
         * Only kNetWorkTypeWifi (0) and kNetWorkTypeCellular (1) pass isInvalidNetworkType; these
         * two values double as indexes into each URL's record list.
         */
        kNetWorkTypeNone(-1), kNetWorkTypeWifi(0), kNetWorkTypeCellular(1), kNetWorkTypeMax(2);

        public final int value;

        NetworkType(int v) {
            value = v;
        }

        public static int getValue(NetworkType networkType) {
            return networkType.value;
        }
    }

    /**
     * 请求队列数据结构
     */
    public static class GslbRecord {
        public final String originalUrl;
        public final NetworkType networkType;
        /**
         * The lock guards state changes, and the condition wakes threads blocked in waitForState;
         * changeState signals it on every change.
         */
        public final ReentrantLock lock = new ReentrantLock();
        public final Condition condition = lock.newCondition();
        /**
         * LinkedHashMap keeps insertion order, so iteration returns entries in the sorted order
         * parseResponse inserted them, with the original URL last.
         */
        public final Map<String, GslbResult> entries = new LinkedHashMap<String, GslbResult>();
        public long queueTime = 0L;
        public long startTime = 0L;
        public long endTime = 0L;
        public long requestStartTime = 0L;
        public long responseTime = 0L;
        public int responseCode = 0;
        public boolean speedTested = false;
        public long speedTestStart = 0L;
        public long speedTestEnd = 0L;
        public Exception error = null;
        public JSONObject responseJson = null;
        /**
         * Starts at construction time and is reset on each success; refreshUrls compares it
         * against resultValidityMs to decide expiry.
         */
        public long createTime = SystemClock.elapsedRealtime();

        // 0 初始, 1 已提交, 2 请求中, 4 成功, 8 已取消, 16 失败
        public volatile int state = 0;

        public GslbRecord(String originalUrl, NetworkType networkType) {
            this.originalUrl = originalUrl;
            this.networkType = networkType;
        }

        public static int getState(GslbRecord record) {
            return record.currentState();
        }

        public static ReentrantLock getLock(GslbRecord record) {
            return record.lock;
        }

        /**
         * Reads the volatile field without taking the lock, so it never blocks behind a thread
         * holding the record lock.
         */
        public static int peekState(GslbRecord record) {
            return record.state;
        }

        public static long getCreateTime(GslbRecord record) {
            return record.createTime;
        }

        public static Map<String, GslbResult> getEntries(GslbRecord record) {
            return record.entries;
        }

        public static String getOriginalUrl(GslbRecord record) {
            return record.originalUrl;
        }

        public static int awaitState(GslbRecord record, int stateMask, long timeoutMs) {
            return record.waitForState(stateMask, timeoutMs);
        }

        public static long setCreateTime(GslbRecord record, long createTime) {
            record.createTime = createTime;
            return createTime;
        }

        public static void setState(GslbRecord record, int s) {
            record.changeState(s);
        }

        public final int currentState() {
            lock.lock();
            int s = state;
            lock.unlock();
            return s;
        }

        /**
         * signalAll wakes every waiter; each waiter rechecks its own mask, so one change can
         * release several queries at once.
         */
        public final void changeState(int s) {
            lock.lock();
            state = s;
            condition.signalAll();
            lock.unlock();
        }

        /**
         * stateMask is a bit set over the state values; for example, mask 28 matches 4, 8 or 16
         * but not 0, 1 or 2. Returns the state seen when the wait ends, which may still not match
         * the mask if time ran out.
         */
        public final int waitForState(int stateMask, long timeoutMs) {
            long endTime = SystemClock.elapsedRealtime() + timeoutMs;
            lock.lock();
            // The loop guards against spurious wakeups and against changes to states outside the
            // mask, such as 1 to 2.
            while ((state & stateMask) == 0 && timeoutMs > 0) {
                try {
                    condition.await(timeoutMs, TimeUnit.MILLISECONDS);
                    // Recomputes the remaining time from a fixed deadline, so repeated wakeups
                    // never extend the total wait beyond timeoutMs.
                    timeoutMs = endTime - SystemClock.elapsedRealtime();
                } catch (InterruptedException e) {
                    // let caller check by timeout
                    log.warn("interruptedException:" + e);
                    e.printStackTrace();
                    // After an interrupt the current state is returned as-is; the caller treats a
                    // non-matching state like a timeout.
                    break;
                }
            }
            int s = state;
            lock.unlock();
            return s;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("originalUrl:");
            builder.append(originalUrl);
            builder.append("\n");
            builder.append("networkType:");
            builder.append(networkType);
            builder.append("\n");
            int i = 0;
            for (GslbResult entry : entries.values()) {
                builder.append("[");
                builder.append(i);
                builder.append("]");
                builder.append(entry.toString());
                builder.append("\n");
                i++;
            }
            return builder.toString();
        }
    }

    // 记录每个URL的请求视图，每个URL有wifi/cellular 2个视图，key为URL
    public final Map<String, List<GslbRecord>> pullUrlMap = new LinkedHashMap<String, List<GslbRecord>>();
    // 网络类型信息，值范围为NetworkType类型
    public NetworkType networkType = getCurrentNetworkType();
    // 接口请求地址，用户可动态设置，默认为null，为空时根据pullUrl选择默认地址
    public String gslbRequestUrl = null;
    /**
     * Callbacks are posted here so user code always runs on the main thread, never on the worker
     * or executor threads.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler workerHandler;
    public final ExecutorService executor;

    /**
     * 后台单实例
     */
    public static GslbService getInstance() {
        // Double-checked locking; the volatile field makes the fully constructed instance visible
        // to threads that skip the synchronized block.
        if (instance == null) {
            synchronized (GslbService.class) {
                if (instance == null) {
                    instance = new GslbService();
                }
            }
        }
        return instance;
    }

    public static NetworkType getCurrentNetworkType() {
        int _networkType = NetworkMonitor.getNetworkType();
        // Monitor code 0 maps to none and 1 to Wi-Fi; every other code, including unknown ones,
        // maps to cellular.
        switch (_networkType) {
            case 0:
                return NetworkType.kNetWorkTypeNone;
            case 1:
                return NetworkType.kNetWorkTypeWifi;
            case 2:
            case 3:
            case 4:
            default:
                return NetworkType.kNetWorkTypeCellular;
        }
    }

    /**
     * 检测网络变化的方法
     */
    public final void checkNetworkChange() {
        // Runs on the worker thread so it is serialised with queries and the refresh loop, which
        // read the shared networkType field.
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                NetworkType current = queryNetworkType();
                log.info("network is form " + networkType + " changed to " + current);
                // 重复的通知，不干
                if (networkType == current) {
                    // Returning early when the type is unchanged avoids resubmitting every URL on
                    // duplicate notifications.
                    return;
                }
                networkType = current;
                // 如果当前的网络状态是异常的，则不去发请求
                if (isInvalidNetwork(current)) {
                    return;
                }

                // Only the record for the new network is touched; the other network's record keeps
                // its state until the device switches back.
                synchronized (pullUrlMap) {
                    for (List<GslbRecord> value : pullUrlMap.values()) {
                        // 切网到wifi，或处于初始、失败状态时重新发起请求
                        final GslbRecord record = value.get(NetworkType.getValue(networkType));
                        GslbRecord.getLock(record).lock();
                        // Moving to Wi-Fi always refreshes every URL; on cellular only records
                        // that are still initial (0) or failed (16) are retried. Records reset to
                        // 0 by requestGslb on a network mismatch are picked up here.
                        if (current == NetworkType.kNetWorkTypeWifi || GslbRecord.getState(record) == 0 || GslbRecord.getState(record) == 16) {
                            // State 1 is set before submission so refreshUrls skips the record
                            // while it sits in the executor queue.
                            GslbRecord.setState(record, 1);
                            executor.submit(new Runnable() {
                                @Override
                                public void run() {
                                    requestGslb(record, networkType);
                                }
                            });
                        }
                        GslbRecord.getLock(record).unlock();
                    }
                }
            }
        });
    }

    public void refresh() {
        log.info("refresh");
        refreshUrls(true);
    }

    public void removeAllPullUrls() {
        log.info("removeAllPullUrls");
        synchronized (pullUrlMap) {
            for (List<GslbRecord> value : pullUrlMap.values()) {
                for (GslbRecord record : value) {
                    // Setting 8 wakes any waiting query, since 8 is in its mask, and makes an
                    // in-flight requestGslb return without storing results.
                    GslbRecord.setState(record, 8);
                }
            }
            pullUrlMap.clear();
        }
    }

    public static NELPGslbState toGslbState(int status) {
        // Only 4 and 2 have their own states; 0, 1, 8 and 16 all report WAITING.
        switch (status) {
            case 4:
                return NELPGslbState.COMPLETED;
            case 2:
                return NELPGslbState.RUNNING;
            default:
                return NELPGslbState.WAITING;
        }
    }

    public Map<String, NELPGslbState> getGslbStates() {
        Map<String, NELPGslbState> map = new LinkedHashMap<String, NELPGslbState>();
        NetworkType type = getCurrentNetworkType();
        // With no usable network an empty map is returned, because there is no list index to read.
        if (isInvalidNetworkType(type)) {
            return map;
        }
        synchronized (pullUrlMap) {
            for (Map.Entry<String, List<GslbRecord>> entry : pullUrlMap.entrySet()) {
                GslbRecord record = entry.getValue().get(NetworkType.getValue(type));
                // peekState avoids taking each record lock while the map lock is held.
                map.put(entry.getKey(), toGslbState(GslbRecord.peekState(record)));
            }
        }
        return map;
    }

    /**
     * Synchronizes on the service object, which is separate from the pullUrlMap monitor that
     * addPullUrl takes for each URL.
     */
    public synchronized void addPullUrls(List<String> urls) {
        if (urls == null) {
            log.warn("addPullUrls null urls");
            return;
        }

        for (String url : urls) {
            addPullUrl(url);
        }
    }

    public void addPullUrl(final String url) {
        log.info("addPullUrl:" + url);
        if (isInvalidUrl(url)) {
            log.warn("ignore invalid url:" + url);
            return;
        }
        final NetworkType current = getCurrentNetworkType();
        if (isInvalidNetworkType(current)) {
            log.warn("ignore invalid network type:" + current);
            return;
        }
        synchronized (pullUrlMap) {
            if (!pullUrlMap.containsKey(url)) {
                // Records are added in enum-value order, so Wi-Fi lands at index 0 and cellular at
                // index 1, as every list lookup expects.
                List<GslbRecord> list = new ArrayList<GslbRecord>(NetworkType.getValue(NetworkType.kNetWorkTypeMax));
                list.add(new GslbRecord(url, NetworkType.kNetWorkTypeWifi));
                list.add(new GslbRecord(url, NetworkType.kNetWorkTypeCellular));
                pullUrlMap.put(url, list);

                // Only the record for the current network is requested now; the other stays in
                // state 0 until a network change or refresh reaches it.
                final GslbRecord record = list.get(NetworkType.getValue(current));
                record.queueTime = System.currentTimeMillis();
                submitRequest(record, current);
                // Resolves the host once on the worker thread and discards the address; any
                // failure, including a URL without a host, is ignored.
                workerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            URI uri = new URI(url);
                            InetAddress.getByName(uri.getHost()).getHostAddress();
                        } catch (Exception e) {
                            // ignore
                        }
                    }
                });
            }
        }
    }

    public void removePullUrls(List<String> urls) {
        if (urls == null) {
            log.warn("removePullUrls, urls is null");
            return;
        }

        for (String url : urls) {
            log.info("remove pull url:" + url);
            synchronized (pullUrlMap) {
                // Removing the list first means no new query can find these records; setting 8
                // then releases waiters and stops in-flight requests.
                List<GslbRecord> list = pullUrlMap.remove(url);
                if (list != null) {
                    for (GslbRecord record : list) {
                        GslbRecord.setState(record, 8);
                    }
                    log.info("removed pull url:" + url);
                } else {
                    log.info("no such url in the queue:" + url);
                }
            }
        }
    }

    /**
     * 读取输入流的全部内容为字符串
     * @param inputStream 输入流
     * @return 读取到的内容，无内容时返回空串
     */
    public static String readStream(InputStream inputStream) {
        // "\A" matches only at the start of input, so the first token is the whole stream; an
        // empty stream gives hasNext false and an empty string.
        Scanner scanner = new Scanner(inputStream).useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    public void setGslbRequestUrl(String requestUrl) {
        log.info("setGslbRequestUrl:" + requestUrl);
        gslbRequestUrl = requestUrl;
    }

    public GslbService() {
        // run service in a worker thread
        // 初始化GSLB的工作线程
        HandlerThread thread = new HandlerThread("NEGslb");
        thread.start();
        workerHandler = new Handler(thread.getLooper());
        // The refresh loop first runs 10 s after construction and then reposts itself every 10 s,
        // checking expiry with forceRefresh false.
        workerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 进行周期性的检测，检测URL请求是否过期
                refreshUrls(false);
                // 更新大循环，不断的刷新URL地址
                workerHandler.postDelayed(this, 10000);
            }
        }, 10000);
        // The pool keeps no idle core threads, runs at most two requests at once, and lets idle
        // threads end after 60 s.
        executor = new ThreadPoolExecutor(0, 2, 60L, TimeUnit.SECONDS, new TaskQueue());

        // 添加网络变化的侦听器
        NetworkMonitor.addListener(new NetworkMonitor.NetworkChangeListener() {
            @Override
            public void onNetworkChanged() {
                checkNetworkChange();
            }
        });
    }

    public static void refreshUrlsOf(GslbService service, boolean forceRefresh) {
        service.refreshUrls(forceRefresh);
    }

    public static Handler getMainHandler(GslbService service) {
        return service.mainHandler;
    }

    public static NetworkType getNetworkType(GslbService service) {
        return service.networkType;
    }

    public static void checkNetworkChangeOf(GslbService service) {
        service.checkNetworkChange();
    }

    public static ExecutorService getExecutor(GslbService service) {
        return service.executor;
    }

    public static Map<String, List<GslbRecord>> getPullUrlMap(GslbService service) {
        return service.pullUrlMap;
    }

    public static Handler getWorkerHandler(GslbService service) {
        return service.workerHandler;
    }

    public static void requestGslbOf(GslbService service, GslbRecord record, NetworkType networkType) {
        service.requestGslb(record, networkType);
    }

    public static void submitRequestOf(GslbService service, GslbRecord record, NetworkType networkType) {
        service.submitRequest(record, networkType);
    }

    public static Logger getLogger() {
        return log;
    }

    public static NetworkType setNetworkType(GslbService service, NetworkType networkType) {
        service.networkType = networkType;
        return networkType;
    }

    public static boolean isInvalidNetwork(NetworkType networkType) {
        return isInvalidNetworkType(networkType);
    }

    /**
     * Valid only when the value lies strictly between -1 and 2, that is, 0 or 1.
     */
    public static boolean isInvalidNetworkType(NetworkType type) {
        return NetworkType.getValue(type) <= NetworkType.getValue(NetworkType.kNetWorkTypeNone) || NetworkType.getValue(type) >= NetworkType.getValue(NetworkType.kNetWorkTypeMax);
    }

    public static NetworkType queryNetworkType() {
        return getCurrentNetworkType();
    }

    public final void submitRequest(final GslbRecord record, final NetworkType networkType) {
        // 执行任务
        GslbRecord.setState(record, 1);
        executor.submit(new Runnable() {
            @Override
            public void run() {
                requestGslb(record, networkType);
            }
        });
    }

    /**
     * pull url 校验规则
     * 仅支持以 http/https/rtmp/nertc/artc 开头的地址，
     * 当输入的地址为非法地址的时候，返回true
     */
    public static boolean isInvalidUrl(String url) {
        // Only the start of the string is checked, so "httpfoo" passes, while null, empty strings
        // and other schemes are rejected.
        return url == null || url.isEmpty() || !(url.startsWith("http") || url.startsWith("https") || url.startsWith("rtmp") || url.startsWith("nertc") || url.startsWith("artc"));
    }

    /**
     * 设置结果有效期，单位为秒
     * @param seconds 有效期秒数，不大于0时忽略
     */
    public void setResultValidity(int seconds) {
        log.info("setResultValidity:" + seconds);
        // Zero or negative values keep the current validity; for example, 600 seconds becomes
        // 600000 ms.
        if (seconds > 0) {
            // 用户仅需设置有效期的秒钟级的数值，这里转化为毫秒值
            resultValidityMs = seconds * 1000;
        }
    }

    public Object queryDetailResult(String url, final DetailResultCallback callback) {
        log.info("queryDetailResult, url:" + url);
        // With no callback nothing is posted and null is returned, so there is no token to cancel.
        if (callback == null) {
            // got nothing
            log.warn("listener is null");
            return null;
        }
        if (isInvalidUrl(url)) {
            // got nothing
            log.warn("illegal url:" + url);
            final String originalUrl = url;
            // Even rejected queries answer asynchronously on the main thread, with a null result.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(originalUrl, null);
                }
            });
            return null;
        }
        // query
        NetworkType type = getCurrentNetworkType();
        if (isInvalidNetworkType(type)) {
            // got nothing
            log.warn("invalid network type");
            final String originalUrl = url;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(originalUrl, null);
                }
            });
            return null;
        }
        // The token tags the posted task so cancelQuery can remove it before the worker thread
        // runs it; postAtTime with the current uptime runs it as soon as the queue reaches it.
        Object token = new Object();
        // 添加查询结果任务
        workerHandler.postAtTime(new DetailQueryTask(this, url, callback, type), token, SystemClock.uptimeMillis());
        return token;
    }

    public Object queryResult(final String url, final ResultCallback callback) {
        log.info("queryResult, url:" + url);
        if (callback == null) {
            // got nothing
            log.warn("listener is null");
            return null;
        }
        if (isInvalidUrl(url)) {
            // got nothing
            log.warn("illegal url:" + url);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(url, null);
                }
            });
            return null;
        }
        // query
        NetworkType type = getCurrentNetworkType();
        if (isInvalidNetworkType(type)) {
            // got nothing
            log.warn("invalid network type");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(url, null);
                }
            });
            return null;
        }

        Object token = new Object();
        workerHandler.postAtTime(new QueryTask(this, url, callback, type), token, SystemClock.uptimeMillis());
        return token;
    }

    public void cancelQuery(Object token) {
        if (token != null) {
            // removeCallbacksAndMessages drops only queued work carrying this token; a task
            // already running still delivers its result.
            workerHandler.removeCallbacksAndMessages(token);
        }
    }

    public final void requestGslb(final GslbRecord record, NetworkType networkType) {
        log.info("gslb start, originalUrl:" + record.originalUrl + " networkType:" + networkType);
        record.startTime = System.currentTimeMillis();
        // A record removed while it waited in the executor queue is dropped here without a network
        // call.
        if (GslbRecord.getState(record) == 8) {
            log.info("canceled url:" + record.originalUrl);
            return;
        }
        NetworkType current = getCurrentNetworkType();
        // When the network has changed since submission, state 0 is set so checkNetworkChange
        // retries the record for the network that is now active.
        if (current != networkType) {
            log.info("current network is not invalid" + current + ", request network:" + networkType);
            // 在网络变化的时候会再触发一次
            GslbRecord.setState(record, 0);
            return;
        }
        GslbRecord.setState(record, 2);
        final JSONObject requestBody = buildRequestBody(record.originalUrl, networkType);
        String gslbUrl;
        // A non-empty user-set URL wins; otherwise the original URL is matched against two host
        // patterns, choosing the endpoint ending in getpullurl on a match and the one ending in
        // getvodpullurl otherwise.
        if (gslbRequestUrl != null && !gslbRequestUrl.isEmpty()) {
            gslbUrl = gslbRequestUrl;
        } else {
            String pattern = ".live.cdn-one.example";
            String pattern2 = ".live.cdn-two.example";
            if (!record.originalUrl.contains(pattern) && !record.originalUrl.contains(pattern2)) {
                gslbUrl = "https://gslb.live.cdn-two.example/getvodpullurl";
            } else {
                gslbUrl = "https://gslb.live.cdn-two.example/getpullurl";
            }
        }
        try {
            record.requestStartTime = System.currentTimeMillis();
            URL url = new URL(gslbUrl);
            // 打开一个HTTP链接
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // The body is encoded once so its exact byte length can be declared with fixed-length
            // streaming mode.
            byte[] data = requestBody.toString().getBytes("UTF-8");
            // 设置请求接口的方法为POST
            connection.setRequestMethod("POST");
            connection.setUseCaches(false);
            connection.setDoInput(true);
            // 设置连接和读取的超时时间
            connection.setConnectTimeout(8000);

            connection.setReadTimeout(8000);
            connection.addRequestProperty("origin", "https://appr.tc");

            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(data.length);
            connection.setRequestProperty("Content-Type", "application/json");
            // URI的主机
            URI uri = new URI(record.originalUrl);
            // Sends the original URL's host as a header; new URI throws for a malformed URL, which
            // lands in the generic catch and marks the record failed.
            connection.setRequestProperty("domain", uri.getHost());
            connection.setRequestProperty("deviceid", DeviceUtils.getDeviceId());
            OutputStream outputStream = connection.getOutputStream();
            outputStream.write(data);
            outputStream.close();

            // connect and get response
            int responseCode = connection.getResponseCode();
            record.responseTime = System.currentTimeMillis();
            record.responseCode = responseCode;
            // Only 200 is parsed; any other code marks the record failed, with responseCode still
            // recorded for detail queries.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                String response = readStream(inputStream);
                inputStream.close();
                connection.disconnect();
                // 如果原始URL已经被取消，则直接返回
                if (GslbRecord.getState(record) == 8) {
                    log.info("canceled url:" + record.originalUrl);
                    return;
                }
                log.info("response:" + response);
                parseResponse(record, response);
                // parseResponse sets 16 on an empty body, invalid JSON or no usable network;
                // otherwise it leaves the state at 2 for the success step below.
                if (GslbRecord.getState(record) == 16) {
                    log.warn("gslb failed:" + record.originalUrl);
                    return;
                }
                // Refreshing createTime under the lock before setting 4 means woken waiters and
                // refreshUrls both see the new timestamp together with the success state.
                GslbRecord.getLock(record).lock();
                GslbRecord.setCreateTime(record, SystemClock.elapsedRealtime());
                GslbRecord.setState(record, 4);
                log.info("gslb succeeded:" + record);
                GslbRecord.getLock(record).unlock();
            } else {
                log.warn("connection response code is " + responseCode);
                connection.disconnect();
                GslbRecord.setState(record, 16);
            }
        } catch (MalformedURLException e) {
            // This branch marks failure but leaves error unset, unlike the other catch branches.
            log.warn("malformedURLException:" + e);
            e.printStackTrace();
            GslbRecord.setState(record, 16);
        } catch (SocketTimeoutException e) {
            log.warn("socketTimeoutException:" + e);
            e.printStackTrace();
            GslbRecord.setState(record, 16);
            record.error = e;
        } catch (IOException e) {
            log.warn("ioException:" + e);
            e.printStackTrace();
            GslbRecord.setState(record, 16);
            record.error = e;
        } catch (IllegalArgumentException e) {
            log.warn("illegalArgumentException:" + e);
            e.printStackTrace();
            GslbRecord.setState(record, 16);
            record.error = e;
        } catch (Exception e) {
            log.warn("exception:" + e);
            e.printStackTrace();
            GslbRecord.setState(record, 16);
            record.error = e;
        } finally {
            // endTime is set whenever the try block was entered, including the cancel and failure
            // returns inside it, but not for the two early returns above it.
            record.endTime = System.currentTimeMillis();
        }
    }

    public final JSONObject buildRequestBody(String originalUrl, NetworkType networkType) {
        JSONObject sdkParams = new JSONObject();
        try {
            sdkParams.put("domainUrl", originalUrl);
            sdkParams.put("sdk_type", 1);
            sdkParams.put("sdk_version", "gslb-1.1.2");
            // Network code 1 is sent for Wi-Fi, 4 for cellular and 0 for anything else.
            if (networkType == NetworkType.kNetWorkTypeWifi) {
                sdkParams.put("network", 1);
            } else {
                if (networkType == NetworkType.kNetWorkTypeCellular) {
                    sdkParams.put("network", 4);
                } else {
                    sdkParams.put("network", 0);
                }
            }
            sdkParams.put("platform", 2);
            sdkParams.put("sys_version", android.os.Build.VERSION.SDK_INT);
            sdkParams.put("device_id", DeviceUtils.getDeviceId());
        } catch (JSONException e) {
            log.warn("jsonException:" + e);
            e.printStackTrace();
        }
        JSONObject params = new JSONObject();
        try {
            params.put("pullUrl", originalUrl);
            params.put("version", "1.1.2-android");
            params.put("sdkParas", sdkParams);
            // default scene
            if (originalUrl.startsWith("nertc") || originalUrl.startsWith("artc")) {
                // Scene 1 is used for URLs starting with nertc or artc and 0 for all others; the
                // same prefixes also disable speed testing in parseResponse.
                params.put("scene", 1);
            } else {
                params.put("scene", 0);
            }
        } catch (JSONException e) {
            log.warn("jsonException:" + e);
            e.printStackTrace();
        }
        return params;
    }

    public final void refreshUrls(boolean forceRefresh) {
        final NetworkType current = getCurrentNetworkType();
        if (isInvalidNetworkType(current)) {
            return;
        }

        synchronized (pullUrlMap) {
            for (Map.Entry<String, List<GslbRecord>> entry : pullUrlMap.entrySet()) {
                List<GslbRecord> list = entry.getValue();
                // Only the record for the current network is refreshed; the other network's record
                // is left until it becomes active.
                final GslbRecord record = list.get(NetworkType.getValue(current));
                GslbRecord.getLock(record).lock();
                // Queued (1) and cancelled (8) records are skipped, so the same record is never
                // queued twice and removed URLs are never requested again.
                if (GslbRecord.getState(record) == 1 || GslbRecord.getState(record) == 8) {
                    GslbRecord.getLock(record).unlock();
                    continue;
                }
                // With the default validity of 1800000 ms, a record whose last success was 31
                // minutes ago (1860000 ms) is resubmitted; forceRefresh resubmits regardless of
                // age.
                if (forceRefresh || SystemClock.elapsedRealtime() - GslbRecord.getCreateTime(record) > resultValidityMs) {
                    log.info("refresh, url:" + record.originalUrl);
                    GslbRecord.setState(record, 1);
                    executor.submit(new Runnable() {
                        @Override
                        public void run() {
                            requestGslb(record, current);
                        }
                    });
                }
                GslbRecord.getLock(record).unlock();
            }
        }
    }

    public static void parseResponse(GslbRecord record, String response) {
        // Empty or null bodies count as failure and keep the previous entries.
        if (TextUtils.isEmpty(response)) {
            GslbRecord.setState(record, 16);
            return;
        }
        // if current network is invalid, just ignore the response
        if (isInvalidNetworkType(getCurrentNetworkType())) {
            GslbRecord.setState(record, 16);
            return;
        }
        // Old entries are cleared only after the network check passes. A JSON parse failure after
        // this point leaves entries empty and marks the record as failed.
        GslbRecord.getEntries(record).clear();
        JSONObject responseJson;
        try {
            responseJson = new JSONObject(response);
        } catch (JSONException e) {
            log.warn("jsonException:" + e);
            e.printStackTrace();
            GslbRecord.setState(record, 16);
            return;
        }
        record.responseJson = responseJson;
        JSONArray pullUrlList = responseJson.optJSONArray("pullUrls");
        // Without a pullUrls array only the original URL is stored, and the state is left for
        // requestGslb to set to success.
        if (pullUrlList == null) {
            GslbRecord.getEntries(record).put(GslbRecord.getOriginalUrl(record), new GslbResult(GslbRecord.getOriginalUrl(record)));
            log.warn("no pull urls");
            return;
        }
        List<String> urlList = new ArrayList<String>();
        List<GslbResult> orderedList = new LinkedList<GslbResult>();
        // The original URL is always kept as an entry, with priority 1 unless the response lists
        // it with its own priority and CDN type.
        GslbResult specifiedResult = new GslbResult(GslbRecord.getOriginalUrl(record));
        specifiedResult.priority = 1;

        // do speed test
        boolean needSpeedTest = false;
        // 解析返回的pullUrls，每个地址包括URL、优先级以及CDN类型
        for (int i = 0; i < pullUrlList.length(); i++) {
            JSONObject item = pullUrlList.optJSONObject(i);
            // url校验
            String url = item.optString("url", "");
            if (url.isEmpty()) {
                continue;
            }
            // A returned item equal to the original URL only updates that entry and is never
            // probed or sorted.
            if (url.equals(GslbRecord.getOriginalUrl(record))) {
                specifiedResult.priority = item.optInt("priority", 1);
                specifiedResult.cndType = item.optString("cdnType", "Unknown");
                continue;
            }
            // 返回的正常CDN地址，这里创建管理数据
            GslbResult entry = new GslbResult(item.optString("url", ""));
            urlList.add(entry.url); // only used for speed test
            entry.priority = item.optInt("priority", 1);
            // A speed test is needed once any candidate has a positive priority, unless the
            // original URL starts with nertc or artc.
            if (!needSpeedTest && entry.priority > 0 && !GslbRecord.getOriginalUrl(record).startsWith("nertc") && !GslbRecord.getOriginalUrl(record).startsWith("artc")) {
                needSpeedTest = true;
            }
            entry.cndType = item.optString("cdnType", "Unknown");
            orderedList.add(entry);
        }

        // Probing needs at least two candidates; with one or none, ordering rests on priority and
        // the weights set when each result was created.
        if (needSpeedTest && orderedList.size() > 1) {
            // speed test
            record.speedTestStart = System.currentTimeMillis();
            // 探测各地址的延迟
            Map<String, Integer> latencyMap = LatencyProber.getInstance().probe(urlList, 5000);
            // calc weight
            for (GslbResult entry : orderedList) {
                // Weight grows with priority and shrinks with latency; for example, priority 2 at
                // 250 ms gives 2*5000/250 = 40, while priority 1 at 100 ms gives 50 and ranks
                // higher.
                entry.weight = (entry.priority * 5000) / latencyMap.get(entry.url);
            }
            record.speedTested = true;
            record.speedTestEnd = System.currentTimeMillis();
        } else {
            record.speedTested = false;
        }

        // sort by weight
        Collections.sort(orderedList, new Comparator<GslbResult>() {
            @Override
            public int compare(GslbResult o1, GslbResult o2) {
                // Sorts in descending order by weight, breaking ties by descending priority; for
                // example, weights 40 and 50 put the 50 entry first.
                int dif = o2.weight - o1.weight;
                if (dif == 0) {
                    dif = o2.priority - o1.priority;
                }
                return dif;
            }
        });

        // 按排序结果建立拉流地址集合
        for (GslbResult entry : orderedList) {
            // Inserting in sorted order fixes the iteration order callers receive; a repeated URL
            // keeps its first position but takes the later value.
            GslbRecord.getEntries(record).put(entry.url, entry);
        }
        // put specified url last
        GslbRecord.getEntries(record).put(specifiedResult.url, specifiedResult);
    }
}
