package com.minevel.sdk.aideal

/**
 * Every field is nullable so that an unset value can be told apart from zero or false; only
 * pageTypes is non-null when built through Builder, defaulting to an empty list.
 */
data class Attributes(val pageTypes: ArrayList<PageType>?, val loggedIn: Boolean?, val itemPrice: Float?, val cartPrice: Float?) {
    class Builder {

        private var itemPrice: Float? = null
        private var cartPrice: Float? = null
        private var loggedIn: Boolean? = null
        /**
         * Page types accumulate: repeated pageType or pageTypes calls append, and duplicates are
         * kept.
         */
        private var pageTypes: ArrayList<PageType> = arrayListOf()

        /**
         * The price of the current item.
         *
         * @param price The price of the current item.
         *
         * @return The Builder instance.
         */
        fun itemPrice(price: Float?): Builder {
            this.itemPrice = price
            return this
        }

        /**
         * The price of a cart.
         *
         * @param price The price of the current cart.
         *
         * @return The Builder instance.
         */
        fun cartPrice(price: Float?): Builder {
            this.cartPrice = price
            return this
        }

        /**
         * The login status of the current user.
         *
         * @param isLogIn Whether the current user is logged in.
         *
         * @return The Builder instance.
         */
        fun loggedIn(isLogIn: Boolean?): Builder {
            this.loggedIn = isLogIn
            return this
        }

        /**
         * Adds a page type.
         *
         * See [PageType] for details.
         *
         * @param type The current page type.
         *
         * @return The Builder instance.
         */
        fun pageType(type: PageType): Builder {
            this.pageTypes.add(type)
            return this
        }

        /**
         * Adds all the given page types.
         *
         * @param types The page types to add.
         *
         * @return The Builder instance.
         */
        fun pageTypes(types: ArrayList<PageType>): Builder {
            // Appends rather than replaces, so calling this after pageType keeps the earlier
            // entries.
            this.pageTypes.addAll(types)
            return this
        }
        /**
         * Build the Attributes class.
         *
         * @return The Attributes instance.
         */
        fun build(): Attributes {
            // The builder's own list is passed in, not a copy, so later calls on this Builder also
            // change the list inside Attributes already built.
            return Attributes(pageTypes, loggedIn, itemPrice, cartPrice)
        }
    }

}
