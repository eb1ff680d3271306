/*
 * Brings an external file into app storage under a size cap. copy streams the input into a
 * uniquely named temp file in the given directory. The temp file's extension comes from suffix,
 * which relies on displayName. displayName reduces a supplied name to its last path segment and
 * removes control and format characters.
 */
package com.sobot.chat.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;

public final class SobotImportFileStore {
    public static final class SizeLimitException extends IOException {
        public SizeLimitException() {
            super("Import size limit exceeded");
        }
    }

    private SobotImportFileStore() {}

    public static File copy(InputStream input, File directory, String displayName,
                            long maxBytes) throws IOException {
        if (input == null || directory == null || maxBytes <= 0) {
            throw new IOException("Invalid import input");
        }
        // isDirectory is checked again after mkdirs fails, so a directory created concurrently
        // still counts.
        if (!directory.isDirectory() && !directory.mkdirs() && !directory.isDirectory()) {
            throw new IOException("Import directory unavailable");
        }

        File file = File.createTempFile("sobot-", suffix(displayName), directory);
        try (FileOutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long total = 0;
            // Interruption is checked before each read; a read that is already blocked is not cut
            // short by this check.
            while (!Thread.currentThread().isInterrupted()) {
                int read = input.read(buffer);
                if (read == -1) return file;
                // Comparing against the remaining allowance avoids adding to total first, and a
                // file of exactly maxBytes is accepted. Example: maxBytes 10000 with two 8192-byte
                // reads: the first fits, and the second exceeds the 1808 bytes left and throws.
                if (read > maxBytes - total) throw new SizeLimitException();
                output.write(buffer, 0, read);
                total += read;
            }
            throw new InterruptedIOException("Import cancelled");
        } catch (IOException | RuntimeException error) {
            if (!file.delete()) {
                error.addSuppressed(new IOException("Import partial file cleanup failed"));
            }
            throw error;
        }
    }

    /**
     * Backslashes are treated as separators, so only the last segment of a backslash-separated
     * path is kept.
     */
    public static String displayName(String name) {
        String normalized = name == null ? "" : name.replace('\\', '/');
        normalized = normalized.substring(normalized.lastIndexOf('/') + 1);
        StringBuilder clean = new StringBuilder();
        for (int index = 0; index < normalized.length();) {
            int code = normalized.codePointAt(index);
            index += Character.charCount(code);
            if (Character.isISOControl(code)
                    || Character.getType(code) == Character.FORMAT) continue;
            clean.appendCodePoint(code);
        }
        normalized = clean.toString().trim();
        // A name that ends up empty, "." or ".." becomes "attachment".
        if (normalized.isEmpty() || ".".equals(normalized) || "..".equals(normalized)) {
            return "attachment";
        }
        int limit = 255;
        // The limit counts code points. Example: a 300-code-point name ending in .pdf keeps its
        // first 251 code points plus .pdf, 255 in all. An extension longer than 32 chars is
        // dropped instead of kept.
        if (normalized.codePointCount(0, normalized.length()) > limit) {
            int dot = normalized.lastIndexOf('.');
            String ext = dot >= 0 && normalized.length() - dot <= 32
                    ? normalized.substring(dot) : "";
            normalized = normalized.substring(0, normalized.offsetByCodePoints(0, limit - ext.length())) + ext;
        }
        return normalized;
    }

    /**
     * Returns the display name's last extension, or .txt when there is none, when the name ends in
     * a dot or when the extension exceeds 32 chars. Example: report.tar.gz gives .gz.
     */
    public static String suffix(String name) {
        String display = displayName(name);
        int dot = display.lastIndexOf('.');
        return dot >= 0 && dot != display.length() - 1
                && display.length() - dot <= 32 ? display.substring(dot) : ".txt";
    }
}
