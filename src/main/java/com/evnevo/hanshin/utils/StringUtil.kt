/*
 * Stateless helpers for formatting amounts, dates and durations, for checking input strings
 * against patterns, and for small tasks such as random ids, MD5 hex digests and version
 * comparison. The amount formatters strip commas and dashes (and dollar signs in some) before
 * parsing, and they differ mainly in how they treat the sign and the decimals. The date helpers
 * build a new SimpleDateFormat on each call, so no formatter instance is shared across calls or
 * threads. The validators read their regular expressions from app string resources through
 * HanshinApplication.application. The SecureRandom field is the only mutable state the object
 * holds.
 */
package com.evnevo.hanshin.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.hanshin.hanshinapp.R
import com.evnevo.hanshin.HanshinApplication
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.regex.Pattern

object StringUtil {

    /**
     * 加，就會》=， 千元單位
     *
     * @param str
     * @return
     */
    @JvmStatic
    fun addComma(str: String?): String {
        // The result stays "0" for null, empty or literal "null" input. Minus signs are stripped,
        // so "-1234.5" gives "1,234.5". Up to two decimals are kept with DecimalFormat's default
        // half-even rounding, so "1234.567" gives "1,234.57". A non-numeric remainder makes
        // parseDouble throw NumberFormatException.
        var strs = "0"
        if (!(TextUtils.isEmpty(str) || str.equals("null", ignoreCase = true))) {
            val number = str?.replace(",", "")?.replace("-", "")?.replace("$", "")
            if (!TextUtils.isEmpty(number)) {
                // The DecimalFormat is built from a pattern alone, so the grouping and decimal
                // symbols follow the default locale.
                strs = DecimalFormat("#,###.##").format(java.lang.Double.parseDouble(number)).toString()
                // 判断是否有小数部分
                if (strs.indexOf('.') > 0) {
                    strs = strs.replace("0+?$".toRegex(), "") // 去掉多余的0
                    strs = strs.replace("[.]$".toRegex(), "") // 如最后一位是.则去掉
                }
            }
        }
        return strs
    }

    /**
     * 加，就會 =>=，千元單位 保留小數點兩位
     *
     * @param str
     * @return
     */
    @JvmStatic
    fun addCommaForPoint(str: String?): String {
        var str = str
        if (str.isNullOrBlank() || str.equals("null", ignoreCase = true))
            return "0"
        else {
            // Unlike addComma, this keeps the sign: a '-' anywhere marks the value negative and is
            // re-applied after cleaning, so "-1,234.5" gives "-1,234.5". Unparseable text returns
            // "0" instead of throwing.
            val isNegative: Boolean = str.contains("-")
            str = str.replace("-", "").replace(",", "").replace("$", "")
            val value = str.toDoubleOrNull() ?: return "0"
            return DecimalFormat("#,###.##")
                .format(if (isNegative) -value else value)
                .toString()
        }
    }

    /**
     * 加，就會》=， 千元單位 又保留著兩位小數
     *
     * @param str
     * @return
     */
    @JvmStatic
    fun addCommaPoint(str: String?): String {
        var strs = "0"
        if (!(TextUtils.isEmpty(str) || str.equals("null", ignoreCase = true))) {
            val number = str?.replace(",", "")?.replace("-", "")?.replace("$", "")
            if (!TextUtils.isEmpty(number))
                // The pattern "#,###.00" always prints exactly two decimals but forces no integer
                // digit, so "1234" gives "1,234.00" and "0.5" gives ".50". The sign is dropped,
                // and non-numeric text throws NumberFormatException.
                strs = DecimalFormat("#,###.00").format(java.lang.Double.parseDouble(number)).toString()
            else
                strs = "0"
        }
        return strs
    }

    /**
     * 》=，就會 "-" 千元單位
     *
     * @param str
     * @return
     */
    @JvmStatic
    fun moneyFormat(str: String?): String {
        var strs = "0"
        if (!(TextUtils.isEmpty(str) || str.equals("null", ignoreCase = true))) {
            // The cleaning and trimming match addComma, except that "$" is not removed before
            // parsing, so input that already has a dollar sign throws NumberFormatException.
            val number = str?.replace(",", "")?.replace("-", "")
            if (!TextUtils.isEmpty(number)) {
                strs = DecimalFormat("#,###.##").format(java.lang.Double.parseDouble(number)).toString()
                if (strs.indexOf('.') > 0) {
                    strs = strs.replace("0+?$".toRegex(), "") // 去掉多余的0
                    strs = strs.replace("[.]$".toRegex(), "") // 如最后一位是.则去掉
                }
            }
        }
        // The first "$" is literal because the second starts the strs reference, so empty input
        // gives "$0" and "1234.5" gives "$1,234.5".
        return "$$strs"
    }

