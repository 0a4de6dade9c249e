/*
 * Builds runtime permission requests with XXPermissions. Each PerMissionData pairs the permissions
 * to request with a dialog title, a rationale text and a text that points to the system settings.
 * requestPermission hooks the library's request step so that a BaseDialog is shown first. That
 * dialog shows the rationale on a first attempt, or the settings text once a denial has been
 * stored in DataStoreUtils under the data's type key. A denial stores that flag and offers to open
 * the settings page, and callBack runs only after every requested permission is granted.
 */
package com.app.avicrobotcloud.base.util

import android.Manifest
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.app.avicrobotcloud.base.dialog.BaseDialog
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object RequestPermissionUtil {

    /**
     * type is not requested itself; it is the DataStoreUtils key for the denied flag, so factories
     * sharing a key share that flag, e.g. a scan denial stored under CAMERA makes
     * getPhotoCameraPermission open with the settings text too.
     */
    data class PerMissionData(
        val type: String,
        val permission: List<String>,
        val reasonTitle: String,
        val reason: String,
        val deniedAlert: String,
    )

    fun getScanPermission(appName: String) = PerMissionData(
        type = Manifest.permission.CAMERA,
        permission = arrayListOf(Manifest.permission.CAMERA),
        reasonTitle = "拍照权限",
        reason = "为方便您添加好友，需要扫描二维码，请允许我们访问拍照。",
        deniedAlert = "在设置-应用-$appName-权限中开启拍照权限，以正常扫描二维码，添加好友",
    )

    fun getPhotoPermission(appName: String) = PerMissionData(
        type = Manifest.permission.READ_EXTERNAL_STORAGE,
        permission = arrayListOf(Manifest.permission.READ_EXTERNAL_STORAGE),
        reasonTitle = "存储权限",
        reason = "为方便您修改信息，需要访问设备上照片,媒体内容和文件，请允许我们访问文件。",
        deniedAlert = "在设置-应用-$appName-权限中开启文件权限，以访问设备上照片，媒体内容和文件，修改信息",
    )

    /**
     * The key here is RECORD_AUDIO even though CAMERA is also requested, so this flag is kept
     * apart from the CAMERA one.
     */
    fun getCustomCameraPermission(appName: String) = PerMissionData(
        type = Manifest.permission.RECORD_AUDIO,
        permission = arrayListOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
        reasonTitle = "拍照权限",
        reason = "为方便您咨询问题， 需要进行拍照和录音，请允许我们访问拍照和录音。",
        deniedAlert = "在设置-应用-$appName-权限中开启拍照权限，以可以正常拍照和录音，咨询问题",
    )

    fun getPhotoCameraPermission(appName: String)= PerMissionData(
        type = Manifest.permission.CAMERA,
        permission = arrayListOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
        reasonTitle = "拍照权限",
        reason = "为方便您修改信息，需要进行拍照，同时对图片进行裁剪和压缩，请允许我们访问拍照和文件。",
        deniedAlert = "在设置-应用-$appName-权限中开启拍照和文件权限，以可以正常拍照，裁剪和压缩, 修改信息",
    )

    fun getLocationPermission(appName: String)= PerMissionData(
        type = Manifest.permission.ACCESS_FINE_LOCATION,
        permission = arrayListOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        reasonTitle = "位置权限",
        reason = "为方便您查找治疗师， 需要获取位置信息筛选，请允许我们访问位置。",
        deniedAlert = "在设置-应用-$appName-权限中开启位置权限，以正常查找治疗师，进行筛选",
    )

    fun requestPermission(context: FragmentActivity, permissionPrams: RequestPermissionUtil.PerMissionData, callBack: () -> Unit) {
        XXPermissions.with(context)
            .interceptor(object : IPermissionInterceptor {
                override fun grantedPermissions(activity: Activity?, allPermissions: List<String?>?, grantedPermissions: MutableList<String?>?, all: Boolean, callback: OnPermissionCallback?) {
                    super.grantedPermissions(activity, allPermissions, grantedPermissions, all, callback)
                }

                override fun deniedPermissions( activity: Activity?, allPermissions: MutableList<String?>?, deniedPermissions: MutableList<String?>?, never: Boolean, callback: OnPermissionCallback?
                ) {
                    super.deniedPermissions(activity, allPermissions, deniedPermissions, never, callback)
                }

                override fun requestPermissions(activity: Activity?, allPermissions: MutableList<String?>?, callback: OnPermissionCallback?) {
                    // Defaults to false, so a permission that was never denied gets the rationale
                    // dialog (type 0) rather than the settings one.
                    var isDelete = DataStoreUtils.readBooleanData(permissionPrams.type, false)
                    showDialog(if (isDelete) 1 else 0, context, permissionPrams){
                        // Only a dialog result of 1 continues; any other result leaves both
                        // branches unrun, so nothing is requested and neither callback fires.
                        if(it == 1){
                            // After a recorded denial this skips the system prompt and opens the
                            // settings page directly; otherwise the default interceptor performs
                            // the normal system request.
                            if(isDelete) XXPermissions.startPermissionActivity(context, allPermissions)
                            else super.requestPermissions(activity, allPermissions, callback)
                        }
                    }
                }
            })
            .permission(permissionPrams.permission)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // A partial grant returns here, so callBack never runs with some permissions
                    // still missing.
                    if (!all) return
                    callBack()
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    // The flag is written before the dialog, so the next requestPermission call
                    // for this key starts from the settings text even if this dialog is cancelled.
                    DataStoreUtils.putSyncData(permissionPrams.type, true)
                    showDialog(1, context, permissionPrams) {
                        if(it == 1) XXPermissions.startPermissionActivity(context, permissions)
                    }
                }
            })
    }

    /**
     * type 0 picks reason with "去授权", any other value picks deniedAlert with "去设置"; the title is
     * reasonTitle prefixed with "申请".
     */
    private fun showDialog(type: Int, context: FragmentActivity, permissionPrams: RequestPermissionUtil.PerMissionData, callBack: (Int)->Unit){
        val dialog = BaseDialog(
            BaseDialog.DialogData("申请${permissionPrams.reasonTitle}",
                if(type == 0) permissionPrams.reason  else permissionPrams.deniedAlert,
                "取消", if(type == 0) "去授权" else "去设置"),
        ).setCallBack {
            callBack(it)
        }
        val supportFragmentManager = context.supportFragmentManager
        dialog.showCustomDialog(supportFragmentManager)
    }
}
