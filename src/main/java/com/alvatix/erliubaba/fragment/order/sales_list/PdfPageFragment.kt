/*
 * Shows one PDF inside a fragment. newInstance stores the URL and bill flag as arguments, loadPdf
 * turns them into a full URL and a cache file, downloadPdf fetches it, and renderPdf copies the
 * download to a timestamped file before loading it into the PDFView. A load starts from
 * onViewCreated, and again from setMenuVisibility the first time the page becomes visible while
 * resumed; that second path sets loaded so later visibility changes do not fetch again.
 */
package com.alvatix.erliubaba.fragment.order.sales_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.github.barteksc.pdfviewer.PDFView
import com.alvatix.meimiaomiao.R
import com.alvatix.meimiaomiao.utils.DownloadUtil
import com.alvatix.meimiaomiao.utils.LogUtil

import java.io.File

class PdfPageFragment : Fragment() {

    private lateinit var pdfView: PDFView

    private var pdfFile: File? = null

    private var loaded = false

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_IS_BILL = "is_bill"

        fun newInstance(url: String, isBill: Int): PdfPageFragment {

            return PdfPageFragment().apply {

                arguments = Bundle().apply {
                    putString(KEY_URL, url)
                    putInt(KEY_IS_BILL, isBill)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(
            R.layout.fragment_pdf_page,
            container,
            false
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        pdfView = view.findViewById(R.id.pdfView)

        // Renders straight away only when a file is already held; otherwise a fresh download
        // starts.
        if (loaded && pdfFile != null) {
            renderPdf(pdfFile!!)
        } else {
            loadPdf()
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {

        super.setMenuVisibility(menuVisible)

        // isResumed is checked as well because visibility can change before the view exists and
        // pdfView is assigned.
        if (menuVisible && isResumed && !loaded) {

            loaded = true
            loadPdf()
        }
    }

    private fun loadPdf() {

        // Does nothing if the fragment is detached, has no arguments, or has no url.
        val ctx = context ?: return
        val args = arguments ?: return

        var url =
            args.getString(KEY_URL) ?: return

        val isBill =
            args.getInt(KEY_IS_BILL, 0)

        // With isBill 1, "/pdf/a.pdf" gets the fixed upload prefix, while a URL starting with
        // "http" is left unchanged; with isBill 0 the URL is always used as given.
        if (isBill != 0 &&
            !url.startsWith("http")
        ) {

            url =
                "https://image.shop.example/upload$url"
        }

        // The cache file is named after the last path segment, so "/pdf/a.pdf" becomes
        // cacheDir/a.pdf.
        val file = File(
            ctx.cacheDir,
            url.substringAfterLast("/")
        )

        downloadPdf(url, file)
    }

    private fun downloadPdf(
        url: String,
        file: File
    ) {

        DownloadUtil.get().download(
            url,
            file.parent ?: "",
            file.name,
            object : DownloadUtil.OnDownloadListener {

                override fun onDownloadSuccess(
                    file: File
                ) {

                    // Rendering is switched to the UI thread; if the fragment no longer has an
                    // activity, nothing is rendered.
                    activity?.runOnUiThread {

                        renderPdf(file)
                    }
                }

                override fun onDownloading(progress: Int) {}

                override fun onDownloadFailed(
                    e: Exception
                ) {}
            }
        )
    }

    private fun renderPdf(oldFile: File) {

        LogUtil.e(
            "PDF_DEBUG",
            "oldFile size = ${oldFile.length()}"
        )

        val newFile = copyPdf(oldFile)

        // Releases any document already shown before the new one is loaded into the same view.
        pdfView.recycle()

        pdfView
            .fromFile(newFile)
            .load()
    }

    private fun copyPdf(file: File): File {

        // The copy sits next to the source, prefixed with the current milliseconds, e.g. a.pdf
        // copied at 123 becomes 123_a.pdf.
        val newFile = File(
            file.parent,
            "${System.currentTimeMillis()}_${file.name}"
        )

        file.inputStream().use { input ->

            newFile.outputStream().use { output ->

                input.copyTo(output)
            }
        }

        LogUtil.e(
            "PDF_DEBUG",
            "copy size = ${newFile.length()}"
        )

        return newFile
    }
}
