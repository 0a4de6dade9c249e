// Stand-in for CityPicker (com.zaaach.citypicker): a dialog listing the located city first, then the cities of
// the data file; a tap picks, "重新定位" asks the app to locate, locateComplete shows the result.
package com.zaaach.citypicker

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.db.DBManager
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.LocateState
import com.zaaach.citypicker.model.LocatedCity

class CityPicker private constructor(private val activity: FragmentActivity) {
    private var animation = false
    private var located: LocatedCity? = null
    private var listener: OnPickListener? = null

    fun enableAnimation(enable: Boolean) = apply { animation = enable }

    fun setLocatedCity(city: LocatedCity?) = apply { located = city }

    fun setOnPickListener(l: OnPickListener?) = apply { listener = l }

    fun show() {
        val fm = activity.supportFragmentManager
        (fm.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        CityPickerDialogFragment().also {
            it.animation = animation
            it.located = located
            it.listener = listener
        }.show(fm, TAG)
    }

    fun locateComplete(city: LocatedCity, state: Int) {
        (activity.supportFragmentManager.findFragmentByTag(TAG) as? CityPickerDialogFragment)?.locateComplete(city, state)
    }

    companion object {
        private const val TAG = "CityPicker"

        @JvmStatic
        fun from(activity: FragmentActivity) = CityPicker(activity)
    }
}

class CityPickerDialogFragment : DialogFragment() {
    internal var animation = false
    internal var located: LocatedCity? = null
    internal var listener: OnPickListener? = null
    private var state = LocateState.SUCCESS
    private var cities = emptyList<City>()
    private var adapter: ArrayAdapter<String>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        cities = DBManager(ctx).cities()
        adapter = ArrayAdapter(ctx, android.R.layout.simple_list_item_1, ArrayList<String>())
        val pad = (16 * resources.displayMetrics.density).toInt()
        val relocate = TextView(ctx).apply {
            text = "重新定位"
            setPadding(pad, pad, pad, pad)
            setOnClickListener {
                state = LocateState.LOCATING
                refresh()
                listener?.onLocate()
            }
        }
        val list = ListView(ctx).apply {
            adapter = this@CityPickerDialogFragment.adapter
            setOnItemClickListener { _, _, position, _ -> pick(position) }
        }
        refresh()
        return LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            addView(relocate)
            addView(list)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (resources.displayMetrics.heightPixels * 0.8).toInt())
            if (animation) setWindowAnimations(android.R.style.Animation_InputMethod)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancel()
    }

    internal fun locateComplete(city: LocatedCity, state: Int) {
        located = city
        this.state = state
        refresh()
    }

    private fun refresh() {
        val a = adapter ?: return
        val l = located
        a.clear()
        a.add("当前定位：" + if (state == LocateState.LOCATING) "定位中…" else if (state == LocateState.SUCCESS && l != null) l.name else "定位失败")
        a.addAll(cities.map { it.name })
    }

    /** Row 0 is the located city, picked only once located. */
    private fun pick(position: Int) {
        // Tapping row 0 before a location is found does nothing here, while in the library tapping
        // a failed location starts locating again.
        val city = if (position == 0) located.takeIf { state == LocateState.SUCCESS } ?: return else cities[position - 1]
        listener?.onPick(position, city)
        dismiss()
    }
}
