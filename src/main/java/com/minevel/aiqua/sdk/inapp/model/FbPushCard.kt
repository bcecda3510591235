/*
 * Models a card layout as a tree of immutable objects that is read from and written back to
 * `org.json` objects. The tree is a root card with an optional alert, hero, body and actions
 * block. These hold shared `Background` and `Content` leaves and a list of `Action` buttons. Data
 * enters only through the `fromJson` factories, which call each other from the root downward and
 * fill a default for every missing scalar. `toJson` walks the same tree back out under the same
 * keys. Every class defines value equality, hashing and `toString` over all of its fields, so two
 * parsed cards compare equal when their contents match.
 */
package com.minevel.aiqua.sdk.inapp.model

import com.minevel.common.json.JsonHelper
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONObject

/**
 * Root of the tree. The constructor is private, so instances come only from `fromJson`. Only
 * `size`, `hero` and `actions` can be read directly; the remaining fields surface only through
 * `toJson`, `toString` and equality.
 */
class FbPushCard private constructor(
    val size: String,
    private val alert: Alert?,
    private val contentInset: Float,
    val hero:Hero?,
    private val body:Body?,
    val actions:Actions?,
    private val version:String,
    private val backdropColor: String,
    private val cornerRadius: Float
) {

    /**
     * Writes each field under the same key that `fromJson` reads. A null child is passed to `put`,
     * and `org.json` then removes the key, so that part is absent from the output and parses back
     * as null. Scalars are always written, including defaults filled in at parse time, so the
     * output can hold keys the input lacked.
     */
    fun toJson():JSONObject {
        return JSONObject().apply {
            put("size",size)
            put("alert",alert?.toJson())
            put("contentInset",contentInset)
            put("hero",hero?.toJson())
            put("body",body?.toJson())
            put("actions",actions?.toJson())
            put("version",version)
            put("backdropColor",backdropColor)
            put("cornerRadius",cornerRadius)
        }
    }

    /**
     * Two cards are equal only when all nine fields match. Nested parts are compared through their
     * own `equals`, and two null children count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FbPushCard) return false

        if (size != other.size) return false
        if (alert != other.alert) return false
        // Floats are compared with `compareTo`, which orders them totally, so NaN matches NaN and
        // 0.0 differs from -0.0, in line with `Float.hashCode` below.
        if (contentInset.compareTo(other.contentInset) != 0) return false
        if (hero != other.hero) return false
        if (body != other.body) return false
        if (actions != other.actions) return false
        if (version != other.version) return false
        if (backdropColor != other.backdropColor) return false
        if (cornerRadius.compareTo(other.cornerRadius) != 0) return false

        return true
    }

    /**
     * Folds the same fields, in the same order as `equals`, with the usual multiply-by-31 step. A
     * null child contributes 0, so equal cards always hash alike.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + (alert?.hashCode() ?: 0)
        result = 31 * result + contentInset.hashCode()
        result = 31 * result + (hero?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (actions?.hashCode() ?: 0)
        result = 31 * result + version.hashCode()
        result = 31 * result + backdropColor.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        return result
    }

    /**
     * Lists private fields too and relies on each child's own `toString` for the nested parts.
     */
    override fun toString(): String {
        return "FbPushCard(" +
                "size=$size, " +
                "alert=$alert, " +
                "contentInset=$contentInset, " +
                "hero=$hero, " +
                "body=$body, " +
                "actions=$actions, " +
                "version=$version, " +
                "backdropColor=$backdropColor, " +
                "cornerRadius=$cornerRadius" +
                ")"
    }

    /**
     * Holds two strings under the keys `body` and `title`. It is built only by its `fromJson`
     * factory.
     */
    class Alert private constructor(
        private val body: String,
        private val title: String
    ) {
        companion object {
            @JvmStatic
            fun fromJson(jsonObject: JSONObject): Alert {
                // An absent key becomes the empty string, so neither field is ever null.
                return Alert(
                    body = jsonObject.optString("body", ""),
                    title = jsonObject.optString("title", "")
                )
            }
        }

        fun toJson():JSONObject {
            return JSONObject().apply {
                put("body",body)
                put("title",title)
            }
        }

        /**
         * Equal when both strings match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Alert) return false

            if (body != other.body) return false
            if (title != other.title) return false

            return true
        }

        /**
         * Example: an alert parsed from `{}` has empty body and title; both hash to 0, so the
         * result is 31 * 0 + 0 = 0.
         */
        override fun hashCode(): Int {
            var result = body.hashCode()
            result = 31 * result + title.hashCode()
            return result
        }

        override fun toString(): String {
            return "Alert(body=$body, title=$title)"
        }
    }

    /**
     * Top section of the card. `background` is public. The other fields are private and feed only
     * serialization and equality.
     */
    class Hero private constructor(
        val background: Background?,
        private val content: Content?,
        private val height: Float,
        private val contentAlign: String
    ) {
        companion object {
            @JvmStatic
            fun fromJson(jsonObject: JSONObject): Hero {
                // Background and content stay null when their keys are missing or not objects.
                // Height falls back to -1.0 when absent or not numeric, and `contentAlign` falls
                // back to "center". The double is narrowed to Float on the way in.
                return Hero(
                    background = jsonObject.optJSONObject("background")?.let { Background.fromJson(it) },
                    content = jsonObject.optJSONObject("content")?.let { Content.fromJson(it) },
                    height = jsonObject.optDouble("height", -1.0).toFloat(),
                    contentAlign = jsonObject.optString("contentAlign", "center")
                )
            }
        }

        /**
         * Null background or content is dropped from the output by `put`. Height and alignment are
         * always written.
         */
        fun toJson(): JSONObject {
            return JSONObject().apply {
                put("background", background?.toJson())
                put("content", content?.toJson())
                put("height", height)
                put("contentAlign", contentAlign)
            }
        }

        override fun toString(): String {
            return "Hero(" +
                    "background=$background, " +
                    "content=$content, " +
                    "height=$height, " +
                    "contentAlign=$contentAlign" +
                    ")"
        }

        /**
         * Height is compared with `compareTo` for the same reason as on the root, so equality
         * agrees with the float hash.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Hero) return false

            if (background != other.background) return false
            if (content != other.content) return false
            if (height.compareTo(other.height) != 0) return false
            if (contentAlign != other.contentAlign) return false

            return true
        }

        /**
         * A null background starts the fold at 0 instead of calling `hashCode` on null.
         */
        override fun hashCode(): Int {
            var result = background?.hashCode() ?: 0
            result = 31 * result + (content?.hashCode() ?: 0)
            result = 31 * result + height.hashCode()
            result = 31 * result + contentAlign.hashCode()
            return result
        }
    }

    /**
     * Middle section, holding only an optional background and optional content. Both stay null
     * when their keys are missing.
     */
    class Body private constructor(
        private val background: Background?,
        private val content: Content?
    ) {
        companion object {
            @JvmStatic
            fun fromJson(jsonObject: JSONObject): Body {
                return Body(
                    background = jsonObject.optJSONObject("background")?.let { Background.fromJson(it) },
                    content = jsonObject.optJSONObject("content")?.let { Content.fromJson(it) }
                )
            }
        }

        /**
         * With both parts null this returns an empty object, and parsing that object back yields
         * the same empty body.
         */
        fun toJson(): JSONObject {
            return JSONObject().apply {
                put("background", background?.toJson())
                put("content", content?.toJson())
            }
        }

        override fun toString(): String {
            return "Body(" +
                    "background=$background, " +
                    "content=$content" +
                    ")"
        }

        /**
         * Equal when both optional parts are equal, with two nulls counting as a match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Body) return false

            if (background != other.background) return false
            if (content != other.content) return false

            return true
        }

        override fun hashCode(): Int {
            var result = background?.hashCode() ?: 0
            result = 31 * result + (content?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Button area. It carries layout numbers, a style and the ordered list of buttons; only the
     * list is public.
     */
    class Actions private constructor(
        private val background: Background?,
        private val contentInset: Float,
        private val style: String,
        private val layoutStyle: String,
        private val topInset: Float,
        private val height: Float,
        private val cornerRadius: Float,
        val actions: List<Action>
    ) {
        companion object {
            @JvmStatic
            fun fromJson(jsonObject: JSONObject): Actions {
                // Defaults when keys are missing: insets and corner radius 0, height 44, layout
                // "horizontal", style empty. Each numeric value is read as a double and narrowed
                // to Float.
                return Actions(
                    background = jsonObject.optJSONObject("background")?.let { Background.fromJson(it) },
                    contentInset = jsonObject.optDouble("contentInset", 0.0).toFloat(),
                    style = jsonObject.optString("style", ""),
                    layoutStyle = jsonObject.optString("layoutStyle", "horizontal"),
                    topInset = jsonObject.optDouble("topInset", 0.0).toFloat(),
                    height = jsonObject.optDouble("height", 44.0).toFloat(),
                    cornerRadius = jsonObject.optDouble("cornerRadius", 0.0).toFloat(),
                    actions = JsonHelper.optJsonArray(jsonObject, "actions").map {
                        // Each element the helper yields for `actions` becomes one `Action`. `map`
                        // keeps the input order, so button order in the JSON is preserved.
                        Action.fromJson(it)
                    }
                )
            }
        }

        fun toJson(): JSONObject {
            return JSONObject().apply {
                put("background", background?.toJson())
                put("contentInset", contentInset)
                put("style", style)
                put("layoutStyle", layoutStyle)
                put("topInset", topInset)
                put("height", height)
                put("cornerRadius", cornerRadius)
                // Serializes every button in list order into a new array. Unlike the optional
                // children, this key is always written, even for an empty list.
                put("actions", JSONArray(actions.map { it.toJson() }))
            }
        }

        override fun toString(): String {
            return "Actions(" +
                    "background=$background, " +
                    "contentInset=$contentInset, " +
                    "style=$style, " +
                    "layoutStyle=$layoutStyle, " +
                    "topInset=$topInset, " +
                    "height=$height, " +
                    "cornerRadius=$cornerRadius, " +
                    "actions=$actions" +
                    ")"
        }

        /**
         * All four float fields go through `compareTo` so that equality matches their hashes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Actions) return false

            if (background != other.background) return false
            if (contentInset.compareTo(other.contentInset) != 0) return false
            if (style != other.style) return false
            if (layoutStyle != other.layoutStyle) return false
            if (topInset.compareTo(other.topInset) != 0) return false
            if (height.compareTo(other.height) != 0) return false
            if (cornerRadius.compareTo(other.cornerRadius) != 0) return false
            // List equality is element-wise and order-sensitive, so the same buttons in a
            // different order make two blocks unequal.
            if (actions != other.actions) return false

            return true
        }

        /**
         * The list hash depends on each `Action` hash in order, so reordering buttons changes the
         * result.
         */
        override fun hashCode(): Int {
            var result = background?.hashCode() ?: 0
            result = 31 * result + contentInset.hashCode()
            result = 31 * result + style.hashCode()
            result = 31 * result + layoutStyle.hashCode()
            result = 31 * result + topInset.hashCode()
            result = 31 * result + height.hashCode()
            result = 31 * result + cornerRadius.hashCode()
            result = 31 * result + actions.hashCode()
            return result
        }
    }

    /**
     * Fill for a section. `type` and `rgbaHex` are always present, while `url` is nullable and
     * public.
     */
    class Background private constructor(
        private val type: String,
        private val rgbaHex: String,
        val url: String?
    ) {
        companion object {
            @JvmStatic
            fun fromJson(jsonObject: JSONObject): Background {
                // The type is read from the key `_type`, defaulting to "Color". The color defaults
                // to "#FFFFFF". The url is read through the helper with null as its fallback.
                return Background(
                    type = jsonObject.optString("_type", "Color"),
                    rgbaHex = jsonObject.optString("rgbaHex", "#FFFFFF"),
                    url = JsonHelper.optString(jsonObject, "url", null)
                )
            }
        }

        /**
         * Writes the type back under `_type` so that `fromJson` can read it again. A null url is
         * removed by `put`, leaving the key absent.
         */
        fun toJson(): JSONObject {
            return JSONObject().apply {
                put("_type", type)
                put("rgbaHex", rgbaHex)
                put("url", url)
            }
        }

        override fun toString(): String {
            return "Background(" +
                    "type=$type, " +
                    "rgbaHex=$rgbaHex, " +
                    "url=$url" +
                    ")"
        }

        /**
         * Compares all three fields, with a null url matching only another null url.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Background) return false

            if (type != other.type) return false
            if (rgbaHex != other.rgbaHex) return false
            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + rgbaHex.hashCode()
            result = 31 * result + (url?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * One button. Unlike the other nested classes, its constructor is public. `qgTag` and `url`
     * are the fields callers can read.
     */
    class Action(
        private val backgroundColor: String,
        private val borderWidth: Float,
        private val borderColor: String,
        val qgTag: String,
        private val content: Content?,
        val url: String
    ) {
        companion object {
            @JvmStatic
            fun fromJson(jsonObject: JSONObject): Action {
                // Defaults when keys are missing: background "#000000", border width 0, border
                // "#EEEEEE", and empty strings for `qgTag` and `url`. Content stays null unless
                // `content` holds an object.
                return Action(
                    backgroundColor = jsonObject.optString("backgroundColor", "#000000"),
                    borderWidth = jsonObject.optDouble("borderWidth", 0.0).toFloat(),
                    borderColor = jsonObject.optString("borderColor", "#EEEEEE"),
                    qgTag = jsonObject.optString("qgTag",""),
                    content = jsonObject.optJSONObject("content")?.let { Content.fromJson(it) },
                    url = jsonObject.optString("url", "")
                )
            }
        }

        /**
         * Every scalar is always written. Content is dropped from the output when it is null.
         */
        fun toJson(): JSONObject {
            return JSONObject().apply {
                put("backgroundColor", backgroundColor)
                put("borderWidth", borderWidth)
                put("borderColor", borderColor)
                put("qgTag", qgTag)
                put("content", content?.toJson())
                put("url", url)
            }
        }

        override fun toString(): String {
            return "Action(" +
                    "backgroundColor=$backgroundColor, " +
                    "borderWidth=$borderWidth, " +
                    "borderColor=$borderColor, " +
                    "qgTag=$qgTag, " +
                    "content=$content, " +
                    "url=$url" +
                    ")"
        }

        /**
         * Border width is compared with `compareTo`, and every other field uses plain `!=`.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Action) return false

            if (backgroundColor != other.backgroundColor) return false
            if (borderWidth.compareTo(other.borderWidth) != 0) return false
            if (borderColor != other.borderColor) return false
            if (qgTag != other.qgTag) return false
            if (content != other.content) return false
            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            var result = backgroundColor.hashCode()
            result = 31 * result + borderWidth.hashCode()
            result = 31 * result + borderColor.hashCode()
            result = 31 * result + qgTag.hashCode()
            result = 31 * result + (content?.hashCode() ?: 0)
            result = 31 * result + url.hashCode()
            return result
        }
    }

    /**
     * Text leaf shared by hero, body and buttons. All fields are private, so callers see it only
     * through serialization and equality.
     */
    class Content private constructor(
        private val color: String,
        private val size: Int,
        private val type: String,
        private val text: String,
        private val align: String,
        private val font: String,
        private val textV2: String?
    ) {
        companion object {
            @JvmStatic
            fun fromJson(jsonObject: JSONObject): Content {
                // `_type` defaults to empty, size to 18, alignment to "center" and font to
                // "system-regular". `textV2` keeps null when its key is missing.
                return Content(
                    color = jsonObject.optString("color", "#000000"),
                    size = jsonObject.optInt("size", 18),
                    type = jsonObject.optString("_type", ""),
                    text = jsonObject.optString("text", ""),
                    align = jsonObject.optString("align", "center"),
                    font = jsonObject.optString("font", "system-regular"),
                    textV2 = JsonHelper.optString(jsonObject, "textV2", null)
                )
            }
        }

        /**
         * A null `textV2` is removed by `put`, so the output omits it and a later parse reads it
         * as null again.
         */
        fun toJson(): JSONObject {
            return JSONObject().apply {
                put("color", color)
                put("size", size)
                put("_type", type)
                put("text", text)
                put("align", align)
                put("font", font)
                put("textV2", textV2)
            }
        }

        override fun toString(): String {
            return "Content(" +
                    "color=$color, " +
                    "size=$size, " +
                    "type=$type, " +
                    "text=$text, " +
                    "align=$align, " +
                    "font=$font, " +
                    "textV2=$textV2" +
                    ")"
        }

        /**
         * Compares all seven fields. `textV2` may be null on either side.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Content) return false

            if (color != other.color) return false
            if (size != other.size) return false
            if (type != other.type) return false
            if (text != other.text) return false
            if (align != other.align) return false
            if (font != other.font) return false
            if (textV2 != other.textV2) return false

            return true
        }

        /**
         * Example: `color` "#000000" hashed first, then result * 31 plus `size` 18, then each
         * string in turn, so two contents differing only in size differ by exactly 31^5 times the
         * size gap, before any overflow.
         */
        override fun hashCode(): Int {
            var result = color.hashCode()
            result = 31 * result + size
            result = 31 * result + type.hashCode()
            result = 31 * result + text.hashCode()
            result = 31 * result + align.hashCode()
            result = 31 * result + font.hashCode()
            result = 31 * result + (textV2?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Entry point for a whole card. It builds the nested parts through their own `fromJson`
     * factories.
     */
    companion object {
        @JvmStatic
        fun fromJson(jsonObject: JSONObject):FbPushCard {
            return FbPushCard(
                size = jsonObject.optString("size", "medium"),
                alert = jsonObject.optJSONObject("alert")?.let { Alert.fromJson(it) },
                contentInset = jsonObject.optDouble("contentInset", 10.0).toFloat(),
                hero = jsonObject.optJSONObject("hero")?.let { Hero.fromJson(it) },
                body = jsonObject.optJSONObject("body")?.let { Body.fromJson(it) },
                actions = jsonObject.optJSONObject("actions")?.let { Actions.fromJson(it) },
                version = jsonObject.optString("version",""),
                backdropColor = jsonObject.optString("backdropColor",""),
                cornerRadius = jsonObject.optDouble("cornerRadius", 16.0).toFloat()
            )
        }
    }
}
