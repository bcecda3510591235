/*
 * Holds one game or activity record that Gson reads from JSON: its text, image fields, start and
 * end times, prize list and point counts. Every field is nullable and defaults to null, so a key
 * missing from the JSON leaves that field null, and callers must check before use. Times stay as
 * raw strings and are never parsed here.
 */
package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName

data class GameResponse(
    /**活动结束时间*/
    @SerializedName("activeEndTime")
    val activeEndTime: String? = null,
    /**游戏说明*/
    @SerializedName("activeExplain")
    val activeExplain: String? = null,
    /**活动开始时间*/
    @SerializedName("activeStartTime")
    val activeStartTime: String? = null,
    /**注意事项*/
    @SerializedName("attentionMatters")
    val attentionMatters: String? = null,
    /**背景*/
    @SerializedName("backgroundImage")
    val backgroundImage: String? = null,
    /**创建时间*/
    @SerializedName("createTime")
    val createTime: String? = null,
    /**是否删除*/
    @SerializedName("deleted")
    val deleted: Int? = null,
    /**详情图片*/
    @SerializedName("detailImage")
    val detailImage: String? = null,
    @SerializedName("gamePointCountVO")
    val gamePointCountVO: GamePointCountVO? = null,
    /**主键*/
    @SerializedName("id")
    val id: String? = null,
    /**游戏列表图标*/
    @SerializedName("listImage")
    val listImage: String? = null,
    /**更新时间*/
    @SerializedName("modifyTime")
    val modifyTime: String? = null,
    /**游戏名称*/
    @SerializedName("name")
    val name: String? = null,
    /**指针*/
    @SerializedName("pointerImage")
    val pointerImage: String? = null,
    /**
     * 大转盘奖品对象
     */
    @SerializedName("prizeList")
    val prizeList: List<Prize>? = null,
    /**转盘图片*/
    @SerializedName("rouletteImage")
    val rouletteImage: String? = null,
    /**状态*/
    @SerializedName("status")
    val status: Int? = null,
    /**
     * 游戏类型
     */
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("gameH5Url")
    val gameH5Url: String? = null,
)
