// Stand-in for Sobot's com.sobot.chat.presenter.SobotRichDraftController (Sobot customer-service SDK, not served):
// whether an attachment may be sent. The stand-in's own limits: a name and a size above 0; images up to 20 MB, videos
// and files up to 50 MB; an AI-agent session takes images and files up to 20 MB and no video; no executable files.
package com.sobot.chat.presenter;

import java.util.Locale;

public final class SobotRichDraftController {
    public static final int KIND_IMAGE = 1;
    public static final int KIND_VIDEO = 3;
    public static final int KIND_FILE = 4;
    private static final long MB = 1024L * 1024L;

    private SobotRichDraftController() {
    }

    public static boolean isAllowed(String name, long sizeBytes, int kind, boolean aiAgent, String mimeType) {
        if (name == null || name.trim().isEmpty() || sizeBytes <= 0) {
            return false;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".exe") || lower.endsWith(".apk") || lower.endsWith(".bat") || lower.endsWith(".sh")) {
            return false;
        }
        switch (kind) {
            case KIND_IMAGE:
                return sizeBytes <= 20 * MB;
            case KIND_VIDEO:
                return !aiAgent && sizeBytes <= 50 * MB;
            case KIND_FILE:
                return sizeBytes <= (aiAgent ? 20 * MB : 50 * MB);
            default:
                return false;
        }
    }
}
