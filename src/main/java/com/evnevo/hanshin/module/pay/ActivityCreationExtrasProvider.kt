/*
 * Supplies view-model creation extras: the given producer's result when one exists, otherwise the
 * host activity's defaults, which need an attached fragment.
 */
package com.evnevo.hanshin.module.pay

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
