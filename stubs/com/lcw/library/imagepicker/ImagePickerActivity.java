// Stand-in for ImagePicker (com.lcw.library.imagepicker, not served by any registry): the screen
// ImagePicker.start opens. It fires the system's pick intent (ACTION_GET_CONTENT, with the camera
// offered beside it when asked), copies what was picked into the app's cache so that each choice has
// a local file path, and finishes with the paths in ImagePicker.EXTRA_SELECT_IMAGES.
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImagePickerActivity extends Activity {
    static final String EXTRA_TITLE = "imagepicker.title";
    static final String EXTRA_SHOW_CAMERA = "imagepicker.showCamera";
    static final String EXTRA_SHOW_IMAGE = "imagepicker.showImage";
    static final String EXTRA_SHOW_VIDEO = "imagepicker.showVideo";
    static final String EXTRA_SINGLE_TYPE = "imagepicker.singleType";
    static final String EXTRA_MAX_COUNT = "imagepicker.maxCount";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The library shows its own grid of the device's pictures and videos for the user to tick;
        // this stub only hands off to the system picker. The savedInstanceState check keeps a
        // recreated screen from opening the picker a second time.
        if (savedInstanceState == null) startActivityForResult(pickIntent(getIntent()), REQUEST_PICK);
    }

    static Intent pickIntent(Intent options) {
        boolean image = options.getBooleanExtra(EXTRA_SHOW_IMAGE, true);
        boolean video = options.getBooleanExtra(EXTRA_SHOW_VIDEO, true);
        int max = options.getIntExtra(EXTRA_MAX_COUNT, 1);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (image && video) {
            pick.setType("*/*");
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            pick.setType(video ? "video/*" : "image/*");
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        Intent chooser = Intent.createChooser(pick, options.getStringExtra(EXTRA_TITLE));
        if (options.getBooleanExtra(EXTRA_SHOW_CAMERA, false)) {
            // A camera app returns a thumbnail bitmap when no output file is given.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{
                    new Intent(video && !image ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        return chooser;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) return;
        ArrayList<String> paths = resultCode == RESULT_OK && data != null ? copyPicked(data) : new ArrayList<>();
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, paths);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    private ArrayList<String> copyPicked(Intent data) {
        int max = getIntent().getIntExtra(EXTRA_MAX_COUNT, 1);
        boolean singleType = getIntent().getBooleanExtra(EXTRA_SINGLE_TYPE, false);
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        String firstKind = null;
        for (Uri uri : uris) {
            // The library's own screen stops the user from ticking more than the maximum. Here,
            // picks past the maximum are dropped without a word.
            if (paths.size() >= max) break;
            String type = getContentResolver().getType(uri);
            String kind = type == null ? "image" : type.substring(0, Math.max(0, type.indexOf('/')));
            if (singleType && firstKind != null && !firstKind.equals(kind)) continue;
            // For content URIs this stub returns a copy in the app's cache, not the file's own
            // path as the library gives it. Deleting or editing the returned file therefore leaves
            // the original untouched.
            String path = toLocalFile(uri);
            if (path != null) {
                paths.add(path);
                if (firstKind == null) firstKind = kind;
            }
        }
        if (paths.isEmpty() && data.getExtras() != null && data.getExtras().get("data") instanceof android.graphics.Bitmap) {
            String path = saveThumbnail((android.graphics.Bitmap) data.getExtras().get("data"));
            if (path != null) paths.add(path);
        }
        return paths;
    }

    private String toLocalFile(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        File dir = new File(getCacheDir(), "imagepicker");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        File out = new File(dir, System.currentTimeMillis() + "_" + displayName(uri));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            Log.w("ImagePicker", "cannot read " + uri + ": " + e);
            return null;
        }
    }

    private String displayName(Uri uri) {
        String name = null;
        try (Cursor c = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && !c.isNull(0)) name = c.getString(0);
        } catch (RuntimeException ignored) {
        }
        if (name == null) name = uri.getLastPathSegment();
        if (name == null || name.isEmpty()) name = "picked";
        return name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    private String saveThumbnail(android.graphics.Bitmap bitmap) {
        File dir = new File(getCacheDir(), "imagepicker");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        File out = new File(dir, System.currentTimeMillis() + "_camera.jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, os);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
