// Stand-in for BRV's BindingAdapter: inflates the layout registered per model class and binds it.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    @PublishedApi
    internal val types = LinkedHashMap<Class<*>, Any?.(Int) -> Int>()
    private var bind: (BindingViewHolder.() -> Unit)? = null
    private val headers = ArrayList<Any?>()
    private val footers = ArrayList<Any?>()

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        types[M::class.java] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        types[M::class.java] = block as Any?.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        bind = block
    }

    @set:JvmName("updateModels")
    var models: List<Any?>? = null
        set(value) {
            field = value as? ArrayList<Any?> ?: value?.let { ArrayList(it) }
            notifyDataSetChanged()
        }

    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    val mutable: MutableList<Any?>
        get() = models as? ArrayList<Any?> ?: ArrayList<Any?>().also { models = it }

    val modelCount: Int get() = models?.size ?: 0

    /** The model at [position] among the models (headers not counted). */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = models!![position] as M

    fun addModels(models: List<Any?>?, animation: Boolean = true) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val start = headers.size + list.size
        list.addAll(models)
        if (animation) notifyItemRangeInserted(start, models.size) else notifyDataSetChanged()
    }

    fun addHeader(model: Any?) {
        headers.add(model)
        notifyItemInserted(headers.size - 1)
    }

    fun addFooter(model: Any?) {
        footers.add(model)
        notifyItemInserted(itemCount - 1)
    }

    private fun modelAt(position: Int): Any? {
        val m = position - headers.size
        return when {
            position < headers.size -> headers[position]
            m < modelCount -> models!![m]
            else -> footers[m - modelCount]
        }
    }

    override fun getItemCount() = headers.size + modelCount + footers.size

    override fun getItemViewType(position: Int): Int {
        val model = modelAt(position)
        val type = model?.let { types[it.javaClass] } ?: types.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw IllegalStateException("No addType for ${model?.javaClass?.name}")
        return model.type(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = modelAt(position)
        bind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @get:JvmName("model")
        var model: Any? = null
            internal set

        val modelPosition: Int get() = layoutPosition - headers.size
        val adapter: BindingAdapter get() = this@BindingAdapter

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M
    }
}
