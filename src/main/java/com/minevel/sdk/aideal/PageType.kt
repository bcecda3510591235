/*
 * Maps page kinds to lowercase strings and back: toString gives each object's lowercased class
 * name or a CUSTOM's own text, fromString reverses that, and equals and hashCode compare those
 * strings.
 */
package com.minevel.sdk.aideal

import java.util.Locale

sealed class PageType {
    object TOP : PageType() // トップページ
    object CATEGORY : PageType() // カテゴリページ
    object SEARCH : PageType() // 検索結果ページ
    object DETAIL_SEARCH : PageType() // 詳細検索結果ページ
    object ITEM_GROUP : PageType() // 商品グループページ
    object ITEM : PageType() // 商品詳細ページ
    object CART : PageType() // カートページ
    object CART_FORM : PageType() // カート入力ページ
    object CONVERSION : PageType() // コンバージョンページ（注文完了）
    object REGISTRATION : PageType() // 登録ページ（会員登録・メルマガ登録等）
    object REGISTRATION_FORM : PageType() // 登録入力ページページ（会員登録・メルマガ登録等）
    object LOGIN : PageType() // ログインページ（会員）
    object MYPAGE : PageType() // マイページ（会員）
    class CUSTOM(val type: String): PageType()

    companion object {
        fun fromString(typeString: String): PageType {
            val practiceObject = PageType::class.sealedSubclasses.firstOrNull {
                // CUSTOM has no objectInstance, so only the singleton objects can match; matching
                // is case-sensitive, so "item" gives ITEM but "Item" falls through.
                it.objectInstance?.toString() == typeString
            }

            return practiceObject?.objectInstance ?: CUSTOM(typeString)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check keeps CUSTOM("item") unequal to ITEM even though both print "item".
        if (javaClass != other?.javaClass) return false

        return this.toString() == other.toString()
    }

    override fun hashCode(): Int {
        var result = toString().hashCode()
        return result
    }

    override fun toString(): String {
        return if (this is CUSTOM) {
            type
        } else {
            // For example, DETAIL_SEARCH becomes "detail_search"; Locale.US keeps lowercasing
            // independent of device locale.
            this::class.java.simpleName.lowercase(Locale.US)
        }
    }
}
