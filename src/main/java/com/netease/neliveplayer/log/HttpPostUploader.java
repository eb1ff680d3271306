/*
 * Sends one HTTP POST whose multipart/form-data body carries optional text fields, optional files
 * read from disk and an optional JSON log payload. The constructor copies the caller's maps, and
 * send refuses to connect when all three are empty. upload writes the parts in the order fields,
 * files, log, then the closing boundary, and reports success only for a 200 response.
 * buildFormFields renders the text fields, and hasFiles and hasFormFields decide which parts are
 * written.
 */
package com.netease.neliveplayer.log;

import android.util.Log;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

public class HttpPostUploader {

    public String url;
    public Map<String, String> formFields = new HashMap<>();
    public Map<String, String> filePaths = new HashMap<String, String>();
    public JSONArray logJson;

    /**
     * Null maps are treated as empty, and entries are copied into this object's own maps, so later
     * changes to the caller's maps do not alter what is sent.
     */
    public HttpPostUploader(String url, Map<String, String> formFields, Map<String, String> filePaths,JSONArray logJson) {
        this.url = url;
        if (filePaths !=null) {
            this.filePaths.putAll(filePaths);
        }
        if (formFields != null) {
            this.formFields.putAll(formFields);
        }
        this.logJson = logJson;
    }

    /**
     * Returns false without opening a connection when there are no fields, no files and no log;
     * otherwise returns the result of upload.
     */
    public boolean send() {
        boolean hasForm = hasFormFields();
        boolean hasFile = hasFiles();
        boolean hasLog = logJson!=null;
        if (!hasForm && !hasFile && !hasLog) return false;
        return upload(hasForm, hasFile, hasLog);
    }

    /**
     * Returns true only when the whole body was written and the server answered 200. An exception
     * while connecting, reading a file or writing leaves the result false, and the connection is
     * disconnected in finally either way.
     */
    public final boolean upload(boolean hasForm, boolean hasFile, boolean hasLog) {
        HttpURLConnection httpurlconnection = null;
        boolean result = false;
        try {
            URL url1 = new URL(url);
            httpurlconnection = (HttpURLConnection) url1.openConnection();
            httpurlconnection.setDoOutput(true);
            httpurlconnection.setDoInput(true);
            httpurlconnection.setUseCaches(false);

            // Both timeouts are 5000 ms, so a stalled server fails the upload after about five
            // seconds in either phase.
            httpurlconnection.setConnectTimeout(5000);
            httpurlconnection.setReadTimeout(5000);
            httpurlconnection.setRequestMethod("POST");
            httpurlconnection.setRequestProperty("Charset", "utf-8");
            httpurlconnection.setRequestProperty("connection", "Keep-Alive");
            // Multipart parts are separated by lines of two hyphens followed by this boundary, and
            // the body ends with such a line plus two trailing hyphens.
            httpurlconnection.setRequestProperty("Content-Type", "multipart/form-data" +
                    ";boundary=" + "---------------------------7df2ad12508cc"); // 请求体头信息

            DataOutputStream dataOutputStream = new DataOutputStream(httpurlconnection.getOutputStream());

            // 如果有表单数据,译为文本添加到请求体
            if (hasForm) {
                dataOutputStream.write(buildFormFields().getBytes());
            }

            // 如果有文件，则依次添加文件到请求体
            if (hasFile) {
                Set<String> nameSet = filePaths.keySet();
                // HashMap key order is unspecified, so file parts are not written in insertion
                // order.
                for (String name : nameSet) {
                    StringBuffer sb = new StringBuffer();
                    String filePath = filePaths.get(name);
                    // The part's filename is the text after the last slash, so "/sdcard/log/a.zip"
                    // becomes "a.zip". A path with no slash is used whole, because lastIndexOf
                    // returns -1 and the substring then starts at 0.
                    String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                    sb.append("-----------------------------7df2ad12508cc" + "\r\n");// 请求体起始边界符号
                    sb.append("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName + "\"" + "\r\n");// 请求体字段数据信息
                    sb.append("Content-Type:application/octet-stream;charset=utf-8" + "\r\n");// 请求体字段MIME数据类型及编码
                    sb.append("\r\n"); // 必要的空行
                    byte[] fileTitle = sb.toString().getBytes();
                    dataOutputStream.write(fileTitle);

                    File file = new File(filePath);
                    FileInputStream fis = new FileInputStream(file);
                    // The file is streamed in 10000-byte chunks rather than loaded whole, so a
                    // large archive needs little memory.
                    byte[] buffer = new byte[10000];
                    int readed = -1;
                    while ((readed = fis.read(buffer)) != -1) {
                        dataOutputStream.write(buffer, 0, readed);
                    }
                    dataOutputStream.write("\r\n".getBytes());
                    fis.close();
                }
            }

            if (hasLog) {
                StringBuilder sb = new StringBuilder();
                // The JSON is sent as a file part under the field name sdkLog, with a filename
                // made of "cmd_" and the current epoch milliseconds.
                String fileName = "cmd_" + System.currentTimeMillis();
                sb.append("-----------------------------7df2ad12508cc" + "\r\n");// 请求体起始边界符号
                sb.append("Content-Disposition: form-data; name=\"" + "sdkLog" + "\"; filename=\"" + fileName + "\"" + "\r\n");// 请求体字段数据信息
                sb.append("Content-Type:application/octet-stream;charset=utf-8" + "\r\n");// 请求体字段MIME数据类型及编码
                sb.append("\r\n"); // 必要的空行
                byte[] fileTitle = sb.toString().getBytes();
                dataOutputStream.write(fileTitle);
                dataOutputStream.write(logJson.toString().getBytes());
                dataOutputStream.write("\r\n".getBytes());
            }

            // 迭代结束后加上结尾边界符号才算合格
            byte[] fLastBoundary = "-----------------------------7df2ad12508cc--\r\n".getBytes();
            dataOutputStream.write(fLastBoundary);
            // 切勿忘了关流
            dataOutputStream.flush();
            dataOutputStream.close();
            // Closing the output stream ends the request body, and getResponseCode then waits for
            // the server's status line.
            int responseCode = httpurlconnection.getResponseCode();
            // 响应码为200，表示数据提交成功
            if (responseCode != 200) {
                Log.i("HttpPostData", "upload postData error code=" + responseCode);
                httpurlconnection.disconnect();
            }else {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();

        }finally {
            try {
                if (null!= httpurlconnection){
                    httpurlconnection.getInputStream().close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (null!=httpurlconnection){
                    httpurlconnection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return result;
    }

    public final boolean hasFiles() {
        return filePaths.size() > 0;
    }

    public final boolean hasFormFields() {
        return formFields.size() > 0;
    }

    // 构造格式文本,将Map<key,value>以独立成段的形式添加到请求体
    public final String buildFormFields() {
        // Each field becomes a boundary line, a Content-Disposition line naming it, a blank line
        // and then the value. For {"os": "android"} the last line is "android" plus CRLF. Returns
        // an empty string when there are no fields.
        StringBuilder sBuilder = new StringBuilder();
        if (hasFormFields()) {
            Set<String> nameSet = formFields.keySet();
            for (String name : nameSet) {
                StringBuffer sb = new StringBuffer();
                sb.append("-----------------------------7df2ad12508cc" + "\r\n");// 请求体起始边界符号
                sb.append("Content-Disposition: form-data; name=" + "\"" + name + "\"" + "\r\n");
                sb.append("\r\n");
                sb.append(formFields.get(name) + "\r\n");
                sBuilder.append(sb.toString());
            }
        }
        return sBuilder.toString();
    }
}
