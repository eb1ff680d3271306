/*
 * Works out whether the device's hardware decoders support H.264 and H.265. It reads cached flags
 * from preferences and, once the cache is older than the configured age, posts a body built by
 * DeviceInfo to the configured URL on a background task. Callers must run init with a context and
 * config first, since loadSupportState reads both. The task records success or failure in state on
 * its worker thread, and onPostExecute passes the response to parseSupportJson. That method stores
 * the flags and a new timestamp, then tells the listener whether H.265 is supported.
 */
package com.netease.neliveplayer.hwdecode;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.netease.neliveplayer.hwdecode.util.DeviceInfo;
import com.netease.neliveplayer.hwdecode.util.SupportPrefs;
import com.netease.neliveplayer.log.internal.core.util.NELog;
import com.netease.neliveplayer.sdk.NELivePlayer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HwDecodeSupport {
    /**
     * Shared instance, created on the first getInstance call and returned by every later one.
     */
    public static HwDecodeSupport instance;

    public DecodeConfig config;
    public Context context;

    private static final int STATE_IDLE = 0;//空闲状态
    private static final int STATE_WAITING = 1; // 请求状态
    private static final int STATE_SUCCESS = 2;
    private static final int STATE_FAILED = 3; // 请求失败

    /**
     * Goes from IDLE to SUCCESS when the cache is fresh, or to WAITING when a fetch starts; the
     * task then sets SUCCESS or FAILED. loadSupportState acts only in IDLE, so once a load has
     * run, later calls do nothing.
     */
    public int state = STATE_IDLE;
    /**
     * Defaults to 2 when nothing is stored; only the value 1 counts as supported when notifying.
     */
    public int h265Support = 2;//哑状态（等待），1支持
    public int h264Support = 2;

    public NELivePlayer.OnSupportDecodeListener listener;

    public static HwDecodeSupport getInstance() {
        if (instance == null) {
            instance = new HwDecodeSupport();
        }
        return instance;
    }

    //region public interface
    public void init(Context context, DecodeConfig config) {
        this.context = context;
        this.config = config;
        // Loading runs here, so a listener set after init misses the notification a fresh cache
        // sends during this call.
        loadSupportState();
    }


    public void setOnSupportDecodeListener(NELivePlayer.OnSupportDecodeListener decodeListener) {
        this.listener = decodeListener;
    }
    //endregion

    public JSONObject toJson() {
        return buildRequestBody();
    }

    //region inner implement
    public final void loadSupportState() {
        if (context == null)
            throw new IllegalArgumentException("The input argument CONTEXT can't be null!");

        if (state == STATE_IDLE) {
            //读取数据
            h264Support = SupportPrefs.getInt(context, "key_support_h264", 2);
            h265Support = SupportPrefs.getInt(context, "key_support_h265", 2);

            long lastTime = SupportPrefs.getLong(context, "key_last_update_time", 0L);
            long nowTime = System.currentTimeMillis();
            // Example: with maxAge 86400000 ms and a last update 3600000 ms ago, 3600000 <
            // 86400000, so the cache is used. On first run lastTime is 0, so the gap is the full
            // epoch time and normally exceeds maxAge.
            if ((nowTime - lastTime) < config.maxAge) {
                state = STATE_SUCCESS;
                notifyListener(h265Support == 1);
            } else {
                // With onlyUseCache set, state stays IDLE and no listener call is made. fetchTask
                // is never reset to null, so an instance starts at most one fetch.
                if (!config.onlyUseCache && fetchTask == null) {
                    //超过设置的缓存期限
                    fetchTask = new SupportFetchTask();
                    fetchTask.execute(config.targetUrl);
                    state = STATE_WAITING;
                }
            }
        }
    }

    public final void notifyListener(boolean support) {
        if (listener != null) {
            listener.onSupportDecode(support);
        }
    }

    public class SupportFetchTask extends AsyncTask<String, Void, String> {

        @Override
        public String doInBackground(String... params) {
            HttpURLConnection conn = null;
            BufferedReader reader = null;
            String responseBody = null;
            try {
                // 创建一个URL对象
                URL url = new URL(params[0]);
                // 通过openConnection 连接
                conn = (HttpURLConnection) url.openConnection();
                // 设置输入和输出流
                conn.setConnectTimeout(3000);
                // Connect and read each time out after 3 seconds, and that failure falls into the
                // IOException branch.
                conn.setReadTimeout(3000);
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setDoInput(true);
                conn.setRequestProperty("Content-Type", "application/json");
                String info = DeviceInfo.buildRequest(getContext(HwDecodeSupport.this));

                OutputStream os = conn.getOutputStream();

                os.write(info.getBytes());
                os.flush();

                int responseCode = conn.getResponseCode();
                // Only a 200 reply reads the body. A 618 reply counts as success but leaves
                // responseBody null, so parsing is skipped and the stored flags are reported.
                if (responseCode == 200) {
                    StringBuilder sb = new StringBuilder();
                    String line;
                    reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

                    while ((line = reader.readLine()) != null) {
                        // Lines are joined without separators, which leaves JSON content intact.
                        sb.append(line);
                    }
                    responseBody = sb.toString();
                    state = STATE_SUCCESS;

                } else {
                    if (responseCode == 618) {
                        state = STATE_SUCCESS;
                    } else {
                        state = STATE_FAILED;
                    }
                }

            } catch (MalformedURLException e) {
                state = STATE_FAILED;
                e.printStackTrace();
            } catch (ProtocolException e) {
                state = STATE_FAILED;
                e.printStackTrace();
            } catch (IOException e) {
                state = STATE_FAILED;
                e.printStackTrace();
            } catch (Exception e) {
                // Catches anything else thrown while building or sending the request, such as
                // runtime errors, and returns a null body.
                state = STATE_FAILED;
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return responseBody;
        }

        @Override
        public void onPostExecute(String s) {
            // Runs on the main thread, so the listener is called there.
            parseSupportJson(s);
        }
    }

    public static Context getContext(HwDecodeSupport instance) {
        return instance.context;
    }

    public SupportFetchTask fetchTask = null;

    public final void parseSupportJson(String s) {

        // A null or empty body (failure or a 618 reply) skips parsing, but the listener is still
        // told the flags loaded from preferences.
        if (!TextUtils.isEmpty(s)) {
            try {
                JSONObject json = new JSONObject(s);
                // The data field is read as a string and parsed again. Example:
                // {"data":"{\"h264\":{\"support\":1},\"h265\":{\"support\":0}}"} gives h264Support
                // 1, h265Support 0 and a listener call with false.
                json = new JSONObject(json.getString("data"));
                JSONObject h264 = json.getJSONObject("h264");
                h264Support = h264.getInt("support");

                JSONObject h265 = json.getJSONObject("h265");
                h265Support = h265.getInt("support");
            } catch (JSONException e) {
                e.printStackTrace();
                // If h264 parses but h265 is missing, the new h264 value stays in memory unsaved,
                // and the listener is not called.
                return;
            }

            SupportPrefs.putInt(context, "key_support_h264", h264Support);
            SupportPrefs.putInt(context, "key_support_h265", h265Support);
            // The timestamp is written only after a full parse, so a failed fetch leaves the cache
            // stale and the next load from IDLE fetches again.
            SupportPrefs.putLong(context, "key_last_update_time", System.currentTimeMillis());

        }
        notifyListener(h265Support == 1);

    }

    public final JSONObject buildRequestBody() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("model", android.os.Build.MODEL);
            jsonObject.put("osversion", android.os.Build.VERSION.RELEASE);
            JSONArray arrayAvcSupport = DeviceInfo.getAvcInfo();
            // Only the first element is used. An empty array makes get(0) throw JSONException,
            // which is caught below and leaves the later keys unset.
            String avcSupport = (arrayAvcSupport == null || arrayAvcSupport.get(0) == null) ? "" : arrayAvcSupport.get(0).toString();
            jsonObject.put("avcinfo", avcSupport);
            JSONArray arrayHecSupport = DeviceInfo.getHevcInfo();
            String hecSupport = (arrayHecSupport == null || arrayHecSupport.get(0) == null) ? "" : arrayHecSupport.get(0).toString();
            jsonObject.put("hevcinfo", hecSupport);
            jsonObject.put("rominfo", DeviceInfo.getRomInfo());
            jsonObject.put("h264", h264Support);
            jsonObject.put("h265", h265Support);
            jsonObject.put("state", state);

        } catch (JSONException e) {
            // The partly filled object is still returned after this log.
            NELog.log("NEMediaWhiteListManager", "build Hwdec Url info json object exception, e=" + e.getMessage());
        }
        return jsonObject;
    }
    //endregion
}
