/*
 * Opens a training item's screen, either right away or on a view click, and picks the activity
 * from the item's status. Either path sends the item id and the item itself as extras under the
 * keys below, directly or through an optional ActUtil launcher.
 */
package com.app.avicrobotcloud.homepatient.train

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.avicrobotcloud.homepatient.util.ActUtil

object TrainUtil {
	fun startActByTrain(view:View?, activity: Activity?, trainData: TrainListItem,
	                    launcher: ActUtil? = null) {
		if (view == null) {
			gotoAct(activity, trainData, launcher)
		} else {
			view.setOnClickListener { gotoAct(activity, trainData, launcher) }
		}
	}

	private fun gotoAct(activity: Activity?, trainData: TrainListItem,
	                    launcher: ActUtil?) {
		activity?.let {
			// Status "0", "1" or "2" opens TrainCommentActivity. Any other value, including an
			// unexpected one, opens TrainSaveOrSubmitActivity.
			val c = when (trainData.status) {
				"0", "1", "2" -> TrainCommentActivity::class.java
				else -> TrainSaveOrSubmitActivity::class.java
			}
			if (launcher == null) {
				val intent = Intent(it, c)
				intent.putExtra(TRAIN_ID, trainData.id)
				intent.putExtra(TRAIN_DATA, trainData)
				it.startActivity(intent)
			} else {
				launcher.gotoAct(it, c) {
					it.putExtra(TRAIN_ID, trainData.id)
					it.putExtra(TRAIN_DATA, trainData)
				}
			}
		}
	}
}

const val TYPE_PLAIN = 1
const val TYPE_COURSE = 2

const val TRAIN_TYPE = "train_type"
const val TRAIN_ID = "train_id"
const val TRAIN_DATA = "train_data"
