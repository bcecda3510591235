/*
 * Formats integers with US digit grouping, as plain numbers or as dollar amounts, and exposes both
 * as data binding attributes for TextView. The Double overload rounds to an Int before formatting.
 */
package com.evnevo.hanshin.utils

import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The sign is written before the dollar sign: -1234 gives "-$1,234", and with showPositive 1234
 * gives "+$1,234". Zero with showPositive gives "+$0". The binding adapters never set
 * showPositive.
 */
fun formatCurrency(amount: Int, showPositive: Boolean = false): String {
    val absAmount = NumberFormat.getNumberInstance(Locale.US).format(abs(amount))
    return when {
        amount < 0 -> "-$$absAmount"
        showPositive -> "+$$absAmount"
        else -> "$$absAmount"
    }
}

fun formatNumber(number: Int): String {
    val formattedNumber = NumberFormat.getNumberInstance(Locale.US).format(number)
    return formattedNumber
}

@BindingAdapter("formattedCurrency")
fun setFormattedCurrency(textView: TextView, amount: Int) {
    textView.text = formatCurrency(amount)
}

@BindingAdapter("formattedNumber")
fun setFormattedNumber(textView: TextView, number: Int) {
    textView.text = formatNumber(number)
}

@BindingAdapter("formattedCurrency")
fun setFormattedCurrency(textView: TextView, amount: Double) {
    // roundToInt rounds halves upward, so 2.5 shows "$3" and -2.5 shows "-$2"; NaN throws.
    textView.text = formatCurrency(amount.roundToInt())
}
