/*
 * Reads the "type" extra, starts a training screen through TrainUtil.startActByTrain with a
 * TrainListItem built from other extras, then finishes at once. Type "0" builds the item from a
 * LocalMedia, "1" from an InviteComment id, and "2" from a CommentFeedback id. Any other value
 * starts nothing.
 */
package com.app.avicrobotcloud.homepatient.base

import android.os.Bundle
import com.app.avicrobotcloud.base.bean.CommentFeedback
import com.app.avicrobotcloud.base.bean.InviteComment
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.train.TrainListItem
import com.app.avicrobotcloud.homepatient.train.TrainUtil
import com.luck.picture.lib.entity.LocalMedia

/**
 *  根据 type 参数打开训练页面后关闭自身
 */

class TransitActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transit)
        val type = intent.getStringExtra("type")
        // finish() does not stop onCreate, so a null type still falls through the when, matches no
        // branch, and reaches the final finish().
        if (type == null) {
            finish()
        }

        when (type) {
            "0" -> {
                val localMedia = intent.getParcelableExtra<LocalMedia>("LocalMedia")
                // If the LocalMedia extra is absent, nothing is started and the activity simply
                // finishes.
                localMedia?.apply {
                    // The duration is divided by 1000 and truncated, so 65400 becomes "65".
                    TrainUtil.startActByTrain(
                        null,
                        this@TransitActivity,
                        TrainListItem(
                            "3",
                            realPath,
                            (duration / 1000).toString()
                        )
                    )
                }
            }
            "1" -> {
                // The extra is cast to InviteComment, its id is converted with toInt(), and it is
                // paired with "1".
                val  e = intent.getSerializableExtra("InviteComment")
                TrainUtil.startActByTrain(
                    null,
                    this@TransitActivity,
                    TrainListItem((e as InviteComment).id.toInt(),
                        "1")
                )
            }
            "2" -> {
                val  e = intent.getSerializableExtra("CommentFeedback")
                TrainUtil.startActByTrain(
                    null,
                    this@TransitActivity, TrainListItem(
                        (e as CommentFeedback).id.toInt(), "1"
                    )
                )
            }
        }
        // Finishing straight after the start call removes this screen, so the user lands on the
        // training screen.
        finish()
    }
}
