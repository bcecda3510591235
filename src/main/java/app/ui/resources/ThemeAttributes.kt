/*
 * Resolves a theme attribute to the resource id it points at, and throws
 * Resources.NotFoundException when the theme lacks that attribute. The main thread reuses one
 * TypedValue without locking, while other threads share a second one under a lock, so no resolve
 * allocates a TypedValue.
 */
package app.ui.resources

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AnyRes
import androidx.annotation.AttrRes
import app.threading.MainThreadHolder

val mainThreadTypedValue = TypedValue()
val workerThreadTypedValue = TypedValue()

@AnyRes
fun Context.resolveThemeAttributeId(
    @AttrRes attrId: Int,
    resolveRefs: Boolean = true
): Int {
    // An identity check against the recorded main thread picks the buffer; with resolveRefs true,
    // references are followed down to the final resource.
    return if (MainThreadHolder.mainThread == Thread.currentThread()) {
        // only the main thread uses this value, so no lock is taken
        if (theme.resolveAttribute(attrId, mainThreadTypedValue, resolveRefs)) {
            mainThreadTypedValue.resourceId
        } else {
            throw Resources.NotFoundException(
                "Couldn't resolve attribute resource #0x${
                    Integer.toHexString(
                        attrId
                    )
                } from the theme of this Context."
            )
        }
    } else {
        // other threads share this value, so access is locked
        synchronized(workerThreadTypedValue) {
            if (theme.resolveAttribute(attrId, workerThreadTypedValue, resolveRefs)) {
                workerThreadTypedValue.resourceId
            } else {
                throw Resources.NotFoundException(
                    "Couldn't resolve attribute resource #0x${
                        Integer.toHexString(
                            attrId
                        )
                    } from the theme of this Context."
                )
            }
        }

    }
}
