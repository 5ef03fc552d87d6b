/*
 * Groups stateless static helpers that build Android views with preset ids, join strings and
 * numbers, format and send log lines, and assemble request objects for several bundled ad and
 * mediation SDKs. No method shares state with another, and each works only on its arguments.
 * Helpers that take a caller's StringBuilder change it in place, so that builder keeps the
 * appended text after the call. The ParamBuilder helpers differ only in what they hand back: the
 * builder itself, its SparseArray, or the result of a function applied to that array.
 */
package app.ui.helpers;

import ads.nativ.video.DebugLog;
import kotlin.jvm.internal.Intrinsics;

import app.text.format.LabelFormatter;
import app.util.AppPrefs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.internal.c;
import com.bytedance.msdk.adapter.baidu.base.utils.MediationApiLog;
import com.bytedance.msdk.api.cj.s;
import com.bytedance.msdk.core.s_2;
import com.bytedance.msdk.core.y.y;
import com.bytedance.msdk.ol.c_2;
import com.bytedance.msdk.ol.ig;
import com.bytedance.sdk.component.adexpress.dynamic.c.n;
import com.bytedance.sdk.openadsdk.core.yf.fv;
import com.bytedance.sdk.openadsdk.bridge.ParamBuilder;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbae;
import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo;
import com.kwad.sdk.context.i;
import com.qq.e.ads.cfg.VideoOption;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.json.JSONObject;

// Small view, string and SDK helpers
public class ViewStringHelper {

    /**
     * A fresh Throwable captures the stack at this call, so the first element normally names this
     * helper and the caller comes next.
     */
    public static StackTraceElement[] currentStackTrace() {
        return new Throwable().getStackTrace();
    }

    /**
     * The argument is in radians: sin=π/2, mul=3, add=1 gives 1*3+1 = 4.
     */
    public static double sinScaleOffset(double sin, double mul, double add) { return Math.sin(sin) * mul + add; }

    /**
     * Subtracts mul from price, scales by a, then adds b: price 10, mul 4, a 2, b 1 gives
     * (10-4)*2+1 = 13.
     */
    public static double linearMapDouble(double price, double mul, double a, double b) { return (price - mul) * a + b; }

    /**
     * The caller owns the returned map. putAll keeps the source's iteration order as insertion
     * order, and later puts or removes on either map do not affect the other, though the value
     * objects themselves are shared.
     */
    public static LinkedHashMap copyToLinkedHashMap(Map map) {
        LinkedHashMap liveMap = new LinkedHashMap();
        liveMap.putAll(map);
        return liveMap;
    }

    /**
     * Setting the id at once lets RelativeLayout rules, such as those built by
     * createRelativeLayoutParams, refer to this view.
     */
    public static LinearLayout createLinearLayout(Context context, int id) {
        LinearLayout layout = new LinearLayout(context);
        layout.setId(id);
        return layout;
    }
    public static TextView createTextView(Context context, int id) {
        TextView layout = new TextView(context);
        layout.setId(id);
        return layout;
    }
    public static ImageView createImageView(Context context, int id) {
        ImageView layout = new ImageView(context);
        layout.setId(id);
        return layout;
    }

    public static Map newSynchronizedMap() {
        return Collections.synchronizedMap(new HashMap());
    }

    /**
     * Sets the id on the passed TextView as a side effect, then returns fresh params that are not
     * attached to it; the caller must still apply them, for example through addView or
     * setLayoutParams.
     */
    public static LinearLayout.LayoutParams createLinearLayoutParams(TextView lv, int id, int width, int height) {
        lv.setId(id);
        return new LinearLayout.LayoutParams(width, height);
    }

    public static RelativeLayout createRelativeLayout(Context context, int id) {
        RelativeLayout layout = new RelativeLayout(context);
        layout.setId(id);
        return layout;
    }

