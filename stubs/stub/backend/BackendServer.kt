// Stand-in for the app's HTTP backend (the JSON API under /train/api/ and the OSS bucket the uploads go to).
// State lives in memory, seeded from seed.json next to this file.
package stub.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class Fail(msg: String, val code: Int = 500) : RuntimeException(msg)

private fun fail(msg: String, code: Int = 500): Nothing = throw Fail(msg, code)
private fun now() = System.currentTimeMillis()
private fun fmt(t: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date(t))
private fun day(d: LocalDate) = "${d.year}-${d.monthValue}-${d.dayOfMonth}"
private fun date(s: String) = s.split("-").map { it.trim().toIntOrNull() ?: fail("日期格式错误") }
    .let { if (it.size == 3) LocalDate.of(it[0], it[1], it[2]) else fail("日期格式错误") }
private fun money(d: Double) = String.format(Locale.ROOT, "%.2f", d)
private fun flag(b: Boolean) = if (b) "1" else "0"
private fun ago(t: Long) = ((now() - t) / 60000).let {
    when { it < 1 -> "刚刚"; it < 60 -> "${it}分钟前"; it < 1440 -> "${it / 60}小时前"; else -> "${it / 1440}天前" }
}

class Label(val id: Int, val code: String, val name: String, val imageUrl: String)
class Course(val id: Int, val name: String, val desc: String, val imageUrl: String, val videoUrl: String, val lengthTime: String,
             val frequency: String, var follow: Int, val disease: List<Int>, val part: List<Int>, val level: Int, val novo: Int)
class Plan(val id: Int, val name: String, val desc: String, val imageUrl: String, val level: Int, val disease: List<Int>,
           val stage: List<Int>, val courses: List<Int>, var follow: Int, var views: Int)
class Comment(val userName: String, val imageUrl: String, val createTime: String, val score: Float, val userDesc: String)
class Therapist(val id: Int, val name: String, val nickName: String, val avatar: String, val hospital: String, val hospitalId: Int,
                val department: String, val title: String, val titleName: String, val staffType: String, val staffTypeName: String,
                val sex: String, val skill: String, val workYear: String, val onlineTime: String, val birthDate: String, val phone: String,
                val practiceType: String, val city: List<String>, val labels: List<Int>, val serveIds: List<Int>, val imId: String,
                val inviteCode: String, val comments: MutableList<Comment>)
class Item(val id: Int, val name: String, val price: Int, val imageUrl: String, val details: List<String>, val contents: List<String>, var stock: Int)
class Agreement(val type: String, val name: String, val text: String)
class Custom(val msgKeyId: Int, val courses: List<Int>, val days: Int)
class Seed(val labels: List<Label>, val courses: List<Course>, val plans: List<Plan>, val therapists: List<Therapist>, val items: List<Item>,
           val agreements: List<Agreement>, val customized: List<Custom>, val rewards: Map<String, Double>, val signAmounts: List<Double>,
           val logistics: List<String>, val company: String, val freeFollows: Int, val pay: Map<String, String>,
           val version: Map<String, String>, val im: Map<String, String>, val oss: Map<String, String>, val carrierPhone: String)

class Cal(val id: Int, val joinId: Int, val courseId: Int, val date: LocalDate) { var status = 0; var duration = 0; var trainTime = 0 }
class Rec(val id: Int, val courseId: Int, val seconds: Int, val score: String, val time: Long = now()) { val date: LocalDate = LocalDate.now() }
class Inc(val id: Long, val amount: Double, val type: Int, val typeStr: String, val balance: Double, val time: Long = now())
class Follow(val id: Int, val time: Long = now()) {
    var status = ""; var des = ""; var cureId: Int? = null; var imageUrl = ""; var videoUrl = ""; var videoLength = "0"
    var cureDesc = ""; var courses = listOf<Int>(); var plans = listOf<Int>(); var reviewed = 0L; var score = "0"; var userDesc = ""
}
class Msg(val id: Int, val type: Int, val ref: Int, val from: Int, val name: String, val content: String, val time: Long = now()) {
    var read = false; var rec: Map<String, Any?> = mapOf()
}
class Rel(val id: Int, val rid: Int, var state: String, val byTherapist: Boolean) { var exclusive = 0 }
class Order(val id: Int, val item: Item, val address: String, val phone: String, val name: String, val time: Long = now()) {
    var shipped = 0L; var company = ""; var no = ""
}
class Pay(val no: String) { var paid = false; var used = false }
class User(val id: Int, var phone: String, val created: LocalDate = LocalDate.now()) {
    var nickName = "用户" + phone.takeLast(4); var avatar: String? = null; var birthDate = ""; var sex = ""; var invite = ""
    var disease: List<Int>? = null; var position: List<Int>? = null; var stage = 0; var balance = 0.0; var trained = 0
    var reminds: List<Map<String, Any?>> = listOf()
    val collectC = mutableSetOf<Int>(); val collectP = mutableSetOf<Int>(); val plans = mutableSetOf<Int>(); val accepted = mutableSetOf<Int>()
    val signs = mutableSetOf<LocalDate>(); val rewarded = mutableSetOf<LocalDate>()
    val cal = mutableListOf<Cal>(); val recs = mutableListOf<Rec>(); val income = mutableListOf<Inc>(); val follows = mutableListOf<Follow>()
    val msgs = mutableListOf<Msg>(); val rels = mutableListOf<Rel>(); val orders = mutableListOf<Order>(); val pays = mutableListOf<Pay>()
    val imId get() = "p_$id"
    var registrationId = ""
}

class P(private val m: Map<String, Any?>) {
    fun s(k: String) = m[k]?.toString() ?: ""
    fun n(k: String) = s(k).toDoubleOrNull()?.toInt()
    fun i(k: String) = n(k) ?: fail("缺少参数$k")
    fun ints(k: String) = (m[k] as? List<*>)?.map { (it as Number).toInt() }
    fun list(k: String) = m[k] as? List<*> ?: listOf<Any>()
    fun has(k: String, ids: List<Int>) = n(k).let { it == null || it <= 0 || it in ids }
}

