/*
 * Lets the user report a chat partner by picking one or more categories, writing a description and
 * attaching up to three photos, then submitting. The category grid and the text field both feed
 * setBtnBg, which enables the submit button only when both have content. On submit, the chosen
 * photos are uploaded one at a time through OssManager, and their URLs are collected in fileUrl.
 * Only after that does sendComplaints post a JSON body built from the text, the categories, the
 * URLs and the chat id. In the photo grid, an empty string stands for the "add" cell.
 */
package com.app.avicrobotcloud.homepatient.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.app.avicrobotcloud.base.dialog.SelectPhotoDialog
import com.app.avicrobotcloud.base.util.OssManager
import com.app.avicrobotcloud.base.util.StatusBarUtil
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.util.BaseViewUtil
import com.app.avicrobotcloud.homepatient.util.countDown
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.github.forjrking.drawable.ShapeBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import java.lang.reflect.Type

@SuppressLint("SetTextI18n")
class ComplainActivity : BaseActivity() {
    /**
     * Assigned in initView before any listener that calls setBtnBg can fire, so setBtnBg never
     * sees it uninitialized.
     */
    private lateinit var btn: Button
    private lateinit var content: EditText
    /**
     * Holds the category label strings themselves, in click order, and they are later joined with
     * commas into reportType.
     */
    val selectIds = arrayListOf<String>()
    /**
     * Uploaded image URLs in upload order. The submit click clears it, so a second submit does not
     * carry over URLs from the first.
     */
    private var fileUrl = mutableListOf<String>()