    /**
     * addRule(verb, subject) ties the view to the sibling whose id is subject, e.g.
     * RelativeLayout.BELOW with another view's id. The rule only takes effect once these params
     * are set on a child of a RelativeLayout.
     */
    public static RelativeLayout.LayoutParams createRelativeLayoutParams(int width, int height, int verb, int subject) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(verb, subject);
        return params;
    }

    public static Object lookupInternalValue(String key) {
        return c.a().a(key).a();
    }

    /**
     * Logs first, then returns the exception without throwing it, so callers write throw
     * createRemoteExceptionLogged(...). The returned RemoteException carries neither str nor th.
     */
    public static RemoteException createRemoteExceptionLogged(String str, Throwable th) {
        zzbae.zzc(str, th);
        return new RemoteException();
    }

    /**
     * Concatenation calls toString on the view, its adapter, its layout manager and its context,
     * so a missing adapter or layout manager shows as "null" instead of failing. The leading space
     * lets this follow text already in sb.
     */
    public static String appendRecyclerLabel(RecyclerView recyclerViewAutoFitLayoutManager, StringBuilder sb) {
        sb.append(" " + recyclerViewAutoFitLayoutManager + ", adapter:" + recyclerViewAutoFitLayoutManager.getAdapter() + ", layout:" + recyclerViewAutoFitLayoutManager.getLayoutManager() + ", context:" + recyclerViewAutoFitLayoutManager.getContext());
        return sb.toString();
    }
    public static String appendWidgetRecyclerInfo(com.bytedance.sdk.component.widget.recycler.RecyclerView widgetRecyclerView, StringBuilder sb) {
        sb.append(widgetRecyclerView.cj());
        return sb.toString();
    }
    public static String appendStrBuilder(String str, String s) {
        return new StringBuilder(str).append(s).toString();
    }
    public static String appendIntStr(StringBuilder sb, int i, String s) {
        sb.append(i);
        sb.append(s);
        return sb.toString();
    }
    public static String appendUrlLog(String url, StringBuilder log) {
        log.append(UMLogUtils.makeUrl(url));
        return log.toString();
    }

    /**
     * cap only sizes the builder's first buffer, which grows past cap when needed; a negative cap
     * throws NegativeArraySizeException.
     */
    public static String concatThreeStrings(int cap, String a, String b, String c) {
        return new StringBuilder(cap).append(a).append(b).append(c).toString();
    }
    public static String concatStrIntStrInt(int cap, String a, int b, String c, int d) {
        return new StringBuilder(cap).append(a).append(b).append(c).append(d).toString();
    }
    /**
     * Only one string and one int are appended: cap 16, "id=" and 7 give "id=7".
     */
    public static String concatIntStrInt(int cap, String a, int b) {
        return new StringBuilder(cap).append(a).append(b).toString();
    }
    /**
     * sb is changed and keeps the appended int and char. The returned string is a snapshot of the
     * whole builder, not just the new text; the same holds for the other append helpers that take
     * a builder.
     */
    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }
    public static String appendTwoStrings(StringBuilder sb, String a, String b) {
        sb.append(a); sb.append(b); return sb.toString();
    }
    public static String appendStrChar(StringBuilder sb, String a, char c) {
        sb.append(a); sb.append(c); return sb.toString();
    }
    public static String appendLongStr(StringBuilder sb, long l, String s) {
        sb.append(l); sb.append(s); return sb.toString();
    }
    public static String appendStrTwoChars(StringBuilder sb, String a, char c, char d) {
        sb.append(a); sb.append(c); sb.append(d); return sb.toString();
    }
    public static String appendFourStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a); sb.append(b); sb.append(c); sb.append(d); return sb.toString();
    }
    public static String appendBoolChar(StringBuilder sb, boolean b, char c) {
        sb.append(b); sb.append(c); return sb.toString();
    }
    /**
     * A Throwable with no message appends the text "null".
     */
    public static String appendThrowableMessage(Throwable th, StringBuilder sb) {
        sb.append(th.getMessage());
        return sb.toString();
    }
    /**
     * Appends the runtime class name, e.g. java.lang.Integer for a boxed int, not the number's
     * value.
     */
    public static String appendNumberClassName(Number number, StringBuilder sb, String s) {
        sb.append(number.getClass().getName());
        sb.append(s);
        return sb.toString();
    }
    public static StringBuilder newBuilderFourStrings(int cap, String a, String b, String c, String d) {
        return new StringBuilder(cap).append(a).append(b).append(c).append(d);
    }
    /**
     * append accepts a null str and yields "null", whereas newBuilder throws NullPointerException
     * on null because new StringBuilder(null) does.
     */
    public static StringBuilder newBuilderWithString(String str) {
        return new StringBuilder().append(str);
    }
    public static StringBuilder newBuilderStrIntStr(String a, int b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }
    public static StringBuilder newBuilderStrLongStr(String str, long j, String str2) {
        return new StringBuilder(str).append(j).append(str2);
    }
    public static StringBuilder newBuilderStrLongStrPlain(String a, long j, String str) {
        return new StringBuilder().append(a).append(j).append(str);
    }

    public static StringBuilder newBuilderTwoStrings(String a, String b) {
        return new StringBuilder(a).append(b);
    }
    /**
     * substring is end-exclusive and Integer.valueOf parses in the given radix: "0xff" with 2, 4,
     * 16 gives 255. Non-digits or an empty range throw NumberFormatException, and the Integer is
     * unboxed on return.
     */
    public static int parseSubstringRadix(String str, int start, int end, int radix) {
        return Integer.valueOf(str.substring(start, end), radix);
    }
    public static String concatTwoStrings(String str, String str2) {
        return str + str2;
    }
    public static String concatStrLong(String a, long b) {
        return a + b;
    }
    public static String concatStrIntStr(String a, int b, String c) {
        return a + b + c;
    }

    /**
     * Logs msg followed by val but returns ret, boxed as an Integer, which need not relate to val.
     */
    public static Integer logAndReturnInt(String msg, int val, int ret) {
        DebugLog.log(msg + val);
        return ret;
    }

    public static StringBuilder newBuilderStrPair(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }
    public static StringBuilder newBuilderStrPairThree(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }
    public static StringBuilder newBuilderThreeStrings(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
    public static StringBuilder newBuilderFiveStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
    /**
     * Color.parseColor throws IllegalArgumentException for an unknown color string before anything
     * else runs, so bg keeps its old color in that case. The returned int comes from the separate
     * call on ctx and dp and does not depend on the color.
     */
    public static int applyBackgroundColorDp(String colorStr, GradientDrawable bg, Context ctx, float dp) {
        bg.setColor(Color.parseColor(colorStr));
        return fv.c(ctx, dp);
    }

    public static String concatThreeStr(String a, String b, String c) {
        return a + b + c;
    }
    public static void appendThreeStrings(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }
    public static void appendAndSendMediationLog(StringBuilder sb, String a, String b) {
        sb.append(a);
        com.bytedance.msdk.cj.ol.c.cj(b, sb.toString());
    }
    public static String concatFragmentText(String head, Fragment frag, String tail) {
        return head + frag + tail;
    }
    public static void logMediationBoolInfo(String a, boolean b, String c, String d) {
        MediationApiLog.i(a + b + c + d);
    }
    public static String appendThreeStrReturn(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }
    public static String concatStrIntPlain(String a, int b) {
        return a + b;
    }
    public static String concatStrIntStrIntPlain(String a, int b, String c, int d) {
        return a + b + c + d;
    }
    public static String concatStrIntStrBuilder(String a, int b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }
    public static void appendStrCharStr(StringBuilder sb, String a, char b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }
    public static void appendFourStrPlain(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
    /**
     * Unboxes the preference in the return. The tag goes to Intrinsics.checkNotNullExpressionValue along with
     * the value.
     */
    public static boolean checkFlagAndLog(String tag) {
        // A null preference fails the check with a NullPointerException whose message includes
        // tag, so the unboxing on return never meets null.
        Boolean showAd = AppPrefs.isShowAd();
        Intrinsics.checkNotNullExpressionValue(showAd, tag);
        return showAd;
    }
    /**
     * int arithmetic wraps on overflow, so the result can be negative. A cid hashing to 10 with
     * base 5 and mul 31 gives 465, and a null cid throws NullPointerException.
     */
    public static int hashCodeMultiply(String cid, int base, int mul) {
        return (cid.hashCode() + base) * mul;
    }

    /**
     * Only checks existence, so a directory at path also yields true; a relative path resolves
     * against the process working directory.
     */
    public static boolean fileExists(String path) {
        return new File(path).exists();
    }
    public static String concatStrStrInt(String a, String b, int c) {
        return a + b + c;
    }
    public static boolean typeEquals(n info, String expected) {
        return TextUtils.equals(info.y().getType(), expected);
    }
    /**
     * The first two pairs go through Intrinsics.checkNotNullParameter, while the third always logs at error
     * level through android.util.Log.
     */
    public static void logTwoTagPairs(String tagA, String msgA, String tagB, String msgB, String tagC, String msgC) {
        // Each check throws a NullPointerException naming msgA or msgB when the matching tag is
        // null, so the Log.e line is reached only when both tagA and tagB are non-null.
        Intrinsics.checkNotNullParameter(tagA, msgA);
        Intrinsics.checkNotNullParameter(tagB, msgB);
        Log.e(tagC, msgC);
    }
    /**
     * msg + exception uses the exception's toString, which is its class name plus message, with no
     * stack trace.
     */
    public static void logExceptionMessage(String msg, Exception exception, String tag) {
        Log.e(tag, msg + exception);
    }
    public static SplashMonitorInfo createSplashMonitorInfo(int status) {
        return new SplashMonitorInfo().setStatus(status);
    }
    /**
     * Float form of linearMapDouble: value 3, mul 1, add 2, offset 0.5 gives (3-1)*2+0.5 = 4.5.
     */
    public static float linearMapFloat(float value, float mul, float add, float offset) {
        return (value - mul) * add + offset;
    }
    public static void logObjectValue(String msg, Object v) {
        DebugLog.log(msg + v);
    }
    public static void logMapValue(String msg, Map map) {
        DebugLog.log(msg + map);
    }
    public static void logConcatTwoStrings(String a, String b, String tag) {
        com.kwad.sdk.core.d.c.d(tag, new StringBuilder(a).append(b).toString());
    }
    public static String concatStrInt(String a, int b) {
        return new StringBuilder(a).append(b).toString();
    }
    public static void logThrowableMessage(String msg, Throwable th, String tag) {
        Log.e(tag, msg + th);
    }
    public static VideoOption createVideoOption() {
        return new VideoOption.Builder().build();
    }

    /**
     * file is appended through its toString, which is the path it was built with and not
     * necessarily absolute.
     */
    public static String concatFilePath(String base, java.io.File file, String suffix) {
        return new StringBuilder(base).append(file).append(suffix).toString();
    }
    public static int lengthPlusInt(String a, int b) {
        // String.valueOf turns a null a into "null", so null counts as length 4: null with 2 gives
        // 6.
        return String.valueOf(a).length() + b;
    }
    /**
     * Chains ParamBuilder calls for methodId and returnType and returns its SparseArray.
     */
    public static SparseArray createSparseArrayForClass(int methodId, Class returnType) {
        return ParamBuilder.create().setMethodId(methodId).setReturnType(returnType).getArray();
    }
    /**
     * split drops trailing empty strings, so "1,2,," with "," adds two items. regex is a regular
     * expression, so a literal dot must be escaped.
     */
    public static void splitIntoList(String cid_str, String regex, ArrayList list) {
        list.addAll(Arrays.asList(cid_str.split(regex)));
    }
    public static RequestParameters buildRequestParameters() {
        return new RequestParameters.Builder().build();
    }

    /**
     * toHexString treats the int as unsigned, so -1 appends "ffffffff". The logged text is the
     * whole builder, not just the hex.
     */
    public static boolean appendHexAndCheckFlag(int hex, StringBuilder sb, String tag, int flag) {
        sb.append(Integer.toHexString(hex));
        com.kwad.sdk.core.d.c.d(tag, sb.toString());
        return i.eM(flag);
    }
    public static void logBoolWithFormat(boolean value, String format, String tag) {
        // Intrinsics.stringPlus simply joins format with "true" or "false"; format is not used as
        // a format pattern.
        Log.e(tag, Intrinsics.stringPlus(format, Boolean.valueOf(value)));
    }
    /**
     * Thread names are compared exactly. A null name makes equals return false rather than
     * throwing.
     */
    public static boolean isCurrentThreadNamed(String name) {
        return Thread.currentThread().getName().equals(name);
    }
    public static void logBooleanValue(String msg, Boolean val) {
        DebugLog.log(msg + val);
    }
    public static void logFlagValue(String msg, boolean v, String tag) {
        com.kwad.sdk.core.d.c.d(tag, new StringBuilder(msg).append(v).toString());
    }

    /**
     * Builds the same array as createSparseArrayForClass and passes it to f. f runs synchronously
     * on the calling thread, and its result is returned unchanged.
     */
    public static Object applySdkBuilderFunction(int mid, Class type, Function f) {
        return f.apply(ParamBuilder.create().setMethodId(mid).setReturnType(type).getArray());
    }
    public static String appendTwoStrBuilder(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }
    public static ParamBuilder createSdkBuilderForClass(int methodId, Class returnType) {
        return ParamBuilder.create().setMethodId(methodId).setReturnType(returnType);
    }
    public static IObjectWrapper readBinderWrapper(Parcel parcel) {
        // The binder is read before recycle because a recycled parcel goes back to the pool;
        // callers must not touch parcel after this call.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }
    /**
     * Stores three entries: firstValue boxed at firstKey, the class at secondKey and thirdValue at
     * thirdKey. The puts run in that order, so when keys repeat, only the later value stays.
     */
    public static void putFourIntoSparse(int firstValue, SparseArray array, int firstKey, int secondKey, Class secondValue, int thirdValue, int thirdKey) {
        array.put(firstKey, firstValue); array.put(secondKey, secondValue); array.put(thirdKey, thirdValue);
    }
    public static void putIntAndClassToSparse(int v, SparseArray array, int firstKey, int secondKey, Class c) {
        array.put(firstKey, v); array.put(secondKey, c);
    }
    public static void appendLabelToList(int id, String tag, StringBuilder sb, List list) {
        // sb keeps the label, and the list receives a snapshot of the whole builder, so repeated
        // calls with one builder add ever longer, cumulative strings.
        sb.append(LabelFormatter.format(id, tag));
        list.add(sb.toString());
    }
    public static void splitSubstringIntoList(String cid_str, int start, String regex, ArrayList list) {
        // substring(start) drops the first start characters before splitting; a start past the
        // length throws StringIndexOutOfBoundsException.
        list.addAll(Arrays.asList(cid_str.substring(start).split(regex)));
    }
    public static void setProductText(double a, double b, EditText t) {
        // Writes the double's default text, so 2 and 3 give "6.0", not "6".
        t.setText(String.valueOf(a * b));
    }

    public static int optIntWithDefault(String def_, JSONObject json, String key) {
        // def_ is parsed before the lookup, so a non-integer default throws NumberFormatException
        // even when key exists. optInt also falls back to the default when the stored value can't
        // be read as a number.
        return json.optInt(key, new Integer(def_));
    }
    public static void styleTextView(TextView tvDropDown, TextUtils.TruncateAt at, int m, String color, int u, float val) {
        // setTextSize(u, val) reads u as a TypedValue unit such as COMPLEX_UNIT_SP. parseColor
        // throws for an unknown color after ellipsize and max lines have already been applied.
        tvDropDown.setEllipsize(at); tvDropDown.setMaxLines(m); tvDropDown.setTextColor(Color.parseColor(color)); tvDropDown.setTextSize(u, val);
    }
    public static void putIntAndObjectToSparse(int a, SparseArray array, int firstKey, int secondKey, Object c) {
        array.put(firstKey, a); array.put(secondKey, c);
    }
    public static void setQuotientText(double a, double b, EditText t) {
        // Uses double division, so b = 0 yields "Infinity" (or "NaN" for 0/0) instead of throwing.
        t.setText(String.valueOf(a / b));
    }
    /**
     * Returns a mutable HashMap that accepts a null key or value.
     */
    public static HashMap<String, String> createSingleEntryMap(String key, String val) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, val);
        return map;
    }
    public static void setTextWithLabel(EditText EditTextDouble, String str, double d) {
        // Throws with str in the message if the EditText is null, before any text is set.
        Intrinsics.checkNotNullExpressionValue(EditTextDouble, str);
        EditTextDouble.setText(String.valueOf(d));
    }
    public static void setTextProductWithLabel(EditText t, String str, double a, double b) {
        Intrinsics.checkNotNullExpressionValue(t, str);
        t.setText(String.valueOf(a * b));
    }
    public static void appendTextAndSet(TextView for_, StringBuilder builder, char separator, TextView tvTotal) {
        // Appends the view's current text through its toString. tvTotal then shows everything the
        // builder holds, including any earlier content.
        builder.append((Object) for_.getText());
        builder.append(separator);
        tvTotal.setText(builder.toString());
    }

    public static void dispatchMediationInit(com.bytedance.msdk.ol.jt error1, s apiObject, y coreObject, com.bytedance.msdk.s.c sdkObject, HashMap info1, com.bytedance.msdk.ol.jt error2, HashMap info2) {
        // The two calls run in this order, so an exception from the first skips the second.
        ig.cj(error1, apiObject, coreObject, sdkObject, info1);
        c_2.cj(s_2.getContext(), error2, info2);
    }
    public static void appendExceptionAndLog(Exception mException, StringBuilder mMessageRaw, String tag) {
        // A null exception message appends "null", and the builder keeps that text after logging.
        mMessageRaw.append(mException.getMessage());
        com.tencent.mm.opensdk.utils.Log.e(tag, mMessageRaw.toString());
    }
    // Called by the location SDK (ActivityTracker, HttpRequestTask, WifiCollector, GnssMessageCollector).
    /** A null b adds nothing, so ActivityTracker's GPS part can go out without a suffix. */
    public static String concatStrPlain(String a, String b) {
        // "lat" with "=1" gives "lat=1", while a null a with non-null b gives "null" followed by
        // b.
        return b == null ? a : a + b;
    }
    public static StringBuilder newBuilder(String str) {
        // Unlike newBuilderWithString, a null str throws NullPointerException here.
        return new StringBuilder(str);
    }
    public static StringBuilder startBuilder(String str, String s) {
        return new StringBuilder(str).append(s);
    }
}
