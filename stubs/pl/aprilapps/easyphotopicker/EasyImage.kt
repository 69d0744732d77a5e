/*
 * The camera path creates an empty temp file in the cache's EasyImage folder and keeps it in
 * cameraFile, so handleActivityResult must run on the same instance. That method maps the request
 * code to a source, ignoring other codes; a non-OK result calls onCanceled, first deleting that
 * file for a camera request. Gallery results take every clip item, else the intent's data Uri,
 * each copied to a new cache file; anything thrown goes to onImagePickerError.
 */
package pl.aprilapps.easyphotopicker

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Stand-in for EasyImage (pl.aprilapps.easyphotopicker, com.github.jkwiecien:EasyImage, not served by the registry):
 * opens the camera or the gallery from a fragment and hands back the picked image as a file in the app's cache.
 * The camera writes through the FileProvider "<package>.easyphotopicker.fileprovider", as the library does.
 */
class EasyImage private constructor(
    private val context: Context,
    private val copyImagesToPublicGalleryFolder: Boolean,
    private val allowMultiple: Boolean
) {
    private var cameraFile: File? = null

    interface Callbacks {
        fun onImagePickerError(error: Throwable, source: MediaSource)
        fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource)
        fun onCanceled(source: MediaSource)
    }

    class Builder(private val context: Context) {
        private var copyImagesToPublicGalleryFolder = false
        private var allowMultiple = false

        fun setCopyImagesToPublicGalleryFolder(copy: Boolean) = apply { copyImagesToPublicGalleryFolder = copy }
        fun allowMultiple(allow: Boolean) = apply { allowMultiple = allow }
        fun build() = EasyImage(context, copyImagesToPublicGalleryFolder, allowMultiple)
    }

    fun openCameraForImage(fragment: Fragment) {
        val file = newCacheFile("jpg")
        cameraFile = file
        val uri = FileProvider.getUriForFile(context, context.packageName + ".easyphotopicker.fileprovider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        fragment.startActivityForResult(intent, REQ_TAKE_PICTURE)
    }

    fun openGallery(fragment: Fragment) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        fragment.startActivityForResult(intent, REQ_PICK_PICTURE_FROM_GALLERY)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, resultIntent: Intent?, activity: Activity, callbacks: Callbacks) {
        val source = when (requestCode) {
            REQ_TAKE_PICTURE -> MediaSource.CAMERA_IMAGE
            REQ_PICK_PICTURE_FROM_GALLERY -> MediaSource.GALLERY
            else -> return
        }
        if (resultCode != Activity.RESULT_OK) {
            cameraFile?.takeIf { source == MediaSource.CAMERA_IMAGE }?.delete()
            callbacks.onCanceled(source)
            return
        }
        try {
            val files = if (source == MediaSource.CAMERA_IMAGE) {
                val file = cameraFile ?: throw IllegalStateException("No camera file")
                if (copyImagesToPublicGalleryFolder) copyToPublicGallery(activity, file)
                arrayOf(MediaFile(Uri.fromFile(file), file))
            } else {
                val uris = mutableListOf<Uri>()
                resultIntent?.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
                if (uris.isEmpty()) resultIntent?.data?.let { uris.add(it) }
                if (uris.isEmpty()) throw IllegalStateException("No image picked")
                uris.map { MediaFile(it, copyToCache(activity, it)) }.toTypedArray()
            }
            callbacks.onMediaFilesPicked(files, source)
        } catch (e: Throwable) {
            callbacks.onImagePickerError(e, source)
        }
    }

    private fun newCacheFile(extension: String): File {
        val dir = File(context.cacheDir, "EasyImage").apply { mkdirs() }
        return File.createTempFile("ei_" + System.currentTimeMillis(), ".$extension", dir)
    }

    private fun copyToCache(context: Context, uri: Uri): File {
        val file = newCacheFile("jpg")
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    private fun copyToPublicGallery(context: Context, file: File) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val target = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        context.contentResolver.openOutputStream(target)?.use { out -> file.inputStream().use { it.copyTo(out) } }
    }

    private companion object {
        const val REQ_PICK_PICTURE_FROM_GALLERY = 34961
        const val REQ_TAKE_PICTURE = 34962
    }
}
