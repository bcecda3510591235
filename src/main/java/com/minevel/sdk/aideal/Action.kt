package com.minevel.sdk.aideal

/** A shopper action the app reports to AiDeal. */
enum class Action {
    /**
     * Adding a constant breaks every exhaustive when over Action.
     */
    DidAddToCart
}
