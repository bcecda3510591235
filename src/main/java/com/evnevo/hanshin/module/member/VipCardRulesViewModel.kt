/*
 * Declares a view model that adds no state or behaviour to BaseViewModel.
 */
package com.evnevo.hanshin.module.member

import com.evnevo.hanshin.base.BaseViewModel

class VipCardRulesViewModel : BaseViewModel() {
}
