/*
 * Collects a shipping address for exchanging a reward item and submits the exchange. The address
 * lives in one AddressData instance, loaded from DataStoreUtils under "address_data" and written
 * back after every field edit, so entries survive leaving the screen. The item id arrives as an
 * intent extra set by gotoShopAddress. It drives both the item detail request, which fills the
 * picture and name, and the final exchange request. The save button checks the four fields,
 * ignores rapid repeat taps, and builds ExchangePrams through getPrams before posting.
 */
package com.app.avicrobotcloud.homepatient.integral

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest

import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.DataStoreUtils
import com.app.avicrobotcloud.base.util.StatusBarUtil
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.util.ActUtil
import com.app.avicrobotcloud.homepatient.util.closeAct
import com.app.avicrobotcloud.homepatient.util.toast
import com.google.gson.Gson
import com.luck.picture.lib.tools.DoubleUtils
import com.zaaach.citypicker.model.City

import java.io.Serializable
import java.lang.reflect.Type

private val ADDRESS_DATA = "address_data"

class ShopAddressActivity : BaseActivity() {


    companion object {
        /**
         * Puts the item id under the "id" extra, which onCreate reads back with -1 as the default
         * when it is missing.
         */
        fun gotoShopAddress(activity: BaseActivity, actUtil: ActUtil, id: Int) {
            actUtil.gotoAct(activity, ShopAddressActivity::class.java) {
                it.putExtra("id", id)
            }
        }
    }


    /**
     * Changed in place by every edit listener and by the region dialog callback; saveAddressData
     * serialises the whole object each time.
     */
    lateinit var addressData: AddressData

