/*
 * Keeps the two-step entry state for the password fragment: which step is active, both entries and
 * their comparison. passwordsMatch is recomputed on every read from the current strings.
 */
package com.evnevo.hanshin.module.transaction

import androidx.lifecycle.MutableLiveData
import com.evnevo.hanshin.base.BaseViewModel

class SetTransactionPasswordViewModel : BaseViewModel() {
    // 當前輸入步驟（初始是第一次輸入）
    val inputStep = MutableLiveData(true)

    private var password = ""

    // 第一次輸入的密碼
    var firstPassword: String = ""

    // 第二次確認的密碼
    var confirmPassword: String = ""

    val attemptsLeft = MutableLiveData(3)

    // 驗證是否匹配
    val passwordsMatch: Boolean
        get() = firstPassword == confirmPassword

    companion object
}
