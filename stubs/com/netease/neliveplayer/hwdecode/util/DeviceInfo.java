// Stand-in for NetEase live player codec info (com.netease.neliveplayer.hwdecode.util.DeviceInfo): the device's
// H.264 and H.265 decoders from MediaCodecList, and the request body describing them.
package com.netease.neliveplayer.hwdecode.util;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static JSONArray getAvcInfo() {
        return decoders("video/avc");
    }

    public static JSONArray getHevcInfo() {
        return decoders("video/hevc");
    }

    public static String getRomInfo() {
        return Build.DISPLAY;
    }

    public static String buildRequest(Context context) {
        JSONObject body = new JSONObject();
        try {
            body.put("package", context == null ? "" : context.getPackageName());
            body.put("model", Build.MODEL);
            body.put("manufacturer", Build.MANUFACTURER);
            body.put("osversion", Build.VERSION.RELEASE);
            body.put("rominfo", getRomInfo());
            body.put("avcinfo", getAvcInfo());
            body.put("hevcinfo", getHevcInfo());
        } catch (JSONException ignored) {
            // only string and array values are put
        }
        return body.toString();
    }

    private static JSONArray decoders(String mime) {
        JSONArray result = new JSONArray();
        try {
            MediaCodecInfo[] infos = new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos();
            for (MediaCodecInfo info : infos) {
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(mime)) {
                        JSONObject entry = new JSONObject();
                        entry.put("name", info.getName());
                        entry.put("mime", type);
                        result.put(entry);
                        break;
                    }
                }
            }
        } catch (Exception ignored) {
            // no codec list on this host: no decoders
        }
        return result;
    }
}
