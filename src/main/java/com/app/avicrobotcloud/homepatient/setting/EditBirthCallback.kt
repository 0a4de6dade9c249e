package com.app.avicrobotcloud.homepatient.setting

/**
 * 编辑生日的回调: once saved, the user is reloaded and EditBirthDealData shows the result.
 */
class EditBirthCallback(private val act: EditInfoActivity) : EditInfoCallback(act, EditBirthMyType().type) {

    override fun reloaded(data: Boolean) = EditBirthDealData(this, data, act)
}
