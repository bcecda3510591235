/*
 * Hands a location or a web address to other apps through view intents, building a fresh Intent on
 * each call and keeping no state.
 */
package com.evnevo.hanshin.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log

object ToolsUtils {
    fun intentToGoogleMap(context: Context?, coordinate: String?, address: String?): Boolean {
        var flag = false
        try {
            //用谷歌地图打开方式
            val uri =
                Uri.parse("geo:" + coordinate + "?q=" + address)
            // coordinate and address are joined into the geo URI without encoding, e.g.
            // "geo:1.0,2.0?q=X".
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(0)
            intent.setClassName(
                "com.google.android.apps.maps",
                "com.google.android.maps.MapsActivity"
            )//在com.google.android.maps包中的MapsActivity类中启动uri代表的数据
            context?.startActivity(intent)
            // true means no exception was thrown, which also holds for a null context because
            // nothing is launched. A missing Maps app throws ActivityNotFoundException and gives
            // false.
            flag = true
        } catch (e: Exception) {
            Log.d("exception", e.message!!)
            flag = false
        }

        return flag
    }

    fun openWebView(context: Context?, url: String?) {
        if (!TextUtils.isEmpty(url)) {
            // Only URLs that start with "http" are opened, and that prefix covers "https" as well.
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the view.
            if ((url?.startsWith("http") == true) || (url?.startsWith("https") == true)) {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context?.startActivity(intent)
            }
        }
    }
}
