/*
 * Collects the app's file and download helpers: streaming downloads into app-specific external
 * storage, copying and saving streams, opening and sharing files through a FileProvider, adding
 * images to MediaStore, RSA-encrypting strings, and showing the version-update dialog. The update
 * path starts in versionUpdating, which builds the dialog and wires its confirm button to
 * downloadApk. downloadApk downloads the APK on the IO dispatcher, then checks the unknown-sources
 * permission through requestInstallPermissionIfNeeded before installAPK launches the installer.
 * Certificate downloads use the callback form of downloadFile, which reports on an OkHttp thread,
 * so callers hop back with runOnUiThread. Every FileProvider URI uses the authority packageName
 * plus ".fileprovider".
 */
package com.alvatix.meimiaomiao.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.bean.Certificate
import com.alvatix.meimiaomiao.bean.VersionBean
import com.alvatix.meimiaomiao.utils.LumberUtils.compareVersion
import com.alvatix.meimiaomiao.utils.LumberUtils.getCertificate
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Holds no state; each download call builds its own OkHttpClient, so no connection pool is shared
 * between calls.
 */
object FileUtils {


    /** 下载apk并判断系统上是否已经存在，若存在则执行安装操作  */
    private fun downloadApk(
        context: Context,
        bean: VersionBean,
        progressBar: ProgressBar,
        tvProgress: TextView,
        btConfirm: MaterialButton,
        btCancel: MaterialButton,
    ) {
        // Needs an Activity that is also a LifecycleOwner, because the download coroutine is tied
        // to its lifecycleScope; any other context makes the call do nothing.
        val activity = context as? Activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val lifecycleOwner = activity as? LifecycleOwner ?: return

        // getExternalFilesDir returns null when external storage is unavailable; in that case the
        // user gets a toast and nothing is downloaded.
        val outputDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        if (outputDir == null) {
            "存储不可用".toast(context)
            return
        }
        // Uses a fixed file name, so each download overwrites the previous APK.
        val file = File(outputDir, "myapp.apk")

        // An existing non-empty file is reused only while the confirm button reads 安装; with any
        // other label the APK is downloaded again.
        if (file.exists() && file.length() > 0L) {
            if (btConfirm.text == "安装") {
                // If install permission is missing, the settings page opens and nothing is
                // installed on this tap; the user must tap again.
                if (requestInstallPermissionIfNeeded(context, activity)) {
                    val apkURIn = FileProvider.getUriForFile(
                        activity,
                        activity.packageName + ".fileprovider",
                        file
                    )
                    installAPK(activity, apkURIn)
                }
                return
            }
        }

        // Both buttons are hidden during the transfer, so neither a second download nor a dismiss
        // can start mid-download.
        progressBar.isVisible = true
        tvProgress.isVisible = true
        btConfirm.isGone = true // 下载中消失
        btCancel.isGone = true // 下载中消失

        // Runs in the activity's lifecycleScope, so leaving the activity cancels the download; the
        // finally block still restores the views.
        lifecycleOwner.lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    URL(bean.androidUrl).also { url ->
                        (url.openConnection() as? HttpURLConnection)?.also { conn ->
                            conn.connect()
                            // Only status 200 is accepted. Any other status disconnects and
                            // throws, and the catch below shows the message, e.g. "HTTP 404", as a
                            // toast.
                            if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                                // outputStream truncates any old APK before the response body is
                                // copied in.
                                file.outputStream().use { fileOut ->
                                    conn.inputStream.buffered().copyTo(fileOut)
                                }
                            } else {
                                conn.disconnect()
                                throw IOException("HTTP ${conn.responseCode}")
                            }
                            conn.disconnect()
                        }
                    }
                }

                // Builds the URI only after the write has finished, so the installer sees the
                // complete file.
                withContext(Dispatchers.Main) {
                    val apkURIn = FileProvider.getUriForFile(
                        activity,
                        activity.packageName + ".fileprovider",
                        file
                    )
                    if (requestInstallPermissionIfNeeded(context, activity)) {
                        installAPK(activity, apkURIn)
                    }
                }
            } catch (e: IOException) {
                // 处理异常
                e.message?.toast(context)
            } finally {
                // Runs on success, failure or cancellation, so the dialog always returns to its
                // button state; only IOExceptions are toasted.
                progressBar.isGone = true
                tvProgress.isGone = true
                btConfirm.isVisible = true
                btCancel.isVisible = true
            }
        }
    }

    /** 安装下载好的 APK 文件  */
    fun installAPK(context: Context, apkUri: Uri) {
        // 创建一个 Intent 来安装 APK
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // Assigning flags and then calling addFlags keeps both flags. NEW_TASK lets a
            // non-Activity context start the installer, and READ_URI gives the installer access to
            // the FileProvider URI.
            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            this.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            this.setDataAndType(apkUri, "application/vnd.android.package-archive")
        }
        context.startActivity(intent)
        // Runs only if startActivity did not throw.
        LumberUtils.changeLaunch(context, true)
    }

    /** 请求安装未知来源应用的权限  */
    fun requestInstallPermissionIfNeeded(
        context: Context,
        activity: Activity,
    ): Boolean {
        // Returns true when installs are already allowed; otherwise it opens this app's
        // unknown-sources settings page and returns false, so installation happens only on a later
        // attempt.
        if (!context.packageManager.canRequestPackageInstalls()) {
            // 如果没有安装权限，请求权限
            val intent = Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse(
                    "package:${context.packageName}"
                )
            ).apply {
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
            "请在设置中允许安装未知来源应用后，再次点击安装".toast(context)
            return false
        }
        return true
    }


    /** 保存文件到指定目录  */
    fun saveToFile(inputStream: InputStream, destination: File) {
        // Closes only the destination; the input stream is left for the caller to close.
        destination.outputStream().use { out ->
            inputStream.copyTo(out)
        }
    }

    /** 带进度的文件保存  */
    fun saveToFileWithProgress(
        inputStream: InputStream,
        destination: File,
        totalBytes: Long,
        progressCallback: (Int) -> Unit,
    ) {
        // Unlike saveToFile, this also closes the input stream.
        inputStream.use { input ->
            destination.outputStream().use { output ->
                val buffer = ByteArray(4096)
                var bytesRead: Int
                var progress = 0L

                // read returns -1 at end of stream; each chunk holds at most 4096 bytes.
                while (input.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                    progress += bytesRead.toLong()

                    // totalBytes is 0 or -1 when the length is unknown, and then no progress is
                    // reported. Example: 8192 of 32768 bytes gives 25. The callback fires once per
                    // chunk, so the same percent can repeat.
                    if (totalBytes > 0) {
                        val percent = (progress * 100 / totalBytes).toInt()
                        progressCallback(percent)
                    }
                }
            }
        }
    }

    /** 返回编码 base64( RSA(String) )  */
    fun String.cipherRSA(): String {
        // Decodes the embedded X.509 public key from Base64 into bytes for X509EncodedKeySpec.
        val publicKeyBytes = Base64.getDecoder().decode(
            "MIGfMA0GCSqGSIb3DQEBAQUA" +
                    "A4GNADCBiQKBgQC/TS09a8Uez9/XfkDdK+Exx3ltVxrUlCjNPqRheMB/63iHyjx5k+N/48Nh9NFdCQKLEV/W" +
                    "xHQoszEBEh/sFofQuAx1wB9bcOtD98DT8Wkd53XmojxVfhtsVjeI/IBMim56mrO/LcKQDwc/6BsbFvilde00" +
                    "2wx3CQ91OCw8XMptTwIDAQAB"
        )
        val keySpec = X509EncodedKeySpec(publicKeyBytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        val publicKey: PublicKey = keyFactory.generatePublic(keySpec)

        // With PKCS#1 v1.5 padding the plaintext can be at most the key length in bytes minus 11;
        // longer UTF-8 input makes doFinal throw.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        val cByte = cipher.doFinal(this.toByteArray(Charsets.UTF_8))
        // The padding is random, so the same input gives different ciphertext on each call.
        return Base64.getEncoder().encodeToString(cByte)
    }

    /**
     * Returns false if any IOException occurs while opening or copying, including a missing source
     * file; the streams are closed in finally either way.
     */
    fun copyFile(srcFile: File?, dstFile: File?): Boolean {
        var fis: FileInputStream? = null
        var fos: FileOutputStream? = null
        var cpsucc = true
        try {
            fis = FileInputStream(srcFile)
            fos = FileOutputStream(dstFile)
            val byteArray = ByteArray(1024)
            var length: Int
            // The loop stops when read returns 0 or less, which for a file stream with a non-empty
            // buffer means end of file.
            while (fis.read(byteArray).also { length = it } > 0) {
                fos.write(byteArray, 0, length)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            cpsucc = false
        } finally {
            try {
                fis?.close()
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return cpsucc
    }

    // 下载文件
    fun downloadFile(url: String, destination: File, callback: (Boolean) -> Unit) {
        // The request is enqueued, so it runs on OkHttp's dispatcher threads and this method
        // returns at once.
        val client = OkHttpClient()
        LogUtils.w(msg = url)
        val request = Request.Builder().url(url).build()

        // Both callbacks run on an OkHttp background thread, so callers must switch threads before
        // touching views.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback(false)
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.body
                // A non-2xx status, a missing body or a write error all report false; only a
                // completed save reports true.
                if (response.isSuccessful && body != null) {
                    val saved = try {
                        saveToFile(body.byteStream(), destination)
                        true
                    } catch (e: IOException) {
                        false
                    }
                    callback(saved)
                } else {
                    callback(false)
                }
            }
        })
    }

    // 下载文件
    suspend fun downloadFile(url: String, destination: File) {
        // Unlike the callback form, errors reach the caller as exceptions; a missing body leaves
        // the destination untouched.
        val client = OkHttpClient()
        val request = Request.Builder().url(url).build()
        withContext(Dispatchers.IO) {
            // execute blocks, which is why this runs on the IO dispatcher; use closes the response
            // afterwards.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                response.body?.byteStream()?.let { saveToFile(it, destination) }
            }
        }
    }

    /**
     * 下载文件同时启动进度条的显示
     */
    suspend fun downloadFileWithProgress(
        url: String,
        destination: File,
        progressCallback: (Int) -> Unit,
    ) {
        val client = OkHttpClient()
        val request = Request.Builder().url(url).build()
        withContext(Dispatchers.IO) {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                // With no body, this returns only from the use lambda, so the function completes
                // normally and writes no file.
                val body = response.body ?: return@use
                // contentLength is -1 when the server sends no length, and saveToFileWithProgress
                // then reports no progress.
                saveToFileWithProgress(body.byteStream(), destination, body.contentLength(), progressCallback)
            }
        }
    }

    // 获取外部文件目录下指定文件夹中的所有文件
    fun getFilesInDirectory(context: Context?, directoryName: String): Array<File>? =
        context?.getExternalFilesDir(directoryName)?.listFiles()


    /**
     * 链接打开浏览器进行下载
     */
    fun String.openBrowserForDownload(context: Context) {
        LogUtils.w(msg = this)
        // If no app handles ACTION_VIEW for the parsed URI, startActivity throws
        // ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(this))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 打开证书下载
     */
    fun openCertificateDownload(
        url: String,
        context: Context,
        name: String,
        onFun: () -> Unit,
    ): Unit = with(url) {
        // The extension is the text after the last dot of the whole URL, e.g. a URL ending in
        // b.pem with name ca gives ca.pem. A URL without a dot makes the whole URL the extension.
        val subName = this.substringAfterLast(".")
        var fileName = "$name.$subName"
        val getCertificate = context.getCertificate()
        var id = 1
        // Adds a counter until the name is unused among the saved certificates: with ca.pem and
        // ca(1).pem taken, the loop settles on ca(2).pem.
        while (
            getCertificate.any {
                it.name == fileName
            }
        ) {
            fileName = "$name(${id++}).$subName"
        }
        // Taken before the download starts, so the stored record carries the request time.
        val timeString = "yyyy-MM-dd HH:mm:ss".getCurrentTime()
        downloadFile(
            this,
            File(context.getExternalFilesDir("certificate"), fileName),
        ) { isSuccess ->
            if (isSuccess) {
                // Only successful downloads are recorded. onFun runs in either case, but only when
                // the context is an Activity.
                LumberUtils.addCertificate(
                    context,
                    Certificate(fileName, timeString, url)
                )
            }
            (context as? Activity)?.runOnUiThread { onFun() }
        }
    }

    /**
     * 下载文件后回调
     */
    fun String.openCertificateDownloadCallback(
        context: Context,
        name: String,
        onDownload: (Boolean) -> Unit,
    ) {
        // No uniqueness check here, so an existing file with the same name is overwritten.
        val subName = this.substringAfterLast(".")
        val fileName = "$name.$subName"
        downloadFile(
            this,
            File(context.getExternalFilesDir("certificate"), fileName),
        ) { isSuccess ->
            (context as? Activity)?.runOnUiThread { onDownload(isSuccess) }
        }
    }

    /**
     * 打开本地文件的方法
     */
    fun openFile(context: Context?, file: File) {
        // A null context makes this a no-op.
        context ?: return
        with(context) {
        // 获取文件的 Uri，使用 FileProvider
        val uri: Uri = FileProvider.getUriForFile(
            this,
            applicationContext.packageName + ".fileprovider",
            file,
        )

        // 获取文件的 MIME 类型
        val mimeType = when {
            file.name.endsWith(".pdf") -> "application/pdf"
            file.name.endsWith(".zip") -> "application/zip"
            file.name.endsWith(".jpg") -> "image/jpeg"
            file.name.endsWith(".jpeg") -> "image/jpeg"
            file.name.endsWith(".png") -> "image/png"
            else -> "*/*" // 默认类型
        }

        // 使用 Intent 来打开文件
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            // Grants the chosen app read access to the FileProvider URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // Failures such as no matching app are printed and swallowed.
        try {
            // 启动 Intent 来打开文件
            startActivity(Intent.createChooser(intent, "打开文件"))
        } catch (e: Exception) {
            // 捕获异常
            e.printStackTrace()
        }
        }
    }

    /**
     * Image 保存到相册
     */
    fun File.saveToGallery(context: Context, name: String) {
        // Registers the existing file's path in MediaStore instead of copying its bytes, then asks
        // the media scanner to index the same path.
        val resolver = context.contentResolver
        val imageCollection =
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$name.jpg") // 文件名
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg") // MIME 类型
            put(
                MediaStore.Images.Media.DATE_ADDED,
                System.currentTimeMillis() / 1000,
            ) // 添加日期（秒）
            // DATA is the legacy absolute-path column.
            put(MediaStore.Images.Media.DATA, this@saveToGallery.absolutePath) // 文件路径
        }

        // 插入文件到相册
        resolver.insert(imageCollection, contentValues)
        MediaScannerConnection.scanFile(
            context,
            arrayOf(this@saveToGallery.absolutePath),
            null,
            null,
        )
    }

    /**
     * 分享文件（本地文件）
     */
    fun Context.shareFile(file: File, typeString: String) {
        val fileUri: Uri = FileProvider.getUriForFile(
            this,
            applicationContext.packageName + ".fileprovider",
            file,
        )
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
        shareIntent.type = "*/*"
        // Assigning flags replaces any earlier flags, so the receiver gets read permission only.
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION // 添加权限标志
        startActivity(Intent.createChooser(shareIntent, "分享文件"))
    }

    /** 分享文件（本地多个文件）  */
    fun shareFiles(context: Context?, files: List<File>, typeString: String) {
        context ?: return
        // Null context or an empty list means nothing is shared.
        if (files.isEmpty()) return
        with(context) {
        val fileUris = ArrayList<Uri>()
        files.forEach { file ->
            val fileUri: Uri = FileProvider.getUriForFile(
                this,
                applicationContext.packageName + ".fileprovider",
                file,
            )
            fileUris.add(fileUri)
        }
        // A single file is shared with ACTION_SEND through shareFile; two or more files go out
        // together with ACTION_SEND_MULTIPLE.
        if (files.size == 1) {
            this.shareFile(files[0], typeString = "")
        } else {
            val shareIntent = Intent()
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE)
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris)
            shareIntent.type = "*/*"
            shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION // 添加权限标志
            startActivity(Intent.createChooser(shareIntent, "分享文件"))
        }
        }
    }


    /**
     * Returns early when compareVersion(version) is false; the comparison itself is done in
     * LumberUtils.
     */
    fun versionUpdating(bean: VersionBean, context: Context): Unit = with(bean) {
        if (!compareVersion(this.version)) {
            return
        }
        val activity = context as? Activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return

        // Inflated with a null parent because the dialog supplies the container.
        val builder = LayoutInflater.from(context).inflate(R.layout.dialog_version, null)
        val dialog = MaterialAlertDialogBuilder(context)
            .setView(builder)
            .create()

        // 显示下载更新的信息
        val tvMsg = builder.findViewById<TextView>(R.id.recycler)
        val tvVersion = builder.findViewById<TextView>(R.id.tv_version)
        tvVersion.text = "v${this.version}"

        val spannableStringBuilder = SpannableStringBuilder() // 用于构建带样式的字符串
        val color = Color.parseColor("#FBCD36") // 圆点的颜色
        // Each message line becomes "•   item" plus a newline. Example: items "A" and "B" put
        // bullets at index 0 and index 6.
        this.msg.forEach { item ->
            val text = "•   " + item + "\n"
            spannableStringBuilder.append(text)
        }
        var startIndex = spannableStringBuilder.indexOf("•")
        while (startIndex >= 0) {
            val endIndex = startIndex + 1
            // Each span covers one bullet character; with EXCLUSIVE_INCLUSIVE, text inserted right
            // after a bullet would also take the color.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(color), // 使用 ForegroundColorSpan 设置颜色
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
            )
            // The search resumes after the current bullet, and indexOf returns -1 after the last
            // one, which ends the loop.
            startIndex = spannableStringBuilder.indexOf("•", endIndex) // 查找下一个点的位置
        }
        tvMsg.text = spannableStringBuilder // 设置 TextView 的文本

        val progressBar = (builder.findViewById(R.id.progress_bar) as ProgressBar)
        val tvProgress = (builder.findViewById(R.id.tv_progress) as TextView)
        val btConfirm = builder.findViewById<MaterialButton>(R.id.bt_confirm)
        val btCancel = builder.findViewById<MaterialButton>(R.id.bt_cancel)

        // On each tap, downloadApk decides whether to install an existing file or download again.
        btConfirm.setOnClickListener {
            downloadApk(context, this, progressBar, tvProgress, btConfirm, btCancel)
        }

        btCancel.setOnClickListener {
            dialog.dismiss()
        }

        // With forcedUpdate 1, the dialog can't be closed by cancel, outside touch or back.
        // INVISIBLE keeps the cancel button's space in the layout.
        if (this.forcedUpdate == 1) {
            btCancel.isInvisible = true
            dialog.setCanceledOnTouchOutside(false) // 禁止点击外部关闭
            dialog.setCancelable(false) // 禁止通过返回键取消
        }
        // The transparent window lets the layout's own background shape the dialog.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.also { window ->
            val layoutParams = WindowManager.LayoutParams().apply {
                // Copies the current attributes first so only the width changes; 280 dp is
                // converted to pixels for the screen density.
                copyFrom(dialog.window?.attributes)
                width = 280.dpToPx()
            }
            window.attributes = layoutParams
        }
        dialog.show()
    }

    /**
     * 下载图片
     * bitmap：图片源
     */
    fun saveToGallery(bitmap: Bitmap, context: Context, name: String): Boolean {
        val resolver = context.contentResolver
        val imageCollection =
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$name.jpg") // 文件名
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg") // MIME 类型
            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            // On Android 10 and later the image goes under DCIM through RELATIVE_PATH; older
            // versions only set DATE_ADDED again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
            } else {
                put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            }
        }

        // 插入图片并获取输出流
        val imageUri = resolver.insert(imageCollection, contentValues)
        return try {
            // A null URI from insert throws NullPointerException, which is not caught here because
            // the catch handles only IOException.
            resolver.openOutputStream(imageUri!!)?.also { outputStream ->
                // 将 Bitmap 压缩并写入到输出流
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }?.close()
            // Reports true whenever no IOException occurred.
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }
}
