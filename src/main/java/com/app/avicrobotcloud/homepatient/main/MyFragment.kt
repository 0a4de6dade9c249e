/*
 * Shows the signed-in user's profile: avatar, nickname and days since joining. It also builds a
 * list of rows that each open another screen, and wires buttons for settings, code scanning, the
 * user's own QR code, sign-in and profile editing. The fragment registers with EventBus in
 * onCreate and unregisters in onDestroy, and in between a TYPE_REFRESH event redraws the avatar
 * and nickname. The scan button asks for permission and launches the scanner through the launcher
 * made in onCreate, and that launcher's callback passes the scanned text to AddUserActivity.
 */
package com.app.avicrobotcloud.homepatient.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.app.avicrobotcloud.base.bean.BaseEventType
import com.app.avicrobotcloud.base.bean.UserInfo
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.get
import com.app.avicrobotcloud.base.util.loadCircle
import com.app.avicrobotcloud.base.util.Info
import com.app.avicrobotcloud.base.util.RequestPermissionUtil
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.base.view.QrActivity
import com.app.avicrobotcloud.homepatient.integral.MyIntegralActivity
import com.app.avicrobotcloud.homepatient.integral.SignData
import com.app.avicrobotcloud.homepatient.integral.SignDialog
import com.app.avicrobotcloud.homepatient.setting.AboutActivity
import com.app.avicrobotcloud.homepatient.setting.CollectActivity
import com.app.avicrobotcloud.homepatient.setting.EditInfoActivity
import com.app.avicrobotcloud.homepatient.setting.FeedbackActivity
import com.app.avicrobotcloud.homepatient.setting.SettingActivity
import com.app.avicrobotcloud.homepatient.train.MyFollowTrainActivity
import com.app.avicrobotcloud.homepatient.train.TrainingRecordsActivity
import com.app.avicrobotcloud.homepatient.user.AddUserActivity
import com.app.avicrobotcloud.homepatient.user.MyDoctorActivity
import com.app.avicrobotcloud.homepatient.util.UserUtil
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig

import java.lang.reflect.Type

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.app.avicrobotcloud.base.bean.TYPE_REFRESH

