/*
 * Shows a paged list of rehabilitation therapists from the server, filtered by city code,
 * direction label and name search. Each filter lives in a field, and every filter change calls
 * loadRehabilitator(1, true), which empties the list and fetches page 1 again; pull-to-refresh and
 * load-more reuse the same loader with the page layout's own index. The city comes either from a
 * picker or from a GPS fix that is reverse-geocoded and matched against the picker's city
 * database. When started with a type extra, the screen runs in select mode, where each row can
 * return its therapist to the caller as a result.
 */
package com.app.avicrobotcloud.homepatient.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.app.avicrobotcloud.base.util.RequestPermissionUtil
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.loadCircle
import com.app.avicrobotcloud.base.util.post
import com.app.avicrobotcloud.base.view.CustomSearchView
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.base.LabelUtils
import com.app.avicrobotcloud.homepatient.train.DoctorData
import com.app.avicrobotcloud.homepatient.util.GotoActivityUtil
import com.app.avicrobotcloud.homepatient.util.closeAct
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.pageCreate
import com.drake.brv.utils.setup
import com.google.gson.reflect.TypeToken
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.db.DBManager
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.LocateState
import com.zaaach.citypicker.model.LocatedCity
import java.io.IOException
import java.lang.reflect.Type
import java.util.Locale