    /**
     * @param str
     * @return
     */
    fun clearLimitStr(regex: String, str: String): String {
        // The regex is compiled on each call and every match is removed, e.g. "[^0-9]" on "a1b2"
        // gives "12".
        return str.replace(regex.toRegex(), "")
    }

    /**
     * Formats with "yyyy-MM-dd HH:mm" in the default locale and time zone.
     */
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun formatDateToString(date: Date): String {
        // format the date according to a given style
        return formatDateToString(date, "yyyy-MM-dd HH:mm")
    }

    /**
     * A null date gives an empty string. A pattern that SimpleDateFormat rejects throws
     * IllegalArgumentException, which is caught, and Date.toString() is returned instead.
     */
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun formatDateToString(date: Date?, pattern: String ): String {
        // format the date according to a given style
        date?.let {
            try {
                val sdf = SimpleDateFormat(pattern)
                return sdf.format(it)
            } catch (e: Exception) {
                return it.toString()
            }
        }
        return ""
    }

    /**
     * A null calendar passes a null date on, so the result is an empty string.
     */
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun formatDateToString(calendar: Calendar?, pattern : String ): String {
        // convert calendar to date
        return formatDateToString(calendar?.time, pattern)
    }

    /**
     * Null input throws RuntimeException rather than returning null. The Calendar uses the default
     * time zone and locale.
     */
    fun dateToCalendar(date: Date?): Calendar {
        if (date == null)
            throw RuntimeException("date参数为空")
        val c = Calendar.getInstance()
        c.time = date
        return c
    }

    /**
     * This method converts a String to Calendar
     *
     * @param dateString String to be converted to Calendar
     * @return Calendar object (null if dateString is null or empty)
     */
    fun stringToCalendar(dateString: String?): Calendar? {
        // Empty input returns null before any parsing. Otherwise stringToDate cannot return null,
        // but a parse failure still throws.
        return if (dateString == null || dateString.isEmpty()) {
            null
        } else {
            dateToCalendar(stringToDate(dateString))
        }
    }

    fun stringToDate(dateStr: String): Date? {
        if (TextUtils.isEmpty(dateStr))
            return null
        // Only the "yyyy.MM.dd" form is accepted. SimpleDateFormat is lenient by default, so
        // out-of-range fields roll over (month 13 becomes January of the next year), and text
        // after the date is ignored. A string that cannot be parsed is rethrown as a
        // RuntimeException whose message is the input.
        val latestFormat = SimpleDateFormat("yyyy.MM.dd")
        try {
            return latestFormat.parse(dateStr)
        } catch (e: ParseException) {
            throw RuntimeException(dateStr)
        }
    }

    /**
     * Null throws RuntimeException; otherwise the calendar's current time is returned as a Date.
     */
    fun calendarToDate(calendar: Calendar?): Date {
        if (calendar == null)
            throw RuntimeException("calendar参数为空")
        return calendar.time
    }
    fun checkName(name: String): Boolean {
        val reg = HanshinApplication.application.getString(R.string.name_regex)
        // Pattern.matches requires the whole name to match the resource regex, not just a part of
        // it.
        return Pattern.matches(reg, name)
    }
    fun checkIDNumber(idNumber: String): Boolean {
        val reg = HanshinApplication.application.getString(R.string.id_number_regex)
        // The input is uppercased with the default locale before matching, so lowercase letters
        // pass where the regex expects capitals.
        return Pattern.matches(reg, idNumber.uppercase(Locale.getDefault()))
    }

    fun checkEmail(email: String?): Boolean {
        val reg = HanshinApplication.application.getString(R.string.check_email_regex)
        return Pattern.matches(reg, email)
    }
    fun checkPlayServices(context: Context?): Boolean {
        val apiAvailability = GoogleApiAvailability.getInstance()
        // context!! throws NullPointerException for a null context. Any result code other than
        // SUCCESS counts as unavailable.
        val resultCode = apiAvailability.isGooglePlayServicesAvailable(context!!)
        return resultCode == ConnectionResult.SUCCESS
    }

