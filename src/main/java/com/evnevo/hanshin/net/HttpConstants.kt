/*
 * Groups integer constants: status codes, where 403 marks an invalid token and -1 an undefined
 * code, plus merchant type values.
 */
package com.evnevo.hanshin.net

object HttpConstants {

    const val CODE_NO_CARD = 13579

    const val CODE_UNDEFINE = -1

    const val CODE_STATUS_OK = 0

    const val CODE_STATUS_INVALID = 403

    const val MERCHANT_TYPE_UNDEFINE = -1

    const val MERCHANT_TYPE_BAO_JIA = 3

    const val MERCHANT_TYPE_BAO_YA = 2
}
