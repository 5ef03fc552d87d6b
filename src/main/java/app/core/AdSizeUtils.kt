/*
 * Gathers stateless helpers that Java reaches as static methods through @JvmStatic: app and device
 * facts for risk checks, pixel conversion, drawing geometry, and a table-driven converter between
 * Gregorian and lunar dates. The lunar code counts days from lunar 1900-1-1, which is Gregorian
 * 1900-01-31. It consumes whole years, then months and leap months, reading their lengths from
 * LUNAR_YEARS, and getSolarDate adds the same lengths in reverse. safeRequest runs a suspend block
 * on the IO dispatcher with an optional loading dialog.
 */
package app.core

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.graphics.PointF
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import java.io.File
import java.security.MessageDigest
import java.time.LocalDate
import java.util.Calendar
import java.util.Date

/**
 * Small shared helpers: hashing, app and device facts, sizes, drawing geometry and the Chinese lunar date.
 */
object AdSizeUtils {
    /**
     * Shared by log, logThrowable, reportError and RequestError.e.
     */
    private const val TAG = "AdSizeUtils"

    /** Lower-case hex MD5 of the UTF-8 text. */
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    /**
     * Never throws. A null context fails the !! inside the try and lands in catch, as does an
     * unknown package, and a null versionName also yields an empty string.
     */
    @JvmStatic
    fun getAppVersion(context: Context?): String = try {
        context!!.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    /** android.os.SystemProperties.get, "" when the property is unset or unreadable. */
    @JvmStatic
    fun getSystemProperty(key: String): String = try {
        // Reached by reflection because SystemProperties is a hidden platform class; a missing
        // class or method, or any invocation error, falls into catch.
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, key) as String? ?: ""
    } catch (e: Exception) {
        ""
    }

    /** Devices on the white list (state "0") skip the emulator and root checks. */
    @JvmStatic
    fun shouldCheckDevice(context: Context): Boolean = app.util.AppPrefs.getWhiteListState() != "0"

    /**
     * TextUtils.isEmpty treats null and empty alike, so an unset property counts as no proxy.
     */
    private fun hasProxy() = !TextUtils.isEmpty(System.getProperty("http.proxyHost"))

    private fun hasVpn(context: Context): Boolean {
        // A missing service, no active network, or no capabilities each return false early, so
        // only a VPN transport on the active network counts.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return false) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    private fun isRooted() = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su").any { File(it).exists() }

    /** A proxy or a VPN on the active network. */
    @JvmStatic
    fun hasDeviceRisk(context: Context): Boolean = hasProxy() || hasVpn(context)

    /** The device risk facts sent with the install report, as JSON. */
    @JvmStatic
    fun getRiskInfo(context: Context?): String {
        // Without a context, adb is 0 and vpn is false, but proxy and root are still checked
        // because they need no context.
        val adb = if (context == null) 0 else Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0)
        val vpn = context != null && hasVpn(context)
        // The JSON is assembled by hand, for example {"proxy":0,"vpn":1,"adb":1,"root":0} for a
        // VPN with USB debugging on.
        return "{\"proxy\":${if (hasProxy()) 1 else 0},\"vpn\":${if (vpn) 1 else 0},\"adb\":$adb,\"root\":${if (isRooted()) 1 else 0}}"
    }

