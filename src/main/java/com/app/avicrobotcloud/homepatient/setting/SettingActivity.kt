/*
 * Builds the patient settings screen. initView fills each row of activity_setting with an icon, a
 * label and a click handler, and each handler opens another screen, shows an agreement page,
 * clears the cache directory or signs the user out. Both signing out and cancelling the account
 * end in logout. logout blanks the stored token, resets the invitation flag, opens
 * OperatorsActivity in a new task and then asks MyApp to clear its activities. The cache row reads
 * its size from the same root directory that deleteDirWithFile walks, and it reads that size again
 * after each deletion. initView must run after setContentView, because every lookup in it goes
 * through findViewById.
 */
package com.app.avicrobotcloud.homepatient.setting

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.app.avicrobotcloud.base.BaseUtil
import com.app.avicrobotcloud.base.dialog.BaseDialog
import com.app.avicrobotcloud.base.util.DataStoreUtils
import com.app.avicrobotcloud.base.util.FileSizeUtil
import com.app.avicrobotcloud.base.util.StatusBarUtil
import com.app.avicrobotcloud.base.view.CustomSelectView
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.MyApp
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.base.WebData
import com.app.avicrobotcloud.homepatient.base.view.BaseTextActivity
import com.app.avicrobotcloud.homepatient.integral.InvitationActivity
import com.app.avicrobotcloud.homepatient.login.OperatorsActivity
import com.app.avicrobotcloud.homepatient.train.TrainRemindActivity
import com.app.avicrobotcloud.homepatient.util.startAct
import java.io.File

class SettingActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        initView()
        // A code dialog that the system rebuilt after a rotation gets its callback again.
        supportFragmentManager.fragments.filterIsInstance<LogoffDialog>().forEach { it.setCallBack { logout() } }
    }

    private fun initView() {
        // The title is "设置" with no right-hand text, and the back handler passes the tap to the
        // activity's own onBackPressed.
        findViewById<CustomTitleView>(R.id.setting_back).setContent("设置", 0, "", object :
            SimpleCustomClick() {

            override fun onClickBack() {
                this@SettingActivity.onBackPressed()
            }
        })

        findViewById<CustomSelectView>(R.id.setting_account).setContent(
            R.drawable.setting_account, "账号设置", "", 0, object :
                CustomSelectView.SimpleSelectClick() {
                override fun onClick() {
                    startActivity(Intent(this@SettingActivity, EditInfoActivity::class.java))
                }
            })

        findViewById<CustomSelectView>(R.id.setting_invitation).setContent(
            R.drawable.setting_invitation, "绑定邀请码", "", 0, object :
                CustomSelectView.SimpleSelectClick() {
                override fun onClick() {
                    this@SettingActivity.startAct(null, InvitationActivity::class.java, false, "")
                }
            })

        findViewById<CustomSelectView>(R.id.setting_remind).setContent(
            R.drawable.setting_remind, "通知提醒", "", 0, object :
                CustomSelectView.SimpleSelectClick() {
                override fun onClick() {
                    this@SettingActivity.startAct(null,TrainRemindActivity::class.java,false,"")
                }
            })

        findViewById<CustomSelectView>(R.id.setting_privacy).setContent(
            R.drawable.setting_privacy, "隐私协议", "", 0, object :
                CustomSelectView.SimpleSelectClick() {
                override fun onClick() {
                    // Both agreement rows open BaseTextActivity with a WebData that pairs the page
                    // title with a key: patient_privacy here and patient_agreement for the user
                    // row.
                    BaseTextActivity.startActByText(
                        this@SettingActivity, WebData("隐私协议", "patient_privacy")
                    )
                }
            })

        findViewById<CustomSelectView>(R.id.setting_user).setContent(
            R.drawable.setting_user, "用户协议", "", 0, object :
                CustomSelectView.SimpleSelectClick() {
                override fun onClick() {
                    BaseTextActivity.startActByText(
                        this@SettingActivity, WebData("用户协议", "patient_agreement")
                    )
                }
            })

        var cleanClick: CustomSelectView.SimpleSelectClick? = null

        val cleanView = findViewById<CustomSelectView>(R.id.setting_clean)
        // Deletion, the size refresh and hiding the loading dialog run in order inside this click,
        // so the right-hand text shows the size measured after deleteDirWithFile has returned.
        cleanClick = object : CustomSelectView.SimpleSelectClick() {
            override fun onClick() {
                showLoadingDialog()
                deleteDirWithFile(BaseUtil.instance.getRootFile())
                cleanView.getRightTv().text = formatSize()
                hideLoadingDialog()
            }
        }
        // The first right-hand text is the size measured when the screen is built, and only a
        // click on this row changes it again.
        cleanView.setContent(R.drawable.setting_clean, "清除缓存", formatSize(), -1, cleanClick)

        findViewById<Button>(R.id.setting_logout).setOnClickListener {
            logout()
        }

        findViewById<Button>(R.id.setting_logoff).setOnClickListener {
            // Account cancellation takes two steps: this notice dialog first, then LogoffDialog,
            // whose callback leads to logout.
            BaseDialog(
                BaseDialog.DialogData(
                    "注销提示",
                    "  账号注销后，我们将在10个工作日内对您在平台内的全部数据进行删除，请谨慎操作。\n  在平台处理期间，您可以继续使用该账号，直至账号被注销完成。",
                    "取消",
                    "确认注销"
                )
            ).setCallBack {
                // Only a result of 1 opens the second dialog, and any other value ends the flow
                // here.
                if (it == 1) {
                    var logoffDialog = LogoffDialog()
                    logoffDialog.setCallBack {
                        logout()
                    }
                    logoffDialog.showCustomDialog(supportFragmentManager)
                }
            }.showCustomDialog(supportFragmentManager)
        }
    }

    /**
     * 清除token
     */
    internal fun logout() {
        // The saved token is overwritten with an empty string, and InvitationCode is written as
        // false.
        BaseUtil.instance.saveToken("")
        val intent = Intent(this, OperatorsActivity::class.java)
        DataStoreUtils.putSyncData("InvitationCode", false)
        // OperatorsActivity starts in a new task, and it is started before clearAllAct is called.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        startActivity(intent)
        MyApp.instance.clearAllAct()
    }

    /**
     * Removes a directory depth first. Files are deleted as they are found, subdirectories are
     * walked in the same way, and the directory itself goes last because File.delete removes only
     * empty directories. A missing path or a plain file returns at once, and a failed delete is
     * ignored while the walk goes on. Example: root/a.jpg and root/sub/b.jpg delete a.jpg, then
     * b.jpg and sub, then root.
     */
    private fun deleteDirWithFile(dirPath: String) {
        val dir = File(dirPath)
        if (!dir.exists() || !dir.isDirectory()) return
        for (file in dir.listFiles()!!) {
            if (file.isFile()) {
                file.delete()
            } else if (file.isDirectory()) {
                deleteDirWithFile(file.getAbsolutePath())
            }
        }
        dir.delete()
    }

    /**
     * Measures the same root path that deleteDirWithFile clears, so the size shown before and
     * after cleaning comes from one directory.
     */
    private fun formatSize(): String {
        return FileSizeUtil.getAutoFileOrFilesSize(this, BaseUtil.instance.getRootFile())
    }

    override fun setCustomTheme() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.color_eof2f3)
    }
}
