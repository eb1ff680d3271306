/*
 * Validates content URIs, copies their bytes into a "sobot-import" folder under the app cache
 * through SobotImportFileStore, and reads display names and MIME types from the content resolver.
 * copy picks a file name, streams the content into the store, and deletes the destination if a
 * later step fails. deleteOwnedFile and deleteOwnedFilesAsync remove those copies, the async form
 * on one shared background thread. The detect and read helpers log query failures and return empty
 * text rather than throwing.
 */
package com.sobot.chat.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Copies content URIs into owned import cache files. */
public final class SobotUriFileImporter {
  /**
   * A single thread runs queued deletions one at a time, in the order they were submitted.
   */
  private static final ExecutorService CLEANUP = Executors.newSingleThreadExecutor();

  public static final class Result {
    public final File mFile;
    public final String mDisplayName;

    private Result(File file, String displayName) {
      mFile = file;
      mDisplayName = displayName;
    }
  }

  private SobotUriFileImporter() {}

  /**
   * Throws IOException for a null context, a null URI or any scheme other than "content". maxBytes
   * is passed through to the store copy unchanged.
   */
  public static Result copy(
      Context context, Uri uri, String displayName, long maxBytes) throws IOException {
    if (context == null || uri == null || !"content".equals(uri.getScheme())) {
      throw new IOException("Unsupported import URI");
    }
    String pendingName = displayName;
    // A missing name, or one without a dot, is replaced from the resolver MIME type:
    // "application/pdf" maps to "pdf" and gives "import.pdf". A type with no known extension gives
    // "import". If the query throws, the error is logged and the original name is kept.
    if (pendingName == null || pendingName.lastIndexOf('.') < 0) {
      try {
        String mimeType = context.getContentResolver().getType(uri);
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        pendingName = TextUtils.isEmpty(extension) ? "import" : "import." + extension;
      } catch (RuntimeException exception) {
        LogUtils.e("Import MIME query failed", exception);
      }
    }
    File destination = null;
    try (InputStream input = context.getContentResolver().openInputStream(uri)) {
      File cacheDir = new File(context.getCacheDir(), "sobot-import");
      // destination is assigned only after the store copy returns, so the cleanup below removes a
      // file only once one has been produced.
      destination = SobotImportFileStore.copy(input, cacheDir, pendingName, maxBytes);
      // The returned name is built from the caller's displayName, not from the derived
      // pendingName.
      return new Result(destination, SobotImportFileStore.displayName(displayName));
    } catch (IOException | RuntimeException exception) {
      deleteOwnedFile(destination);
      throw exception;
    }
  }

  public static void deleteOwnedFile(File file) {
    if (file != null && file.exists() && !file.delete()) {
      LogUtils.e("Import cache cleanup failed");
    }
  }

  /**
   * The varargs array is captured by the task and read later on the cleanup thread.
   */
  public static void deleteOwnedFilesAsync(File... files) {
    CLEANUP.execute(
        () -> {
          for (File file : files) {
            deleteOwnedFile(file);
          }
        });
  }

  public static String detectImageMimeType(File file) {
    if (file == null || !file.isFile()) {
      return "";
    }
    BitmapFactory.Options options = new BitmapFactory.Options();
    // Bounds-only decoding reads just the image header, so no bitmap is allocated. outMimeType
    // stays null for files BitmapFactory cannot recognise.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    String mimeType = options.outMimeType;
    return mimeType == null ? "" : mimeType.toLowerCase(Locale.ROOT);
  }

  public static String readDisplayName(Context context, Uri uri) {
    // The last path segment is the fallback name, used when the URI is not a content URI or the
    // query yields no usable value.
    String displayName = uri == null ? null : uri.getLastPathSegment();
    if (context == null || uri == null || !"content".equals(uri.getScheme())) {
      return SobotImportFileStore.displayName(displayName);
    }
    try (Cursor cursor =
        context
            .getContentResolver()
            .query(
                uri,
                new String[] {OpenableColumns.DISPLAY_NAME},
                null,
                null,
                null)) {
      if (cursor != null && cursor.moveToFirst()) {
        int column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        // A missing column or a SQL NULL keeps the fallback name.
        if (column >= 0 && !cursor.isNull(column)) {
          displayName = cursor.getString(column);
        }
      }
    } catch (RuntimeException exception) {
      LogUtils.e("Import display name query failed", exception);
    }
    return SobotImportFileStore.displayName(displayName);
  }

  public static String readMimeType(Context context, Uri uri) {
    if (context == null || uri == null) {
      return "";
    }
    try {
      String mimeType =
          "content".equals(uri.getScheme())
              ? context.getContentResolver().getType(uri)
              : null;
      // Non-content URIs, and content URIs the resolver cannot type, fall back to the extension:
      // ".../a.pdf" gives "pdf", which gives "application/pdf".
      if (TextUtils.isEmpty(mimeType)) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
      }
      return mimeType == null ? "" : mimeType.toLowerCase(Locale.ROOT);
    } catch (RuntimeException exception) {
      LogUtils.e("Import MIME query failed", exception);
      return "";
    }
  }
}
