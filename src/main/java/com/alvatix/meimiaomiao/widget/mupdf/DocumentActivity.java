/*
 * Shows a list of document paths passed in the launching intent as swipeable pages in a horizontal
 * ViewPager2, with a page counter, a back button, a share button and a floating action button. The
 * int read from IS_BILL picks the mode, and several things depend on it: how relative paths get
 * the upload host prefix, the cache file extension, the default title and the share MIME type.
 * Modes 0 and 1 download every path into the cache dir as soon as the screen opens. Mode 2 first
 * asks the order-report endpoint for a zip URL and then downloads that one file. Sharing is
 * blocked until checkPreloadFinish has counted one callback per download, and only the first
 * collected file is shared.
 */
package com.alvatix.meimiaomiao.widget.mupdf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.alvatix.meimiaomiao.R;
import com.alvatix.meimiaomiao.adapter.PdfPagerAdapter;
import com.alvatix.meimiaomiao.base.OKHttpUICallback2;
import com.alvatix.meimiaomiao.base.OkHttpManger;
import com.alvatix.meimiaomiao.configure.AppResult2;
import com.alvatix.meimiaomiao.dialog.PdfDownLoadDialog;
import com.alvatix.meimiaomiao.dialog.SingleConfirmDialog;
import com.alvatix.meimiaomiao.utils.DownloadUtil;
import com.alvatix.meimiaomiao.utils.LogUtil;
import com.alvatix.meimiaomiao.utils.LogUtils;
import com.alvatix.meimiaomiao.utils.LumberUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

public class DocumentActivity extends AppCompatActivity {
    public static final String PATH_LIST = "PATHLIST";
    public static final String IS_BILL = "IS_BILL";//isBill  0发票 1注册证
    public static final String ORDERNO = "ORDERNO";   //订单号  isBill 2时表示电子销售清单
    private String orderNo;
    /**
     * Mode value from IS_BILL, defaulting to 0. Only 0, 1 and 2 start a preload, so with any other
     * value the share button keeps showing the "preparing" toast.
     */
    private int isBill;
    private ImageView imgBack;
    private TextView tvShare, tvTitle;

    private ExtendedFloatingActionButton actionButton;
    private ArrayList<String> pathList = new ArrayList<>();
    /**
     * Zero-based current page, kept in step by onPageSelected; the floating button uses it to
     * choose the pathList entry to open.
     */
    private int index = 0;


    private ViewPager2 viewPager;

    private PdfPagerAdapter adapter;

    private String zipUrl;
    private File dest;
    private TextView tvPdfIndex;

    // ===== 预下载相关 =====
    private final ArrayList<File> localPdfFiles = new ArrayList<>();
    /**
     * Set only by checkPreloadFinish and gates the share button.
     */
    private boolean isPdfPreloaded = false;

    // 预下载所有 PDF 到 cache 目录，失败不影响页面显示
    private void preloadPdfFiles(ArrayList<String> pathList) {
        if (pathList == null || pathList.isEmpty()) {
            return;
        }
        File cacheDir = getCacheDir();
        // Cleared so a repeated call rebuilds the list instead of appending to it.
        localPdfFiles.clear();
        final int total = pathList.size();
        // One-element array so the anonymous download callbacks can increment a shared counter
        // from inside the loop.
        final int[] finishCount = {0};

        for (String path : pathList) {
            // Mode 0 uses the path unchanged; other modes prefix the upload host only when the
            // path does not already start with "http", so "/a/b.pdf" becomes the host base
            // followed by "/a/b.pdf".
            String url = (isBill == 0 ? path : (path.startsWith("http") ? path : "https://image.shop.example/upload" + path));
            String encodedUrl = (LumberUtils.encodeUrl(url));
            String ext = (isBill == 2 ? ".zip" : ".pdf");   // 电子销售清单：zip，其余：pdf
            // hashCode can be negative, which gives names like "-123.pdf"; that is still a valid
            // file name.
            String saveName = encodedUrl.hashCode() + ext;
            File file = new File(cacheDir, saveName);
            // 已存在，直接复用
            if (file.exists()) {
                localPdfFiles.add(file);
                checkPreloadFinish(++finishCount[0], total);
                continue;
            }

            DownloadUtil.get().download(url, cacheDir.getAbsolutePath(), saveName, new DownloadUtil.OnDownloadListener() {

                @Override
                public void onDownloading(int progress) {
                }

                @Override
                public void onDownloadSuccess(File file) {
                    localPdfFiles.add(file);
                    checkPreloadFinish(++finishCount[0], total);
                    LogUtils.INSTANCE.d("ZIP_CHECK",
                            "file=" + file.getName() +
                                    ", size=" + file.length());

                }

                // Failures also advance the counter, so isPdfPreloaded can become true even when
                // nothing downloaded; sharing then falls back to the empty-list toast.
                @Override
                public void onDownloadFailed(Exception e) {
                    // 预下载失败不影响页面显示
                    checkPreloadFinish(++finishCount[0], total);
                }
            });
        }
    }

