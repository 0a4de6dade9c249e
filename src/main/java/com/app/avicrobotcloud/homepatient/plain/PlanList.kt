/*
 * One page of plans as Gson parses it; the fragment reads only records.
 */
package com.app.avicrobotcloud.homepatient.plain

data class PlanList(
    val records: List<Record>,//当前页数据集合
    val size: Int,//本页所展示的集合数量
    val total: Int//数据总量
)
