/*
 * Shows the signed-in user's QR card. It encodes the user id into a 720×720 bitmap and shows it
 * with rounded corners. The user's nickname and avatar appear beside it, with the avatar loaded
 * into two image views. The title bar's back action closes the screen.
 */
package com.app.avicrobotcloud.homepatient.base.view

import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.app.avicrobotcloud.base.util.loadCircle
import com.app.avicrobotcloud.base.view.CustomTitleView
import com.app.avicrobotcloud.base.view.CustomTitleView.SimpleCustomClick
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.util.UserUtil
import com.yzq.zxinglibrary.encode.CodeCreator

class QrActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr)
        initView()
    }

    private fun initView() {
        // The non-null assertion means opening this screen with no stored user throws.
        val user = UserUtil.getUser()!!
        findViewById<CustomTitleView>(R.id.qr_back).setContent("我的二维码",
            customClick = object : SimpleCustomClick() {
                override fun onClickBack() {
                    finish()
                }
            })
        // The QR payload is only the id as text; for example, id 42 encodes the string "42".
        val qrBitmap = CodeCreator.createQRCode(user.id.toString(), 720, 720, null)
        // Coil loads the ready bitmap directly and rounds its corners by 12.
        findViewById<ImageFilterView>(R.id.qr_qr).load(qrBitmap){
            transformations(RoundedCornersTransformation(12f))
        }
        findViewById<TextView>(R.id.qr_nick_name).text = user.nickName
        findViewById<ImageFilterView>(R.id.qr_photo).loadCircle(user.avatar)
        findViewById<ImageFilterView>(R.id.qr_photo_1).loadCircle(user.avatar)
    }
}