    /**
     * The flag is set when the count reaches total: with three paths, the third callback to finish
     * sets it. The log reports the files actually collected, which can be fewer than total.
     */
    private void checkPreloadFinish(int finishCount, int total) {
        if (finishCount < total) return;
        isPdfPreloaded = true;
        LogUtils.INSTANCE.w("PDF", "全部PDF预下载完成：" + localPdfFiles.size());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.document_activity);

        Intent intent = getIntent();
        // The mode is read before the adapter, the title and the preload are set up, since all
        // three depend on it.
        isBill = intent.getIntExtra(IS_BILL, 0);
        orderNo = intent.getStringExtra(ORDERNO);
        actionButton = findViewById(R.id.fab);
        imgBack = findViewById(R.id.img_back);
        tvShare = findViewById(R.id.tv_share);
        tvTitle = findViewById(R.id.tv_title);
        ArrayList<String> strings = intent.getStringArrayListExtra(PATH_LIST);
        //去掉空路径
        if (strings != null) {
            // Iterates backward so removing an entry does not shift the indices still to be
            // visited.
            for (int i = strings.size() - 1; i >= 0; i--) {
                if (TextUtils.isEmpty(strings.get(i))) {
                    strings.remove(i);
                }
            }
        }
        // Null, or empty after filtering, closes the screen before any pager setup, so later code
        // can assume at least one path.
        if (strings == null || strings.isEmpty()) {
            ToastUtils.showShort("文件不存在或已失效");
            finish();
            return;
        }
        pathList = strings;
        viewPager = findViewById(R.id.viewPager);
        tvPdfIndex = findViewById(R.id.tv_pdf_index);
        adapter = new PdfPagerAdapter(this, pathList, isBill);
        viewPager.setAdapter(adapter);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setUserInputEnabled(true);
        // Keeps two pages on each side of the current one alive, so nearby documents stay rendered
        // while swiping.
        viewPager.setOffscreenPageLimit(2);
        tvPdfIndex.setText("1 / " + pathList.size());
        // A single document needs no "1 / 1" counter.
        if (pathList.size() <= 1) {
            tvPdfIndex.setVisibility(View.GONE);
        }
        // Must come after viewPager and tvPdfIndex are assigned, because it registers a callback
        // that uses both.
        initListener();
        switch (isBill) {
            case 0:
            case 1:
                preloadPdfFiles(pathList);      // pdf  ，进页面就预下pdf
                break;
            case 2:
                // For mode 2 the intent paths are only shown; the shareable file is the zip whose
                // URL the server returns.
                getPdpZip();                    // zip  ，先请求地址再预下载
                break;
            default:
        }

    }

    /**
     * Posts orderNo with isSendEmail false and, on a successful non-null response, preloads that
     * single URL; in mode 2 it is saved as a .zip file. Errors are ignored, so sharing stays
     * blocked.
     */
    private void getPdpZip() {
        ArrayList<String> listdo = new ArrayList<>();
        listdo.add(orderNo);
        HashMap<String, Object> param = new HashMap<>();
        param.put("orderIds", listdo);
        param.put("isSendEmail", false);
        LogUtil.e("downloadAll", param.toString());

        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/order/downloadOrderReport", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {

            @Override
            public void onSuccess(AppResult2<String> appResult) {
                if (appResult.isSuccess() && appResult.getData() != null) {
                    zipUrl = appResult.getData();
                    LogUtils.INSTANCE.d("LogUtils", zipUrl);
                    ArrayList<String> url = new ArrayList<>();
                    url.add(zipUrl);
                    preloadPdfFiles(url);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onError(Throwable throwable) {
            }
        }, param);
    }

    private void initListener() {
        try {
            // An explicit "title" extra overrides the mode default; any exception while reading it
            // leaves the layout's title text unchanged.
            String title = getIntent().getStringExtra("title");
            if (TextUtils.isEmpty(title)) {
                if (isBill == 0) {
                    tvTitle.setText("发票");
                } else if (isBill == 1) {
                    tvTitle.setText("注册证");
                } else if (isBill == 2) {
                    tvTitle.setText("电子销售清单");
                }
            } else {
                tvTitle.setText(title);
            }
        } catch (Exception ignore) {

        }
        viewPager.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        index = position;
                        // The counter is one-based: position 0 shows "1 / n".
                        tvPdfIndex.setText((position + 1) + " / " + pathList.size());
                    }
                }
        );
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPdfPreloaded) {
                    ToastUtils.showShort("文件准备中，请稍后…");
                    return;
                }
                shareLocalPdfFiles();
            }
        });


        // In mode 2 the dialog's first choice asks the server to email the report and the second
        // fetches a URL to open; other modes open the current page's path.
        actionButton.setOnClickListener(v -> {
            if (isBill == 2) {
                new PdfDownLoadDialog(this, new PdfDownLoadDialog.Select() {
                    @Override
                    public void one() {// 邮箱
                        sendEmail(true);
                    }

                    @Override
                    public void two() {// 浏览
                        sendEmail(false);
                    }
                }, orderNo).show();
                return;
            }
            loadPDF(v, pathList.get(index));
        });
    }


    /**
     * Asks for confirmation in a dialog that cannot be dismissed by tapping outside. On confirm it
     * applies the same prefix rule as preloading for modes other than 0 and opens the result
     * through a VIEW intent chooser.
     */
    private void loadPDF(View view, String pdfPath) {
        new AlertDialog.Builder(view.getContext()).setNegativeButton("取消", (dialog, which) -> dialog.cancel()).setPositiveButton("确定", (dialog, which) -> {
            String path = pdfPath;
            if (isBill != 0 && !pdfPath.startsWith("http")) {
                path = "https://image.shop.example/upload" + pdfPath;
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(path);
            intent.setData(content_url);
            startActivity(Intent.createChooser(intent, "请选择一款浏览器"));
            dialog.dismiss();
        }).setCancelable(false).setMessage("将使用外部浏览器打开").show();
    }

    /**
     * 请求销售清单：发送至邮箱，或用外部浏览器打开
     */
    private void sendEmail(final boolean isEmail) {
        ArrayList<String> listdo = new ArrayList<>();
        listdo.add(orderNo);
        HashMap<String, Object> param = new HashMap<>();
        param.put("orderIds", listdo);
        param.put("isSendEmail", isEmail);
        LogUtil.e("downloadAll", param.toString());

        OkHttpManger.getInstance().postJsonRx("https://api.shop.example/authapi/order/downloadOrderReport", new OKHttpUICallback2.ResultCallback<AppResult2<String>>() {

            @Override
            public void onSuccess(AppResult2<String> appResult) {
                if (appResult.isSuccess()) {
                    if (isEmail) {
                        // The dialog shows the bound email read from shared preferences, with an
                        // empty string if none is stored.
                        new SingleConfirmDialog(DocumentActivity.this, "所需电子销售清单，将在" + "30" + "分钟\n内发送至" + LumberUtils.INSTANCE.getSpString(DocumentActivity.this, "bind_email", "", "HYKJ") + "\n邮箱请注意查收!", new SingleConfirmDialog.Result() {
                            @Override
                            public void confirm() {
                            }
                        }, "提示", "确认", false, R.color.color_666666, R.dimen.sp13, 0, 0, 3).show();
                    } else {
                        if (appResult.getData() == null) {
                            ToastUtils.showShort("暂无销售清单");
                            return;
                        }
                        zipUrl = appResult.getData();
                        // actionButton is passed only so loadPDF has a view context for its
                        // dialog.
                        loadPDF(actionButton, appResult.getData());

                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onError(Throwable throwable) {
            }
        }, param);
    }

    /**
     * 使用 FileProvider 分享 app 私有目录（cache/files）的文件
     */
    private void shareLocalPdfFiles() {
        if (localPdfFiles.isEmpty()) {
            ToastUtils.showShort("暂无可分享文件");
            return;
        }

        ArrayList<Uri> uriList = new ArrayList<>();

        for (File pdfFile : localPdfFiles) {
            // Skips files that were removed from the cache since they were downloaded.
            if (!pdfFile.exists()) {
                continue;
            }
            // FileProvider 转换
            Uri uri = FileProvider.getUriForFile(
                    this,
                    "com.alvatix.meimiaomiao.fileprovider",
                    pdfFile
            );
            uriList.add(uri);
        }

        if (uriList.isEmpty()) {
            ToastUtils.showShort("文件不存在");
            return;
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        if (isBill == 2) {
            shareIntent.setType("application/zip");
        } else {
            shareIntent.setType("application/pdf");
        }

        // ACTION_SEND carries one stream, so only the first URI is shared even when several pages
        // were downloaded.
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriList.get(0));
        // Lets the receiving app read the content URI without storage access.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(shareIntent, "分享文件"));
    }

}
