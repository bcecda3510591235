/*
 * Holds one point-history entry. pointString returns an empty string for a null, empty or blank
 * point, and otherwise returns the point unchanged.
 */
package com.evnevo.hanshin.net.model

/**
 * 點數歷史記錄
 * */
data class PointHistory(
    // 日期
    var dateTime: String? = "",
    // 名稱
    var name: String? = "",
    // 點數
    var point: String? = ""
){
    /** 點數轉成字串輸出**/
    val pointString: String
        get() {
            if (point.isNullOrEmpty())
                return ""
            if (!point.isNullOrBlank())
                return point.toString()
            return ""
        }
}
