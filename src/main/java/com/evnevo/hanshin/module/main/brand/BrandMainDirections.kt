/*
 * Wraps the global brand-detail navigation action so callers build its directions from a category
 * id and a type.
 */
package com.evnevo.hanshin.module.main.brand

import androidx.navigation.NavDirections
import app.navigation.GlobalDirections

abstract class BrandMainDirections {
    companion object {
        fun create(cate_id: String?, type: String): NavDirections = GlobalDirections.actionGlobalBrandDetailFragment(cate_id, type)
    }
}
