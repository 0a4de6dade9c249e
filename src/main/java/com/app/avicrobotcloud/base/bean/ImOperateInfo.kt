/*
 * Turns selected course or plan ids into display entries, and opens a photo picker for a contact
 * looked up by IM id. getInfo posts the id list, builds a SelectInfoData with a short description
 * for each returned course or plan, and passes them to CallBack. gotoInviteComment fetches a
 * UserInfo, stores it as DoctorData, then starts TransitActivity with the first picked item.
 */
package com.app.avicrobotcloud.base.bean

import androidx.fragment.app.FragmentActivity
import com.app.avicrobotcloud.base.dialog.SelectPhotoDialog
import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.DataStoreUtils
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.textBody
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mzlion.easyokhttp.request.TextBodyRequest
import android.content.Intent
import java.lang.reflect.Type
import com.app.avicrobotcloud.base.util.SELECT_TYPE_COURSE
import com.app.avicrobotcloud.base.util.SELECT_TYPE_PLAIN

object ImOperateInfo {
    /**
     * Runs asynchronously. Results arrive only through callBack, and only when the response has a
     * non-empty course or plan list.
     */
    @JvmStatic
    fun getInfo(type: Int, selectData: SelectData, callBack: CallBack) {
        val request = textBody("xnfollow/getPlanCourseListByIds")
        // Stays null when type matches neither constant, so no request is sent and callBack is
        // never called.
        var postBody: TextBodyRequest? = null
        // 1102 selects courses, 1101 selects plans
        when (type) {
            SELECT_TYPE_COURSE -> {
                val map = mutableMapOf<String, Any>()
                // The same selectData.data is sent under a different key for each type.
                map["courseIdList"] = selectData.data
                postBody = request.json(Gson().toJson(map))
            }
            SELECT_TYPE_PLAIN -> {
                val map = mutableMapOf<String, Any>()
                map["planIdList"] = selectData.data
                postBody = request.json(Gson().toJson(map))
            }
        }

        postBody?.execute(object : SimpleCallbackAdaptor<SelectItemData>() {
            override fun getMyType(): Type {
                return object : TypeToken<SelectItemData>() {}.type
            }

            override fun dealData(data: SelectItemData) {
                // One list collects both kinds. When both come back, the second callback receives
                // the course entries followed by the plan entries.
                val detailData = arrayListOf<SelectInfoData>()
                if (data.courseList.isNotEmpty()) {
                    data.courseList.forEach {
                        // Only the first part label is used. Without labels, the description is
                        // just the length plus the minutes suffix.
                        val des = if (it.partLabelList.isNotEmpty()) {
                            "${it.partLabelList[0].labelName}·${it.lengthTime}分钟"
                        } else {
                            "${it.lengthTime}分钟";
                        }
                        detailData.add(
                            SelectInfoData("course", it.imageUrl, it.id.toString(), it.courseName, des)
                        )
                    }
                    callBack.back(ArrayInfoData(detailData))
                }

                if (data.planList.isNotEmpty()) {
                    data.planList.forEach {
                        // Plans follow the same pattern: the first stabilize label if there is
                        // one, then the course count and follower count, joined by a middle dot.
                        val des =
                            if (it.stabilizeList.isNotEmpty()) "${it.stabilizeList[0].labelName}·${it.courseCount}节课·${it.followUserCount}人跟练"
                            else "${it.courseCount}节课·${it.followUserCount}人跟练"
                        // Entries are tagged "course" or "plain", and ids are passed on as
                        // strings.
                        detailData.add(
                            SelectInfoData(
                                "plain",
                                it.imageUrl,
                                it.id.toString(),
                                it.planName,
                                des
                            )
                        )
                    }
                    callBack.back(ArrayInfoData(detailData))
                }
            }
        })
    }

    @JvmStatic
    fun gotoInviteComment(imId: String , activity: FragmentActivity) {
        textBody("xnrehabilitationtherapist/inner")
            .json(BaseNetUtil.toRequestParam(
                "imId" to imId
            ))
            .execute(object : SimpleCallbackAdaptor<UserInfo>(activity) {
                override fun getMyType(): Type {
                    return object : TypeToken<UserInfo?>() {}.type
                }

                override fun dealData(rehabilitatorDetails: UserInfo) {
                    val doctorData = DoctorData(rehabilitatorDetails.id.toInt(),rehabilitatorDetails.avatar,rehabilitatorDetails.name,rehabilitatorDetails.hospital,rehabilitatorDetails.rbTypeName)
                    // Written synchronously under train_data before the dialog opens, so the
                    // stored DoctorData exists by the time an item is picked.
                    DataStoreUtils.saveSyncStringData("train_data", Gson().toJson(doctorData))
                    SelectPhotoDialog(2,false,1, {
                        // A null result means nothing was picked, and no screen is started. A
                        // non-null list is read at index 0, so it must not be empty.
                        if (it != null) {
                            val checkImg = it[0]
                            val intent = Intent()
                            // The target activity is named by a string, so a renamed or moved
                            // class is not caught at compile time.
                            intent.setClassName(
                                activity,
                                "com.app.avicrobotcloud.homepatient.base.TransitActivity"
                            )
                            intent.putExtra("type", "0")
                            intent.putExtra("UserInfo", rehabilitatorDetails)
                            intent.putExtra("LocalMedia", checkImg)
                            activity.startActivity(intent)
                        }
                    }).showDialog(activity, "course_train")
                }
            })
    }
}