    /**
     * 36 symbols, ten digits and then lowercase letters, read only by getRandomNumber.
     */
    private const val SYMBOLS = "0123456789abcdefghijklmnopqrstuvwxyz"
    private val RANDOM: Random = SecureRandom()


    /**
     * 判断是否为以09开头的10位手机号码
     *
     * @param phone
     * @return
     */
    fun isCorrectPhone(phone: String?): Boolean {
        // Accepts exactly ten characters that start with "09", e.g. "0912345678". The remaining
        // characters are not checked for digits.
        if(TextUtils.isEmpty(phone))
            return false
        return (phone != null && phone.startsWith("09")) && phone.length == 10
    }

    fun checkPhoneCode(phoneCode: String?): Boolean {
        if(TextUtils.isEmpty(phoneCode))
            return false
        // Matches '/' followed by exactly seven characters from capitals, digits and the range '+'
        // to '.', which covers '+', ',', '-' and '.'. The anchors make find() act as a
        // whole-string match, so "/AB12-3X" passes.
        var pattern = Pattern.compile("^/[A-Z0-9+-.]{7}$")
        var matcher = pattern.matcher(phoneCode)
        return matcher.find()
    }

    /**
     * 判断最后一个字符是否是字母
     *
     * @param data
     * @return
     */
    fun isChar(data: String): Boolean {
        // 长度为0，说明没有数据，视为字母
        if (data.length - 1 >= 0) {
            // The bounds '{' and '[' are the characters after 'z' and 'Z', so only ASCII letters
            // count: "abc" is true and "ab1" is false.
            val c = data[data.length - 1]
            return 'a' <= c && c < '{' || 'A' <= c && c < '['
        }
        return true
    }


    /**
     * 生成12位随机字母数字串
     *
     * @return
     */
    fun getRandomNumber(): String {
        // Each of the 12 positions is drawn independently from SYMBOLS, giving 36^12 possible
        // strings that mix digits and lowercase letters.
        val ran = CharArray(12)
        for (i in 0..11) {
            ran[i] = SYMBOLS[RANDOM.nextInt(SYMBOLS.length)]
        }
        return String(ran)
    }

    /**
     * 检测 是否是数字
     *
     * @param str
     * @return
     */
    fun isNumeric(str: String): Boolean {
        // Scans from the end. An empty string has nothing to fail on, so it returns true.
        // Character.isDigit also accepts non-ASCII digits such as full-width ones.
        var i = str.length
        while (--i >= 0) {
            if (!Character.isDigit(str[i])) {
                return false
            }
        }
        return true
    }

    /**
     * 用于判断中文
     *
     * @param str
     * @return
     */
    fun isContainChinese(str: String?): Boolean {
        // U+4E00 to U+9FA5 covers the common CJK Unified Ideographs, and find() returns true as
        // soon as one appears anywhere in the string.
        val pattern: Pattern = Pattern.compile("[\u4e00-\u9fa5]")
        val matcher = pattern.matcher(str)
        return matcher.find()
    }


    fun isContainLetters(str: String): Boolean {
        // Only ASCII letters count. Each letter triggers its own scan of str, up to 52 scans.
        for (i in 'A'..'Z') {
            if (str.contains(i)) return true
        }
        for (i in 'a'..'z') {
            if (str.contains(i)) return true
        }
        return false
    }

    //从begin开始截取count个字节
    fun subBytes(src: ByteArray, begin: Int, count: Int): ByteArray {

        // count must be non-negative and begin+count must not exceed src.size, or ByteArray or
        // System.arraycopy throws. Begin 2 with count 3 copies src[2..4] into a new array.
        val bs = ByteArray(count)
        System.arraycopy(src, begin, bs, 0, count)
        return bs
    }

    fun transfom(time: Long): String {

        // time is in seconds, and each part is zero-padded to two digits, so 3725 gives
        // "01:02:05". Hours do not wrap at 24, so 90000 gives "25:00:00".
        val hour = time / 3600
        val minute = time % 3600 / 60
        val second = time % 60

        var hour_s = "$hour"
        var minute_s = "$minute"
        var second_s = "$second"

        if (hour < 10)
            hour_s = "0$hour"

        if (minute < 10)
            minute_s = "0$minute"

        if (second < 10)
            second_s = "0$second"

        return "$hour_s:$minute_s:$second_s"
    }

