/*
 * Turns a photo or an album picture into search words. Both sources end as a cache file, and its
 * path goes into SharedGalleryViewModel.selectImage. The observer set in initData passes each
 * non-empty path to recognize, which uploads the file and returns the answer as the activity
 * result. The scanning flag is shared by the shutter, the thumbnails and recognize, so only one
 * picture is read at a time. The bottom sheet holds a pager with one thumbnail grid per entry of
 * pages, and each grid is filled from MediaStore off the main thread.
 */
package com.alvatix.meimiaomiao.activity.search

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.alvatix.meimiaomiao.activity.search.model.SharedGalleryViewModel
import com.alvatix.meimiaomiao.activity.search.view.ImageScannerDialog
import com.alvatix.meimiaomiao.base.BaseBindingActivity
import com.alvatix.meimiaomiao.databinding.ActivityAiPictureBinding
import com.alvatix.meimiaomiao.http.ApiClient
import com.alvatix.meimiaomiao.http.ERROR
import com.alvatix.meimiaomiao.http.HttpObserver
import com.alvatix.meimiaomiao.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * AI picture search (SearchFragment, for a result): take a photo with the shutter or pick one
 * from the album in the bottom sheet; the picture is scanned (ImageScannerDialog) while the AI
 * names what it shows, and those words go back to the search box as "result_key".
 */
class AiPictureActivity : BaseBindingActivity<ActivityAiPictureBinding>() {

    /** The album pages: every picture, and the screenshots alone. */
    private val pages = listOf("相册" to null, "截图" to "Screenshots")

    /**
     * Scoped to this activity, so the paths selected here reach the observer registered in
     * initData.
     */
    private lateinit var galleryViewModel: SharedGalleryViewModel
    private lateinit var behavior: BottomSheetBehavior<View>
    /**
     * True from the start of recognize until its answer or error arrives; taps on the shutter and
     * on thumbnails are ignored in that time.
     */
    private var scanning = false

    /**
     * The preview contract returns a bitmap, or null when the camera is left without a shot, in
     * which case nothing happens. The bitmap is written to a file on the IO dispatcher before its
     * path is selected.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        bitmap ?: return@registerForActivityResult
        lifecycleScope.launch {
            val file = withContext(Dispatchers.IO) { saveBitmap(bitmap) }
            galleryViewModel.selectImage(file.absolutePath)
        }
    }

    override fun setBinding() = ActivityAiPictureBinding.inflate(layoutInflater)

    override fun initView() {
        galleryViewModel = ViewModelProvider(this)[SharedGalleryViewModel::class.java]
        behavior = BottomSheetBehavior.from(binding.bottomSheet)
        binding.viewPager.adapter = PageAdapter()
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = pages[position].first
        }.attach()
    }

    override fun initData() {
        // Null or empty paths are skipped, so only a real file starts a scan.
        galleryViewModel.selectedImagePath.observe(this) { path ->
            if (!path.isNullOrEmpty()) recognize(path)
        }
    }

    override fun initListener() {
        binding.flScanClean.setOnClickListener {
            if (!scanning) takePicture.launch(null)
        }
        binding.flExpand.setOnClickListener {
            behavior.state = if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                BottomSheetBehavior.STATE_COLLAPSED
            } else {
                BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Keeps the arrow in step with the sheet: 180 degrees when expanded, 0 otherwise.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                binding.iconExpand.rotation = if (newState == BottomSheetBehavior.STATE_EXPANDED) 180f else 0f
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The offset runs from -1 (hidden) to 1 (expanded) and is clamped to 0..1 first.
                // Half-way up (0.5) turns the arrow 90 degrees, and any hidden state leaves it at
                // 0.
                binding.iconExpand.rotation = 180f * slideOffset.coerceIn(0f, 1f)
            }
        })
    }

    /** Scans the picture while the AI reads it; its words go back to the search. */
    private fun recognize(path: String) {
        // The flag is set before the dialog opens, so a second path that arrives during a scan is
        // dropped, not queued.
        if (scanning) return
        scanning = true
        val dialog = ImageScannerDialog(this, path)
        dialog.show()
        ApiClient.aiPicture(File(path), object : HttpObserver<String>(this) {
            override fun success(resultBean: String?) {
                dialog.dismiss()
                scanning = false
                // A null or blank answer keeps the screen open with a hint to try another picture;
                // only real words are returned to the caller under result_key.
                if (resultBean.isNullOrBlank()) {
                    "未识别到商品，换张图片试试".toast(this@AiPictureActivity)
                    return
                }
                setResult(RESULT_OK, Intent().putExtra("result_key", resultBean))
                finish()
            }

            override fun error(error: ERROR, message: String) {
                dialog.dismiss()
                // The flag is reset before the base handling, so the user can try again after a
                // failure.
                scanning = false
                super.error(error, message)
            }
        })
    }

