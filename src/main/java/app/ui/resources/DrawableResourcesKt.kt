/*
 * Extension helpers that load a drawable from a resource id, or from a theme attribute that is
 * first resolved to its resource id.
 */
package app.ui.resources

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AnyRes
import androidx.annotation.AttrRes

private val typedValueLazy = lazy { TypedValue() }

fun Context.loadDrawable(@AnyRes resId: Int): Drawable? {
    return getDrawable(resId)
}

fun Context.loadThemeDrawable(@AttrRes resId: Int): Drawable? {
    return loadDrawable(resolveThemeAttributeId(attrId = resId))
}
