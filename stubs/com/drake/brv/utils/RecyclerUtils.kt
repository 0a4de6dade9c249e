// Stand-in for BRV's RecyclerView extensions (layout managers, divider, models, paging wrapper).
package com.drake.brv.utils

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.PageRefreshLayout

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val a = BindingAdapter()
    a.block(this)
    adapter = a
    return a
}

fun RecyclerView.linear(orientation: Int = RecyclerView.VERTICAL): RecyclerView = apply {
    layoutManager = LinearLayoutManager(context, orientation, false)
}

fun RecyclerView.grid(spanCount: Int): RecyclerView = apply {
    layoutManager = GridLayoutManager(context, spanCount)
}

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView = apply {
    for (i in itemDecorationCount - 1 downTo 0) if (getItemDecorationAt(i) is DefaultDecoration) removeItemDecorationAt(i)
    addItemDecoration(DefaultDecoration(context).apply(block))
}

val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw IllegalStateException("RecyclerView has no BindingAdapter, call setup first")

var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    @JvmName("updateModels")
    set(value) {
        bindingAdapter.models = value
    }

fun RecyclerView.setModels(models: List<Any?>?) {
    bindingAdapter.models = models
}

val RecyclerView.mutable: MutableList<Any?> get() = bindingAdapter.mutable

fun RecyclerView.addModels(models: List<Any?>?, animation: Boolean = true) = bindingAdapter.addModels(models, animation)

/** Puts a PageRefreshLayout in this list's place; it takes over the list's id and layout params. */
fun RecyclerView.pageCreate(): PageRefreshLayout {
    val page = PageRefreshLayout(context)
    val lp = layoutParams
    (parent as? ViewGroup)?.let {
        val i = it.indexOfChild(this)
        it.removeViewAt(i)
        page.id = id
        id = View.NO_ID
        it.addView(page, i, lp)
    }
    page.setContent(this, lp)
    return page
}
