/*
 * Runs three photo operations from a fragment without a view: camera capture, gallery pick, and a
 * square avatar crop. capture and openGallery store the caller's callback, launch an activity
 * through launchers registered in onCreate, and report back through deliver. deliver clears the
 * callback, so each request is answered at most once. crop works synchronously and answers its own
 * callback directly. resumeSafely lets coroutine callers resume a continuation with the result
 * without resuming it twice.
 */
package com.evnevo.hanshin.utils.photo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CancellableContinuation
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume

/**
 * Outcome of a photo operation: the photo's uri, a cancel by the user, or a failure.
 */
sealed class PhotoOpResult {
    data class Success(val uri: Uri) : PhotoOpResult()
    object Canceled : PhotoOpResult()
    data class Failure(val message: String?) : PhotoOpResult()
}

/**
 * Resumes [cont] once; a continuation already resumed or cancelled is left alone.
 */
internal fun resumeSafely(cont: CancellableContinuation<PhotoOpResult>, result: PhotoOpResult) {
    // Resuming a continuation that was already resumed throws, and isActive is false once it has
    // been resumed or cancelled.
    if (cont.isActive) {
        cont.resume(result)
    }
}

/**
 * Head-less fragment that takes a photo with the camera app, picks one from the gallery, and crops
 * a photo to the square avatar size. Each operation reports through its callback.
 */
class PhotoFragment : Fragment() {

    companion object {
        /**
         * Side length in pixels of a cropped avatar.
         */
        private const val AVATAR_SIZE = 480

        fun newInstance() = PhotoFragment()
    }

    /**
     * Holds one pending request. A new capture or openGallery replaces any earlier callback, which
     * is then never answered.
     */
    private var callback: ((PhotoOpResult) -> Unit)? = null
    private var captureFile: File? = null
    private var captureUri: Uri? = null

    /**
     * Registered in onCreate. Calling capture or openGallery before onCreate makes the lateinit
     * access throw, and that exception is caught and reported as a Failure.
     */
    private lateinit var captureLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        captureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCaptured(result)
        }
        galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPicked(result)
        }
    }

    fun capture(cb: (PhotoOpResult) -> Unit) {
        callback = cb
        try {
            // The photo is written into the app cache, under a timestamped name so earlier
            // captures are not overwritten.
            val dir = File(requireContext().cacheDir, "photo").apply { mkdirs() }
            val file = File(dir, "capture_${System.currentTimeMillis()}.jpg")
            // The authority must match a FileProvider declared with this package name plus
            // ".fileprovider". A mismatch throws and ends up as a Failure.
            val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file)
            captureFile = file
            captureUri = uri
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // The camera app writes into uri. The fragment keeps captureFile so that onCaptured
            // can check the file was actually filled.
            captureLauncher.launch(intent)
        } catch (e: Exception) {
            deliver(PhotoOpResult.Failure(e.message))
        }
    }

    fun openGallery(cb: (PhotoOpResult) -> Unit) {
        callback = cb
        try {
            val intent = Intent(Intent.ACTION_PICK).setType("image/*")
            galleryLauncher.launch(intent)
        } catch (e: Exception) {
            deliver(PhotoOpResult.Failure(e.message))
        }
    }

    /**
     * Cuts the largest centred square out of the photo at [sourceUri], scales it to the avatar size
     * and saves it as a JPEG in the cache; the result holds the saved file's uri.
     */
    fun crop(sourceUri: Uri, cb: (PhotoOpResult) -> Unit) {
        try {
            // If decoding returns null, the crop answers with a Failure immediately. crop never
            // touches the stored callback.
            val source = requireContext().contentResolver.openInputStream(sourceUri).use { input ->
                BitmapFactory.decodeStream(input)
            } ?: return cb(PhotoOpResult.Failure("cannot decode $sourceUri"))
            // For example, a 1200x800 photo gives side 800 and an x offset of 200. The 800x800
            // square is then scaled down to 480x480.
            val side = minOf(source.width, source.height)
            val square = Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
            // Squares of 480 px or smaller keep their size and are never scaled up.
            val scaled = if (side > AVATAR_SIZE) Bitmap.createScaledBitmap(square, AVATAR_SIZE, AVATAR_SIZE, true) else square
            val dir = File(requireContext().cacheDir, "photo").apply { mkdirs() }
            val out = File(dir, "crop_${System.currentTimeMillis()}.jpg")
            FileOutputStream(out).use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            cb(PhotoOpResult.Success(Uri.fromFile(out)))
        } catch (e: Exception) {
            cb(PhotoOpResult.Failure(e.message))
        }
    }

    private fun onCaptured(result: ActivityResult) {
        val uri = captureUri
        // Success needs RESULT_OK and a non-empty output file. RESULT_OK with a missing or empty
        // file counts as a failure, and any other result code as a cancel.
        if (result.resultCode == Activity.RESULT_OK && uri != null && (captureFile?.length() ?: 0L) > 0L) {
            deliver(PhotoOpResult.Success(uri))
        } else if (result.resultCode == Activity.RESULT_OK) {
            deliver(PhotoOpResult.Failure("no photo was taken"))
        } else {
            deliver(PhotoOpResult.Canceled)
        }
    }

    private fun onPicked(result: ActivityResult) {
        // The picked image's uri comes back in the result intent's data.
        val uri = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            deliver(PhotoOpResult.Success(uri))
        } else if (result.resultCode == Activity.RESULT_OK) {
            deliver(PhotoOpResult.Failure("no photo was picked"))
        } else {
            deliver(PhotoOpResult.Canceled)
        }
    }

    private fun deliver(result: PhotoOpResult) {
        val cb = callback
        // The callback is cleared before it is invoked, so a callback that starts a new operation
        // keeps its new callback.
        callback = null
        cb?.invoke(result)
    }
}