class BackendServer private constructor(private val socket: ServerSocket) {
    val host = "http://127.0.0.1:${socket.localPort}/train/api/"
    private val endpoint = "http://127.0.0.1:${socket.localPort}"
    private val gson: Gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).disableHtmlEscaping().create()
    private val seed: Seed = gson.fromJson(javaClass.getResourceAsStream("seed.json")!!.reader().readText()
        .replace("{base}", endpoint), Seed::class.java)
    private val bucket = seed.oss.getValue("bucket")
    private val phones = HashMap<String, User>()
    private val wechat = HashMap<String, User>()
    private val tokens = HashMap<String, User>()
    private val codes = HashMap<String, String>()
    private val feedback = mutableListOf<Pair<Int, Any>>()
    // the bucket holds the update package that seed.json's version names from the start
    private val objects = ConcurrentHashMap(seed.version.getValue("key").let { mapOf(it to javaClass.getResourceAsStream(it.substringAfterLast('/'))!!.readBytes()) })
    private val uploads = ConcurrentHashMap<String, ConcurrentHashMap<Int, ByteArray>>()
    private val started = now()
    private var seq = 1000

    init {
        val pool = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
        pool.execute { while (!socket.isClosed) runCatching { socket.accept() }.getOrNull()?.let { c -> pool.execute { serveQuietly(c) } } }
    }

    fun stop() = socket.close()

    /** A client that hangs up before its answer is written ends only its own connection. */
    private fun serveQuietly(c: Socket) = try { serve(c) } catch (e: IOException) {}

    /** The last SMS code sent to [phone] for [type] ("1" login, "2" new phone, "3" account deletion). */
    @Synchronized fun smsCode(phone: String, type: String = "1") = codes["$type:$phone"]

    /** The push side: the registration id the app of [phone] last signed in with. */
    @Synchronized fun registrationId(phone: String) = phones.getValue(phone).registrationId

    /** The billing side: only a test marks a payment order paid. */
    @Synchronized fun setPaid(orderNo: String) { users().flatMap { it.pays }.first { it.no == orderNo }.paid = true }

    /** The therapist side: reviews a submitted training video. */
    @Synchronized fun review(followId: Int, cureDesc: String, courseIds: List<Int> = listOf(), planIds: List<Int> = listOf()) {
        val u = users().first { u -> u.follows.any { it.id == followId } }
        val f = u.follows.first { it.id == followId }.also { if (it.status != "0") fail("not awaiting review") }
        val t = th(f.cureId!!)
        f.status = "1"; f.cureDesc = cureDesc; f.courses = courseIds; f.plans = planIds; f.reviewed = now()
        u.msgs.add(0, Msg(++seq, 1, f.id, t.id, t.name, cureDesc))
    }

    /** The therapist side: asks to become the patient's therapist. */
    @Synchronized fun request(phone: String, therapistId: Int) {
        val u = phones.getValue(phone); val t = th(therapistId)
        val r = relate(u, t.id, "0", true)
        u.msgs.add(0, Msg(++seq, 4, r.id, t.id, t.name, "${t.name}申请成为你的康复师"))
    }

    /** The warehouse side: ships the patient's pending exchange orders. */
    @Synchronized fun ship(phone: String) = phones.getValue(phone).orders.filter { it.shipped == 0L }.forEach {
        it.shipped = now(); it.company = seed.company; it.no = "SF" + (it.shipped / 1000) + it.id
    }

    /** The operations side: credits [amount] points to the patient as a task reward. */
    @Synchronized fun grant(phone: String, amount: Double) = phones.getValue(phone).earn(amount, 3, "活动奖励")

    private fun users() = phones.values + wechat.values
    private fun reward(k: String) = seed.rewards[k] ?: 0.0
    private fun th(id: Int) = seed.therapists.find { it.id == id } ?: fail("康复师不存在")
    private fun course(id: Int) = seed.courses.find { it.id == id } ?: fail("课程不存在")
    private fun plan(id: Int) = seed.plans.find { it.id == id } ?: fail("计划不存在")
    private fun item(id: Int) = seed.items.find { it.id == id } ?: fail("商品不存在")
    private fun lname(id: Int) = seed.labels.find { it.id == id }?.name ?: ""
    private fun lab(ids: List<Int>) = ids.map { mapOf("labelId" to it, "labelName" to lname(it)) }
    private fun follow(u: User, id: Int) = u.follows.find { it.id == id } ?: fail("记录不存在")
    private fun daily(u: User, cid: Int) = if (u.cal.any { it.courseId == cid && it.date >= LocalDate.now() }) 1 else 0
    private fun match(q: String, name: String, ids: List<Int>) = q.isEmpty() || name.contains(q) || ids.any { lname(it).contains(q) }
    /**
     * This is a Base64 HMAC of the imId and sdkAppId alone. A Tencent Cloud IM UserSig is a
     * compressed JSON token that carries its own time and expiry, so the IM service would not
     * accept this value as one.
     */
    private fun sign(imId: String) = Mac.getInstance("HmacSHA256").run {
        init(SecretKeySpec(seed.im.getValue("key").toByteArray(), "HmacSHA256"))
        Base64.getEncoder().encodeToString(doFinal("$imId:${seed.im["sdkAppId"]}".toByteArray()))
    }

    private fun <T> slice(all: List<T>, p: P) = (p.n("size") ?: 10).let { all.drop(((p.n("current") ?: 1) - 1) * it).take(it) }
    private fun page(all: List<Any>, p: P) = (p.n("size") ?: 10).let {
        mapOf("records" to slice(all, p), "size" to it, "total" to all.size, "pages" to (all.size + it - 1) / it)
    }

    private fun User.earn(amount: Double, type: Int, str: String) {
        if (balance + amount < 0) fail("松鼠康复金余额不足")
        balance = Math.round((balance + amount) * 100) / 100.0
        income.add(0, Inc((++seq).toLong(), amount, type, str, balance))
    }

    private fun relate(u: User, rid: Int, state: String, byTherapist: Boolean) =
        u.rels.find { it.rid == rid }?.also { if (it.state == "1") fail("已是你的康复师") else it.state = state }
            ?: Rel(++seq, rid, state, byTherapist).also { u.rels.add(0, it) }

    private fun addCal(u: User, ids: List<Int>, from: LocalDate, to: LocalDate) {
        val join = ++seq
        ids.forEach { cid ->
            if (u.cal.none { it.courseId == cid }) course(cid).follow++
            generateSequence(from) { it.plusDays(1) }.takeWhile { it <= to }.forEach { d ->
                if (u.cal.none { it.courseId == cid && it.date == d }) u.cal.add(Cal(++seq, join, cid, d))
            }
        }
    }

    private fun brief(c: Course) = mapOf("courseName" to c.name, "id" to c.id, "imageUrl" to c.imageUrl, "smallImageUrl" to c.imageUrl,
        "homeImageUrl" to c.imageUrl, "lengthTime" to c.lengthTime, "videoUrl" to c.videoUrl, "followUserCount" to c.follow)
    private fun courseRec(u: User, c: Course) = brief(c) + mapOf("diseaseLabelList" to lab(c.disease), "frequencyStr" to c.frequency,
        "dailyStatus" to daily(u, c.id), "collectStatus" to flag(c.id in u.collectC).toInt(), "partLabelList" to lab(c.part),
        "sourceNovo" to c.novo, "courseDesc" to c.desc)
    private fun planRec(p: Plan) = mapOf("courseCount" to p.courses.size, "followUserCount" to p.follow, "id" to p.id, "imageUrl" to p.imageUrl,
        "levelStr" to lname(p.level), "planDesc" to p.desc, "planName" to p.name)
    private fun thRec(t: Therapist) = mapOf("avatar" to t.avatar, "commentTimes" to t.comments.size.toString(), "hospital" to t.hospital,
        "hospitalId" to t.hospitalId, "id" to t.id, "name" to t.name, "nickName" to t.nickName, "onlineTime" to t.onlineTime,
        "score" to money(t.comments.map { it.score.toDouble() }.average().takeIf { !it.isNaN() } ?: 5.0), "sex" to t.sex,
        "skill" to t.skill, "staffType" to t.staffType, "staffTypeName" to t.staffTypeName, "title" to t.title, "titleName" to t.titleName,
        "workYear" to t.workYear)
    private fun relRec(u: User, r: Rel) = th(r.rid).let {
        mapOf("avatar" to it.avatar, "hospital" to it.hospital, "id" to r.id, "rid" to it.id, "rname" to it.name, "state" to r.state,
            "titleName" to it.titleName, "timId" to it.imId, "pimId" to u.imId, "exclusive" to r.exclusive)
    }
    private fun msgRec(m: Msg) = mapOf("content" to m.content, "followId" to m.ref, "fromCurrentTime" to ago(m.time), "id" to m.id,
        "readSign" to flag(m.read), "type" to m.type.toString())
    private fun stat(u: User) = mapOf("trainCount" to u.recs.size.toString(), "trainDays" to u.recs.map { it.date }.distinct().size.toString(),
        "trainLength" to (u.recs.sumOf { it.seconds } / 60).toString(), "userId" to u.id)
    private fun check(u: User, i: Item) = i.also {
        if (i.stock <= 0) fail("商品已兑完")
        if (u.balance < i.price) fail("松鼠康复金余额不足，还差${money(i.price - u.balance)}")
    }
    private fun newer(a: String, b: String): Boolean {
        val x = a.split(".").map { it.toIntOrNull() ?: 0 }; val y = b.split(".").map { it.toIntOrNull() ?: 0 }
        return (0 until maxOf(x.size, y.size)).map { (x.getOrNull(it) ?: 0) - (y.getOrNull(it) ?: 0) }.firstOrNull { it != 0 }?.let { it > 0 } ?: false
    }

    private fun api(path: String, p: P, token: String?): Any {
        val u by lazy { tokens[token] ?: fail("登录已失效，请重新登录", 401) }
        val today = LocalDate.now()
        if (path !in setOf("sms/code/send", "user/pLogin", "xnAgreement/findAgreement")) u.id
        return when (path) {
            "sms/code/send" -> {
                val phone = p.s("phone"); val type = p.s("type").ifEmpty { "1" }
                if (!phone.matches(Regex("1\\d{10}"))) fail("手机号格式不正确")
                if (type == "2" && phone in phones) fail("该手机号已注册")
                if (type == "3" && phone !in phones) fail("账号不存在")
                val code = "%06d".format((Math.random() * 1000000).toInt())
                codes["$type:$phone"] = code
                println("[backend] SMS code for $phone (type $type): $code")
                true
            }
            "user/pLogin" -> {
                val phone = when {
                    p.s("verifyCode").isNotEmpty() -> p.s("phone").also {
                        if (codes["1:$it"] != p.s("verifyCode")) fail("验证码错误") else codes.remove("1:$it")
                    }
                    p.s("token").isNotEmpty() -> Regex("1\\d{10}").find(p.s("token"))?.value ?: seed.carrierPhone
                    p.s("unionId").isNotEmpty() -> return UUID.randomUUID().toString().also { tokens[it] = wechat.getOrPut(p.s("unionId")) { User(++seq, "") } }
                    else -> fail("该微信未绑定手机号，请使用手机号登录")
                }
                val user = phones.getOrPut(phone) { User(++seq, phone) }
                user.registrationId = p.s("registrationId")
                UUID.randomUUID().toString().also { tokens[it] = user }
            }
            "user/pLogoff" -> {
                if (p.s("phone") != u.phone || codes["3:${u.phone}"] != p.s("verifyCode")) fail("验证码错误")
                codes.remove("3:${u.phone}"); phones.remove(u.phone); tokens.values.removeIf { it === u }
                "账号已注销"
            }
            "im/getImSig" -> mapOf("imId" to u.imId, "sdkAppId" to seed.im.getValue("sdkAppId").toInt(), "sig" to sign(u.imId))
            "patient/info" -> mapOf("avatar" to u.avatar, "birthDate" to u.birthDate, "id" to u.id, "imId" to u.imId, "name" to u.nickName,
                "nickName" to u.nickName, "phone" to u.phone, "registerDays" to ChronoUnit.DAYS.between(u.created, today) + 1,
                "sex" to u.sex, "therapistInviteCode" to u.invite)
            "patient/updatePatientInfo" -> {
                val v = p.s("value")
                when (p.n("type")) {
                    0 -> u.avatar = v
                    1 -> u.birthDate = day(date(v))
                    3 -> u.nickName = v.trim().ifEmpty { fail("昵称不能为空") }
                    5 -> u.sex = v.takeIf { it == "男" || it == "女" } ?: fail("性别不正确")
                    else -> fail("参数错误")
                }
                true
            }
            "patient/updatePatientPhone" -> {
                val phone = p.s("value")
                if (codes["2:$phone"] != p.s("code")) fail("验证码错误")
                if (phone in phones) fail("该手机号已注册")
                codes.remove("2:$phone"); phones.remove(u.phone); u.phone = phone; phones[phone] = u
                true
            }
            "patient/getPatientLabel" -> mapOf("nickName" to u.nickName, "diseaseList" to u.disease, "stage" to u.stage, "positionList" to u.position)
            "patient/updatePatientLabel" -> {
                u.disease = p.ints("diseaseList"); u.position = p.ints("positionList"); u.stage = p.n("stage") ?: 0
                p.s("nickName").trim().let { if (it.isNotEmpty()) u.nickName = it }
                true
            }
            "xnlabel/lbCode" -> seed.labels.filter { it.code == p.s("xnLabelCode") }
                .map { mapOf("id" to it.id, "xnLabelCode" to it.code, "xnLabelName" to it.name, "imageUrl" to it.imageUrl) }
            "xnAgreement/findAgreement" -> seed.agreements.find { it.type == p.s("agreementType") }
                ?.let { mapOf("agreement" to it.text, "agreementName" to it.name, "agreementType" to it.type) } ?: fail("协议不存在")
            "suggest/addSuggestion" -> feedback.add(u.id to p.s("suggestion").trim().ifEmpty { fail("请输入反馈内容") })
            "patient/bindInviteCode" -> {
                if (u.invite.isNotEmpty()) fail("已绑定邀请码")
                val t = seed.therapists.find { it.inviteCode.equals(p.s("inviteCode").trim(), true) } ?: fail("邀请码无效")
                if (u.rels.none { it.rid == t.id && it.state == "1" }) relate(u, t.id, "1", false)
                u.invite = t.inviteCode
                t.name
            }
            "home/findExclusive" -> {
                val t = u.rels.find { it.exclusive == 1 }?.let { th(it.rid) }
                val todays = u.cal.filter { it.date == today }
                mapOf("existExclusive" to (if (t == null) 0 else 1),
                    "therapistInfo" to mapOf("avatar" to (t?.avatar ?: ""), "hospital" to (t?.hospital ?: ""), "id" to (t?.id ?: -1),
                        "imId" to (t?.imId ?: ""), "msgNum" to u.msgs.count { !it.read && it.from == t?.id }, "name" to (t?.name ?: "")),
                    "trainDetailList" to todays.map { mapOf("courseName" to course(it.courseId).name, "courseId" to it.courseId) },
                    "trainStatus" to when { u.cal.isEmpty() -> 0; todays.isNotEmpty() -> 1; else -> 2 })
            }
            "xnTrainCourse/getCourseSuggestList" -> seed.labels.filter { it.code == "LB100031000" }.mapNotNull { l ->
                seed.courses.filter { l.id in it.part }.takeIf { it.isNotEmpty() }
                    ?.let { mapOf("part" to l.name, "imageUrl" to l.imageUrl, "courseList" to it.map(::brief)) }
            }
            "xnTrainPlan/getPlanSuggestList" -> seed.plans.sortedByDescending { it.follow }.map(::planRec)
            "xnTrainCourse/getCourseList" -> page(seed.courses.filter { p.has("diseaseId", it.disease) && p.has("partId", it.part) &&
                    p.has("levelId", listOf(it.level)) }.map { courseRec(u, it) }, p)
            "xnTrainPlan/search", "xnTrainPlan/searchCollect" -> {
                val q = p.s("labelName").trim(); val col = path.endsWith("Collect")
                if (p.s("type") == "1") page(seed.plans.filter { (!col || it.id in u.collectP) &&
                        match(q, it.name, it.disease + it.stage + it.level) }.map(::planRec), p)
                else page(seed.courses.filter { (!col || it.id in u.collectC) &&
                        match(q, it.name, it.disease + it.part + it.level) }.map { courseRec(u, it) }, p)
            }
            "xnTrainCourse/courseDetail" -> course(p.i("courseId")).let { c ->
                courseRec(u, c) + ("suggestCourseList" to seed.courses.filter { it.id != c.id && (it.part + it.disease).any { x -> x in c.part + c.disease } }
                    .take(4).map(::brief))
            }
            "xnTrainCourse/collect" -> course(p.i("courseId")).id.let { if (p.i("type") == 1) u.collectC.add(it) else u.collectC.remove(it) }
                .let { if (p.i("type") == 1) "收藏成功" else "已取消收藏" }
            "xnTrainPlan/collect" -> plan(p.i("planId")).id.let { if (p.i("type") == 1) u.collectP.add(it) else u.collectP.remove(it) }
                .let { if (p.i("type") == 1) "收藏成功" else "已取消收藏" }
            "xntraindaily" -> {
                val from = p.s("startDate").takeIf { it.isNotEmpty() }?.let(::date) ?: today
                val to = p.s("endDate").takeIf { it.isNotEmpty() }?.let(::date) ?: from
                // a refused range is answered false, as the app expects
                if (from < today || to < from || to > today.plusDays(90)) false else {
                    val ids = if (p.s("type") == "1") plan(p.i("trainId")).also { if (u.plans.add(it.id)) it.follow++ }.courses
                        else listOf(course(p.i("trainId")).id)
                    addCal(u, ids, from, to)
                    true
                }
            }
            "patient/reward/getActivityRewardStatus" -> course(p.i("courseId")).let { reward("train") > 0 && today !in u.rewarded }
            "patient/reward/afterTrainReward" -> {
                course(p.i("courseId"))
                if (reward("train") <= 0 || !u.rewarded.add(today)) fail("今日训练奖励已领取")
                u.earn(reward("train"), 2, "训练奖励")
                mapOf("amount" to money(reward("train")), "uid" to u.id)
            }
            "xntrainrecord" -> {
                val c = course(p.i("courseId")); val secs = p.n("time") ?: 0
                val row = p.n("trainCalendarId")?.let { id -> u.cal.find { it.id == id } }
                if (p.s("isComplete") == "1") {
                    u.recs.add(0, Rec(++seq, c.id, secs, p.s("score").ifEmpty { "-1" }))
                    row?.apply { status = 1; trainTime += secs }
                    if (++u.trained == 5 && reward("trainFive") > 0) u.earn(reward("trainFive"), 3, "训练5次任务奖励")
                } else row?.apply { status = 2; duration = p.n("trainingDuration") ?: 0; trainTime += secs }
                stat(u)
            }
            "xnTrainPlan/getPlanList" -> page(seed.plans.filter { p.has("diseaseId", it.disease) }.map(::planRec), p)
            "xnTrainPlan/getPlanDetail" -> plan(p.i("planId")).let { pl ->
                pl.views++
                planRec(pl) + mapOf("collectStatus" to flag(pl.id in u.collectP).toInt(), "courseList" to pl.courses.map { courseRec(u, course(it)) },
                    "dailyStatus" to flag(pl.courses.all { daily(u, it) == 1 }).toInt(), "diseaseStr" to pl.disease.joinToString("、") { lname(it) })
            }
            "xntrainrecord/getTrainStat" -> stat(u)
            "xntraindailydetail/getTrainCalendar" -> date(p.s("trainDate")).let { d -> u.cal.filter { it.date == d } }.map { r ->
                val c = course(r.courseId)
                brief(c) + mapOf("courseId" to c.id, "frequency" to c.frequency, "id" to r.id, "positionLabel" to lab(c.part), "status" to r.status,
                    "trainDate" to day(r.date), "trainingDuration" to r.duration.toString(), "userId" to u.id, "trainTime" to r.trainTime, "viewType" to 0)
            }
            "xntraindailydetail/getTrainDates" -> u.cal.map { day(it.date) }.distinct()
            "xntraindailydetail" -> (u.cal.find { it.id == p.i("id") } ?: fail("训练不存在"))
                .also { if (it.date != today) fail("只能开始今天的训练") }.joinId.toString()
            "xntraindailydetail/delete" -> u.cal.removeIf { it.id == p.i("id") }
            "xnTrainCourse/getSelfSuggestList" -> (u.disease.orEmpty() + u.position.orEmpty()).let { mine ->
                seed.courses.filter { c -> mine.isEmpty() || (c.disease + c.part).any { it in mine } }.take(5).map { courseRec(u, it) }
            }
            "xntrainrecord/getTrainRecordList" -> slice(u.recs, p).map { r ->
                brief(course(r.courseId)) + mapOf("courseId" to r.courseId, "id" to r.id, "frequency" to course(r.courseId).frequency,
                    "followUserCountInit" to course(r.courseId).follow)
            }
            "xntrainrecord/delete" -> u.recs.removeIf { it.id == p.i("id") }
            "xnpatientremind/getRemindList" -> u.reminds
            "xnpatientremind/addRemindList" -> {
                u.reminds = p.list("remindList").map { it as Map<*, *> }.map {
                    mapOf("registrationid" to p.s("registrationId"), "remindTime" to it["remindTime"].toString()
                        .takeIf { t -> t.matches(Regex("\\d{1,2}:\\d{2}")) }, "status" to it["status"].toString())
                }.filter { it["remindTime"] != null }.distinctBy { it["remindTime"] }
                u.reminds.size
            }
            "xnfollow/selectOss" -> mapOf("accessKeyId" to seed.oss["accessKeyId"], "accessKeySecret" to seed.oss["accessKeySecret"],
                "bucket" to bucket, "createTime" to fmt(started), "delFlag" to "0", "endpoint" to endpoint, "id" to "1",
                "storageType" to "aliyun", "updateTime" to fmt(started), "waterMarkContent" to "")
            "adapay/member/getPayState" -> mapOf("state" to flag(u.follows.count { it.status != "3" } >= seed.freeFollows &&
                    u.pays.none { it.paid && !it.used }), "amount" to seed.pay["amount"])
            "adapay/member/createOrder" -> {
                if (p.s("amount").toDoubleOrNull() != seed.pay.getValue("amount").toDouble()) fail("支付金额不正确")
                val no = "PO${now()}${++seq}"
                u.pays.add(Pay(no))
                mapOf("g_id" to seed.pay["gId"], "order_no" to no, "path" to "pages/pay/index?orderNo=$no&amount=${p.s("amount")}")
            }
            "adapay/member/getOrderState" -> (u.pays.find { it.no == p.s("orderNo") } ?: fail("订单不存在")).paid
            "xnfollow/saveFollow" -> {
                val st = p.s("status").takeIf { it == "0" || it == "3" } ?: fail("参数错误")
                val draft = p.n("id")?.let { id -> u.follows.find { it.id == id && it.status == "3" } ?: fail("草稿不存在") }
                val cure = p.n("cureId")?.let { th(it).id }
                val video = p.s("videoUrl").ifEmpty { fail("请先上传视频") }
                if (st == "0") {
                    if (cure == null) fail("请选择康复师")
                    val sent = u.follows.count { it.status != "3" }
                    if (sent >= seed.freeFollows) (u.pays.find { it.paid && !it.used } ?: fail("请先完成支付")).used = true
                    if (sent == 0 && reward("follow") > 0) u.earn(reward("follow"), 3, "跟练点评任务奖励")
                }
                val f = draft ?: Follow(++seq).also { u.follows.add(0, it) }
                f.status = st; f.des = p.s("des"); f.cureId = cure; f.imageUrl = p.s("imageUrl"); f.videoUrl = video
                f.videoLength = p.s("videoLength").ifEmpty { "0" }
                mapOf("id" to f.id)
            }
            "xnfollow/getFollowPatientById" -> follow(u, p.i("id")).let { f ->
                mapOf("des" to f.des, "fromCurrentTime" to ago(f.time), "id" to f.id, "imageUrl" to f.imageUrl, "score" to f.score,
                    "status" to f.status, "userDesc" to f.userDesc, "userName" to u.nickName, "videoLength" to f.videoLength, "videoUrl" to f.videoUrl,
                    "xnRehabilitationTherapistResp" to f.cureId?.let(::th)?.let { t ->
                        mapOf("avatar" to t.avatar, "courseList" to f.courses.map { brief(course(it)) }, "cureDesc" to f.cureDesc,
                            "department" to t.department, "fromCurrentTime" to (if (f.reviewed > 0) ago(f.reviewed) else ""), "hospital" to t.hospital,
                            "id" to t.id, "name" to t.name, "nickName" to t.nickName, "title" to t.title, "titleName" to t.titleName,
                            "planList" to f.plans.map { plan(it) }.map { mapOf("id" to it.id, "imageUrl" to it.imageUrl, "planName" to it.name) })
                    })
            }
            "xnfollow/followComment" -> follow(u, p.i("id")).let { f ->
                if (f.status != "1") fail("康复师点评后才能评价")
                val score = p.s("score").toFloatOrNull()?.takeIf { it in 0f..5f } ?: fail("评分不正确")
                f.score = score.toString(); f.userDesc = p.s("userDesc"); f.status = "2"
                th(f.cureId!!).comments.add(0, Comment(u.nickName, u.avatar ?: "", fmt(now()), score, f.userDesc))
                true
            }
            "xnfollow/getFollowListByPatient" -> slice(u.follows, p).map {
                mapOf("createTime" to fmt(it.time), "des" to it.des, "id" to it.id, "imageUrl" to it.imageUrl, "status" to it.status,
                    "videoLength" to it.videoLength, "videoUrl" to it.videoUrl)
            }
            "xnfollow/getMessageFollowListByPatient" -> slice(u.msgs.filter { it.type == 1 }, p).map { m ->
                th(m.from).let { mapOf("avatar" to it.avatar, "id" to m.id, "nickName" to it.nickName, "rehabilitationName" to it.name,
                    "xnMessageRecordResp" to msgRec(m)) }
            }
            "xnfollow/updateSign" -> msgRec((u.msgs.find { it.id == p.i("id") } ?: fail("消息不存在")).also { it.read = true })
            "xnfollow/getMessagByPatient" -> u.msgs.groupBy { it.type }.toSortedMap().map { (type, ms) ->
                mapOf("messageType" to type.toString(), "name" to ms[0].name, "fromCurrentTime" to ago(ms[0].time),
                    "messageUnreadTotal" to ms.count { !it.read }.toString())
            }
            "xnfollow/readAllMessage" -> p.ints("messageTypeList").orEmpty().let { ts -> u.msgs.filter { it.type in ts }.forEach { it.read = true } }.let { true }
            "xnuserreport/getSystemMessageList" -> page(u.msgs.filter { it.type == 5 }.map { it.rec + ("readSign" to flag(it.read)) }, p)
            "xnuserreport/submitReport" -> {
                val types = p.s("reportType").ifBlank { fail("请选择举报类型") }
                val t = seed.therapists.find { it.imId == p.s("passiveReporterImId") } ?: fail("被举报人不存在")
                val id = ++seq
                feedback.add(u.id to mapOf("reportId" to id, "therapist" to t.id, "type" to types, "des" to p.s("des"), "images" to p.list("imagesUrlList")))
                u.msgs.add(0, Msg(++seq, 5, id, 0, "举报受理通知", types).apply {
                    rec = mapOf("acceptanceResultsDesc" to "平台已受理您的举报，将在3个工作日内核实处理", "complaintNoticeDesc" to "",
                        "passiveReporterId" to t.id, "passiveReporterName" to t.name, "passiveReporterType" to t.staffTypeName, "reportId" to id,
                        "reportedToDesc" to "举报${t.staffTypeName}${t.name}：$types", "sendTime" to fmt(time), "systemMessageType" to "0", "title" to name)
                })
                true
            }
            "xnrehabilitationtherapist/list" -> page(seed.therapists.filter { t -> (p.s("city").isEmpty() || p.s("city") in t.city) &&
                    p.has("labelId", t.labels) && t.name.contains(p.s("name").trim()) }.map(::thRec), p)
            "xnrehabilitationtherapist/detail" -> th(p.i("id")).let { t ->
                thRec(t) + mapOf("birthDate" to t.birthDate, "department" to t.department, "phone" to t.phone, "practiceType" to t.practiceType,
                    "serveIds" to t.serveIds, "followVos" to page(seed.therapists.filter { it.hospitalId == t.hospitalId && it.id != t.id }.map(::thRec), p))
            }
            "xnrehabilitationtherapist/comment" -> page(th(p.i("id")).comments, p)
            "xnrehabilitationtherapist/inner" -> (seed.therapists.find { it.imId == p.s("imId") } ?: fail("用户不存在")).let {
                mapOf("id" to it.id, "avatar" to it.avatar, "name" to it.name, "hospital" to it.hospital, "department" to it.department,
                    "rbTypeName" to it.staffTypeName)
            }
            "patient/saveRelationship" -> relate(u, th(p.i("rid")).id, "1", false).let { true }
            "patient/findTherapistList" -> page(u.rels.filter { p.s("state").isEmpty() || it.state == p.s("state") }.map { relRec(u, it) }, p)
            "patient/getRelationshipList" -> page(u.rels.filter { it.byTherapist }.map { relRec(u, it) }, p)
            "patient/updateXnRelationshipInfo" -> (u.rels.find { it.id == p.i("id") } ?: fail("申请不存在")).let { r ->
                r.state = p.s("state").takeIf { it == "0" || it == "1" } ?: fail("参数错误")
                u.msgs.filter { it.type == 4 && it.ref == r.id }.forEach { it.read = true }
                true
            }
            "patient/setExclusive" -> p.i("userId").let { rid ->
                if (rid != -1 && u.rels.none { it.rid == rid && it.state == "1" }) fail("请先添加该康复师")
                u.rels.forEach { it.exclusive = if (it.rid == rid) 1 else 0 }
                "设置成功"
            }
            "customized/agree" -> (seed.customized.find { it.msgKeyId == p.i("msgKeyId") } ?: fail("方案不存在")).let { c ->
                if (!u.accepted.add(c.msgKeyId)) mapOf("code" to 11, "msg" to "方案已加入训练日历")
                else addCal(u, c.courses, today, today.plusDays(c.days - 1L)).let { mapOf("code" to 10, "msg" to "已加入训练日历") }
            }
            "xnfollow/getPlanCourseListByIds" -> mapOf("courseList" to p.ints("courseIdList").orEmpty().map { courseRec(u, course(it)) },
                "planList" to p.ints("planIdList").orEmpty().map(::plan).map {
                    planRec(it) + mapOf("disease" to it.disease.firstOrNull(), "level" to it.level, "stabilizeList" to lab(it.stage), "viewCount" to it.views)
                })
            "patient/reward/income" -> mapOf("activityFirstRegisFlag" to flag(reward("register") > 0), "activityFollowFlag" to flag(reward("follow") > 0),
                "activityTrainFiveFlag" to flag(reward("trainFive") > 0), "activityTrainFlag" to flag(reward("train") > 0), "balance" to u.balance,
                "firstRegisRewardFlag" to flag(u.income.any { it.type == 0 }), "taskFollowFlag" to flag(u.follows.any { it.status != "3" }),
                "taskTrainFiveFlag" to flag(u.trained >= 5), "taskTrainFlag" to flag(u.recs.any { it.date == today }),
                "firstRegisAmount" to reward("register").toInt(), "uid" to u.id)
            "patient/reward/registerReward" -> {
                if (reward("register") <= 0 || u.income.any { it.type == 0 }) fail("注册奖励已领取")
                u.earn(reward("register"), 0, "新用户注册奖励")
                true
            }
            "patient/reward/incomeDetail" -> page(u.income.map {
                mapOf("amount" to Math.abs(it.amount), "amountSign" to if (it.amount >= 0) "转入" else "转出", "amountType" to it.type.toString(),
                    "amountTypeStr" to it.typeStr, "balance" to it.balance, "createTime" to fmt(it.time), "id" to it.id, "uid" to u.id, "uname" to u.nickName)
            }, p)
            "xnActivity/selSignActivityList" -> (0..6).map { i ->
                val d = today.with(DayOfWeek.MONDAY).plusDays(i.toLong()); val signed = d in u.signs
                mapOf("amount" to seed.signAmounts[i], "dayName" to if (d == today) "今天" else "${d.monthValue}.${d.dayOfMonth}",
                    "signStatus" to when { signed -> 1; d == today -> 2; else -> 0 }, "status" to when { signed -> 1; d == today -> 2; d < today -> 3; else -> 0 })
            }
            "xnActivity/sign" -> {
                if (p.s("signStatus") !in listOf("1", "2")) fail("参数错误")
                if (!u.signs.add(today)) fail("今日已签到")
                val a = seed.signAmounts[today.dayOfWeek.value - 1]
                u.earn(a, 1, "每日签到")
                "签到成功，获得${money(a)}松鼠康复金"
            }
            "xnExchangeItem/findItemList" -> page(seed.items.map { mapOf("backImageUrl" to it.imageUrl, "itemId" to it.id, "itemName" to it.name, "price" to it.price) }, p)
            "xnExchangeItem/findItemDetail" -> item(p.i("id")).let { i ->
                mapOf("backImageUrl" to i.imageUrl, "detailImageList" to i.details, "contentImageList" to i.contents, "itemId" to i.id,
                    "exchangeCount" to users().sumOf { x -> x.orders.count { it.item === i } }, "itemName" to i.name, "price" to i.price)
            }
            "xnExchangeItem/checkItem" -> check(u, item(p.i("id"))).let { "可以兑换" }
            "xnExchangeItem/exchange" -> check(u, item(p.i("itemId"))).let { i ->
                listOf("receiveUserName", "receivePhone", "receiveArea", "receiveAddress").forEach { if (p.s(it).isBlank()) fail("请填写完整的收货信息") }
                u.earn(-i.price.toDouble(), 4, "兑换${i.name}")
                i.stock--
                u.orders.add(0, Order(++seq, i, p.s("receiveArea") + p.s("receiveAddress"), p.s("receivePhone"), p.s("receiveUserName")))
                "兑换成功"
            }
            "patient/exchange/list" -> page(u.orders.map {
                mapOf("createTime" to fmt(it.time), "id" to it.id, "itemName" to it.item.name, "logisticsCompany" to it.company,
                    "logisticsOrderNo" to it.no, "price" to it.item.price.toDouble(), "receiveAddress" to it.address, "receivePhone" to it.phone,
                    "receiveUserName" to it.name, "status" to if (it.shipped > 0) 1 else 0)
            }, p)
            "patient/exchange/getOrderLogistics" -> (u.orders.find { it.no.isNotEmpty() && it.no == p.s("logisticsOrderNo") } ?: fail("物流单号不存在")).let { o ->
                seed.logistics.mapIndexed { i, s -> o.shipped + i * 3600_000L to "【${o.company}】$s" }.filter { it.first <= now() }
                    .reversed().map { mapOf("content" to it.second, "time" to fmt(it.first)) }
            }
            "xnVersion/findRecentVersion" -> seed.version.let {
                mapOf("forceUpdate" to (if (newer(it.getValue("no"), p.s("versionNo"))) it.getValue("force").toInt() else 0), "id" to 1,
                    "versionDesc" to it["desc"], "versionNo" to it["no"], "versionUrl" to "https://$bucket.$endpoint/${it["key"]}")
            }
            else -> fail("接口不存在: $path", 404)
        }
    }

    private fun form(s: String?, m: MutableMap<String, Any?>) = s?.split('&')?.filter { it.isNotEmpty() }?.forEach {
        val kv = it.split('=', limit = 2).map { x -> URLDecoder.decode(x, "UTF-8") }
        m[kv[0]] = kv.getOrElse(1) { "" }
    }

    private class Res(val code: Int, val type: String?, val body: ByteArray, val headers: Map<String, String> = mapOf())

    private fun line(inp: InputStream) = ByteArrayOutputStream().let { b ->
        while (true) { val c = inp.read(); if (c == -1) return@let null; if (c == '\n'.code) break; b.write(c) }
        b.toString(Charsets.ISO_8859_1).trimEnd('\r')
    }

    /** One request per connection (answered with Connection: close); header names are written as given, as the OSS SDK reads them case-sensitively. */
    private fun serve(c: Socket) { c.use {
        val inp = BufferedInputStream(c.getInputStream())
        val (method, target) = (line(inp) ?: return).split(" ")
        val h = HashMap<String, String>()
        generateSequence { line(inp)?.takeIf { it.isNotEmpty() } }.forEach { h[it.substringBefore(':').trim().lowercase()] = it.substringAfter(':').trim() }
        val body = if (h["transfer-encoding"] == "chunked") ByteArrayOutputStream().also { b ->
            generateSequence { line(inp)?.substringBefore(';')?.trim()?.toInt(16)?.takeIf { it > 0 } }.forEach { b.write(inp.readNBytes(it)); line(inp) }
        }.toByteArray() else inp.readNBytes(h["content-length"]?.toInt() ?: 0)
        val uri = URI(target)
        val r = try {
            if (uri.path.startsWith("/train/api/")) call(uri, h, body) else oss(method, uri, h, body)
        } catch (e: Exception) {
            println("[backend] $method $target: $e"); Res(500, "text/plain", e.toString().toByteArray())
        }
        val head = StringBuilder("HTTP/1.1 ${r.code} ${if (r.code < 400) "OK" else "Error"}\r\nConnection: close\r\nContent-Length: ${r.body.size}\r\n")
        r.type?.let { head.append("Content-Type: $it\r\n") }
        r.headers.forEach { (k, v) -> head.append("$k: $v\r\n") }
        c.getOutputStream().apply { write(head.append("\r\n").toString().toByteArray()); if (method != "HEAD") write(r.body); flush() }
    } }

    private fun call(uri: URI, h: Map<String, String>, body: ByteArray): Res {
        val m = HashMap<String, Any?>().also { form(uri.rawQuery, it) }
        val text = String(body, Charsets.UTF_8)
        if (text.trimStart().startsWith("{")) m.putAll(gson.fromJson<Map<String, Any?>>(text, object : TypeToken<Map<String, Any?>>() {}.type))
        else form(text, m)
        val out = try {
            mapOf("code" to 0, "msg" to "success", "data" to synchronized(this) { api(uri.path.removePrefix("/train/api/").trim('/'), P(m), h["xiaonuo-token"]) })
        } catch (e: Fail) {
            mapOf("code" to e.code, "msg" to e.message, "data" to false)
        }
        return Res(200, "application/json; charset=UTF-8", gson.toJson(out).toByteArray())
    }

    private fun oss(method: String, uri: URI, h: Map<String, String>, body: ByteArray): Res {
        val key = uri.path.trimStart('/').removePrefix("$bucket/")
        val q = HashMap<String, Any?>().also { form(uri.rawQuery, it) }
        val up = q["uploadId"]?.toString()
        fun xml(s: String) = Res(200, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n$s".toByteArray())
        fun err(code: Int, c: String) = Res(code, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>$c</Code>" +
                "<Message>$c</Message><RequestId>stub</RequestId><HostId>$endpoint</HostId></Error>").toByteArray())
        fun etag(b: ByteArray) = mapOf("ETag" to "\"" + MessageDigest.getInstance("MD5").digest(b).joinToString("") { "%02X".format(it) } + "\"")
        // Only checks that the Authorization header contains the access key id, while OSS also
        // verifies the request signature.
        if (method != "GET" && method != "HEAD" && h["authorization"]?.contains(seed.oss.getValue("accessKeyId")) != true) return err(403, "AccessDenied")
        // A DELETE with an uploadId that is not open still answers 204 here, where OSS answers 404
        // NoSuchUpload.
        return when (method) {
            "PUT" -> {
                if (up != null) (uploads[up] ?: return err(404, "NoSuchUpload"))[q["partNumber"].toString().toInt()] = body else objects[key] = body
                Res(200, null, ByteArray(0), etag(body))
            }
            "POST" -> when {
                "uploads" in q -> UUID.randomUUID().toString().replace("-", "").let {
                    uploads[it] = ConcurrentHashMap()
                    xml("<InitiateMultipartUploadResult><Bucket>$bucket</Bucket><Key>$key</Key><UploadId>$it</UploadId></InitiateMultipartUploadResult>")
                }
                up != null -> {
                    val parts = uploads.remove(up) ?: return err(404, "NoSuchUpload")
                    val all = ByteArrayOutputStream()
                    // Parts are joined in part-number order, with their listed ETags and sizes
                    // ignored. OSS checks each ETag, requires the list in ascending order, and
                    // requires every part but the last to be at least 100 KB.
                    Regex("<PartNumber>(\\d+)</PartNumber>").findAll(String(body)).map { it.groupValues[1].toInt() }.sorted()
                        .forEach { all.write(parts[it] ?: return err(400, "InvalidPart")) }
                    objects[key] = all.toByteArray()
                    // This ETag is the MD5 of the whole joined object, while OSS gives a multipart
                    // object an ETag that is not the plain MD5 of its content.
                    xml("<CompleteMultipartUploadResult><Location>$endpoint/$bucket/$key</Location><Bucket>$bucket</Bucket>" +
                            "<Key>$key</Key><ETag>${etag(objects[key]!!).values.first()}</ETag></CompleteMultipartUploadResult>")
                }
                else -> err(400, "InvalidRequest")
            }
            "DELETE" -> { if (up != null) uploads.remove(up) else objects.remove(key); Res(204, null, ByteArray(0)) }
            else -> objects[key]?.let { Res(200, "application/octet-stream", it, etag(it)) } ?: err(404, "NoSuchKey")
        }
    }

    companion object {
        /** Starts the stand-in on 127.0.0.1 ([port] 0 picks a free one); [host] is the base URL to give the app as -Dapp.host. */
        @JvmStatic @JvmOverloads fun start(port: Int = 0) = BackendServer(ServerSocket(port, 50, InetAddress.getLoopbackAddress()))

        @JvmStatic fun main(args: Array<String>) {
            val s = start(args.firstOrNull()?.toInt() ?: 8080)
            println("[backend] stand-in backend listening; run the app with -Dapp.host=${s.host}")
            Thread.currentThread().join()
        }
    }
}