    override fun setCustomTheme() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.color_eof2f3)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_address)
        val integral_title = findViewById<CustomTitleView>(R.id.integral_title)
        integral_title.setContent("填写收货地址", customClick = object : SimpleCustomClick() {
            override fun onClickBack() {
                this@ShopAddressActivity.onBackPressed()
            }

        })


        // 读取本地保存的收货地址
        val dataJson = DataStoreUtils.readStringData("address_data", "")

        // An empty stored string means nothing has been saved, so a default instance with empty
        // fields and an empty region list is used instead of parsing.
        addressData = if (dataJson=="") {
            AddressData()
        } else {
            Gson().fromJson(dataJson, AddressData::class.java)
        }

        val shop_address__name = this.findViewById<EditText>(R.id.shop_address__name)
        shop_address__name.setText(addressData.name)
        // afterTextChanged saves on every keystroke. setText runs before the watcher is added, so
        // filling in the saved value does not trigger a save.
        shop_address__name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                addressData.name = s.toString()
                saveAddressData()
            }
        })
        val shop_address__phone = this.findViewById<EditText>(R.id.shop_address__phone)
        shop_address__phone.setText(addressData.phone)
        shop_address__phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                addressData.phone = s.toString()
                saveAddressData()
            }
        })

        val locationTv = this.findViewById<TextView>(R.id.shop_address_location)
        setAddressText(addressData.address, locationTv)
        locationTv.setOnClickListener {
            // The dialog receives the current region list and returns the chosen cities. The
            // callback copies them into a mutable list, saves them, and redraws the joined names.
            ShopAddressDialog.newInstance(this, addressData.address) {
                addressData.address = it.toMutableList()
                saveAddressData()
                setAddressText(it, locationTv)
            }
        }
        val location_details_tv = this.findViewById<EditText>(R.id.shop_address_location_detail)
        location_details_tv.setText(addressData.details)
        location_details_tv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                addressData.details = s.toString()
                saveAddressData()
            }
        })

        //网络请求商品数据
        val id = intent.getIntExtra("id", -1)
        // -1 is the fallback when the launch carried no id; in that case finish() is called.
        if (id == -1) {
            finish()
        }
        // Fetches the item detail for this id. backImageUrl is loaded into the picture with Coil,
        // and itemName fills the item title.
        textBody("xnExchangeItem/findItemDetail").json(
            BaseNetUtil.toRequestParam(Pair("id", id))
        ).execute(object : BaseActivity.ActCallbackAdaptor<ShopDetail>(this) {
            override fun getMyType(): Type {
                return object :
                    com.google.gson.reflect.TypeToken<ShopDetail>() {}.type
            }

            override fun dealData(data: ShopDetail) {
                super.dealData(data)
                val shop_address_iv = findViewById<ImageView>(R.id.shop_address_iv)
                Coil.imageLoader(shop_address_iv.context).enqueue(
                    ImageRequest.Builder(shop_address_iv.context).data(data.backImageUrl).target(shop_address_iv).build()
                )
                findViewById<TextView>(R.id.shop_address_name).text = data.itemName
            }
        })
        // Checks run in form order and stop at the first empty field with its own toast, so one
        // message appears per tap. The double-click guard comes after these checks, so quick taps
        // on an incomplete form each still show a toast.
        findViewById<Button>(R.id.shop_address_save).setOnClickListener {
            if (addressData.name.isNullOrEmpty()) {
                toast("请填写收货人姓名")
                return@setOnClickListener
            }
            if (addressData.phone.isNullOrEmpty()) {
                toast("请填写收货人手机号")
                return@setOnClickListener
            }
            if (addressData.address.isNullOrEmpty()) {
                toast("请选择省市区")
                return@setOnClickListener
            }
            if (addressData.details.isNullOrEmpty()) {
                toast("请填写详细门牌号")
                return@setOnClickListener
            }
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // On success the finish dialog is shown, and its callback leaves through
            // onBackPressed, which also calls closeAct.
            textBody("xnExchangeItem/exchange").json(
                Gson().toJson(getPrams(addressData, id))
            ).execute(object : BaseActivity.ActCallbackAdaptor<String>(this@ShopAddressActivity) {
                override fun getMyType(): Type {
                    return object :
                        com.google.gson.reflect.TypeToken<String>() {}.type
                }

                override fun dealData(data: String) {
                    super.dealData(data)
                    ShopExchangeFinishDialog.newInstance(this@ShopAddressActivity) {
                        this@ShopAddressActivity.onBackPressed()
                    }
                }
            })
        }
    }

    /**
     * Region names are joined with no separator; for example, cities A, B and C give "ABC". The
     * details go into receiveAddress and the joined region names go into receiveArea.
     */
    private fun getPrams(addressData: AddressData, id: Int): ExchangePrams {
        var address = ""
        addressData.address.forEach {
            address += it.name
        }
        return ExchangePrams(
            id,
            addressData.details,
            address,
            addressData.phone,
            addressData.name

        )
    }

    /**
     * Runs closeAct with an empty callback before the default back handling. The title back arrow
     * and the exchange-finish dialog both come through here.
     */
    override fun onBackPressed() {
        closeAct(this) { }
        super.onBackPressed()
    }

    /**
     * Uses the same separator-free join as getPrams; an empty list gives an empty label.
     */
    fun setAddressText(citys: List<City>, locationTv: TextView) {
        var address = ""
        citys.forEach {
            address += it.name
        }
        locationTv.text = address
    }

    /**
     * Every field has a default, which gives the empty form used when nothing is stored. The
     * region list holds the City picks returned by the dialog, in order.
     */
    data class AddressData(
        var name: String = "",
        var phone: String = "",
        var address: MutableList<City> = mutableListOf(),
        var details: String = ""
    ) : Serializable

    /**
     * Writes synchronously under the same "address_data" key that onCreate reads.
     */
    fun saveAddressData() {
        val addressJson = Gson().toJson(addressData)
        DataStoreUtils.saveSyncStringData("address_data", addressJson)
    }

    /**
     * Gson serialises this object directly, so these field names become the JSON keys of the
     * exchange request body.
     */
    data class ExchangePrams(
        val itemId: Int,
        val receiveAddress: String,
        val receiveArea: String,
        val receivePhone: String,
        val receiveUserName: String,
    )

}
