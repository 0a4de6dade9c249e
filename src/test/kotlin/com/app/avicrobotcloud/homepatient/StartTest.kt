package com.app.avicrobotcloud.homepatient

import com.app.avicrobotcloud.homepatient.main.MainActivity
import com.app.avicrobotcloud.homepatient.setting.DiseaseInfoActivity
import com.app.avicrobotcloud.homepatient.util.COMMON_STR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start from the launcher: MyApp from the manifest, then SplashActivity. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstStartAsksForConsent() {
        startApp()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Posted work needs half a second to run before the dialog shows.
        settle(500)
        val dialog = latestDialog()!!
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).contains("用户协议与隐私政策"))
        // Nothing is started while consent is pending.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }

    @Test
    fun cachedLoginGoesThroughImToTheHomeTab() {
        startApp("13800000001")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // MainActivity starts only after HTTP answers arrive on other threads, so the looper is
        // run until a start is queued.
        waitUntil("MainActivity to start") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val main = launchNext().get()
        assertTrue(main is MainActivity)
        assertEquals("SplashActivity", main.intent.getStringExtra(COMMON_STR))
        // a user without disease labels gets the first-time form
        val form = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        assertEquals(DiseaseInfoActivity::class.java.name, form.component!!.className)
        assertEquals(2, form.getIntExtra("type", 1))
        // the home tab, filled from the backend: suggested plans and series courses
        waitUntil("the home tab") { texts(main).containsAll(listOf("腰椎间盘突出康复计划", "颈部放松操")) }
    }
}
