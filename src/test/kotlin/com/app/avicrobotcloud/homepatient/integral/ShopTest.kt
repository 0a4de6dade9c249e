/*
 * An end-to-end test of exchanging points for an item. It grants a balance, opens the shop from
 * the points page, picks an item and fills in the address. It then checks the deducted balance and
 * the order record, ships the order on the backend and copies the tracking number. Two smaller
 * tests cover the low-balance hint and the address form's checks. Robolectric does not send
 * results back up the activity chain, so returnResult hands each child's result to its parent one
 * level at a time. pickArea chooses province, city and district from the area dialog's list.
 */
package com.app.avicrobotcloud.homepatient.integral

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.app.avicrobotcloud.homepatient.R
import com.app.avicrobotcloud.homepatient.integral.Integral.click
import com.app.avicrobotcloud.homepatient.integral.Integral.clickRow
import com.app.avicrobotcloud.homepatient.integral.Integral.mainOf
import com.app.avicrobotcloud.homepatient.integral.Integral.textView
import com.app.avicrobotcloud.homepatient.TestBackend
import com.app.avicrobotcloud.homepatient.later
import com.app.avicrobotcloud.homepatient.latestDialog
import com.app.avicrobotcloud.homepatient.launchNext
import com.app.avicrobotcloud.homepatient.settle
import com.app.avicrobotcloud.homepatient.texts
import com.app.avicrobotcloud.homepatient.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShopTest {

    @Test
    fun exchangeAnItemAndTrackItsDelivery() {
        val phone = "13800000221"
        val main = mainOf(phone)
        // Grants 6.0 against an item priced 5, so the balance left afterwards is 1.0.
        TestBackend.server.grant(phone, 6.0)
        main.findViewById<View>(R.id.main_top_4).performClick()
        val points = launchNext().get()
        waitUntil("the balance") { texts(points).contains("6.0") }
        points.window.decorView.click("去兑换")
        val shop = launchNext().get()
        later()
        waitUntil("the items") { texts(shop).containsAll(listOf("弹力带", "按摩球", "瑜伽垫")) }
        shop.window.decorView.clickRow("按摩球")
        val detail = launchNext().get()
        waitUntil("the item") { texts(detail).containsAll(listOf("按摩球", "5", "已兑换0份")) }
        detail.findViewById<View>(R.id.shop_detail_exchange_btn).performClick()
        // The address form starts asynchronously, so the test waits until an activity is pending;
        // peekNextStartedActivity leaves it queued for launchNext.
        waitUntil("the address form") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val address = launchNext().get()
        address.findViewById<EditText>(R.id.shop_address__name).setText("张三")
        address.findViewById<EditText>(R.id.shop_address__phone).setText("13900001111")
        pickArea(address, "北京市", "北京市", "朝阳区")
        // The chosen area is shown joined with no separators.
        assertTrue(texts(address).contains("北京市北京市朝阳区"))
        address.findViewById<EditText>(R.id.shop_address_location_detail).setText("中关村大街1号")
        address.findViewById<View>(R.id.shop_address_save).performClick()
        waitUntil("the finish dialog") { latestDialog()?.window?.decorView?.textView("兑换成功") != null }
        latestDialog()!!.window!!.decorView.click("知道了")
        // Results go back one level at a time: address to detail, which then finishes, then detail
        // to shop. Only after Back and the shop's result reach the points page does it show the
        // lower balance.
        returnResult(address, detail)
        assertTrue(detail.isFinishing)
        returnResult(detail, shop)
        shop.onBackPressed()
        returnResult(shop, points)
        waitUntil("the balance left") { texts(points).contains("1.0") }
        points.window.decorView.click("兑换记录")
        val records = launchNext().get()
        later()
        // The address line is area plus detail, two spaces, the name, one space, then the phone
        // number.
        waitUntil("the order") { texts(records).containsAll(listOf("按摩球", "北京市北京市朝阳区中关村大街1号  张三 13900001111", "商品正在出库中，等待寄出")) }
        // Marks this user's order as shipped on the backend; the records screen is opened again so
        // it loads the new state.
        TestBackend.server.ship(phone)
        points.window.decorView.click("兑换记录")
        val shipped = launchNext().get()
        later()
        // Once the order ships, exchange_record_info_5 reads "物流信息" and opens tracking when
        // tapped.
        waitUntil("the shipment") { shipped.findViewById<TextView>(R.id.exchange_record_info_5)?.text == "物流信息" }
        shipped.findViewById<View>(R.id.exchange_record_info_5).performClick()
        val logistics = launchNext().get()
        waitUntil("the tracking") { texts(logistics).contains("【顺丰速运】已揽收") }
        // The tracking number is the part after the full-width colon in the "顺丰速运：SF…" line, and
        // copying must put exactly that text on the clipboard.
        val no = texts(logistics).first { it.startsWith("顺丰速运：SF") }.substringAfter("：")
        logistics.window.decorView.click("复制")
        assertEquals(no, logistics.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertTrue(texts(logistics).contains("已复制"))
    }

    @Test
    fun tooLowABalanceShowsTheHint() {
        // No points are granted to this user, so exchanging the first item must show a hint that
        // states the shortfall to two decimals, and no activity is started.
        mainOf("13800000222")
        val shop = Robolectric.buildActivity(ShoppingActivity::class.java).setup().get()
        later()
        waitUntil("the items") { texts(shop).contains("弹力带") }
        shop.window.decorView.click("兑换")
        waitUntil("the hint") { latestDialog()?.findViewById<TextView>(R.id.shop_content) != null }
        assertEquals("松鼠康复金余额不足，还差30.00\n 看看其他产品吧", latestDialog()!!.findViewById<TextView>(R.id.shop_content).text)
        assertNull(shadowOf(shop).nextStartedActivity)
    }

    @Test
    fun addressFormAsksForEachFieldAndKeepsThem() {
        mainOf("13800000223")
        // The same intent with id 2 is reused below to check that the entered values are restored.
        val intent = Intent(RuntimeEnvironment.getApplication(), ShopAddressActivity::class.java).putExtra("id", 2)
        val address = Robolectric.buildActivity(ShopAddressActivity::class.java, intent).setup().get()
        val save = address.findViewById<View>(R.id.shop_address_save)
        // Each save tap with a field missing toasts about the first missing field, in this order:
        // name, phone, area, detail.
        fun refusal(): String? { save.performClick(); return ShadowToast.getTextOfLatestToast() }
        assertEquals("请填写收货人姓名", refusal())
        address.findViewById<EditText>(R.id.shop_address__name).setText("李四")
        assertEquals("请填写收货人手机号", refusal())
        address.findViewById<EditText>(R.id.shop_address__phone).setText("13900002222")
        assertEquals("请选择省市区", refusal())
        pickArea(address, "上海市", "上海市", "黄浦区")
        assertEquals("请填写详细门牌号", refusal())
        // A fresh form for the same id shows the earlier entries even though every save was
        // refused.
        val again = Robolectric.buildActivity(ShopAddressActivity::class.java, intent).setup().get()
        assertTrue(texts(again).containsAll(listOf("李四", "13900002222", "上海市上海市黄浦区")))
    }

    private fun pickArea(address: Activity, vararg names: String) {
        address.findViewById<View>(R.id.shop_address_location).performClick()
        settle(300)
        val list = latestDialog()!!.findViewById<View>(R.id.address_list)
        // Each name is clicked in turn, and settle(100) lets the next level's list appear before
        // the following click.
        names.forEach { list.clickRow(it); settle(100) }
    }

    /** Hands [from]'s result to [to], which started it for a result. */
    private fun returnResult(from: Activity, to: Activity) {
        // Takes the pending for-result request from to and answers it with from's result code and
        // intent; settle then lets the parent react.
        shadowOf(to).receiveResult(shadowOf(to).nextStartedActivityForResult.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        settle(300)
    }
}
