package com.evnevo.hanshin.net.model

import com.google.gson.annotations.SerializedName as JsonName

data class GameResponse(
    /**活动结束时间*/
    @JsonName("activeEndTime")
    val activeEndTime: String? = null,
    /**游戏说明*/
    @JsonName("activeExplain")
    val activeExplain: String? = null,
    /**活动开始时间*/
    @JsonName("activeStartTime")
    val activeStartTime: String? = null,
    /**注意事项*/
    @JsonName("attentionMatters")
    val attentionMatters: String? = null,
    /**背景*/
    @JsonName("backgroundImage")
    val backgroundImage: String? = null,
    /**创建时间*/
    @JsonName("createTime")
    val createTime: String? = null,
    /**是否删除*/
    @JsonName("deleted")
    val deleted: Int? = null,
    /**详情图片*/
    @JsonName("detailImage")
    val detailImage: String? = null,
    @JsonName("gamePointCountVO")
    val gamePointCountVO: GamePointCountVO? = null,
    /**主键*/
    @JsonName("id")
    val id: String? = null,
    /**游戏列表图标*/
    @JsonName("listImage")
    val listImage: String? = null,
    /**更新时间*/
    @JsonName("modifyTime")
    val modifyTime: String? = null,
    /**游戏名称*/
    @JsonName("name")
    val name: String? = null,
    /**指针*/
    @JsonName("pointerImage")
    val pointerImage: String? = null,
    /**
     * 大转盘奖品对象
     */
    @JsonName("prizeList")
    val prizeList: List<Prize>? = null,
    /**转盘图片*/
    @JsonName("rouletteImage")
    val rouletteImage: String? = null,
    /**状态*/
    @JsonName("status")
    val status: Int? = null,
    /**
     * 游戏类型
     */
    @JsonName("type")
    val type: Int? = null,
    @JsonName("gameH5Url")
    val gameH5Url: String? = null,
)
