/*
 * Holds one in-app campaign's settings and creative data, built only from JSON through the
 * companion fromJson and written back to JSON by toJson. Both methods use the same key names, so
 * toJson output can be fed back to fromJson, and clone relies on exactly that round trip to
 * produce a fresh instance. Nested parts (the when condition, creatives, preconditions, badge and
 * creative studio) are parsed by their own types and serialized through their own toJson methods.
 * Several fields are var, so display state such as shown, expanded or margin can change after
 * parsing, and toJson, equals and hashCode all reflect those changes.
 */
package com.minevel.aiqua.sdk.inapp.model

import com.minevel.aiqua.sdk.inapp.precondition.Precondition
import com.minevel.common.json.JsonHelper
import org.json.JSONArray
import org.json.JSONObject

/**
 * The constructor is private, so fromJson is the only shown way to create an instance; it supplies
 * a default for every missing key, which is why most fields are non-null.
 */
class Campaign2 private constructor(
  // jsonObject fields
  val notificationId: Long,
  val startTime: Long,
  val endTime: Long,
  val messageNo: Long,
  val showOnce: Boolean,
  val showOverlay: Boolean,
  var shown: Boolean,
  var expanded: Boolean,
  var closePermanent: Boolean,
  val badgeCloseButton: Boolean,
  var killOnCollapse: Boolean,
  var sendReceipt: Boolean,
  var killOnDeepLinkClick: Boolean,
  val creativeCloseButton: Boolean,
  val maxNumTimesToShow: Int,
  val cycle: Int,
  val msgInterval: Int,
  val frequency: Int,
  val type: Int,
  var margin: Float,
  val delayTime: Int,
  var deepLink: String,
  val qgTag: String,
  val icon: String,
  val text: String,
  val gravity: String,
  val variantName: String,
  val htmlCreative: String,
  val image: String,
  val title: String,

  val qgPayload: Map<String, Any>?,
  val displayHistory: MutableList<Long>,
  val whenCond: WhenCondition,
  val fbCreative: FBCreative?,
  val preconditions: Precondition?,
  var badge: Badge?,
  var creativeStudio: CreativeStudio?
) : Cloneable {

  /**
   * Returns a new instance by serializing to JSON and parsing it back, so the current values of
   * the var fields carry over and nested objects are rebuilt by their parse methods instead of
   * being shared with this instance.
   */
  public override fun clone(): Campaign2 {
    return Companion.fromJson(toJson())
  }

  /**
   * Convert the InAppContent instance to a JSONObject
   */
  fun toJson(): JSONObject {
    // Keys match the names fromJson reads, so the result parses back. org.json's put with a null
    // value leaves the key out, so absent nested parts are omitted rather than written as null,
    // and fromJson then reads them back as null.
    return JSONObject().apply {
      put("notificationId", notificationId)
      put("startTime", startTime)
      put("endTime", endTime)
      put("messageNo", messageNo)
      put("showOnce", showOnce)
      put("showOverlay", showOverlay)
      put("shown", shown)
      put("expanded", expanded)
      put("closePermanent", closePermanent)
      put("badgeCloseButton", badgeCloseButton)
      put("killOnCollapse", killOnCollapse)
      put("sendReceipt", sendReceipt)
      put("killOnDeepLinkClick", killOnDeepLinkClick)
      put("creativeCloseButton", creativeCloseButton)
      put("maxNumTimesToShow", maxNumTimesToShow)
      put("cycle", cycle)
      put("msgInterval", msgInterval)
      put("frequency", frequency)
      put("type", type)
      put("delayTime", delayTime)
      // margin is a Float here; fromJson reads it back with optDouble and narrows it to Float
      // again.
      put("margin", margin)
      put("deepLink", deepLink)
      put("qgTag", qgTag)
      put("icon", icon)
      put("text", text)
      put("gravity", gravity)
      put("variantName", variantName)
      put("htmlCreative", htmlCreative)
      put("image", image)
      put("title", title)
      put("qgPayload", qgPayload?.let { JSONObject(it) })
      // Stored timestamps are copied into a JSON array in list order.
      put("displayHistory", JSONArray(displayHistory.map { it }))
      // whenCond is never null, so this key is always written.
      put("whenCond", whenCond.toJson())
      put("fbCreative", fbCreative?.toJson())
      put("preconditions", preconditions?.toJson())
      put("badge", badge?.toJson())
      put("creativeStudio", creativeStudio?.toJson())
    }
  }

  /**
   * Compares every constructor field, including the var display-state flags, so two campaigns with
   * the same notificationId are unequal once one of them is marked shown or expanded. Because
   * those var fields also feed hashCode, an instance must not be mutated while it is a key in a
   * hash-based collection.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Campaign2) return false

    if (notificationId != other.notificationId) return false
    if (startTime != other.startTime) return false
    if (endTime != other.endTime) return false
    if (messageNo != other.messageNo) return false
    if (showOnce != other.showOnce) return false
    if (showOverlay != other.showOverlay) return false
    if (shown != other.shown) return false
    if (expanded != other.expanded) return false
    if (closePermanent != other.closePermanent) return false
    if (badgeCloseButton != other.badgeCloseButton) return false
    if (killOnCollapse != other.killOnCollapse) return false
    if (sendReceipt != other.sendReceipt) return false
    if (killOnDeepLinkClick != other.killOnDeepLinkClick) return false
    if (creativeCloseButton != other.creativeCloseButton) return false
    if (maxNumTimesToShow != other.maxNumTimesToShow) return false
    if (cycle != other.cycle) return false
    if (msgInterval != other.msgInterval) return false
    if (frequency != other.frequency) return false
    if (type != other.type) return false
    // compareTo follows Float's total ordering, which matches margin.hashCode(). Plain == would
    // follow IEEE rules, under which NaN never equals itself and 0.0 equals -0.0.
    if (margin.compareTo(other.margin) != 0) return false
    if (delayTime != other.delayTime) return false
    if (deepLink != other.deepLink) return false
    if (qgTag != other.qgTag) return false
    if (icon != other.icon) return false
    if (text != other.text) return false
    if (gravity != other.gravity) return false
    if (variantName != other.variantName) return false
    if (htmlCreative != other.htmlCreative) return false
    if (image != other.image) return false
    if (title != other.title) return false
    // Map, list and nested-object comparisons delegate to those types' own equals.
    if (qgPayload != other.qgPayload) return false
    if (displayHistory != other.displayHistory) return false
    if (whenCond != other.whenCond) return false
    if (fbCreative != other.fbCreative) return false
    if (preconditions != other.preconditions) return false
    if (badge != other.badge) return false
    if (creativeStudio != other.creativeStudio) return false

    return true
  }

  /**
   * Combines the same fields as equals, in the same order, using the usual multiply-by-31 scheme.
   * Booleans add 1 or 0 and null nested values add 0, so equal objects always yield equal hashes.
   */
  override fun hashCode(): Int {
    var result = notificationId.hashCode()
    result = 31 * result + startTime.hashCode()
    result = 31 * result + endTime.hashCode()
    result = 31 * result + messageNo.hashCode()
    result = 31 * result + (if (showOnce) 1 else 0)
    result = 31 * result + (if (showOverlay) 1 else 0)
    result = 31 * result + (if (shown) 1 else 0)
    result = 31 * result + (if (expanded) 1 else 0)
    result = 31 * result + (if (closePermanent) 1 else 0)
    result = 31 * result + (if (badgeCloseButton) 1 else 0)
    result = 31 * result + (if (killOnCollapse) 1 else 0)
    result = 31 * result + (if (sendReceipt) 1 else 0)
    result = 31 * result + (if (killOnDeepLinkClick) 1 else 0)
    result = 31 * result + (if (creativeCloseButton) 1 else 0)
    result = 31 * result + maxNumTimesToShow.hashCode()
    result = 31 * result + cycle.hashCode()
    result = 31 * result + msgInterval.hashCode()
    result = 31 * result + frequency.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + margin.hashCode()
    result = 31 * result + delayTime.hashCode()
    result = 31 * result + deepLink.hashCode()
    result = 31 * result + qgTag.hashCode()
    result = 31 * result + icon.hashCode()
    result = 31 * result + text.hashCode()
    result = 31 * result + gravity.hashCode()
    result = 31 * result + variantName.hashCode()
    result = 31 * result + htmlCreative.hashCode()
    result = 31 * result + image.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + (qgPayload?.hashCode() ?: 0)
    result = 31 * result + displayHistory.hashCode()
    result = 31 * result + whenCond.hashCode()
    result = 31 * result + (fbCreative?.hashCode() ?: 0)
    result = 31 * result + (preconditions?.hashCode() ?: 0)
    result = 31 * result + (badge?.hashCode() ?: 0)
    result = 31 * result + (creativeStudio?.hashCode() ?: 0)
    return result
  }

  /**
   * Lists every field by name; htmlCreative and qgPayload are printed in full, so the string can
   * be long.
   */
  override fun toString(): String {
    return "InAppContent(" +
        "notificationId=$notificationId, " +
        "startTime=$startTime, " +
        "endTime=$endTime, " +
        "messageNo=$messageNo, " +
        "showOnce=$showOnce, " +
        "showOverlay=$showOverlay, " +
        "shown=$shown, " +
        "expanded=$expanded, " +
        "closePermanent=$closePermanent, " +
        "badgeCloseButton=$badgeCloseButton, " +
        "killOnCollapse=$killOnCollapse, " +
        "sendReceipt=$sendReceipt, " +
        "killOnDeepLinkClick=$killOnDeepLinkClick, " +
        "creativeCloseButton=$creativeCloseButton, " +
        "maxNumTimesToShow=$maxNumTimesToShow, " +
        "cycle=$cycle, " +
        "msgInterval=$msgInterval, " +
        "frequency=$frequency, " +
        "type=$type, " +
        "margin=$margin, " +
        "delayTime=$delayTime, " +
        "deepLink=$deepLink, " +
        "qgTag=$qgTag, " +
        "icon=$icon, " +
        "text=$text, " +
        "gravity=$gravity, " +
        "variantName=$variantName, " +
        "htmlCreative=$htmlCreative, " +
        "image=$image, " +
        "title=$title, " +
        "qgPayload=$qgPayload, " +
        "displayHistory=$displayHistory, " +
        "whenCond=$whenCond, " +
        "fbCreative=$fbCreative, " +
        "preconditions=$preconditions, " +
        "badge=$badge, " +
        "creativeStudio=$creativeStudio)"
  }

  /**
   * The factory here is the inverse of toJson. A nested object is handed to its parse method only
   * when its key holds a JSON object; otherwise the field is null. whenCond is the exception: it
   * is parsed from an empty object instead, so it is never null.
   */
  companion object {
    /**
     * Parse JSON data into a InAppContent object
     */
    @JvmStatic
    fun fromJson(jsonObject: JSONObject): Campaign2 {
      // Every key is optional, and a missing or non-convertible value falls back to the default
      // given here. Most defaults are zero, false or the empty string. The exceptions are
      // notificationId, maxNumTimesToShow and type, which default to -1, and showOverlay and
      // sendReceipt, which default to true. So a bare {} yields a campaign with id -1 and those
      // two flags set.
      return Campaign2(
        // jsonObject fields
        notificationId = jsonObject.optLong("notificationId", -1L),
        startTime = jsonObject.optLong("startTime", 0L),
        endTime = jsonObject.optLong("endTime", 0L),
        messageNo = jsonObject.optLong("messageNo", 0L),
        showOnce = jsonObject.optBoolean("showOnce", false),
        showOverlay = jsonObject.optBoolean("showOverlay", true),
        shown = jsonObject.optBoolean("shown", false),
        expanded = jsonObject.optBoolean("expanded", false),
        closePermanent = jsonObject.optBoolean("closePermanent", false),
        badgeCloseButton = jsonObject.optBoolean("badgeCloseButton", false),
        killOnCollapse = jsonObject.optBoolean("killOnCollapse", false),
        sendReceipt = jsonObject.optBoolean("sendReceipt", true),
        killOnDeepLinkClick = jsonObject.optBoolean("killOnDeepLinkClick", false),
        creativeCloseButton = jsonObject.optBoolean("creativeCloseButton", false),
        maxNumTimesToShow = jsonObject.optInt("maxNumTimesToShow", -1),
        cycle = jsonObject.optInt("cycle"),
        msgInterval = jsonObject.optInt("msgInterval"),
        frequency = jsonObject.optInt("frequency"),
        type = jsonObject.optInt("type", -1),
        delayTime = jsonObject.optInt("delayTime"),
        margin = jsonObject.optDouble("margin", 0.0).toFloat(),
        deepLink = jsonObject.optString("deepLink", ""),
        qgTag = jsonObject.optString("qgTag", ""),
        icon = jsonObject.optString("icon", ""),
        text = jsonObject.optString("text", ""),
        gravity = jsonObject.optString("gravity", ""),
        variantName = jsonObject.optString("variantName", ""),
        htmlCreative = jsonObject.optString("htmlCreative", ""),
        image = jsonObject.optString("image", ""),
        title = jsonObject.optString("title", ""),


        qgPayload = jsonObject.optJSONObject("qgPayload")?.let { JsonHelper.toMap(it) },
        displayHistory = jsonObject.optJSONArray("displayHistory")
          ?.let { JsonHelper.toList(it) as MutableList<Long> }
          ?: mutableListOf<Long>(),
        whenCond = jsonObject.optJSONObject("whenCond")
          ?.let { WhenCondition.parse(it) }
          ?: WhenCondition.parse(JSONObject()),
        fbCreative = jsonObject.optJSONObject("fbCreative")
          ?.let { FBCreative.parse(it) },
        preconditions = jsonObject.optJSONObject("preconditions")
          ?.let { Precondition.parse(it) },
        badge = jsonObject.optJSONObject("badge")
          ?.let { Badge.parse(it) },
        creativeStudio = jsonObject.optJSONObject("creativeStudio")
          ?.let { CreativeStudio.parse(it) }
      )
    }

  }

}
