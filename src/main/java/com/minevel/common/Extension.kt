/*
 * Reflection and string helpers. They reduce a Type to its Class, test whether a type is a
 * primitive, boxed primitive or String, and join items into an existing StringBuilder, optionally
 * letting a callback write each item.
 */
package com.minevel.common

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import kotlin.jvm.javaPrimitiveType
import kotlin.jvm.kotlin

/**
 * List<String> yields List::class.java; wildcard, type-variable and generic-array types throw.
 */
internal fun Type.asJavaClass() = when (this) {
    is Class<*> -> this
    is ParameterizedType -> rawType as? Class<*> ?: throw UnsupportedOperationException("Unknown type $this")
    else -> throw UnsupportedOperationException("Unknown type $this")
}

internal fun Type.isPrimitiveOrString(): Boolean = (this as? Class<*>)?.let {
    // javaPrimitiveType is non-null for both int and java.lang.Integer, so boxed classes count
    // too.
    it.kotlin.javaPrimitiveType != null || it == String::class.java
} ?: false

internal fun <T> Iterable<T>.joinToStringBuilder(
    stringBuilder: StringBuilder, separator: CharSequence = ", ", prefix: CharSequence = "",
    postfix: CharSequence = "", limit: Int = -1, truncated: CharSequence = "...",
    callback: ((T) -> Unit)? = null
): StringBuilder {
    return joinTo(stringBuilder, separator, prefix, postfix, limit, truncated) {
        // With a callback each item contributes empty text, so its output is only what the
        // callback writes itself, while joinTo still adds separators, prefix, postfix and
        // truncation.
        if (callback == null) "$it" else {
            callback.invoke(it)
            ""
        }
    }
}
