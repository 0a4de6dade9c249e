package com.app.avicrobotcloud.homepatient.main

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.app.avicrobotcloud.base.bean.BaseEventType
import com.app.avicrobotcloud.base.util.SimpleCallbackAdaptor
import com.app.avicrobotcloud.base.util.get
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.base.BaseActivity
import com.app.avicrobotcloud.homepatient.setting.DiseaseInfoActivity
import com.app.avicrobotcloud.homepatient.util.GotoActivityUtil
import com.app.avicrobotcloud.homepatient.util.UserUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.Type
import com.app.avicrobotcloud.base.bean.TYPE_REFRESH
import com.app.avicrobotcloud.base.bean.TYPE_REFRESH_IM

/**
 * The four tabs: home, my training, messages and me, each a destination of the navigation graph.
 */
class MainActivity : BaseActivity() {
    private lateinit var navView: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Once the first-time form is submitted, the tabs show the name it saved
        val actUtil = GotoActivityUtil.install(this).apply {
            register {
                UserUtil.updateUser(this@MainActivity) { _, _, _ -> EventBus.getDefault().post(BaseEventType(TYPE_REFRESH)) }
            }
        }
        // The tabs read the signed-in user's profile; the first-time form asks for the disease labels
        UserUtil.updateUser(this) { _, _, _ -> }
        DiseaseInfoActivity.gotoDiseaseInfo(this, actUtil, 2)
        navView = findViewById(R.id.nav_view)
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        navView.setOnItemSelectedListener {
            if (navController.currentDestination?.id != it.itemId) {
                navController.navigate(it.itemId, null, navOptions {
                    launchSingleTop = true
                    popUpTo(navController.graph.startDestinationId)
                })
            }
            true
        }
        // Tabs opened by the fragments themselves (e.g. my_training) mark their item too
        navController.addOnDestinationChangedListener { _, destination, _ ->
            navView.menu.findItem(destination.id)?.isChecked = true
        }
        EventBus.getDefault().register(this)
        refreshUnread(BaseEventType(TYPE_REFRESH_IM))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 1104: the messages were read or refreshed, so the unread count on the message tab is loaded
     * again; it is loaded once at start, too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshUnread(event: BaseEventType) {
        if (event.type != TYPE_REFRESH_IM) return
        get("xnfollow/getMessagByPatient")
            .execute(object : SimpleCallbackAdaptor<List<MessageList>>(this) {
                override fun getMyType(): Type {
                    return (object : TypeToken<List<MessageList>>() {}).type
                }

                override fun dealData(data: List<MessageList>) {
                    val unread = data.sumOf { it.messageUnreadTotal.toIntOrNull() ?: 0 }
                    navView.getOrCreateBadge(R.id.message).apply {
                        number = unread
                        isVisible = unread > 0
                    }
                }
            })
    }
}
