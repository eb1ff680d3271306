package com.alvatix.meimiaomiao.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.alvatix.meimiaomiao.databinding.FragmentImgBinding
import com.alvatix.meimiaomiao.utils.toast
import java.io.File

/**
 * Up to [MAX] photos for a form (the after-sale request sends them with [imgPaths]). A tap on the
 * first empty slot opens the photo picker; the picked photo is copied into the app's cache, so
 * [imgPaths] holds local files that can be uploaded. A slot's remove button drops its photo and the
 * later ones move up.
 */
class ImgFragment : Fragment() {

    /** Paths of the picked photos, in the order they were picked. */
    @JvmField
    var imgPaths: MutableList<String> = mutableListOf()

    private var binding: FragmentImgBinding? = null

    /**
     * Registered as a property initialiser because registerForActivityResult must be called before
     * the fragment is created. Calling it later from a click would throw.
     */
    private val picker: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri ?: return@registerForActivityResult
            // The picker's URI may not be readable later, so the bytes are copied now while access
            // is granted.
            val path = copyToCache(uri)
            if (path == null) {
                "图片读取失败".toast(context)
                return@registerForActivityResult
            }
            // The guard keeps imgPaths at MAX entries or fewer even if a result arrives when all
            // slots are full.
            if (imgPaths.size < MAX) imgPaths.add(path)
            show()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentImgBinding.inflate(inflater, container, false)
        binding = b
        pictures(b).forEachIndexed { index, image ->
            image.setOnClickListener {
                // Only the first empty slot picks; a filled one keeps its photo.
                if (index == imgPaths.size) {
                    picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }
            }
        }
        cancels(b).forEachIndexed { index, cancel ->
            cancel.setOnClickListener {
                if (index < imgPaths.size) {
                    // removeAt returns the removed path, so its cached copy is deleted. Later
                    // photos shift down one index, and the next show() draws them one slot
                    // earlier.
                    File(imgPaths.removeAt(index)).delete()
                    show()
                }
            }
        }
        // imgPaths lives on the fragment, not the view, so a recreated view must be redrawn from
        // it here.
        show()
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun pictures(b: FragmentImgBinding): List<ImageView> = listOf(b.imgPicture1, b.imgPicture2, b.imgPicture3)

    private fun cancels(b: FragmentImgBinding): List<ImageView> = listOf(b.imgCancel1, b.imgCancel2, b.imgCancel3)

    /** Filled slots show their photo and remove button, the next slot the add sign, the rest nothing. */
    private fun show() {
        // A picker result can arrive while there is no view. imgPaths is still updated and is
        // drawn at the next onCreateView.
        val b = binding ?: return
        val pictures = pictures(b)
        val cancels = cancels(b)
        // MAX must match the three slots of pictures() and cancels(), or indexing them fails.
        for (i in 0 until MAX) {
            when {
                i < imgPaths.size -> {
                    pictures[i].visibility = View.VISIBLE
                    pictures[i].setImageURI(Uri.fromFile(File(imgPaths[i])))
                    cancels[i].visibility = View.VISIBLE
                }
                // With MAX photos picked, no slot matches this branch, so no add sign shows.
                i == imgPaths.size -> {
                    pictures[i].visibility = View.VISIBLE
                    pictures[i].setImageResource(android.R.drawable.ic_input_add)
                    cancels[i].visibility = View.GONE
                }
                else -> {
                    pictures[i].visibility = View.INVISIBLE
                    cancels[i].visibility = View.GONE
                }
            }
        }
    }

    private fun copyToCache(uri: Uri): String? {
        val context = context ?: return null
        return try {
            // Files in cacheDir may be removed by the system when storage runs low.
            val dir = File(context.cacheDir, "img_fragment").apply { mkdirs() }
            val file = File(dir, "img_${System.currentTimeMillis()}.jpg")
            // A null stream counts as a failed read, and the caller shows its error toast.
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    private companion object {
        const val MAX = 3
    }
}
