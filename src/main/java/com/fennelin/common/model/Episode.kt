package com.fennelin.common.model

//Episode集数
data class Episode(
    val charge: Int,//收费相关，0免费，1收费
    val gold: Int,//价格
    val height: Int,//图片高
    val id: Int,
    val imgUrl: String,//图片URL
    val name: String,//集数name
    var paid: Int,//是否为已购买0未支付，1已支付
    val sort: Int,//排序
    val status: Int,
    val url: String,
    val width: Int,//图片宽
    var gid: Long,
    var rootOrder: Int = -1,
    var usableOrder: Int = -1,//0为可直接播放,1为可直接下载
    var shouldPayPage: Boolean = false,//是否直接显示支付框
    var type: Int = 0//类型
)
