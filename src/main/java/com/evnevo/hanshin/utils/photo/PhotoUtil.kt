package com.evnevo.hanshin.utils.photo

import android.net.Uri
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

private const val FG_TAG = "photoFragment"

/**
 * Reuses the fragment found by tag, so every call shares one PhotoFragment per FragmentManager.
 */
private fun getPhotoFragment(fm: FragmentManager) =
    fm.findFragmentByTag(FG_TAG) as? PhotoFragment ?: PhotoFragment.newInstance().also { pf ->
        fm.beginTransaction().add(pf, FG_TAG)
            .commitAllowingStateLoss()
        // Runs the add now so the fragment is attached before crop, capture or openGallery is
        // called on it; otherwise the call could reach a fragment not yet added.
        fm.executePendingTransactions()
    }

/**
 * Utility function to [crop] the photo captured by [capturePhoto] function.
 */
suspend fun cropPhoto(fm: FragmentManager, sourceUri: Uri) = suspendCancellableCoroutine<PhotoOpResult> { cont ->

    getPhotoFragment(fm).crop(sourceUri) { result ->
        resumeSafely(cont, result)
    }

}

/**
 * Start Camera to capture photo, default photo crop.
 * can change [isCrop] = false to not crop photo
 */
suspend fun capturePhoto(fm: FragmentManager, isCrop: Boolean = true) =
    suspendCancellableCoroutine { cont ->
        val pf = getPhotoFragment(fm)
        pf.capture(genCropPhotoCb(pf,cont,isCrop))
    }

/**
 * Start a picker to pick a photo, default photo crop.
 * can change [isCrop] = false to not crop photo
 */
suspend fun pickPhoto(fm:FragmentManager, isCrop: Boolean = true) = suspendCancellableCoroutine {cont ->
    val pf = getPhotoFragment(fm)
    pf.openGallery(genCropPhotoCb(pf,cont,isCrop))
}

/**
 * Any non-Success result resumes at once and skips cropping.
 */
private fun genCropPhotoCb(
    pf: PhotoFragment,
    cont: CancellableContinuation<PhotoOpResult>,
    isCrop: Boolean = true
) = { result: PhotoOpResult ->
    when (result) {
        is PhotoOpResult.Success -> {
            if (isCrop) {
                // Resumes only after cropping, so the caller gets the cropped result, or its
                // failure, instead of the picked or captured uri.
                pf.crop(sourceUri = result.uri) { cropResult ->
                    resumeSafely(cont, cropResult)
                }
            } else {
                resumeSafely(cont, result)
            }
        }
        else -> resumeSafely(cont, result)
    }
}
