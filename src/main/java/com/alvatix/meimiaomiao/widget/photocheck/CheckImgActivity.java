/*
 * Shows a full-screen, swipeable gallery of the image addresses passed in the launch Intent, with
 * a "current/total" counter. A long press opens a dialog that offers to save the shown picture to
 * the device gallery or to scan it for a QR code. Both actions use the shared index current to
 * pick the picture and load it through Glide as a Bitmap. Decoded text is routed by its content: a
 * last path segment of qrcodeAction posts to that address, after a quick login if no token is
 * stored. Product and course paths open their detail screens, and any other text opens a page
 * screen.
 */
package com.alvatix.meimiaomiao.widget.photocheck;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.activity.FourOralActivity;
import com.alvatix.meimiaomiao.activity.SocialVideoDetailActivity;
import com.alvatix.meimiaomiao.activity.container.ContainerActivity;
import com.alvatix.meimiaomiao.base.BaseActivity;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult;
import com.alvatix.meimiaomiao.configure.Constant;
import com.alvatix.meimiaomiao.dialog.DialogSaveImg;
import com.alvatix.meimiaomiao.utils.MySharedPreference;
import com.alvatix.meimiaomiao.utils.QuickLoginListener;
import com.alvatix.meimiaomiao.utils.QuickLoginUtil;
import com.alvatix.meimiaomiao.utils.StatusBarUtil;
import com.alvatix.meimiaomiao.utils.common_utils.TT;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class CheckImgActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    PhotoViewPager viewPager;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_num)
    TextView txtNum;
    private PageAdapter pagerAdapter;
    /**
     * Index of the page on screen. It is read from the Intent, updated by the page listener, and
     * used by both save and scan to pick images.get(current).
     */
    private int current = 0;
    private List<String> images = new ArrayList<>();
    /**
     * Starts the viewer on the given list, with position as the first page shown. The list is
     * copied into an ArrayList because the Intent extra only takes that list type.
     */
    public static void ActionStart(Context context, List<String> images, int position) {
        Intent intent = new Intent(context, CheckImgActivity.class);
        intent.putStringArrayListExtra(Constant.imgPath, new ArrayList<>(images));
        intent.putExtra("POSITION", position);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_img;
    }

    private DialogSaveImg dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        StatusBarUtil.setTranslucentForCoordinatorLayout(this, 0);

        if (getIntent() != null) {
            Intent intent = getIntent();
            // Both extras are read back under the keys ActionStart writes. A missing POSITION
            // falls back to the first page.
            this.images = intent.getStringArrayListExtra(Constant.imgPath);
            this.current = intent.getIntExtra("POSITION", 0);
        }

        // With no images there is nothing to page through, so the screen closes before any view or
        // listener is set up.
        if (this.images == null || this.images.isEmpty()) {
            toast("data error");
            finish();
            return;
        }
        imgBack.setOnClickListener(v -> finish());

        pagerAdapter = new PageAdapter(images,
                getApplicationContext(), new PageAdapter.onImgClickListener() {
            @Override
            public void onClick() {
                finish();
            }

            @Override
            public void onLongClick() {
                // dialog is only created at the end of onCreate, so the null check covers a long
                // press that arrives earlier. The isShowing check keeps a repeated long press from
                // showing it again.
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                }
            }
        });
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(current);
        // The counter is 1-based: current 0 of three images reads "1/3".
        txtNum.setText((current + 1) + "/" + images.size());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position2) {
                current = position2;
                txtNum.setText((current + 1) + "/" + images.size());
            }
        });

        dialog = new DialogSaveImg(this, new DialogSaveImg.onModifyPicListener() {
            @Override
            public void onSave() {
                saveImageToGallery();
            }

            @Override
            public void onScan() {
                scanQrCode();
            }
        });
    }


    /** Saves the shown picture once the storage permission is granted (CheckImgActivityPermissionsDispatcher). */
    void saveimage() {
        saveImageToGallery();
    }

    /** The storage permission was refused: the picture is not saved. */
    void denypermission() {
        toast("未获得存储权限，无法保存图片");
    }

    @SuppressLint("CheckResult")
    private void saveImageToGallery() {
        String src = images.get(current);
        Glide.with(this)
                .asBitmap()
                .load(src)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            ContentValues contentValues = new ContentValues();
                            // Naming by the millisecond clock gives each save a fresh display
                            // name.
                            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
                            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                            // Places the file in a subfolder of the shared Pictures directory.
                            // RELATIVE_PATH is a MediaStore column from Android 10 onward.
                            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/mmm");
                            Uri imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            // insert returns null when the provider refuses the row, and then
                            // there is nowhere to write.
                            if (imageUri == null) {
                                toast("图片保存失败");
                                return;
                            }
                            // The bitmap is compressed at quality 90 of 100. The stream is closed
                            // only when openOutputStream returned one.
                            OutputStream outputStream = getContentResolver().openOutputStream(imageUri);
                            // 压缩并写入输出流
                            resource.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                            if (outputStream != null) {
                                outputStream.close();
                            }
                            toast("图片已保存至相册");
                        } catch (Exception e) {
                            e.printStackTrace();
                            toast("图片保存失败");
                        }
                    }
                });
    }

    /**
     * Builds a buffer in the planar YUV layout the ZXing luminance source reads. It holds
     * width*height luminance bytes followed by room for half as many chroma bytes, so a 4x2 bitmap
     * gives 8 Y bytes in a 12-byte array.
     */
    public byte[] rgb2YUV(Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int size = width * height;

        int[] pixels = new int[size];
        // With stride width, getPixels copies rows back to back, so pixel (i, j) sits at
        // j*width+i. The output byte uses that same index.
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        // only the luminance plane is filled, the chroma part stays zero
        byte[] output = new byte[size * 3 / 2];

        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int px = j * width + i;
                output[px] = (byte) yuvCalY(pixels[px]);
            }
        }

        return output;
    }

    /**
     * Turns one packed pixel into a luminance value and ignores the top byte. It weights the
     * lowest byte by 66, the second by 129 and the third by 25, adds 128, shifts right by 8 and
     * adds 16. An all-ones pixel gives 220*255+128 = 56228, >>8 = 219, +16 = 235; an all-zero
     * pixel gives 16.
     */
    private int yuvCalY(int rgb) {
        int r = rgb & 0xFF;
        int g = (rgb >> 8) & 0xFF;
        int b = (rgb >> 16) & 0xFF;
        int y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
        // The result lies in 16..255. The byte cast in rgb2YUV keeps its low 8 bits.
        return Math.max(16, Math.min(255, y));
    }


    /**
     * Sent as the status parameter of the qrcodeAction request and read again in its callback.
     * Only decodeQrcodeResult sets it, and always to 1.
     */
    private int type;

    /**
     * Routes decoded QR text to a request or a screen. Empty text is ignored.
     */
    private void decodeQrcodeResult(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        String url = content;
        // The query string is cut off and the last path segment is taken: a/b/qrcodeAction?k=v
        // gives qrcodeAction. A trailing slash leaves name empty.
        int index = content.indexOf("?");
        if (index != -1) {
            url = content.substring(0, index);
        }
        int index2 = url.lastIndexOf("/");
        String name = "";
        if (index2 != -1 && index2 < (url.length() - 1)) {
            name = url.substring(index2 + 1);
        }
        // An empty stored token means a login is needed before the qrcodeAction request.
        String token = MySharedPreference.get("token", "", this);
        if (TextUtils.equals(name, "qrcodeAction")) {
            if (TextUtils.isEmpty(token)) {
                // Only onSocialLoginSuccess runs the routing again with the same text.
                // onLoginSuccess does nothing, so that path leaves the user on this screen.
                QuickLoginUtil.quickLogin(this, new QuickLoginListener() {
                    @Override
                    public void onLoginSuccess() {

                    }

                    @Override
                    public void onSocialLoginSuccess() {
                        decodeQrcodeResult(content);
                    }
                });
            } else {
                // type is set before the request, so the callback sees 1.
                type = 1;
                loginListener(content);
            }
        } else {

            // These checks look for the path anywhere in the text. "/productnew/" does not contain
            // "/product/", so the two never both match. The id is what is left after removing a
            // fixed prefix; text with any other prefix is passed through whole.
            if (content.contains("/product/")) {
                String productId = content.replace("https://image.shop.example/product/", "");
                ContainerActivity.Companion.startCommodity(CheckImgActivity.this, productId, true);
                finish();
                return;
            }
            if (content.contains("/productnew/")) {
                String productId = content.replace("https://www.shop.example/productnew/", "");
                ContainerActivity.Companion.startCommodity(CheckImgActivity.this, productId, true);
                finish();
                return;
            }

            // Only a split into exactly two parts with a non-empty tail opens the course,
            // otherwise the screen stays open. Either way, routing stops here.
            if (content.contains("/courseDetail/")) {
                String[] s = content.split("/courseDetail/");
                if (s.length == 2 && !TextUtils.isEmpty(s[1])) {
                    SocialVideoDetailActivity.ActionStart(CheckImgActivity.this, s[1]);
                    finish();
                }
                return;
            }

            // Any other text opens FourOralActivity as a page, with a fixed site prefix removed
            // from the link.
            Intent intent = new Intent(CheckImgActivity.this, FourOralActivity.class);
            intent.putExtra("title", "页面");
            intent.putExtra("_type", "1");
            intent.putExtra("link", content.replace("https://m.shop.example", ""));
            startActivityForResult(intent, 1);
            finish();
        }
    }

    /**
     * POSTs the status parameter as JSON to the scanned address itself through OkHttpManger. A
     * failed result shows the server's message, and a network error shows a fixed string resource.
     * The Throwable overload does nothing.
     */
    private void loginListener(final String url) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("status", type);
        OkHttpManger.getInstance().postJsonRx(url, new OKHttpUICallback2.ResultCallback<AppResult>() {

            @Override
            public void onSuccess(AppResult response) {
                if (response.isSuccess()) {
                    // The screen closes only when type is not 1. Coming from decodeQrcodeResult it
                    // is always 1, so success leaves the viewer open.
                    if (type != 1) {
                        finish();
                    }
                } else {
                    toast(response.getMessage());
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                TT.showRes(R.string.net_exception);
            }

            @Override
            public void onError(Throwable e) {
            }
        }, params);
    }

    /**
     * 二维码扫描
     */
    @SuppressLint("CheckResult")
    private void scanQrCode() {
        // A progress dialog is shown before the asynchronous load. It is dismissed on both the
        // decoded and the not-found paths.
        showDialog();
        String src = images.get(current);
        Glide.with(this)
                .asBitmap()
                .load(src)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            // The crop area is the whole bitmap, and false means no horizontal
                            // flip.
                            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rgb2YUV(resource), resource.getWidth(), resource.getHeight(), 0, 0, resource.getWidth(), resource.getHeight(), false);
                            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
                            // decode tries the default set of readers and throws NotFoundException
                            // when none finds a code.
                            Result result = new MultiFormatReader().decode(binaryBitmap);
                            dismissDialog();
                            decodeQrcodeResult(result.getText());
                        } catch (NotFoundException e) {
                            dismissDialog();
                            toast("未识别到二维码");
                        }
                    }
                });
    }
}
