/*
 * A Gson TypeToken that captures the Boolean type, named for birthday editing.
 */
package com.app.avicrobotcloud.homepatient.setting

import com.google.gson.reflect.TypeToken

class EditBirthMyType : TypeToken<Boolean>()
