/*
 * Shows the patient's profile rows (avatar, name, sex, birthday, ID, disease info, phone) and
 * opens an editor or picker for most of them. onCreate reads the cached user, builds every row in
 * initView, then registers with GotoActivityUtil so that the fields reload from UserUtil. Sex,
 * birthday and avatar changes post to patient/updatePatientInfo through SettingPrams, each with
 * its own numeric second argument (5, 1 and 0). The DealData handlers in this package then call
 * loadUserInfo with the returned Info. The chosen sex index is kept in pos so it survives between
 * dialog openings.
 */
package com.app.avicrobotcloud.homepatient.setting

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.app.avicrobotcloud.base.bean.BaseEventType
import com.app.avicrobotcloud.base.dialog.SelectPhotoDialog
import com.app.avicrobotcloud.base.util.Info
import com.app.avicrobotcloud.base.util.OssManager
import com.app.avicrobotcloud.base.util.loadCircle
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.base.view.CustomEditView
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.dialog.BaseDateTimeDialog
import com.app.avicrobotcloud.homepatient.dialog.BaseRvDialog
import com.app.avicrobotcloud.homepatient.util.GotoActivityUtil
import com.app.avicrobotcloud.homepatient.util.UserUtil
import com.luck.picture.lib.entity.LocalMedia

import org.greenrobot.eventbus.EventBus
import com.app.avicrobotcloud.base.bean.TYPE_REFRESH

class EditInfoActivity : BaseActivity() {
    /*** 昵称 ***/
    private lateinit var nickName: CustomEditView
    /*** 性别 ***/
    private lateinit var sex: CustomEditView
    /*** 生日 ***/
    private lateinit var birthday: CustomEditView
    /*** ID ***/
    private lateinit var id: CustomEditView
    /*** 疾病信息 ***/
    private lateinit var info: CustomEditView
    /*** 手机号 ***/
    private lateinit var phone: CustomEditView
    /*** 头像 ***/
    private lateinit var photo: CustomEditView