    @JvmStatic
    fun startActivity(context: Context?, cls: Class<*>, finish: Boolean, extras: Bundle?) {
        if (context == null) return
        val intent = Intent(context, cls)
        if (extras != null) intent.putExtras(extras)
        // A non-activity context such as the application needs FLAG_ACTIVITY_NEW_TASK to start an
        // activity.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        // finish applies only to activities and runs after the launch, so the new screen is
        // started before this one closes.
        if (finish && context is Activity) context.finish()
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /**
     * Rounds half up: 10 dp at density 2.75 gives 27.5, plus 0.5 is 28.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dpToPx(context, dp.toFloat()) + 0.5f).toInt()

    @JvmStatic
    fun <T> toArrayList(items: Array<T>): ArrayList<T> = arrayListOf(*items)

    @JvmStatic
    fun scaleView(view: View, scaleX: Float, scaleY: Float, duration: Long) {
        // Targets absolute scale values rather than factors, so 1f restores normal size.
        view.animate().scaleX(scaleX).scaleY(scaleY).setDuration(duration).start()
    }

    @JvmStatic
    fun getPermissionNames(context: Context, permissions: List<String>): List<String> = permissions.map {
        // Read and write storage share one label, and distinct() then keeps a single entry; any
        // other permission falls back to the text after its last dot, such as RECORD_AUDIO.
        when (it) {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE -> "存储权限"
            Manifest.permission.READ_PHONE_STATE -> "电话权限"
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> "定位权限"
            Manifest.permission.CAMERA -> "相机权限"
            else -> it.substringAfterLast('.')
        }
    }.distinct()

    /** The loss reason of a bidding result, -1 when there is none. */
    @JvmStatic
    fun parseLoseReason(value: Any?): Int = value?.toString()?.trim()?.toIntOrNull() ?: -1

    @JvmStatic
    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun logThrowable(t: Throwable) {
        Log.w(TAG, t)
    }

    @JvmStatic
    fun reportError(t: Throwable) {
        Log.e(TAG, "report failed", t)
    }

    // ---- drawing geometry (angles in radians unless named degrees) ----
    @JvmStatic fun cosRadius(r: Double, angle: Double): Double = r * Math.cos(angle)
    @JvmStatic fun sinRadius(r: Double, angle: Double): Double = r * Math.sin(angle)
    /**
     * These compute exactly what cosRadius and sinRadius compute.
     */
    @JvmStatic fun cosScaled(r: Double, angle: Double): Double = r * Math.cos(angle)
    @JvmStatic fun sinScaled(r: Double, angle: Double): Double = r * Math.sin(angle)
    /**
     * atan2 takes y first, so angleOf(0, 1) is π/2; results lie between -π and π.
     */
    @JvmStatic fun angleOf(dx: Double, dy: Double): Double = Math.atan2(dy, dx)
    @JvmStatic fun radiansToDegrees(radians: Double): Double = Math.toDegrees(radians)
    @JvmStatic fun degreesToRadians(degrees: Double): Double = Math.toRadians(degrees)
    @JvmStatic fun angleToRadians(degrees: Double): Double = Math.toRadians(degrees)

    /** Alpha a over the RGB of color. */
    @JvmStatic fun blendAlpha(a: Int, color: Int): Int = (a and 0xff shl 24) or (color and 0xffffff)
    /**
     * a is masked to 8 bits and the color's own alpha is dropped: makeColor(128, 0x112233) gives
     * 0x80112233.
     */
    @JvmStatic fun makeColor(a: Int, color: Int): Int = blendAlpha(a, color)

    /** Start, middle and end of the arc from startDegrees over sweepDegrees. */
    @JvmStatic
    fun buildArcPoints(cx: Float, cy: Float, r: Float, startDegrees: Float, sweepDegrees: Float): Array<PointF> =
        Array(3) {
            // it runs 0, 1, 2, giving start, start plus half the sweep, and the end; centre (0,0),
            // r 10, start 0, sweep 90 gives (10,0), about (7.07,7.07) and (0,10), with positive
            // angles turning clockwise on screen because y grows downward.
            val a = Math.toRadians((startDegrees + sweepDegrees * it / 2).toDouble())
            PointF((cx + r * Math.cos(a)).toFloat(), (cy + r * Math.sin(a)).toFloat())
        }

    /** A smooth curve through the points: each inner point is a quadratic control, bent by smoothness. */
    @JvmStatic
    fun buildPath(path: Path, points: Array<PointF?>, smoothness: Float) {
        // The path is reset, so any earlier contour is lost.
        path.reset()
        // Nulls are dropped first, so the indexes below count only the remaining points.
        val p = points.filterNotNull()
        if (p.isEmpty()) return
        path.moveTo(p[0].x, p[0].y)
        for (i in 1 until p.size - 1 step 2) {
            val mx = (p[i - 1].x + p[i + 1].x) / 2; val my = (p[i - 1].y + p[i + 1].y) / 2
            // The control is pushed from the neighbours' midpoint by (1 + smoothness): neighbours
            // (0,0) and (10,0), point (5,4) and smoothness 0.5 give control (5,6); smoothness 0
            // uses the point itself.
            path.quadTo(mx + (p[i].x - mx) * (1 + smoothness), my + (p[i].y - my) * (1 + smoothness), p[i + 1].x, p[i + 1].y)
        }
        // With an even count the last point is left after the pairs and joined by a straight line;
        // two points give a single line and one point only a moveTo.
        if (p.size % 2 == 0) path.lineTo(p.last().x, p.last().y)
    }

    /** Closes points 0..n as quadratic segments (odd points are controls), scaled about point 0. */
    @JvmStatic
    fun appendSegment(path: Path, points: Array<PointF?>, scale: Float) {
        val p = points.filterNotNull()
        if (p.size < 3) return
        // Point 0 is the fixed origin and the others scale about it, so at scale 0.5 a point at
        // (10,0) from origin (0,0) becomes (5,0).
        val ox = p[0].x; val oy = p[0].y
        fun x(i: Int) = ox + (p[i].x - ox) * scale
        fun y(i: Int) = oy + (p[i].y - oy) * scale
        // The path is not reset, so each call adds a new closed contour.
        path.moveTo(ox, oy)
        for (i in 1 until p.size - 1 step 2) path.quadTo(x(i), y(i), x(i + 1), y(i + 1))
        // close draws back to point 0; with an even count the last point is never reached, because
        // the loop needs an i + 1.
        path.close()
    }

    /** Two points at distance along the direction degrees from (cx, cy), spread apart on either side. */
    @JvmStatic
    fun tangentPoints(cx: Float, cy: Float, degrees: Double, distance: Double, spread: Double, clockwise: Boolean): Array<PointF> {
        val a = Math.toRadians(degrees)
        val bx = cx + distance * Math.cos(a); val by = cy + distance * Math.sin(a)
        // (nx, ny) is the unit perpendicular times spread: degrees 0, distance 10 and spread 2
        // from (0,0) give (10,2) and (10,-2).
        val nx = -Math.sin(a) * spread; val ny = Math.cos(a) * spread
        val p1 = PointF((bx + nx).toFloat(), (by + ny).toFloat())
        val p2 = PointF((bx - nx).toFloat(), (by - ny).toFloat())
        // clockwise only swaps the order of the pair.
        return if (clockwise) arrayOf(p1, p2) else arrayOf(p2, p1)
    }

    // ---- Chinese lunar calendar, 1900-2100 ----
    class LunarDate(val year: Int, val month: Int, val day: Int, val isLeap: Boolean, val lunarMonth: String, val lunarDay: String)

    class LunarInfo(val lunarCalendar: LunarDate, val chineseEra: String)

    /**
     * One code per lunar year from 1900: bits 15..4 say which of months 1..12 have 30 days, bits 3..0
     * the leap month (0 for none), bit 16 whether that leap month has 30 days.
     */
    private val LUNAR_YEARS = intArrayOf(
        0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
        0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
        0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
        0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
        0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
        0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
        0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
        0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
        0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
        0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
        0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
        0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
        0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
        0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
        0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
        0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
        0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
        0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
        0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
        0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
        0x0d520
    )
    /**
     * Era text comes from indexing these strings: stems repeat every 10 years, branches and zodiac
     * every 12.
     */
    private const val STEMS = "甲乙丙丁戊己庚辛壬癸"
    private const val BRANCHES = "子丑寅卯辰巳午未申酉戌亥"
    private const val ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪"
    private const val MONTHS = "正二三四五六七八九十冬腊"
    private const val DIGITS = "一二三四五六七八九十"

    /** The leap month of lunar year y, 0 when it has none. */
    @JvmStatic fun leapMonth(y: Int) = LUNAR_YEARS[y - 1900] and 0xf
    /**
     * Bit 16 picks 30 or 29 days for the leap month, and a year with no leap month adds 0; a year
     * outside 1900 to 2100 indexes past LUNAR_YEARS and throws.
     */
    private fun leapDays(y: Int) = if (leapMonth(y) == 0) 0 else if (LUNAR_YEARS[y - 1900] and 0x10000 != 0) 30 else 29
    /**
     * Month m tests bit 16 - m, so month 1 reads 0x8000 and month 12 reads 0x10.
     */
    private fun monthDays(y: Int, m: Int) = if (LUNAR_YEARS[y - 1900] and (0x10000 shr m) != 0) 30 else 29
    /** Days in month m of lunar year y, or in its leap month when isLeap. */
    @JvmStatic fun lunarMonthDays(y: Int, m: Int, isLeap: Boolean) = if (isLeap) leapDays(y) else monthDays(y, m)
    /**
     * Twelve regular months plus any leap month, so a year has 348 to 390 days.
     */
    private fun yearDays(y: Int) = (1..12).sumOf { monthDays(y, it) } + leapDays(y)

    /** Lunar date of a day from 1900-01-31 (lunar 1900-1-1) to the end of 2100. */
    @JvmStatic
    fun getLunarInfo(date: Date): LunarInfo {
        // Only the calendar day in the default time zone counts; the time of day is dropped.
        val c = Calendar.getInstance().apply { time = date }
        // Calendar months start at 0, hence the + 1. The epoch-day difference gives, for example,
        // 1900-02-01 as offset 1 and lunar day 2.
        var offset = (LocalDate.of(c[Calendar.YEAR], c[Calendar.MONTH] + 1, c[Calendar.DAY_OF_MONTH]).toEpochDay() -
                LocalDate.of(1900, 1, 31).toEpochDay()).toInt()
        require(offset >= 0) { "before 1900-01-31" }
        var year = 1900
        // Post-increment subtracts the length of the year that was just tested, then moves to the
        // next year.
        while (offset >= yearDays(year)) offset -= yearDays(year++)
        var month = 1
        var leap = false
        while (true) {
            val days = if (leap) leapDays(year) else monthDays(year, month)
            if (offset < days) break
            offset -= days
            // The leap month follows its regular month: after month m equal to leapMonth, the loop
            // stays at m with leap set, then moves on to m + 1.
            if (!leap && month == leapMonth(year)) leap = true else { leap = false; month++ }
        }
        // offset is 0-based within the month, so 0 means day 1.
        val day = offset + 1
        // Days 10, 20 and 30 take fixed names; any other day takes prefix (day - 1) / 10 and digit
        // (day - 1) % 10, so day 15 uses prefix index 1 and digit index 4.
        val dayName = when {
            day == 10 -> "初十"
            day == 20 -> "二十"
            day == 30 -> "三十"
            else -> "${"初十廿"[(day - 1) / 10]}${DIGITS[(day - 1) % 10]}"
        }
        val lunar = LunarDate(year, month, day, leap, (if (leap) "闰" else "") + MONTHS[month - 1] + "月", dayName)
        // Offsetting by 4 makes 1984 cycle 0, the first stem and branch; 1900 gives cycle 36, so
        // stem index 6 and branch index 0.
        val cycle = (year - 4) % 60
        return LunarInfo(lunar, "${STEMS[cycle % 10]}${BRANCHES[cycle % 12]}${ZODIAC[cycle % 12]}年")
    }

    /** The Gregorian day of a lunar date, the step back from getLunarInfo. */
    @JvmStatic
    fun getSolarDate(year: Int, month: Int, isLeap: Boolean, day: Int): Date {
        var offset = (1900 until year).sumOf { yearDays(it) } + day - 1
        // Each earlier month adds its length, plus the leap month's length when the leap month
        // follows it.
        for (m in 1 until month) offset += monthDays(year, m) + if (m == leapMonth(year)) leapDays(year) else 0
        // A leap date falls after the regular month with the same number, so that month's days are
        // added as well.
        if (isLeap) offset += monthDays(year, month)
        // clear() resets the time fields, so the result is midnight in the default zone; for
        // example, lunar 1900-1-2 gives offset 1, which is 1900-02-01.
        return Calendar.getInstance().apply { clear(); set(1900, Calendar.JANUARY, 31); add(Calendar.DAY_OF_MONTH, offset) }.time
    }

    // The splash starts the ad SDK through here once ads may be shown.
    fun initAdSdk(context: Context) = lib.weather.core.ad.SdkPreloader.initAdSdk(context)

    // ---- The weather tab's request (WNZYWeatherFragment.loadCities) ----
    /** A failed request, as safeRequest hands it to its caller. */
    class RequestError(val cause: Throwable) {
        // Logs with the stack trace; the caller's onError decides whether to call it.
        fun e() = Log.e(TAG, "request failed", cause)
    }

    /** Runs block off the main thread while loading (if any) shows; a failure goes to onError and gives null. */
    suspend fun <T> safeRequest(loading: android.app.Dialog?, onError: (RequestError) -> Unit, block: suspend () -> T): T? {
        // The dialog is shown before switching threads, so a caller that passes one must be on the
        // main thread.
        loading?.show()
        return try {
            // Only block runs on IO; its result comes back in the caller's context.
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { block() }
        } catch (e: Exception) {
            // Any Exception becomes a RequestError and the caller gets null; an Error is not
            // caught and propagates.
            onError(RequestError(e))
            null
        } finally {
            // The dialog closes whether the block succeeds, fails or throws an Error.
            loading?.dismiss()
        }
    }
}
