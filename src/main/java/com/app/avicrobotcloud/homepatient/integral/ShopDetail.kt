package com.app.avicrobotcloud.homepatient.integral

//商城商品详情
data class ShopDetail(
    val backImageUrl: String,
    val detailImageList: List<String>,
    val contentImageList: List<String>,
    val exchangeCount: Int,
    val itemId: Int,
    val itemName: String,
    val price: Int
)
