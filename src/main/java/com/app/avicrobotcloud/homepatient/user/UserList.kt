/*
 * Holds one page of user records together with its paging counts: pages, size and total.
 */
package com.app.avicrobotcloud.homepatient.user

data class UserList(
    val pages: Int,
    val records: List<UserRecord>,
    val size: Int,
    val total: Int
)
