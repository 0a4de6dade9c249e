package com.app.avicrobotcloud.homepatient.user

/**
 * Keys keep their leading space, so extras must be passed and read through these constants.
 */
private const val  REHABILITATOR_ID=" rehabilitatorId"
private const val  REHABILITATOR_IS_SELECT=" rehabilitatorIsSelect"