class RehabilitatorActivity : BaseActivity(), LocationListener {
    private lateinit var locationTv: TextView
    private lateinit var install: GotoActivityUtil
    /**
     * Read by row binding and the detail launch, so it must be set before any rows are bound;
     * onCreate sets it before the first load returns.
     */
    internal var isSelect = false
    private lateinit var page: PageRefreshLayout
    private lateinit var direction: TextView
    private lateinit var rehabilitatorRV: RecyclerView
    /**
     * Sent as the city filter; it starts as the same code the city picker is given for its default
     * located city, and is replaced on a pick or a successful geocode.
     */
    private var cityId: String = "6101"
    /**
     * An id of -1 means no label filter: loadRehabilitator then omits labelId.
     */
    private var label: LabelUtils.LabelData = LabelUtils.LabelData(-1, "全部")
    /**
     * Name filter from the search box; while empty, no name parameter is sent.
     */
    private var content = ""
    private lateinit var locationManager: LocationManager
    /**
     * Id of the therapist to show as already selected; -1 when the caller passed none, so no row
     * is marked.
     */
    private var rehabilitatorId = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rehabilitator)
        locationTv = findViewById(R.id.rehabilitator_location)
        locationTv.setOnClickListener {
            //定位切换城市
            showCity()
        }
        // Must run before loadRehabilitator below, because the loader uses the lateinit page and
        // rehabilitatorRV that initView assigns.
        initView()
        if (intent.getStringExtra("common_str_TYPE") != null) {
            isSelect = true
            rehabilitatorId = intent.getIntExtra("common_str_REHABILITATOR_ID", -1)
        }

        // The registered callback receives the result of the direction screen. It expects the "id"
        // extra to hold a LabelData, shows its name and reloads from page 1 under the new label.
        install = GotoActivityUtil.install(this).apply {
            register {
                label = it.getSerializableExtra("id") as LabelUtils.LabelData
                setTextView(direction, "${label.xnLabelName}")
                loadRehabilitator(1, true)
            }
        }
        // Location updates are requested only once the location permission has been granted; the
        // list itself loads right away with the default city.
        RequestPermissionUtil.requestPermission(
            this, RequestPermissionUtil.getLocationPermission(getString(R.string.app_name))
        ) {
            loadDataByPermission()
        }
        setTextView(locationTv, "西安市")
        loadRehabilitator(1, true)
    }

    fun loadDataByPermission() {
        val service = getSystemService(Context.LOCATION_SERVICE)
        if (service is LocationManager) {
            locationManager = service
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            // With zero minimum time and distance, every GPS fix reaches onLocationChanged, which
            // removes the updates after handling the first one, so each request gives one city
            // lookup.
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, 0L, 0f, this
            )
        }
    }

    private fun initView() {
        val backIv = findViewById<ImageView>(R.id.custom_iv_back)
        backIv.setOnClickListener {
            onBackPressed()
        }

        rehabilitatorRV = findViewById(R.id.rehabilitator_rv)
        // Rows are spaced by an 8-unit divider, with none before the first row or after the last.
        rehabilitatorRV.linear().divider {
            setDivider(8, true)
            startVisible = false
            endVisible = false
        }.setup {
            addType<Record>(R.layout.item_rehabilitator)

            onBind {
                val rehabilitator = getModel<Record>()
                //判断是否能跳转选择医生
                dealSelectDoctor(rehabilitator)
                val rootCl = itemView.findViewById<ConstraintLayout>(R.id.rehabilitator_root)
                rootCl.setOnClickListener {
                    //跳转医生详情
                    RehabilitatorDetailsActivity.startActByRehabilitatorDetails(
                        this@RehabilitatorActivity, rehabilitator.id, !isSelect
                    )
                }
                itemView.findViewById<TextView>(R.id.rehabilitator_tv_1).text =
                    rehabilitator.name
                itemView.findViewById<TextView>(R.id.rehabilitator_tv_2).text =
                    rehabilitator.hospital + " " + rehabilitator.staffTypeName
                itemView.findViewById<ImageView>(R.id.rehabilitator_item_photo)
                    .loadCircle(rehabilitator.avatar)
                // The years text is written only when workYear is non-null.
                rehabilitator.workYear?.let {
                    itemView.findViewById<TextView>(R.id.rehabilitator_tv_3).text = it
                }
                itemView.findViewById<TextView>(R.id.rehabilitator_time).text =
                    "在线时间\n ${rehabilitator.onlineTime}"
                itemView.findViewById<TextView>(R.id.rehabilitator_content).text =
                    "擅长:" + rehabilitator.skill
                itemView.findViewById<TextView>(R.id.rehabilitator_score).text =
                    "评分:" + rehabilitator.score
                itemView.findViewById<TextView>(R.id.rehabilitator_like).text =
                    "点评次数:" + rehabilitator.commentTimes
            }
        }.models = arrayListOf()

        page = rehabilitatorRV.pageCreate().apply {
            setEnableRefresh(true)
        }
        // Both handlers read the layout's current index, so paging state is kept by the layout and
        // not by this activity.
        page.onLoadMore {
            loadRehabilitator(index)
        }
        // Sets the first page index shared by page layouts to 1, which matches the page.index = 1
        // reset in loadRehabilitator.
        PageRefreshLayout.startIndex = 1
        page.onRefresh {
            loadRehabilitator(index)
        }
        direction = findViewById(R.id.rehabilitator_direction)
        setTextView(direction, "${label.xnLabelName}")
        direction.setOnClickListener {
            showDirection(label)
        }
        val searchView = findViewById<CustomSearchView>(R.id.rehabilitator_search_ll)
        // A submitted search replaces the name filter and restarts from page 1; the other filters
        // stay as they are.
        searchView.setType(1, "搜索康复师姓名", object : CustomSearchView.SimpleSearchClick() {
                override fun editClick(content: String) {
                    super.editClick(content)
                    this@RehabilitatorActivity.content = content
                    loadRehabilitator(1, true)
                }
            })

    }

    /**
     * Written as an extension on the view holder so it can reach the row's itemView while still
     * reading this activity's isSelect and rehabilitatorId.
     */
    internal fun BindingAdapter.BindingViewHolder.dealSelectDoctor(
        rehabilitator: Record
    ) {
        val select = itemView.findViewById<ImageFilterView>(R.id.rehabilitator_select)
        if (isSelect) {
            select.visibility = View.VISIBLE
            //判断选中情况
            select.load(
                if (rehabilitator.id == rehabilitatorId) {
                    R.drawable.rehabilitator_join
                } else {
                    R.drawable.rehabilitator_join_no
                }
            )
            //返回上一界面，同时传入医生基础信息
            select.setOnClickListener {
                val intent = Intent()
                intent.putExtra(
                    "activity_result_data", DoctorData(
                        rehabilitator.id,
                        rehabilitator.avatar,
                        rehabilitator.name,
                        rehabilitator.hospital,
                        rehabilitator.titleName
                    )
                )
                setResult(RESULT_OK, intent)
                finish()
            }
        } else {
            // Outside select mode the icon is hidden and its click listener is never set.
            select.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        closeAct(this) {
        }
        super.onBackPressed()
    }

    /*加载数据*/
    private fun loadRehabilitator(i: Int, isClear: Boolean = false) {
        if (isClear) {
            rehabilitatorRV.models = arrayListOf()
            page.index = 1
        }
        val param = post("xnrehabilitationtherapist/list")
            .param("current", i.toString())
            .param("size", "10")
        // Each optional filter is sent only when it is set, so a query with no city, label -1 and
        // no name sends only current and size.
        if (cityId != "") {
            param.param("city", cityId)
        }
        if (label.id != -1) {
            param.param("labelId", label.id.toString())
        }
        if (content != "") {
            param.param("name", content)
        }
        param.execute(object :
            SimpleCallbackAdaptor<RehabilitatorList>(this) {
            override fun dealData(data: RehabilitatorList) {
                // The trailing lambda's result tells the page layout whether another page may
                // follow: a full page of 10 may have more behind it.
                page.addData(data.records) {
                    data.records.size >= 10
                }
            }

            override fun getMyType(): Type {
                return object : TypeToken<RehabilitatorList>() {

                }.type
            }
        })
    }

    private fun showDirection(labelData: LabelUtils.LabelData) {
        // Opens the direction screen with the current label; its answer comes back through the
        // callback registered on install in onCreate.
        install.gotoAct(this, SelectDirectionActivity::class.java) {
            it.putExtra("labelData", labelData)
        }
    }

    private fun showCity() {
        // The picker's located city starts as the default city; onLocationChanged later replaces
        // it through locateComplete when geocoding succeeds.
        CityPicker.from(this).enableAnimation(true).setLocatedCity(
            LocatedCity("西安市", "陕西", "6101")
        ).setOnPickListener(object : OnPickListener {
            override fun onPick(position: Int, data: City?) {
                // A null pick is ignored; otherwise the city code, the shown name and the list are
                // updated together.
                if (data != null) {
                    cityId = data.code
                    setTextView(locationTv, data.name)
                    loadRehabilitator(1, true)
                }
            }

            override fun onCancel() {
            }

            override fun onLocate() {
                //开始定位，定位完成后在 onLocationChanged 中更新数据
                val service = getSystemService(Context.LOCATION_SERVICE)
                locationManager = service as LocationManager
                // A missing location permission throws SecurityException, which is caught, so
                // nothing is located and the picker gets no locateComplete.
                try {
                    locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER, 0L, 0f, this@RehabilitatorActivity
                    )
                } catch (e: SecurityException) {
                }
            }
        }).show()
    }

    fun setTextView(textView: TextView, name: String) {
        // The text shrinks by 1sp for every three characters of the name: a 3-character name is
        // drawn at 13sp and a 7-character one at 12sp.
        val i = name.length / 3
        textView.text = name
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f - i)
    }

    override fun onLocationChanged(location: Location) {
        val latitude: Double = location.latitude
        val longitude: Double = location.longitude
        //将经纬度传给定位进行定位
        var geoCoder = Geocoder(this, Locale.getDefault())
        try {
            // At most one address is requested; only its locality is used.
            var list: MutableList<Address>? = geoCoder.getFromLocation(
                latitude, longitude, 1
            )
            if (!list.isNullOrEmpty() && list[0].locality != null) {
                var address = list[0]
                val name = address.locality
                setTextView(locationTv, name)
                var dbManager = DBManager(this)
                // The locality is looked up by name in the city picker's database to obtain the
                // city code that the list query needs.
                val city = dbManager.getCityByName(address.locality)
                cityId = city.code
                loadRehabilitator(1, true)
                // Tells the open picker, if any, that locating has finished, so the picker shows
                // the geocoded city.
                CityPicker.from(this).locateComplete(
                    LocatedCity(
                        city.name,
                        city.province,
                        city.code
                    ), LocateState.SUCCESS
                )
            }
        } catch (e: IOException) {
        }
        // Runs after a geocoding IOException too, so the updates stop after the first fix whether
        // or not a city was found.
        locationManager.removeUpdates(this)

    }

    override fun onDestroy() {
        // locationManager is assigned only after permission was granted or the picker asked to
        // locate, so the check avoids touching an unassigned lateinit field.
        if (::locationManager.isInitialized) {
            locationManager.removeUpdates(this)
        }
        super.onDestroy()
    }

    override fun onProviderEnabled(provider: String) {

    }

    override fun onProviderDisabled(provider: String) {

    }

    companion object {
        /**
         * Any non-null type puts the new screen in select mode. The id is added only when given,
         * and nothing is launched when result is null.
         */
        fun startActByRehabilitator(
            activity: Activity, result: ActivityResultLauncher<Intent>?,
            type: String, rehabilitatorId: Int? = null
        ) {
            val intent = Intent(activity, RehabilitatorActivity::class.java)
            intent.putExtra("common_str_TYPE", type)
            if (null != rehabilitatorId) {
                intent.putExtra("common_str_REHABILITATOR_ID", rehabilitatorId)
            }
            result?.launch(intent)
        }
    }
}
