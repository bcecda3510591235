package com.evnevo.hanshin.utils

import android.text.Html
import android.util.Base64
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object RxEncodeTool {

    /**
     * Base64 編碼
     *
     * @param input 要編碼的輸入
     * @return 編碼後的位元組
     */
    @JvmStatic
    fun base64Encode(input: ByteArray?): ByteArray {
        // NO_WRAP keeps the output on one line with no trailing newline, so it can be embedded in
        // headers or URLs.
        return Base64.encode(input, Base64.NO_WRAP)
    }

    fun base64Encode(input: String): ByteArray {
        return base64Encode(input.toByteArray())
    }

    fun base64Encode2String(input: ByteArray?): String {
        return Base64.encodeToString(input, Base64.NO_WRAP)
    }

    /**
     * Base64 解碼
     *
     * @param input 要解碼的輸入
     * @return 解碼後的位元組
     */
    @JvmStatic
    fun base64Decode(input: ByteArray?): ByteArray {
        return Base64.decode(input, Base64.NO_WRAP)
    }


    fun base64Decode(input: String?): ByteArray {
        // This overload decodes with CRLF flags, unlike the byte array overload that uses NO_WRAP.
        return Base64.decode(input, Base64.CRLF)
    }

    /**
     * URL Base64 編碼
     *
     * @param input 要編碼的輸入
     * @return 編碼後的位元組
     */
    fun base64UrlSafeEncode(input: String): ByteArray {
        // URL_SAFE uses '-' and '_' in place of '+' and '/', but padding and line wrapping still
        // apply.
        return Base64.encode(input.toByteArray(), Base64.URL_SAFE)
    }

    /**
     * 網址編碼
     *
     * @param input 要編碼的輸入
     * @param charset 字符集
     * @return 編碼後的網址
     */
    @JvmOverloads
    fun urlEncode(input: String, charset: String? = "UTF-8"): String? {
        try {
            // With the default charset, a space becomes '+' and non-ASCII text is percent-encoded
            // from its UTF-8 bytes, e.g. "a b" gives "a+b".
            return URLEncoder.encode(input, charset)
        } catch (e: UnsupportedEncodingException) {
            // 不支援的字符集時返回原輸入
        }

        // Reached only when the charset is unsupported; the input comes back unchanged.
        return input
    }

    /**
     * 網址解碼
     *
     * @param input 要解碼的輸入
     * @param charset 字符集
     * @return 解碼後的網址
     */
    @JvmOverloads
    fun urlDecode(input: String, charset: String? = "UTF-8"): String? {
        try {
            return URLDecoder.decode(input, charset)
        } catch (e: UnsupportedEncodingException) {
            // 不支援的字符集時返回原輸入
        }

        return input
    }

    /**
     * HTML 編碼
     *
     * @param input 要編碼的輸入
     * @return 編碼後的 HTML
     */
    fun htmlEncode(input: String): String {
        // The non-null assertion throws if escapeHtml ever returns null.
        return Html.escapeHtml(input)!!
    }

    /**
     * HTML 解碼
     *
     * @param input 要解碼的輸入
     * @return 解碼後的 HTML
     */
    fun htmlDecode(input: String?): CharSequence {
        // Null or empty input yields an empty string without calling fromHtml.
        return if (input == null || input.length == 0){
            ""
        } else Html.fromHtml(
            input,
            Html.FROM_HTML_MODE_COMPACT
        )
    }
}
