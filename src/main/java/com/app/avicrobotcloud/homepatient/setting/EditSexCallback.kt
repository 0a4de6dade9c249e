package com.app.avicrobotcloud.homepatient.setting

/**
 * 编辑性别的回调: once saved, the user is reloaded and EditSexDealData shows the result.
 */
class EditSexCallback(private val act: EditInfoActivity, private val pos: Int?) : EditInfoCallback(act, EditSexMyType().type) {

    override fun reloaded(data: Boolean) = EditSexDealData(this, data, pos, act)
}
