package com.app.avicrobotcloud.homepatient.setting

/**
 * 编辑头像的回调: once saved, the user is reloaded and EditAvatarDealData shows the result.
 */
class EditAvatarCallback(private val act: EditInfoActivity) : EditInfoCallback(act, EditAvatarMyType().type) {

    override fun reloaded(data: Boolean) = EditAvatarDealData(this, data, act)
}
