package com.app.avicrobotcloud.homepatient.jiguang

import cn.jpush.android.service.JCommonService

/**
 * 继承 JCommonService，内容为空
 */
class UserService : JCommonService()
