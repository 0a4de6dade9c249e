/*
 * Shows a bottom dialog for choosing an address one level at a time, with rows read from the city
 * picker database. selectAddress holds the chosen path, and its last entry is always the level
 * being browsed now. The horizontal title list shows that path. The vertical list shows the
 * database rows for the last entry. Tapping a row below level 3 cuts the path back, appends the
 * row and a placeholder for the next level, then reloads both lists. Tapping a level 3 row
 * completes the path, hands it to callback and dismisses.
 */
package com.app.avicrobotcloud.homepatient.integral

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView

import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.dialog.BaseShowDialog
import com.app.avicrobotcloud.homepatient.util.BaseViewUtil
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zaaach.citypicker.db.DBManager
import com.zaaach.citypicker.model.City

import java.util.Random

import kotlin.jvm.JvmStatic

class ShopAddressDialog(
    internal var selectAddress: MutableList<City> = mutableListOf(),  private var callback: ((address : List<City>)->Unit)? = null) :
    BaseShowDialog() {

    private lateinit var title: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun setWindowTheme(widow: Window) {
        val metrics = resources.displayMetrics
        val height = metrics.heightPixels
        val width = metrics.widthPixels
        widow.setGravity(Gravity.BOTTOM)
        // The window sits at the bottom and takes 65% of the screen height, so a 2000px high
        // screen gives a 1300px window at full width.
        widow.setLayout(width, (height * 0.65).toInt())
    }

    override fun initView(rootView: View) {

        val back = rootView.findViewById<ImageFilterView>(R.id.address_back)
        back.setOnClickListener {
            this.dismiss()
        }
        // An empty path is seeded with a level 1 placeholder whose province is empty. This keeps
        // getLastType from failing and gives the first query a level to load.
        if (selectAddress.isEmpty()) {
            selectAddress = mutableListOf(City("请选择", "", 1))
        }
        dealContent(getLastType(), rootView)
        title = rootView.findViewById(R.id.address_title)
        title.linear(RecyclerView.HORIZONTAL).setup {
            addType<City> { R.layout.item_dialog_address_title }
            // 设置 item 点击监听
            onBind {
                val model = getModel<City>()
                val address = findView<TextView>(R.id.address_title)
                val line = findView<TextView>(R.id.address_title_line)
                address?.text = model.name
                // Only the last entry, the level being browsed, gets the highlight colour and a
                // visible underline.
                if (modelPosition == selectAddress.size - 1) {
                    address?.setTextColor(BaseViewUtil.getColorList("#EB3D3D"))
                    line?.visibility = View.VISIBLE
                } else {
                    address?.setTextColor(BaseViewUtil.getColorList("#000000"))
                    line?.visibility = View.INVISIBLE
                }
                val rootItem = findView<View>(R.id.root_view)
                rootItem?.setOnClickListener {
                    // Tapping a title entry only reloads the row list for that entry;
                    // selectAddress itself is left unchanged until a row is picked.
                    dealContent(model, rootView)
                }
            }
        }.models = selectAddress
    }

    private fun getLastType(): City {
        // This assumes selectAddress is not empty, which the seeding in initView ensures.
        return selectAddress[selectAddress.size - 1]
    }

    internal fun dealContent(city: City, rootView: View) {
        val addressList = rootView.findViewById<RecyclerView>(R.id.address_list)
        val level = city.level
        val province = city.province
        // The entry's level and its province field together select which rows the database
        // returns.
        val list = queryData(level, province)
        addressList.linear().setup {
            addType<City> { R.layout.item_dialog_address_list }
            // 设置 item 点击监听
            onBind {
                val model = getModel<City>()
                val address = findView<TextView>(R.id.address_title)
                address?.text = model.name
                // A row is highlighted when its name equals the entry that opened this list.
                if (model.name == city.name) {
                    address?.setTextColor(BaseViewUtil.getColorList("#EB3D3D"))
                } else {
                    address?.setTextColor(BaseViewUtil.getColorList("#000000"))
                }
                val next = findView<ImageFilterView>(R.id.address_level)
                // Level 3 rows hide the next arrow, because tapping one finishes the selection.
                next?.visibility = if (model.level == 3) View.INVISIBLE else View.VISIBLE
                val rootItem = findView<View>(R.id.root_view)
                rootItem?.setOnClickListener {
                    dealSwitch(model, rootView)
                }
            }
        }.models = list
    }

    internal fun dealSwitch(model: City, rootView: View) {
        if (model.level == 3) {
            // The trailing placeholder is replaced by the picked row, so [A(1), B(2),
            // placeholder(3)] becomes [A, B, C]. The callback receives selectAddress itself, which
            // is the caller's list unless it was empty at initView.
            selectAddress.removeAt(selectAddress.size - 1)
            selectAddress.add(model)
            callback?.invoke(selectAddress)
            dismiss()
        } else {
            val del = mutableListOf<City>()
            selectAddress.forEach {
                // Every entry at or deeper than the tapped row's level is dropped. For example,
                // tapping level 1 row D on [A(1), B(2), placeholder(3)] leaves [D(1),
                // placeholder(2)].
                if (it.level >= model.level) {
                    del.add(it)
                }
            }
            selectAddress.removeAll(del)
            selectAddress.add(model)
            // The new placeholder carries the picked name in its province field, so the next query
            // is keyed by that parent.
            val city = City("请选择", model.name, model.level + 1)
            selectAddress.add(city)
            title.models = selectAddress
            title.scrollToPosition(selectAddress.size - 1)
            dealContent(city, rootView)
        }
    }

    private fun queryData(level: Int, name: String): List<City> {
        // requireActivity throws if the dialog is no longer attached to an activity.
        return DBManager(requireActivity()).getAddress(level, name)
    }

    override val layoutId: Int get() {
        return R.layout.dialog_address
    }

    override val rootViewId: Int get() {
        return R.id.root_view
    }

    companion object {

        @JvmStatic
        fun newInstance(
            baseActivity: BaseActivity,
            selectAddress: MutableList<City>,
            callback: ((address : List<City>)->Unit)? = null
        ): ShopAddressDialog {
            return ShopAddressDialog(selectAddress, callback).apply {
                // The dialog is shown before it is returned. Its tag is a random number seeded
                // from the current time.
                show(
                    baseActivity.supportFragmentManager,
                    Random(System.currentTimeMillis()).nextInt().toString()
                )
            }
        }
    }
}
