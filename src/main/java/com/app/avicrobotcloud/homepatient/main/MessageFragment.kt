/*
 * Shows the signed-in patient's message summary list, with one row per message category, and lets
 * the user open the matching detail screen or mark all categories as read. The RecyclerView is set
 * up once in initView and filled by loadData, which replaces the rows with whatever the server
 * returns. The GotoFragmentUtil callback, the mark-all-read action and the initial load all end in
 * loadData. The EventBus subscription lives from onCreate to onDestroy, so a training event can
 * arrive while the fragment is in the background. onResume then acts on that event.
 */
package com.app.avicrobotcloud.homepatient.main

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.app.avicrobotcloud.base.bean.BaseEventType
import com.app.avicrobotcloud.base.bean.GotoEventType
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.base.util.get
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseFragment
import com.app.avicrobotcloud.homepatient.train.TrainCommentMessageActivity
import com.app.avicrobotcloud.homepatient.user.MyUserActivity
import com.app.avicrobotcloud.homepatient.user.Prams
import com.app.avicrobotcloud.homepatient.util.GotoFragmentUtil
import com.app.avicrobotcloud.im.ImUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.app.avicrobotcloud.base.bean.GOTO_TRAIN_MAIN
import com.app.avicrobotcloud.base.bean.TYPE_REFRESH_IM

@SuppressLint("UseCompatLoadingForDrawables", "UseCompatLoadingForDrawables")
class MessageFragment : BaseFragment() {

    /**
     * Lateinit, so loadData must not run before onCreateView has called initView, or it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hintRV: RecyclerView
    /**
     * Set by dealUIChange and consumed by onResume. The navigation is deferred until the fragment
     * is visible again, not done at the moment the event arrives.
     */
    private var isGotoTrain=false
    lateinit var gotoActivityUtil: GotoFragmentUtil
    /**
     * Unregistering here matches the register in onCreate, so the bus keeps no reference to a
     * destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // The flag is reset right after navigating, so later resumes do not navigate again. A
        // second event before the resume still causes only one navigation.
        if (isGotoTrain){
            findNavController().navigate(R.id.my_training)
            isGotoTrain = false
        }
    }

    // Event 1105 requests switching to the training page on the next resume
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dealUIChange(event: GotoEventType){
        // Any other GotoEventType is ignored.
        if (event.type==GOTO_TRAIN_MAIN){
            isGotoTrain=true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_message, container, false)
        initView(view)
        gotoActivityUtil= GotoFragmentUtil.install(this)
        // Reload the list when a started page returns
        gotoActivityUtil.register {
            loadData(true)
            EventBus.getDefault().post(BaseEventType(TYPE_REFRESH_IM))
        }
        return view
    }

    private fun initView(rootView: View) {
        rootView.findViewById<CustomTitleView>(R.id.message_back).apply {
            // The back arrow is hidden, and onClickBack below is overridden with an empty body, so
            // the title bar offers only the right-hand action.
            getBackView().isGone = true

            setContent("消息", right = "全部已读", customClick = object : SimpleCustomClick() {
                override fun onClickRight() {
                    super.onClickRight()
                    updateMessage()
                }

                override fun onClickBack() {}
            })
        }
        hintRV = rootView.findViewById(R.id.message_hint)
        hintRV.divider {
            setColor("#99cccccc")
            setDivider(1, false)
            setMargin(12, 12, true)
        }.linear().setup {

            addType<MessageList>(R.layout.item_message)
            onBind {
                val messageList = getModel<MessageList>()
                // messageType is compared as a string. "1" and "4" get dedicated rows, and any
                // other value, including null, falls to the system-message branch.
                when (messageList.messageType) {
                    "1" -> {
                        findView<TextView>(R.id.message_item_name).text = "跟练评价反馈"
                        findView<ImageView>(R.id.message_item_iv)
                            .let { it.load(R.drawable.message_train) }
                        findView<ConstraintLayout>(R.id.content).setOnClickListener {
                            TrainCommentMessageActivity.startToTrainMessage(requireActivity(),gotoActivityUtil)
                        }
                        findView<TextView>(R.id.message_item_content).text =
                            "康复师${messageList.name}已对你点评"
                    }
                    "4" -> {
                        findView<TextView>(R.id.message_item_name).text = "好友申请"
                        findView<ImageView>(R.id.message_item_iv)
                            .let { it.load(R.drawable.message_user) }
                        findView<ConstraintLayout>(R.id.content).setOnClickListener {
                            MyUserActivity.startToMyUser(requireActivity(), gotoActivityUtil)
                        }
                        findView<TextView>(R.id.message_item_content).text = "${messageList.name}申请成为你的康复师"
                    }
                    else -> {
                        findView<TextView>(R.id.message_item_name).text = "系统消息"
                        // Both this branch and the ones above cast the same view id. The item
                        // layout must therefore hold an ImageFilterView there, which is also an
                        // ImageView.
                        findView<ImageFilterView>(R.id.message_item_iv)
                            .apply {
                                setImageDrawable(this@MessageFragment.resources.getDrawable(R.drawable.message_system))
                                // Only this branch sets a background colour and scale type on the
                                // icon.
                                setBackgroundColor(Color.parseColor("#1898EA"))
                                scaleType = ImageView.ScaleType.CENTER_INSIDE
                            }
                        findView<TextView>(R.id.message_item_content).text = messageList.name.toString()
                        findView<ConstraintLayout>(R.id.content).setOnClickListener {
                            SystemMessageActivity.startToSystemMessage(requireActivity(), gotoActivityUtil)
                        }
                    }
                }

                findView<TextView>(R.id.message_item_time).text = messageList.fromCurrentTime

                // The count stays a string, so only the exact text "0" hides the badge. For
                // example, "3" is shown.
                findView<TextView>(R.id.message_item_number).apply {
                    text = messageList.messageUnreadTotal
                    if (messageList.messageUnreadTotal == "0") {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                    }
                }
            }

        }.models = arrayListOf()
        loadData()
    }


    private fun updateMessage() {
        // Gson turns this object into the JSON request body.
        val prams = Prams(arrayListOf(1, 4, 5))

        textBody("xnfollow/readAllMessage")
            .json(Gson().toJson(prams))
            .execute(object : SimpleCallbackAdaptor<Boolean>(activity) {
                // An anonymous TypeToken subclass keeps the generic type that erasure would drop,
                // so the callback can decode the response.
                override fun getMyType(): Type {
                    return (object : TypeToken<Boolean>() {}).type
                }

                // The returned Boolean is not inspected. Any successful callback reloads the list
                // and sends both the ImUtils all-read notice and the refresh event.
                override fun dealData(data: Boolean) {
                    loadData(true)
                    ImUtils.post(ImUtils.TYPE_ALL_READ)
                    EventBus.getDefault().also {
                        it.post(BaseEventType(TYPE_REFRESH_IM))
                    }
                }
            })

    }

    /**
     * With isClear set, old rows vanish while the request is in flight. With the default false,
     * they stay visible until the response replaces them.
     */
    fun loadData(isClear: Boolean = false) {
        if (isClear) {
            hintRV.models = arrayListOf()
        }
        get("xnfollow/getMessagByPatient")
            .execute(object : SimpleCallbackAdaptor<List<MessageList>>(activity) {
                override fun getMyType(): Type {
                    return (object : TypeToken<List<MessageList>>() {}).type
                }

                // The response replaces the rows wholesale with no merging, so an empty list
                // leaves the screen empty.
                override fun dealData(data: List<MessageList>) {
                    hintRV.models = data
                }
            })
    }

}
