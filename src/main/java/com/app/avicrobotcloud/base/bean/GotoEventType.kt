/*
 * Carries an integer type code with an optional name; it has no methods or behaviour.
 */
package com.app.avicrobotcloud.base.bean

class GotoEventType(
    val type: Int,
    val name: String = ""
) {
}
