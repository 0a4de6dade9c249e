// Stand-in for BRV's PageRefreshLayout: page-indexed refresh/load-more on SmartRefreshLayout.
package com.drake.brv

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

class PageRefreshLayout(context: Context) : SmartRefreshLayout(context) {

    companion object {
        @JvmStatic
        var startIndex = 1
    }

    var index = startIndex
    var preloadIndex = 3
    private var more = false
    private var rv: RecyclerView? = null
    private val stateLayout = StateLayout(context)
    private var refresh: (PageRefreshLayout.(PageRefreshLayout) -> Unit)? = null
    private var loadMore: (PageRefreshLayout.(PageRefreshLayout) -> Unit)? = null

    @set:JvmName("enableRefresh")
    var enableRefresh: Boolean
        get() = mEnableRefresh
        set(value) {
            setEnableRefresh(value)
        }

    init {
        setOnRefreshListener {
            index = startIndex
            refresh?.invoke(this, this)
        }
        setOnLoadMoreListener { loadMore?.invoke(this, this) }
    }

    internal fun setContent(list: RecyclerView, lp: ViewGroup.LayoutParams?) {
        rv = list
        fun size(s: Int?) = if (s == ViewGroup.LayoutParams.WRAP_CONTENT) s else ViewGroup.LayoutParams.MATCH_PARENT
        val w = size(lp?.width)
        val h = size(lp?.height)
        stateLayout.addView(list, FrameLayout.LayoutParams(w, h))
        setRefreshContent(stateLayout, w, h)
        list.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                val count = list.adapter?.itemCount ?: return
                val pos = list.getChildAdapterPosition(view)
                if (preloadIndex >= 0 && more && pos >= 0 && count - 1 - pos <= preloadIndex) post {
                    if (more && mEnableLoadMore && getState() == RefreshState.None) autoLoadMore()
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
    }

    fun onRefresh(block: PageRefreshLayout.(PageRefreshLayout) -> Unit): PageRefreshLayout {
        refresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.(PageRefreshLayout) -> Unit): PageRefreshLayout {
        loadMore = block
        return this
    }

    /** Shows [data] as page [index] (the first page replaces the list), then advances [index]. */
    fun addData(data: List<Any?>?, hasMore: BindingAdapter.() -> Boolean = { true }) {
        val adapter = rv!!.bindingAdapter
        if (index == startIndex) {
            adapter.models = data
            if (adapter.modelCount == 0) stateLayout.showEmpty() else stateLayout.showContent()
        } else adapter.addModels(data)
        more = adapter.hasMore()
        index++
        when {
            isRefreshing -> finishRefresh(0, true, !more)
            isLoading -> finishLoadMore(0, true, !more)
            else -> setNoMoreData(!more)
        }
    }

    /** Ends the running refresh or load-more, marked as failed when [success] is false. */
    fun finish(success: Boolean) {
        if (isRefreshing) finishRefresh(success) else if (isLoading) finishLoadMore(success)
    }
}
