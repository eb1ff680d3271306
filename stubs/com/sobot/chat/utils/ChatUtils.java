// Stand-in for Sobot's com.sobot.chat.utils.ChatUtils (Sobot customer-service SDK, not served): the file-type code of
// a file name, by its extension.
package com.sobot.chat.utils;

import java.util.Locale;

public final class ChatUtils {
    public static final int FILE_TYPE_DOC = 0;
    public static final int FILE_TYPE_PPT = 1;
    public static final int FILE_TYPE_XLS = 2;
    public static final int FILE_TYPE_PDF = 3;
    public static final int FILE_TYPE_MP3 = 4;
    public static final int FILE_TYPE_MP4 = 5;
    public static final int FILE_TYPE_RAR = 6;
    public static final int FILE_TYPE_TXT = 7;
    public static final int FILE_TYPE_PIC = 8;
    public static final int FILE_TYPE_UNKNOWN = 9;

    private ChatUtils() {
    }

    public static int getFileType(String fileName) {
        if (fileName == null) {
            return FILE_TYPE_UNKNOWN;
        }
        int dot = fileName.lastIndexOf('.');
        String ext = dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "doc": case "docx": return FILE_TYPE_DOC;
            case "ppt": case "pptx": return FILE_TYPE_PPT;
            case "xls": case "xlsx": case "csv": return FILE_TYPE_XLS;
            case "pdf": return FILE_TYPE_PDF;
            case "mp3": case "wav": case "amr": case "m4a": case "aac": return FILE_TYPE_MP3;
            case "mp4": case "mov": case "3gp": case "avi": case "mkv": return FILE_TYPE_MP4;
            case "rar": case "zip": case "7z": case "tar": case "gz": return FILE_TYPE_RAR;
            case "txt": case "log": case "md": return FILE_TYPE_TXT;
            case "jpg": case "jpeg": case "png": case "gif": case "webp": case "bmp": case "heic": return FILE_TYPE_PIC;
            default: return FILE_TYPE_UNKNOWN;
        }
    }
}
