/*
 * Checks a background upload end to end: a file goes through UploadFileHelp's WorkManager request
 * to the test backend's storage and is read back byte for byte. The app's start-up provider is
 * acquired first, MainActivity supplies the context, and the callback's state and URL drive the
 * wait and the final comparison.
 */
package com.app.avicrobotcloud.homepatient.util

import androidx.work.WorkInfo
import com.app.avicrobotcloud.homepatient.TestBackend
import com.app.avicrobotcloud.homepatient.main.MainActivity
import com.app.avicrobotcloud.homepatient.startApp
import com.app.avicrobotcloud.homepatient.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.URL

/** A file uploaded in the background, through WorkManager and the OSS upload. */
@RunWith(RobolectricTestRunner::class)
class UploadFileHelpTest {

    @Test
    fun aFileUploadsThroughTheWorker() {
        startApp("13800000281")
        // the manifest's start-up provider, which a device creates at start and Robolectric when first asked for
        RuntimeEnvironment.getApplication().contentResolver.acquireContentProviderClient("com.app.avicrobotcloud.homepatient.androidx-startup")!!.close()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The 3000 bytes cycle through 0 to 10 (i % 11), so a truncated or reordered upload would
        // not match.
        val file = File(main.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(3000) { (it % 11).toByte() }) }
        var state: WorkInfo.State? = null
        var url = ""
        // The callback gets the work state and the uploaded file's URL; the middle argument is not
        // used.
        UploadFileHelp().startRequest(main, UploadFileHelp.FileData(file.path, "video")) { s, _, u -> state = s; url = u }
        waitUntil("the upload") { state == WorkInfo.State.SUCCEEDED }
        val endpoint = TestBackend.server.host.removeSuffix("train/api/")
        // The part of the URL after the endpoint is fetched again under rehab/, and its bytes must
        // equal the file's.
        assertTrue(URL(endpoint + "rehab/" + url.substringAfter(endpoint)).readBytes().contentEquals(file.readBytes()))
    }
}
