/*
 * Shows a panel with rounded top corners after a training session, with the session time, a
 * session count built from the stored train_number, and three feeling choices that set score.
 * Either button, or cancelling the dialog, posts one training record to the xntrainrecord
 * endpoint. isDismiss stops onCancel from posting again once a button has already posted. A
 * successful reply stores the returned trainCount as the new train_number and closes the dialog.
 * Only the camera path then runs the lambda given to setClick, so setClick must be called before
 * that button is used.
 */
package com.app.avicrobotcloud.homepatient.course

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.avicrobotcloud.base.dialog.CustomBaseShootDialog
import com.app.avicrobotcloud.base.util.BaseNetUtil
import com.app.avicrobotcloud.base.util.DataStoreUtils
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.textBody
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.main.TrainRecord
import com.app.avicrobotcloud.homepatient.util.BaseViewUtil
import com.github.forjrking.drawable.ShapeBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class CourseTrainFinishDialog(var act: Activity, var data: CourseTrainData) : CustomBaseShootDialog() {
    /**
     * Set by either button before posting, so a later cancel does not post a second record.
     */
    private var isDismiss = false
    private lateinit var courseTrainClick: () -> Unit
    /**
     * Sent as the record score: it stays "-1" when no feeling is picked, and is otherwise "2", "1"
     * or "0".
     */
    private var score = "-1"
    private val feels = ArrayList<TextView>()
    /**
     * Indexed by position in feels, so the feel_1 view (index 0) gets the course_train_feel_3
     * drawable; feelsUnDrawableId follows the same order.
     */
    private val feelsDrawableId = arrayListOf(R.drawable.course_train_feel_3, R.drawable.course_train_feel_2, R.drawable.course_train_feel_1)
    private val feelsUnDrawableId = arrayListOf(R.drawable.course_train_feel_un_3, R.drawable.course_train_feel_un_2, R.drawable.course_train_feel_un_1)
    override fun getLayoutResId(): Int {
        return R.layout.dialog_course_train_finish
    }

    override fun initView(rootView: View) {
        // Shows the stored count plus one, e.g. a stored 4 reads as the fifth session, and the
        // default 0 reads as the first.
        rootView.findViewById<TextView>(R.id.course_train_number).text = "恭喜你完成第${DataStoreUtils.readIntData("train_number", 0) + 1}次康复训练!"
        rootView.findViewById<ImageFilterView>(R.id.course_train_back).setOnClickListener {
            isDismiss = true
            commentRecord(false)
        }
        ShapeBuilder().apply {
            solid("#FFFFFF")
            // Rounds only the two top corners, by 12 each.
            corner(12f, 12f, 0f, 0f)
            rootView.findViewById<ConstraintLayout>(R.id.course_train_root_view).background = build()
        }
        rootView.findViewById<Button>(R.id.course_train_camera).setOnClickListener {
            isDismiss = true
            commentRecord(true)
        }
        rootView.findViewById<TextView>(R.id.course_train_tv_time).text = data.timeStr
        feels.add(rootView.findViewById(R.id.course_train_feel_1))
        feels.add(rootView.findViewById(R.id.course_train_feel_2))
        feels.add(rootView.findViewById(R.id.course_train_feel_3))
        feels.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                loadUI(index)
                // Maps position to score in reverse: index 0 gives "2", and index 2 gives "0".
                score = (2 - index).toString()
            }
        }
        // Starts with every choice shown unselected, since -1 matches no index.
        loadUI(-1)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel without a button press still records the session, but never runs the setClick
        // lambda.
        if (!isDismiss)
            commentRecord(false)
    }

    /**
     * Gives the view at index its selected drawable and every other view its unselected one; any
     * index outside 0..2 leaves all of them unselected.
     */
    private fun loadUI(index: Int) {
        feels.forEachIndexed { index1, textView ->
            if (index1 != index)
                BaseViewUtil.setCompoundDrawables(textView, act, top = feelsUnDrawableId[index1])
            else
                BaseViewUtil.setCompoundDrawables(textView, act, top = feelsDrawableId[index1])
        }
    }

    /**
     * Posts the session fields with the current score, and isComplete is always "1" whichever path
     * triggered the post.
     */
    private fun commentRecord(isGoto: Boolean) {
        textBody("xntrainrecord")
            .json(
                BaseNetUtil.toRequestParam(
                    "courseId" to data.courseId,
                    "trainId" to data.trainId,
                    "trainCalendarId" to data.trainCalendarId,
                    "time" to data.time,
                    "score" to score,
                    "isComplete" to "1"
                )
            )
            .execute(object :
                SimpleCallbackAdaptor<TrainRecord>(act) {
                override fun getMyType(): Type {
                    return object : TypeToken<TrainRecord>() {}.type
                }

                override fun dealData(data: TrainRecord) {
                    close(true)
                    // Replaces the local count with the server's trainCount, so the next dialog's
                    // message follows it.
                    DataStoreUtils.saveSyncIntData("train_number", data.trainCount.toInt())
                    if (isGoto)
                        // courseTrainClick is lateinit, so reaching this line without an earlier
                        // setClick call throws.
                        courseTrainClick.invoke()
                }

                override fun dealError(msg: String?) {
                    super.dealError(msg)
                    // Closes on failure too; train_number is left unchanged and no navigation
                    // happens.
                    close(true)
                }
            })
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    fun setClick(courseTrainClick: (() -> Unit)): CourseTrainFinishDialog {
        this.courseTrainClick = courseTrainClick
        return this
    }
}