    private fun saveBitmap(bitmap: Bitmap): File {
        // A millisecond timestamp names each file, so pictures taken one after another do not
        // overwrite each other in cacheDir; the JPEG is written at quality 90.
        val file = File(cacheDir, "ai_picture_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /** A picked picture is copied into the cache, so the scan and the upload read a plain file. */
    private fun copyToCache(uri: Uri): File? = try {
        val file = File(cacheDir, "ai_picture_${System.currentTimeMillis()}.jpg")
        // When the resolver gives no stream the result is null, and any exception while copying
        // also gives null, so the tap then does nothing.
        contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(file).use { input.copyTo(it) }
            file
        }
    } catch (e: Exception) {
        null
    }

    /** The pictures of the album, newest first; [bucket] keeps only that folder's. */
    private fun queryImages(bucket: String?): List<Uri> {
        val uris = mutableListOf<Uri>()
        // With a null bucket, both selection and args stay null and every image is returned;
        // otherwise only images whose folder display name equals bucket, e.g. "Screenshots", are
        // kept.
        val selection = bucket?.let { "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} = ?" }
        val args = bucket?.let { arrayOf(it) }
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID),
            selection, args,
            "${MediaStore.Images.Media.DATE_ADDED} DESC"
        )?.use { cursor ->
            val id = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            while (cursor.moveToNext()) {
                // Each row's _ID is appended to the external images URI, giving a content URI that
                // Glide and openInputStream can read.
                uris.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(id)))
            }
        }
        return uris
    }

    private inner class PageHolder(val recycler: RecyclerView) : RecyclerView.ViewHolder(recycler)

    /** One page of thumbnails a tab. */
    private inner class PageAdapter : RecyclerView.Adapter<PageHolder>() {
        override fun getItemCount() = pages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val recycler = RecyclerView(parent.context)
            recycler.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Four columns; each thumbnail's height is set from a quarter of this grid's width.
            recycler.layoutManager = GridLayoutManager(parent.context, 4)
            return PageHolder(recycler)
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            // Each bind makes a fresh grid adapter and queries again, so a page shows the album as
            // it is when bound.
            val thumbnails = ThumbnailAdapter()
            holder.recycler.adapter = thumbnails
            lifecycleScope.launch {
                val images = withContext(Dispatchers.IO) {
                    try {
                        queryImages(pages[position].second)
                    } catch (e: SecurityException) {
                        emptyList()
                    }
                }
                thumbnails.submit(images)
            }
        }
    }

    private inner class ThumbnailHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    private inner class ThumbnailAdapter : RecyclerView.Adapter<ThumbnailHolder>() {
        private var images: List<Uri> = emptyList()

        @SuppressLint("NotifyDataSetChanged")
        fun submit(list: List<Uri>) {
            images = list
            notifyDataSetChanged()
        }

        override fun getItemCount() = images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailHolder {
            val image = ImageView(parent.context)
            // A quarter of the grid's measured width, e.g. 1080 px gives cells 270 px high; before
            // the grid is measured its width is 0, and the cell then wraps its image instead.
            val size = parent.measuredWidth.takeIf { it > 0 }?.div(4) ?: ViewGroup.LayoutParams.WRAP_CONTENT
            image.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            image.setPadding(2, 2, 2, 2)
            return ThumbnailHolder(image)
        }

        override fun onBindViewHolder(holder: ThumbnailHolder, position: Int) {
            val uri = images[position]
            Glide.with(holder.image).load(uri).into(holder.image)
            holder.image.setOnClickListener {
                // Ignored during a scan; otherwise the picture is copied off the main thread, and
                // its path is selected only if the copy succeeded.
                if (scanning) return@setOnClickListener
                lifecycleScope.launch {
                    val file = withContext(Dispatchers.IO) { copyToCache(uri) }
                    if (file != null) galleryViewModel.selectImage(file.absolutePath)
                }
            }
        }
    }
}