class MyFragment : Fragment() {
    private lateinit var rootView: View
    /**
     * Stays null until onCreate assigns it. The scan click calls launch through a null-safe call,
     * so a null launcher means nothing happens.
     */
    var result: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps dealUIChange subscribed for the
        // fragment's whole life.
        EventBus.getDefault().register(this)
        arguments?.apply {
        }
        // The launcher is registered in onCreate because registerForActivityResult has to be
        // called before the fragment reaches the started state.
        result =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it?.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = it.data
                    if (data != null) {
                        // Only a RESULT_OK reply that carries data reaches here. The scanner's
                        // text under "codedContent" is read as a UserInfo in JSON and handed
                        // directly to AddUserActivity.
                        AddUserActivity.gotoAddUser(activity, data.getStringExtra("codedContent"))
                    }
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_my, container, false)
        initView(rootView)
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initView(rootView: View) {
        // The user from UserUtil must be non-null here. A null throws NullPointerException, so the
        // view is never created.
        val userInfo = UserUtil.getUser()!!
        //初始化基本信息区域
        val myPhoto = rootView.findViewById<ImageView>(R.id.main_my_photo)
        myPhoto.loadCircle(userInfo.avatar)
        rootView.findViewById<TextView>(R.id.main_train_tv_1).text = userInfo.nickName
        // With registerDays = 15, this shows "加入平台的第15天", which reads as day 15 on the platform.
        rootView.findViewById<TextView>(R.id.main_train_tv_2).text = "加入平台的第${userInfo.registerDays}天"
        //初始化RecyclerView
        rootView.findViewById<RecyclerView>(R.id.main_my_rv).linear().divider {
            setDivider(1, false)
            setColor("#cccccc")
            setMargin(12, 12, true)
        }.setup {
            addType<SettingData> { R.layout.item_main_my }
            onBind {
                // modelPosition is the row's index within the models, so each row binds its own
                // SettingData.
                initSetting(getModel<SettingData>(modelPosition), this)
            }
        }.models = getData()

        rootView.findViewById<ConstraintLayout>(R.id.main_my_item).setOnClickListener {
            activity?.startActivity(Intent(activity, SettingActivity::class.java))
        }
        rootView.findViewById<ImageView>(R.id.main_my_scan).setOnClickListener {
            // The trailing lambda is what the permission helper runs to build and launch the
            // scanner.
            RequestPermissionUtil.requestPermission(
                requireActivity(),
                RequestPermissionUtil.getScanPermission(requireActivity().getString(R.string.app_name))
            ) {
                val intent = Intent(activity, CaptureActivity::class.java).apply {
                    // The scanner shows its bottom bar and album picker, beeps and vibrates on a
                    // hit, and hides the flashlight button. The config is passed under the
                    // "zxingConfig" extra.
                    val config = ZxingConfig()
                    config.setShowbottomLayout(true)
                    config.setPlayBeep(true)
                    config.setShake(true)
                    config.setShowAlbum(true)
                    config.setShowFlashLight(false)
                    putExtra("zxingConfig", config)
                }
                // The scanner's reply comes back to the callback registered in onCreate.
                result?.launch(intent)
            }
        }
        rootView.findViewById<ImageView>(R.id.main_my_qr).setOnClickListener {
            activity?.startActivity(Intent(activity, QrActivity::class.java))
        }
        rootView.findViewById<TextView>(R.id.main_my_sign).setOnClickListener {
            get(
                "xnActivity/selSignActivityList",
            ).execute(object : SimpleCallbackAdaptor<List<SignData>>(
                requireActivity(),
            ) {
                // The TypeToken keeps the List<SignData> element type that generics erasure would
                // lose, so the list can be parsed into SignData items.
                override fun getMyType(): Type = object : TypeToken<List<SignData>>() {}.type

                override fun dealData(data: List<SignData>) {
                    // The dialog is shown with the tag "sign" on the activity's fragment manager.
                    SignDialog(data).show(requireActivity().supportFragmentManager, "sign")
                }

            })
        }
        // Every view listed in the Group gets the same listener. Adding a view to the group in the
        // layout makes it open EditInfoActivity with no code change.
        val infoGroup = rootView.findViewById<Group>(R.id.main_my_info_group)
        val referencedIds = infoGroup.referencedIds
        for (i in referencedIds.indices) {
            rootView.findViewById<View>(referencedIds[i]).setOnClickListener {
                startActivity(Intent(requireActivity(), EditInfoActivity::class.java))
            }
        }
    }


    /**
     * MAIN delivery lets this method touch views. Only TYPE_REFRESH is handled, and it updates the
     * avatar and nickname but not the day count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dealUIChange(event: BaseEventType) {
        when (event.type) {
            TYPE_REFRESH -> {
                //初始化基本信息区域
                val userInfo = UserUtil.getUser()!!
                val myPhoto = rootView.findViewById<ImageView>(R.id.main_my_photo)
                myPhoto.loadCircle(userInfo.avatar)
                rootView.findViewById<TextView>(R.id.main_train_tv_1).text = userInfo.nickName
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = MyFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * One list row: an icon resource, a label, and the screen to open, which must be a
     * BaseActivity subclass.
     */
    data class SettingData(
        val iconId: Int,
        val content: String,
        val cls: Class<out BaseActivity>
    )

    private fun initSetting(settingData: SettingData, holder: BindingAdapter.BindingViewHolder) {
        (holder.findView<ImageFilterView>(R.id.main_my_iv)).apply {
            setImageResource(settingData.iconId)
        }
        (holder.findView<TextView>(R.id.main_my_content)).apply {
            text = settingData.content
        }
        (holder.findView<ConstraintLayout>(R.id.main_my_root)).setOnClickListener {
            // The doctor row is recognised by its icon id rather than its class. It opens through
            // startActByMyDoctor. If that row's icon changes, it falls into the plain
            // startActivity branch.
            if (settingData.iconId == R.drawable.main_my_docter) {
                MyDoctorActivity.startActByMyDoctor(activity)
            } else {
                startActivity(Intent(activity, settingData.cls))
            }
        }
    }

    private fun getData(): List<SettingData> {
        // The rows appear in this order: rehab funds, practised courses, favourites, my therapist,
        // follow-along reviews, about us, feedback.
        val arrayListOf = arrayListOf(
            SettingData(R.drawable.my_money, "我的康复金", MyIntegralActivity::class.java),
            SettingData(R.drawable.main_my_course, "已练课程", TrainingRecordsActivity::class.java),
            SettingData(R.drawable.main_my_collect, "我的收藏", CollectActivity::class.java),
            SettingData(R.drawable.main_my_docter, "我的康复师", MyDoctorActivity::class.java),
            SettingData(R.drawable.main_my_comment, "跟练点评", MyFollowTrainActivity::class.java),
            SettingData(R.drawable.main_my_about, "关于我们", AboutActivity::class.java),
            SettingData(R.drawable.main_my_feedback, "意见反馈", FeedbackActivity::class.java),
        )
        return arrayListOf
    }
}
