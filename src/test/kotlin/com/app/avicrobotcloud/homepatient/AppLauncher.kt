package com.app.avicrobotcloud.homepatient

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Not a test but the app's start (its name is outside surefire's default includes):
 *   mvn -q test -Dtest=AppLauncher [-Dphone=13800000000]
 * starts the backend stand-in, points the app at it, lets Robolectric create MyApp from the
 * manifest and launches the launcher activity, SplashActivity; then follows the screens the app
 * opens and prints what each shows. With -Dphone the start finds that user's login cached.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun start() {
        startApp(System.getProperty("phone")?.takeIf { it.isNotEmpty() })
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        var activity: Activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        repeat(5) {
            settle(3_000)
            println("== ${activity.javaClass.simpleName} ==")
            texts(activity).forEach { println("  $it") }
            latestDialog()?.takeIf { it.isShowing }?.let { d -> println("  [dialog] " + texts(d.window!!.decorView).joinToString(" | ")) }
            if (shadowOf(app).peekNextStartedActivity() == null) return
            activity = launchNext().get()
        }
    }
}
