package com.evnevo.hanshin.utils

import android.text.method.ReplacementTransformationMethod

/**
 * Shows lower-case letters as upper case (the phone carrier code is upper case).
 */
class AlphabetReplaceMethod : ReplacementTransformationMethod() {

    /**
     * The arrays pair by index, so 'a' shows as 'A'. Only the display changes; the text keeps what
     * was typed.
     */
    override fun getOriginal(): CharArray = ('a'..'z').toList().toCharArray()

    override fun getReplacement(): CharArray = ('A'..'Z').toList().toCharArray()
}
