/*
 * Builds a bundle of campaigns and a version number from JSON, keeping the campaigns in array
 * order.
 */
package com.minevel.aiqua.sdk.inapp.model

import com.minevel.common.json.JsonHelper
import org.json.JSONObject

class CampaignBundle private constructor(
  val campaigns: List<Campaign>,
  val versionNo: Long
) {
  companion object {
    @JvmStatic
    fun fromJson(jsonObject: JSONObject): CampaignBundle {
      val campaigns = mutableListOf<Campaign>()

      // Items for which Campaign.parse returns null are dropped; versionNo defaults to 0.
      for (campaignItem in JsonHelper.getJSONObjectList(jsonObject, "campaigns")) {
        Campaign.parse(campaignItem)?.let {
          campaigns.add(it)
        }
      }

      return CampaignBundle(
        campaigns = campaigns,
        versionNo = jsonObject.optLong("versionNo", 0L)
      )
    }
  }

}
