// Stand-in for TakePhoto (com.jph.takephoto.app.TakePhotoImpl), which no registry serves: starts the system
// gallery (ACTION_GET_CONTENT), camera (ACTION_IMAGE_CAPTURE) and crop intents, copies picked content to
// files of the app's cache, compresses them when asked, and reports through the TakeResultListener.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Each pick method records the crop options, output uri and limit, then starts a system gallery,
 * camera or crop screen. onActivityResult maps the request code back, turns content uris into
 * cache-file paths, may first chain a crop, compresses when a config is set, and reports to the
 * listener. The uri, limit, crop and compression settings survive recreation through
 * onSaveInstanceState and onCreate.
 */
public class TakePhotoImpl implements TakePhoto {

    static final int REQUEST_GALLERY = 1001;
    static final int REQUEST_MULTIPLE = 1002;
    static final int REQUEST_CAPTURE = 1003;
    static final int REQUEST_CROP = 1004;

    private final TContextWrap contextWrap;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private int limit = 1;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(activity);
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.contextWrap = TContextWrap.of(fragment);
        this.listener = listener;
    }

    @Override
    public void onPickFromGallery() {
        cropOptions = null;
        pickFromGallery(REQUEST_GALLERY, false);
    }

    @Override
    public void onPickMultiple(int limit) {
        cropOptions = null;
        this.limit = Math.max(1, limit);
        // The system picker is not told the limit; items beyond it are dropped afterwards in
        // multiple(), unlike TakePhoto, which picks several images in its own album screen bounded
        // by the limit.
        pickFromGallery(REQUEST_MULTIPLE, this.limit > 1);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        pickFromGallery(REQUEST_GALLERY, false);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        this.cropOptions = null;
        capture();
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        capture();
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored, so no progress dialog appears while compressing, unlike
        // TakePhoto, which shows one when it is true.
        this.compressConfig = config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        outPutUri = savedInstanceState.getParcelable("takephoto.outPutUri");
        limit = savedInstanceState.getInt("takephoto.limit", 1);
        if (savedInstanceState.getBoolean("takephoto.crop")) {
            cropOptions = new CropOptions.Builder()
                    .setAspectX(savedInstanceState.getInt("takephoto.aspectX"))
                    .setAspectY(savedInstanceState.getInt("takephoto.aspectY"))
                    .setOutputX(savedInstanceState.getInt("takephoto.outputX"))
                    .setOutputY(savedInstanceState.getInt("takephoto.outputY")).create();
        }
        if (savedInstanceState.getBoolean("takephoto.compress")) {
            compressConfig = new CompressConfig.Builder()
                    .setMaxSize(savedInstanceState.getInt("takephoto.maxSize"))
                    .setMaxPixel(savedInstanceState.getInt("takephoto.maxPixel")).create();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto.outPutUri", outPutUri);
        outState.putInt("takephoto.limit", limit);
        outState.putBoolean("takephoto.crop", cropOptions != null);
        if (cropOptions != null) {
            outState.putInt("takephoto.aspectX", cropOptions.aspectX);
            outState.putInt("takephoto.aspectY", cropOptions.aspectY);
            outState.putInt("takephoto.outputX", cropOptions.outputX);
            outState.putInt("takephoto.outputY", cropOptions.outputY);
        }
        outState.putBoolean("takephoto.compress", compressConfig != null);
        if (compressConfig != null) {
            outState.putInt("takephoto.maxSize", compressConfig.getMaxSize());
            outState.putInt("takephoto.maxPixel", compressConfig.getMaxPixel());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode < REQUEST_GALLERY || requestCode > REQUEST_CROP) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            switch (requestCode) {
                case REQUEST_GALLERY:
                    if (data == null || data.getData() == null) throw new IOException("no image was picked");
                    if (cropOptions != null && crop(data.getData())) return;
                    deliver(single(toFile(data.getData())));
                    break;
                case REQUEST_MULTIPLE:
                    deliver(multiple(data));
                    break;
                case REQUEST_CAPTURE:
                    if (cropOptions != null && crop(outPutUri)) return;
                    deliver(single(toFile(outPutUri)));
                    break;
                default: // REQUEST_CROP
                    deliver(single(toFile(outPutUri)));
                    break;
            }
        } catch (IOException e) {
            listener.takeFail(TResult.of(null), e.getMessage());
        }
    }

    private Context context() {
        return contextWrap.getActivity();
    }

    private void pickFromGallery(int requestCode, boolean multiple) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        if (multiple) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        contextWrap.startActivityForResult(intent, requestCode);
    }

    private void capture() {
        if (outPutUri == null) outPutUri = Uri.fromFile(newCacheFile("capture", ".jpg"));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, shareable(outPutUri));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        contextWrap.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /** Starts the system crop screen on source, writing to outPutUri; false if no app crops. */
    private boolean crop(Uri source) {
        if (outPutUri == null) outPutUri = Uri.fromFile(newCacheFile("crop", ".jpg"));
        Intent intent = new Intent("com.android.camera.action.CROP")
                .setDataAndType(shareable(source), "image/*")
                .putExtra("crop", "true")
                .putExtra("scale", true)
                .putExtra("return-data", false)
                .putExtra(MediaStore.EXTRA_OUTPUT, shareable(outPutUri))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (cropOptions.aspectX > 0 && cropOptions.aspectY > 0) {
            intent.putExtra("aspectX", cropOptions.aspectX).putExtra("aspectY", cropOptions.aspectY);
        }
        if (cropOptions.outputX > 0 && cropOptions.outputY > 0) {
            intent.putExtra("outputX", cropOptions.outputX).putExtra("outputY", cropOptions.outputY);
        }
        if (intent.resolveActivity(context().getPackageManager()) == null) return false;
        contextWrap.startActivityForResult(intent, REQUEST_CROP);
        return true;
    }

    /** A file:// uri as a content:// uri of the app's FileProvider (authority <package>.fileprovider), if it has one. */
    private Uri shareable(Uri uri) {
        if (uri == null || !ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri;
        String authority = context().getPackageName() + ".fileprovider";
        ProviderInfo provider = context().getPackageManager().resolveContentProvider(authority, 0);
        if (provider == null) return uri;
        try {
            return FileProvider.getUriForFile(context(), authority, new File(uri.getPath()));
        } catch (IllegalArgumentException e) {
            return uri;
        }
    }

    private ArrayList<TImage> single(String path) {
        ArrayList<TImage> images = new ArrayList<>();
        images.add(new TImage(path));
        return images;
    }

    private ArrayList<TImage> multiple(Intent data) throws IOException {
        ArrayList<TImage> images = new ArrayList<>();
        if (data == null) throw new IOException("no image was picked");
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && images.size() < limit; i++) {
                images.add(new TImage(toFile(clip.getItemAt(i).getUri())));
            }
        } else if (data.getData() != null) {
            images.add(new TImage(toFile(data.getData())));
        }
        if (images.isEmpty()) throw new IOException("no image was picked");
        return images;
    }

    /** The path of a file holding the image at uri (content is copied into the cache). */
    private String toFile(Uri uri) throws IOException {
        if (uri == null) throw new IOException("no image");
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            File f = new File(uri.getPath());
            if (!f.exists()) throw new IOException("no image at " + f);
            return f.getAbsolutePath();
        }
        File out = newCacheFile("pick", ".jpg");
        try (InputStream in = context().getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) throw new IOException("cannot read " + uri);
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
        }
        return out.getAbsolutePath();
    }

    private File newCacheFile(String prefix, String suffix) {
        File dir = new File(context().getExternalCacheDir() != null ? context().getExternalCacheDir() : context().getCacheDir(), "takephoto");
        //noinspection ResultOfMethodCallIgnored
        dir.mkdirs();
        return new File(dir, prefix + "_" + System.currentTimeMillis() + "_" + (int) (Math.random() * 10000) + suffix);
    }

    private void deliver(ArrayList<TImage> images) throws IOException {
        // Compression runs on the calling thread before takeSuccess is called, unlike TakePhoto,
        // which compresses in a background thread and reports afterwards.
        if (compressConfig != null) {
            for (TImage image : images) {
                image.setCompressPath(compress(image.getOriginalPath()));
                image.setCompressed(true);
            }
        }
        listener.takeSuccess(TResult.of(images));
    }

    /** Scales the image down to maxPixel on its longer side and lowers the JPEG quality until it fits maxSize. */
    private String compress(String path) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        int sample = 1;
        while (compressConfig.getMaxPixel() > 0 && longer / (sample * 2) >= compressConfig.getMaxPixel()) sample *= 2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) return path; // not a decodable image: keep it as it is
        int quality = 90;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        do {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (compressConfig.getMaxSize() > 0 && bytes.size() > compressConfig.getMaxSize() && quality >= 10);
        File out = newCacheFile("compress", ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bytes.writeTo(os);
        }
        return out.getAbsolutePath();
    }
}