    /**
     * Read from the "common_str" intent extra and sent as passiveReporterImId.
     */
    private var chatId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_complain)

        chatId = intent.getStringExtra("common_str") ?: ""
        if(chatId == "") finish()

        initView()
    }

    private fun initView() {
        val title = findViewById<CustomTitleView>(R.id.complain_title)
        title.setContent("投诉举报", 0, "", object : SimpleCustomClick() {
            override fun onClickBack() {
                finish()
            }
        })

        val complainType = findViewById<RecyclerView>(R.id.complain_type)
        complainType.layoutManager = GridLayoutManager(this, 3)
        complainType.setup {
            addType<String>(R.layout.item_common_text_2)
            // Each bind colors the cell by whether its label is in selectIds, so the view always
            // follows that list rather than holding its own state.
            onBind {
                val data = getModel<String>()
                val itemText = findView<TextView>(R.id.common_text)
                itemText.setTextColor(
                    BaseViewUtil.getColorList(
                        this@ComplainActivity,
                        if (selectIds.contains(data)) R.color.white else R.color.black
                    )
                )
                @Suppress("DEPRECATION")
                val bg = ShapeBuilder().apply {
                    solid(if (selectIds.contains(data)) R.color.color_6cced1 else R.color.color_e6efef)
                    corner(4f)
                }
                itemText.background = bg.build()
                itemText.setOnClickListener {
                    if(selectIds.contains(data)){
                        selectIds.remove(data)
                    }
                    else{
                        selectIds.add(data)
                    }
                    // Rebinds only this cell so its colors pick up the toggled state, then
                    // rechecks the button.
                    this@setup.notifyItemChanged(modelPosition)
                    setBtnBg()
                }
                itemText.text = data
            }
        }.models = arrayListOf("广告内容", "冒充他人", "不友善内容", "色情低俗", "违法违规", "其他")

        val complainPicture = findViewById<RecyclerView>(R.id.complain_picture)
        complainPicture.layoutManager = GridLayoutManager(this, 3)
        complainPicture.setup {
            addType<String>(R.layout.item_complain_photo)
            onBind {
                val data = getModel<String>()
                val rootView = findView<View>(R.id.root_view)
                @Suppress("DEPRECATION")
                val bg = ShapeBuilder().apply {
                    stroke("#6CCED1",0.5f)
                    corner(4f)
                }
                rootView.background = bg.build()
                rootView.setOnClickListener {
                    // Only the placeholder cell opens the picker. Tapping a photo cell does
                    // nothing here.
                    if(getModel<String>() == "") selectPhoto(complainPicture)
                }

                val del = findView<ImageFilterView>(R.id.complain_item_del)
                val img = findView<ImageFilterView>(R.id.complain_item_bg)
                val add = findView<ImageFilterView>(R.id.complain_item_add)
                if(data == ""){
                    del.visibility = View.GONE
                    add.visibility = View.VISIBLE
                    img.visibility = View.INVISIBLE
                }
                else{
                    del.visibility = View.VISIBLE
                    add.visibility = View.GONE
                    img.visibility = View.VISIBLE

                    Coil.imageLoader(img.context).enqueue(ImageRequest.Builder(img.context).data(data).target(img).build())
                    // Removes this path and puts the placeholder back at the front if it is gone.
                    // For example, [p1,p2,p3] with p2 deleted becomes ["",p1,p3].
                    del.setOnClickListener {
                        val newList = complainPicture.mutable
                        newList.remove(data)
                        if(newList.contains("")) {}
                        else newList.add(0, "")
                        complainPicture.models = newList
                    }
                }
            }
        }.models = arrayListOf("")

        btn = findViewById(R.id.complain_ensure)
        btn.setOnClickListener {
            // Copies the grid models and drops the placeholder, so only real local paths are
            // uploaded, starting at index 0.
            val pictureList: ArrayList<String> = ArrayList(complainPicture.mutable.filterIsInstance<String>())
            pictureList.remove("")
            fileUrl.clear()
            pushFile(pictureList, 0)
        }
        content = findViewById(R.id.complain_content)
        val contentNumber = findViewById<TextView>(R.id.complain_content_number)
        @Suppress("DEPRECATION")
        val bg = ShapeBuilder().apply {
            stroke("#6CCED1", 0.5f)
            solid("#ffffff")
            corner(4f)
        }
        content.background = bg.build()
        content.doAfterTextChanged {
            // Shows the trimmed length against 500, so "  ab " shows "2/500字". The same trimmed
            // text is what gets submitted.
            contentNumber.text = "${it.toString().trim().length}/500字"
            setBtnBg()
        }
    }

    /**
     * Uploads pictureList sequentially. Each success appends its URL and recurses with index + 1,
     * and after the last one sendComplaints runs. An empty list skips straight to sending. On
     * failure only the loading dialog is hidden, so no report is sent.
     */
    private fun pushFile(pictureList: ArrayList<String>, index: Int) {
        if(pictureList.size == 0){
            sendComplaints()
            return
        }
        OssManager.Builder(this)
            .localFilePath(pictureList[index], "complaints/")
            .build()
            .setPushStateListener(object : OssManager.OnPushStateListener {
                override fun onSuccess(url: String) {
                    fileUrl.add(url)
                    if (index == pictureList.size - 1) {
                        hideLoadingDialog()
                        sendComplaints()
                    } else {
                        pushFile(pictureList, index + 1)
                    }
                }

                override fun onFailure(msg: String?) {
                    hideLoadingDialog()
                }

                override fun onStart() {
                    // Called for every upload in the chain; the dialog is hidden only after the
                    // last success or on a failure.
                    showLoadingDialog()
                }
            }).push()
    }

    private fun sendComplaints() {
        val complainPrams = getComplainPrams()

        // Gson serializes ComplainPrams, so its property names become the JSON keys.
        val request = textBody("xnuserreport/submitReport").json(Gson().toJson(complainPrams))

        request.execute(object: ActCallbackAdaptor<Boolean>(this@ComplainActivity){
            override fun getMyType(): Type {
                // Tells the callback to parse the response body as a Boolean.
                return object: TypeToken<Boolean>(){}.type
            }

            override fun dealData(data: Boolean) {
                super.dealData(data)

                val toast = Toast.makeText(this@ComplainActivity,"已收到您的反馈 , 我们将尽快核查",Toast.LENGTH_SHORT)
                // countDown receives 2 and three callbacks: the first shows the toast and the last
                // closes the screen.
                countDown(this@ComplainActivity, 2, {toast.show()}, {}, { finish() })
            }
        })
    }

    data class ComplainPrams(
        var des: String = "",
        var imagesUrlList: List<String> = arrayListOf(),
        var passiveReporterImId: String = "",
        var reportType: String = ""
    )

    private fun getComplainPrams(): ComplainPrams {
        val res = ComplainPrams()

        res.des = content.text.toString().trim()
        /**
         * For example, tapping "广告内容" and then "其他" gives "广告内容,其他". If nothing is selected, the
         * result is an empty string.
         */
        res.reportType = selectIds.joinToString(",")
        /**
         * Holds the same list instance that pushFile filled, so it must be read only after every
         * upload has succeeded.
         */
        res.imagesUrlList = fileUrl
        res.passiveReporterImId = chatId

        return res
    }



    //选择图片
    fun selectPhoto(pictureRV: RecyclerView) {

        // The picker limit is 4 minus the current grid size. With only the placeholder (size 1) up
        // to 3 can be picked; with ["",p1] up to 2.
        SelectPhotoDialog(1, false, 4 - pictureRV.mutable.size, select@{ beanList: List<LocalMedia>? ->
                if (beanList == null) return@select

                val newList = pictureRV.mutable

                for (media in beanList) {
                    // New paths are appended after the placeholder, which stays at index 0.
                    newList.add(media.realPath)
                }

                val realPictureList: ArrayList<Any?> = arrayListOf()
                // Once there are more than three entries, index 0 (the placeholder) is dropped and
                // indices 1 to 3 are kept. For example, ["",p1,p2,p3] becomes [p1,p2,p3], and a
                // full grid shows no add cell.
                if(newList.size > 3){
                    for (i in 1 .. 3) {
                        realPictureList.add(newList[i])
                    }
                }
                else{
                    realPictureList.addAll(newList)
                }

                pictureRV.models = realPictureList
            }

        ).showDialog(this, "photo1")
    }

    fun setBtnBg(){
        // The submit button is enabled only when at least one type is selected and the text is
        // non-empty. This check uses the trimmed text, as the counter does.
        if(selectIds.size == 0 || content.text.toString().trim() == ""){
            btn.setBackgroundColor(resources.getColor(R.color.color_ccc))
            btn.isEnabled = false
        }
        else{
            btn.setBackgroundColor(resources.getColor(R.color.color_6cced1))
            btn.isEnabled = true
        }
    }

    /**
     * Overrides the BaseActivity hook to set the status bar mode using color_im_bg.
     */
    override fun setCustomTheme() {
        StatusBarUtil.setStatusBarMode(this, true,
            R.color.color_im_bg
        )
    }
}