    /**
     * 格式化可用日期
     *
     * @param dayStr
     * @return
     */
    fun formatDateForVipCard(dayStr: String): String {
        // The input is a local timestamp with a literal 'T' and no zone. Only the date part is
        // kept. Any parse failure is swallowed and an empty string is returned.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val sdf2 = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        try {
            return sdf2.format(sdf.parse(dayStr))
        } catch (e: Exception) {
        }
        return ""
    }
    fun formatDateForVipCardWithHours(dayStr: String): String {
        // Works like formatDateForVipCard but keeps the time, with a space in place of the 'T'.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val sdf2 = SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault())
        try {
            return sdf2.format(sdf.parse(dayStr))
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * 格式化可用日期
     *
     * @param startDay
     * @param endDay
     * @return
     */
    fun formatDateRange(startDay: String, endDay: String, dateFormatter: String = "yyyy.MM.dd"): String {
        // Both ends are parsed with the fixed input pattern and rendered with dateFormatter. If
        // the two render the same (the same day with the default pattern), the output is that date
        // plus an "HH:mm-HH:mm" span. Otherwise it is "start - end" without times. A parse failure
        // returns an empty string.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val sdf2 = SimpleDateFormat(dateFormatter)
        val sdfTime = SimpleDateFormat("HH:mm")
        try {
            val startDate = sdf.parse(startDay)
            val endDate = sdf.parse(endDay)
            val start = sdf2.format(startDate)
            val end = sdf2.format(endDate)
            return if (start == end)
                "$start ${sdfTime.format(startDate)}-${sdfTime.format(endDate)}"
            else
                "$start - $end"
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * 计算字符串的MD5值
     *
     * @param info
     * @return
     */
    fun getMD5(info: String): String {
        try {
            // Create MD5 Hash
            val digest = MessageDigest.getInstance("MD5")
            digest.update(info.toByteArray(charset("UTF-8")))
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuffer()
            for (byteIndex in messageDigest.indices) {
                // Masking with 0xFF maps each signed byte to 0..255, and single-digit hex values
                // get a leading '0', so the result is always 32 lowercase hex characters.
                val hex = Integer.toHexString(0xFF and messageDigest[byteIndex].toInt())
                if (hex.length == 1) {
                    hexString.append('0')
                    hexString.append(hex)
                } else
                    hexString.append(hex)
            }

            return hexString.toString()

        } catch (e: NoSuchAlgorithmException) {
            return ""
        } catch (e: UnsupportedEncodingException) {
            return ""
        }

    }

    /**
     * 循环比较版本号大小
     *
     * @param version1
     * @param version2
     * @return 小于0 version1 < version2 大于0 version1 > version2 等于0 version1 = version2
     */
    fun compareVersion(version1: String?, version2: String?): Int {
        var version1 = version1
        var version2 = version2
        //注意此处为正则匹配，不能用"."；
        if (version1 == version2)
            return 0
        var versionArr1: Array<String>
        var versionArr2: Array<String>
        // Two null versions were already treated as equal above. If only one is null, !! throws
        // NullPointerException. Segments are split on a literal dot, and each one must parse as an
        // int or parseInt throws NumberFormatException.
        versionArr1 = version1?.split("\\.".toRegex())?.toTypedArray()!!
        versionArr2 = version2?.split("\\.".toRegex())?.toTypedArray()!!
        var idx = 0
        val minLength = Math.min(versionArr1.size, versionArr2.size)//取最小长度值
        var diff = 0
        // Compares shared positions from left to right and stops at the first difference, so
        // "1.10" against "1.9" gives 10-9 > 0 and returns 1.
        while (idx < minLength) {

            diff = Integer.parseInt(versionArr1[idx]) - Integer.parseInt(versionArr2[idx])//逐位比较数值
            if (diff != 0) {
                break
            }
            idx++
        }
        // When all shared positions are equal, only non-zero extra segments decide: "1.2" against
        // "1.2.0" returns 0, and "1.2" against "1.2.1" returns -1.
        if (diff == 0) { //如果位数不一致，比较多余位数
            for (i in idx until versionArr1.size) {
                if (Integer.parseInt(versionArr1[i]) > 0) {
                    return 1
                }
            }

            for (i in idx until versionArr2.size) {
                if (Integer.parseInt(versionArr2[i]) > 0) {
                    return -1
                }
            }
            return 0
        } else {
            // Only the sign of diff is kept, so the result is always -1, 0 or 1.
            return if (diff > 0) 1 else -1
        }
    }
}
