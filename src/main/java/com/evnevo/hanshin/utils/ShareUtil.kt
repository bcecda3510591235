package com.evnevo.hanshin.utils

import android.content.Context
import android.content.Intent

private const val SHARE_PAGE = "https://share.example/web/shareUrl.html"

/**
 * Opens the share sheet with the text followed by the content (usually a link).
 */
fun shareText(context: Context, text: String, content: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text + content)
    }
    context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

@JvmName("shareTextFrom")
fun Context.shareText(text: String, content: String) = shareText(this, text, content)

/**
 * The shared page link that AppLinkUtil reads back: view names the screen, params are the
 * further query parameters, already joined with their leading "&".
 */
fun genShareDeepLink(view: String, params: String): String = "$SHARE_PAGE?view=$view$params"