    /*** 跳转工具 ***/
    private lateinit var install: GotoActivityUtil
    /*** 选中的角标 ***/
    var pos = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_info)

        // The sex dialog captures this user for its first preselection, so that copy can go stale;
        // the registered lambda redraws the rows from UserUtil instead.
        val user = UserUtil.getUser()
        initView(user)
        // install is assigned after initView, which works because the row listeners read it only
        // when they are tapped.
        install = GotoActivityUtil.install(this)
        // Each time GotoActivityUtil invokes this lambda, the rows are redrawn from the freshly
        // cached user rather than from the captured one.
        install.register { loadUserInfo(UserUtil.getUser()) }
    }

    /** 初始化界面 */
    private fun initView(user: Info?) {
        findViewById<CustomTitleView>(R.id.setting_back).apply {
            setContent("编辑资料", customClick = object : SimpleCustomClick() {
                override fun onClickBack() {
                    this@EditInfoActivity.onBackPressed()
                }
            })
        }
        photo = findViewById<CustomEditView>(R.id.setting_edit_photo).apply {
            setContent("图像",
                object : CustomEditView.SimpleEditClick() {
                    override fun onClick() {
                        // A null picker result is dropped; dealPhoto reads only the first item and
                        // its cropped path, so the list must hold at least one entry.
                        SelectPhotoDialog(
                            isPhoto = true, callBack = {
                                if (it != null) {
                                    dealPhoto(it)
                                }
                            }).showDialog(this@EditInfoActivity)
                    }
                })
            // The avatar row shows an image in place of the right-hand text.
            getPhotoIv().visibility = View.VISIBLE
            getRightTv().visibility = View.GONE
        }
        nickName = findViewById<CustomEditView>(R.id.setting_edit_nick_name).apply {
            setContent("姓名",
                object : CustomEditView.SimpleEditClick() {
                    override fun onClick() {
                        install.gotoAct(this@EditInfoActivity, EditNickNameActivity::class.java) {
                        }
                    }
                })
        }
        sex = findViewById<CustomEditView>(R.id.setting_edit_sex).apply {
            setContent("性别", object : CustomEditView.SimpleEditClick() {
                override fun onClick() {
                    val data = arrayListOf(
                        BaseRvDialog.SelectData("男"),
                        BaseRvDialog.SelectData("女")
                    )
                    val dialogData = BaseRvDialog.DialogData("选择性别", data)
                    // A pos of -1 means no choice yet, so it is seeded from the saved sex. With
                    // user.sex "女" it becomes 1; with a null or unmatched sex it stays -1. After
                    // an update, EditSexDealData writes pos, so later openings preselect the new
                    // value.
                    if (pos == -1) {
                        data.indices.firstOrNull { data[it].text == user?.sex }?.let {
                            pos = it
                        }
                    }
                    BaseRvDialog(dialogData).setSelectPos(pos).setClick(object : BaseRvDialog.SelectClick {
                            // The pos parameter shadows the field; it goes on to selectSex and
                            // reaches the field only through the response handler.
                            override fun onSelect(selectData: BaseRvDialog.SelectData?, pos: Int?) {
                                this@EditInfoActivity.selectSex(selectData,pos)
                            }
                        }).showDialog(this@EditInfoActivity, "sex")
                }
            })
        }
        birthday = findViewById<CustomEditView>(R.id.setting_edit_birthday).apply {
            setContent("生日",
                object : CustomEditView.SimpleEditClick() {
                    override fun onClick() {
                        val data = BaseDateTimeDialog.DialogDateData("选择日期")
                        BaseDateTimeDialog(data).setClick(object : BaseDateTimeDialog.SelectClick {
                            override fun onSelect(time: String) {
                                this@EditInfoActivity.selectBirth(time)
                            }
                        }).showDialog(this@EditInfoActivity, "birthday")
                    }
                })
        }
        id = findViewById<CustomEditView>(R.id.setting_edit_id).apply {
            // The ID row has no click handler, hides its arrow and greys its text, so it only
            // displays the value.
            setContent("ID")
            getRightIv().visibility = View.GONE
            getRightTv().setTextColor(Color.parseColor("#666666"))
        }
        info = findViewById<CustomEditView>(R.id.setting_edit_info).apply {
            setContent("疾病信息", object : CustomEditView.SimpleEditClick() {
                override fun onClick() {
                    DiseaseInfoActivity.gotoDiseaseInfo(this@EditInfoActivity, install, 1)
                }
            })
        }
        phone = findViewById<CustomEditView>(R.id.setting_edit_phone).apply {
            setContent("手机号", object : CustomEditView.SimpleEditClick() {
                override fun onClick() {
                    install.gotoAct(this@EditInfoActivity, EditPhoneActivity::class.java) {
                    }
                }
            })
        }
        // Fills every row once from the user read in onCreate.
        loadUserInfo(user)
    }

    fun selectBirth(time:String){
        // The picked time string is sent unchanged as the first SettingPrams argument, with 1 as
        // the second.
        textBody("patient/updatePatientInfo")
            .json(SettingPrams(time, 1).toStr())
            .execute(EditBirthCallback(this))
    }

    /** 加载用户信息信息 */
    fun loadUserInfo(user: Info?) {
        // A null user leaves the rows unchanged. runOnUiThread lets callers on any thread update
        // the views.
        if (user != null) {
            runOnUiThread {
                photo.getPhotoIv().loadCircle(user.avatar)
                nickName.setRightTv(user.nickName)
                sex.setRightTv(user.sex)
                birthday.setRightTv(user.birthDate)
                id.setRightTv(user.imId)
                phone.setRightTv(user.phone)
                // The disease row is not filled from the user; each load resets it to an empty
                // value with the 请选择 text.
                info.setRightTv("","请选择")
            }
        }
    }

    fun selectSex(selectData: BaseRvDialog.SelectData?, pos:Int?){
        // A null selection sends no request.
        if(selectData == null){
            return
        }
        textBody("patient/updatePatientInfo")
            .json(SettingPrams(selectData.text, 5).toStr())
            .execute(EditSexCallback(this, pos))
    }

    /** 处理选中的图片 */
    fun dealPhoto(result: MutableList<LocalMedia>) {
        // The cropped image is uploaded under the photo/ prefix. The loading dialog opens in
        // onStart and closes on either outcome, and a failure stops there without a profile
        // request.
        OssManager.Builder(this).localFilePath(result[0].cutPath, "photo/").build()
            .setPushStateListener(object : OssManager.OnPushStateListener {
                override fun onSuccess(url: String) {
                    hideLoadingDialog()
                    // Only the uploaded URL, not the local file, goes into the profile update.
                    editAvatar(url)
                }

                override fun onFailure(msg: String?) {
                    hideLoadingDialog()
                }

                override fun onStart() {
                    showLoadingDialog()
                }
            }).push()
    }

    /** 编辑头像 */
    private fun editAvatar(url: String) {
        textBody("patient/updatePatientInfo")
            .json(SettingPrams(url, 0).toStr())
            .execute(EditAvatarCallback(this))
    }

    override fun onBackPressed() {
        // The refresh event is posted on every back press, before the activity closes, whether or
        // not anything was edited.
        EventBus.getDefault().post(BaseEventType(TYPE_REFRESH))
        super.onBackPressed()
    }
}
