/*
 * Static helpers shared by ad mediation adapters, a crash reporter and an animation loader: color
 * math, JSON building, version comparison, hashing, stack-trace formatting, network detection,
 * file reading, and small RSA and byte routines. Most methods stand alone; the shared state is in
 * the public static fields. buildHeaderJson fills headerCache once and reuses it.
 * getOrCreateRsaKeyPair stores rsaKeyPair, which rsaSignString and getPublicKeyString read and
 * treat as absent until it is set. getModPowBytes memoizes into encryptedKeyCache.
 * getStackTraceString may call printFullStackTrace, which recurses through printStackTraceChain,
 * and the image readers all end in KeyframeListParser.parse with different parsers and scale
 * factors.
 */
package app.device.probe;

import ads.nativ.video.DebugLog;
import ads.nativ.video.OriginLoaderHook;
import lib.anim.core.AnimationDocument;
import lib.anim.core.frame.Frame;
import lib.anim.core.model.image.BasicImageSource;
import lib.anim.core.model.image.DecodedImage;
import lib.anim.core.model.image.ImageSource;
import lib.anim.core.model.image.RawDecodedImage;
import lib.anim.core.parser.BasicImageSourceParser;
import lib.anim.core.parser.DecodedImageParser;
import lib.anim.core.parser.GpsTimeTracker;
import lib.anim.core.parser.ImageSourceParser;
import lib.anim.core.parser.KeyframeListParser;
import lib.anim.core.parser.RawImageParser;
import lib.anim.core.parser.reader.ValueReader;
import app.util.DisplayScale;
import lib.device.crypto.cipher.keys.ModPowConstants;
import lib.device.crypto.cipher.payload.KeyProvider;
import lib.device.crypto.cipher.payload.PayloadCipher;
import app.net.codec.Base64Codec;
import app.wifi.scan.CellRecord;
import app.core.CrashType;
import lib.sdk.crash.core.NetworkInfoHelper;
import app.core.SdkContext;
import app.db.DatabaseHelper;
import lib.sdk.crash.core.model.CrashPayload;
import app.core.model.PayloadBuilder;
import app.core.AdSizeUtils;
import lib.sdk.crash.core.util.StackTraceWriter;
import lib.sdk.live.room.Room;
import lib.sdk.log.MonitorLog;
import app.ui.helpers.ViewStringHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.ks.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.ks.base.config.MApiIMediationViewBinderReversal;
import com.bytedance.msdk.adapter.ks.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.bytedance.sdk.component.utils.w;
import com.bytedance.sdk.openadsdk.api.plugin.s_2;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

import javax.crypto.Cipher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediationUtils {
   public static Location lastLocation;
   public static CellRecord adConfigHolder;
   public static byte[] signingKeyBytes;
   public static String adSlotId;
   public static String adSlotName;
   /**
    * Built by the first buildHeaderJson call and reused by every later one; volatile so a
    * reference written on one thread is visible to others.
    */
   public static volatile JSONObject headerCache;
   /**
    * Set once by getOrCreateRsaKeyPair; rsaSignString and getPublicKeyString return null while it
    * is still null.
    */
   public static KeyPair rsaKeyPair;
   public static long keyPairTimestamp;

   /**
    * Memo for getModPowBytes; null until its first call.
    */
   public static byte[] encryptedKeyCache;


   // sRGB component (0..1) to linear light
   public static float srgbToLinear(float color) {
      // Below 0.04045 the curve is a straight segment (divide by 12.92); above it the 2.4 power
      // law applies, so 0.5 gives about 0.214.
      return color <= 0.04045f
          ? color / 12.92f
          : (float) Math.pow((color + 0.055f) / 1.055f, 2.4f);
   }

   // linear light component (0..1) back to sRGB
   public static float linearToSrgb(float color) {
      // 0.41666666 is 1/2.4, the inverse of srgbToLinear's exponent, with the matching 0.0031308
      // cutoff; 0.214 maps back to about 0.5.
      return color <= 0.0031308f
          ? color * 12.92f
          : (float) (1.055f * Math.pow(color, 0.41666666f) - 0.055f);
   }

   /**
    * Copies every key of obj into merged in place, overwriting keys already there, and returns
    * merged itself. A null obj leaves merged unchanged, and a JSONException part way through stops
    * the copy and keeps the keys copied so far.
    */
   public static JSONObject mergeJson(JSONObject merged, @Nullable JSONObject obj) {
      if (obj != null) {
         try {
            Iterator<String> i = obj.keys();

            while (i.hasNext()) {
               String k = i.next();
               merged.put(k, obj.opt(k));
            }
         } catch (JSONException e) {
            MonitorLog.warn("U SHALL NOT PASS!", e);
         }
      }

      return merged;
   }

   /**
    * Chooses between the plugin adapter path and the origin loader from the slot's extra map. The
    * plugin path runs only when load_type equals "load_plugin_gdt_adapter_v2" and both loadAdFunc
    * and context are non-null; it builds a SparseArray of arguments and applies loadAdFunc. In
    * every other case originLoaderHook.useOriginLoader() runs instead. Either way,
    * DebugLog.debugEnabled is set from the load_can_log extra.
    */
   public static void loadGdtPluginAdapter(
      Context context,
      MediationAdSlotValueSet slot,
      Function loadAdFunc,
      Function adBridge,
      OriginLoaderHook originLoaderHook
   ) {
      Object obj = null;
      // A null slot or extra map gives an empty loadType, which never matches, so the origin
      // loader is used.
      String loadType =
          slot != null && slot.getExtraObject() != null
          ? (String) slot.getExtraObject().get("load_type")
          : "";
      boolean isReadyUseGdtAdapter =
          TextUtils.equals(loadType, "load_plugin_gdt_adapter_v2")
              && loadAdFunc != null;
      // Only a Boolean true under load_can_log turns debug logging on; a missing key, a null slot
      // or a non-Boolean value turns it off.
      obj = (slot == null || slot.getExtraObject() == null || slot.getExtraObject().get("load_can_log") == null) ? false : slot.getExtraObject().get("load_can_log");
      DebugLog.debugEnabled = obj instanceof Boolean && (Boolean) obj;
      boolean res = false;
      if (isReadyUseGdtAdapter) {
         res = true;
         // res stays true only when the adapter call is made; a null context falls through to the
         // origin loader below.
         if (context != null && loadAdFunc != null) {
            // Arguments are keyed by integers: 10010 holds the bridge, unwrapped when it is an
            // AdnAdapterBridgeWrapper; 10011 holds the network tag; 10000 holds the context. The
            // 20000 entry is filled by ViewStringHelper.putIntAndObjectToSparse.
            SparseArray<Object> sparseArray = new SparseArray<>();
            ViewStringHelper.putIntAndObjectToSparse(20000, sparseArray, -99999987, -99999985, null);
            sparseArray.put(10010, adBridge instanceof AdnAdapterBridgeWrapper ? ((AdnAdapterBridgeWrapper) adBridge).getBridge() : adBridge);
            sparseArray.put(10011, "gdt");
            sparseArray.put(10000, context);
            loadAdFunc.apply(sparseArray);
         } else {
            res = false;
         }
      }

      // Exactly one loader runs per call: either the plugin function above or the origin loader
      // here.
      if (!isReadyUseGdtAdapter || !res) {
         originLoaderHook.useOriginLoader();
      }
   }

   /**
    * True in two cases. In the first, the dynamic_adapter_type extra is the Integer 1 and the
    * loader reports client bidding. In the second, wf_dynamic_adapter_type is the Integer 1 and
    * getBiddingType() returns 0. A null loader or slot gives false.
    */
   public static boolean isDynamicClientBidding(
      MediationAdLoaderBaseFunction baseLoader,
      com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet mSlotValueSet
   ) {
      if (baseLoader != null && mSlotValueSet != null) {
         boolean isDynamicAdapterLabel =
             mSlotValueSet.getExtraObject() != null
                    && mSlotValueSet.getExtraObject().get("dynamic_adapter_type") instanceof Integer
                    && 1
                        == (Integer) mSlotValueSet.getExtraObject().get("dynamic_adapter_type");
         boolean isMainClient = baseLoader.isClientBidding();
         boolean isDypeWf =
             mSlotValueSet.getExtraObject() != null
                    && mSlotValueSet.getExtraObject().get("wf_dynamic_adapter_type")
                        instanceof Integer
                    && 1
                        == (Integer) mSlotValueSet.getExtraObject().get("wf_dynamic_adapter_type");
         boolean isGDTClient = false;

         // A throw from getBiddingType leaves isGDTClient false, so only the first case can then
         // hold.
         try {
            isGDTClient = baseLoader.getBiddingType() == 0;
         } catch (Throwable e) {
         }

         // && binds tighter than ||, so this reads as (label and main client) or (wf type and
         // bidding type 0).
         return isDynamicAdapterLabel && isMainClient || isDypeWf && isGDTClient;
      } else {
         return false;
      }
   }

   /**
    * Logs the reason as an error and always returns true; cond is never examined.
    */
   public static boolean assertFailed(Object cond, String reason) {
      MonitorLog.error("[Assert failed] " + reason, null);
      return true;
   }

   /**
    * Reads the ad SDK version, keeping "0.0" if the call throws, and compares it against version;
    * an empty string on either side gives false.
    */
   public static boolean isSdkVersionAtLeast(String version) {
      String KsSdkVersion = "0.0";

      try {
         KsSdkVersion = KsAdSDK.getSDKVersion();
      } catch (Throwable e) {
      }

      // The version check compares dot-separated components numerically, so "10.0" sorts above
      // "9.0"; missing components count as zero.
      return !TextUtils.isEmpty(KsSdkVersion)
          && !TextUtils.isEmpty(version)
          && compareVersions(KsSdkVersion, version) >= 0;
   }

   /**
    * Walks both dot-split versions up to the longer length and returns the sign of the first
    * differing part. For example, "1.2" against "1.2.0" gives 0, and "3.10" against "3.9" is
    * positive because 10 > 9.
    */
   private static int compareVersions(String a, String b) {
      String[] pa = a.split("\\.");
      String[] pb = b.split("\\.");
      for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
         // BigInteger keeps very long numeric parts from overflowing.
         BigInteger x = i < pa.length ? versionPart(pa[i]) : BigInteger.ZERO;
         BigInteger y = i < pb.length ? versionPart(pb[i]) : BigInteger.ZERO;
         int c = x.compareTo(y);
         if (c != 0) {
            return c;
         }
      }
      return 0;
   }

   /**
    * Only the leading digits of a part count, so "2-beta" reads as 2, and a part with no leading
    * digit, such as "rc1" or an empty part, reads as 0.
    */
   private static BigInteger versionPart(String s) {
      int end = 0;
      while (end < s.length() && Character.isDigit(s.charAt(end))) {
         end++;
      }
      return end == 0 ? BigInteger.ZERO : new BigInteger(s.substring(0, end));
   }

   /**
    * Hex-encodes the MD5 digest with two characters per byte. Single-digit values get a leading
    * zero, so the result is always 32 characters; isUpper picks the letter case.
    */
   public static String md5Hex(byte[] data, boolean isUpper) {
      try {
         StringBuilder ret = new StringBuilder();
         MessageDigest md = MessageDigest.getInstance("MD5");
         md.reset();
         md.update(data);

         for (byte b : md.digest()) {
            String hex = Integer.toHexString(b & 255);
            if (isUpper) {
               hex = hex.toUpperCase();
            }

            if (hex.length() == 1) {
               ret.append("0");
            }

            ret.append(hex).append("");
         }

         return ret.toString();
      } catch (NoSuchAlgorithmException e) {
         // Wrapped unchecked so callers need no throws clause.
         throw new RuntimeException(e);
      }
   }

   /**
    * Any Throwable from close, errors included, is swallowed, so callers get no sign that closing
    * failed.
    */
   public static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (Throwable e) {
         }
      }
   }

   /**
    * Prefers the path from s_2.cj(context), else the path from the three-argument s_2.cj call
    * given the app's files directory. It returns "/sdcard/" when neither yields a path or an
    * Exception is thrown.
    */
   @SuppressLint("SdCardPath")
   public static String getStoragePath(@NonNull Context context) {
      try {
         String path = null;
         if (s_2.cj(context) != null) {
            path = s_2.cj(context).getPath();
         } else {
            File file = s_2.cj(context, "/data/data/" + context.getPackageName() + "/files/", 0);
            if (file != null) {
               path = file.getPath();
            }
         }

         if (path != null) {
            return path;
         }
      } catch (Exception e) {
         w.cj(e);
      }

      return "/sdcard/";
   }

   /**
    * Recursively sums file lengths; directory entries add nothing themselves. A plain file or an
    * unreadable directory gives 0, because listFiles returns null for them.
    */
   public static long folderSize(File fileOrDirectory) {
      long length = 0L;
      File[] files = fileOrDirectory.listFiles();
      if (files == null) {
         return 0L;
      } else {
         for (File file : files) {
            length += file.isDirectory() ? folderSize(file) : file.length();
         }

         return length;
      }
   }

   /**
    * CrashLogJava under getStoragePath; the directory is not created here.
    */
   public static File getCrashLogDir(@NonNull Context context) {
      return new File(getStoragePath(context), "CrashLogJava");
   }

   /**
    * Maps the active network to "wifi", "3g", "4g" or "mobile". It gives "" when there is no
    * connectivity service, no active network or the network is unavailable. Any throw while
    * probing gives "mobile".
    */
   public static String getNetworkType2(Context context) {
      NetworkInfoHelper.Connectivity.NetworkType mNetWorkState = NetworkInfoHelper.Connectivity.NetworkType.NONE;

      try {
         ConnectivityManager connectivityManager =
             (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
         if (connectivityManager != null) {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null && info.isAvailable()) {
               if (ConnectivityManager.TYPE_WIFI == info.getType()) {
                  mNetWorkState = NetworkInfoHelper.Connectivity.NetworkType.WIFI;
               } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                  // Only the listed 3G radio types and LTE get specific labels; every other mobile
                  // radio type falls to the plain MOBILE default.
                  switch (((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType()) {
                     case TelephonyManager.NETWORK_TYPE_UMTS:
                     case TelephonyManager.NETWORK_TYPE_EVDO_0:
                     case TelephonyManager.NETWORK_TYPE_EVDO_A:
                     case TelephonyManager.NETWORK_TYPE_HSDPA:
                     case TelephonyManager.NETWORK_TYPE_HSUPA:
                     case TelephonyManager.NETWORK_TYPE_HSPA:
                     case TelephonyManager.NETWORK_TYPE_EVDO_B:
                     case TelephonyManager.NETWORK_TYPE_EHRPD:
                     case TelephonyManager.NETWORK_TYPE_HSPAP:
                        mNetWorkState = NetworkInfoHelper.Connectivity.NetworkType.MOBILE_3G;
                        break;
                     case TelephonyManager.NETWORK_TYPE_LTE:
                        mNetWorkState = NetworkInfoHelper.Connectivity.NetworkType.MOBILE_4G;
                        break;
                     default:
                        mNetWorkState = NetworkInfoHelper.Connectivity.NetworkType.MOBILE;
                  }
               } else {
                  // Active networks that are neither Wi-Fi nor mobile, such as ethernet, are also
                  // reported as "mobile".
                  mNetWorkState = NetworkInfoHelper.Connectivity.NetworkType.MOBILE;
               }
            }
         }
      } catch (Throwable e) {
         // Any throw while probing, including from getNetworkType, reports "mobile" rather than no
         // network.
         mNetWorkState = NetworkInfoHelper.Connectivity.NetworkType.MOBILE;
      }

      try {
         switch (mNetWorkState) {
            case WIFI:
               return "wifi";
            case MOBILE_2G:
               return "2g";
            case MOBILE_3G:
               return "3g";
            case MOBILE_4G:
               return "4g";
            case MOBILE:
               return "mobile";
            default:
               break;
         }
      } catch (Exception e) {
      }

      return "";
   }

   /**
    * Wraps the cached device and app header with local_time in seconds and a one-element launch
    * array. The array holds a millisecond time, a new random session_id and a formatted datetime.
    * The header is built only while headerCache is null, from Build fields, the headers map and
    * SdkContext; once cached, later headers maps are ignored.
    */
   public static JSONObject buildHeaderJson(Map headers) throws JSONException {
      JSONObject baseInfo = new JSONObject();
      baseInfo.put("magic_tag", "ss_app_log");
      if (headerCache == null) {
         Context context = SdkContext.appContext;

         try {
            headerCache = new JSONObject();
            headerCache.put("os", "Android");
            headerCache.put("platform", "Android");
            headerCache.put("sdk_lib", "Android");
            String osVersion = Build.VERSION.RELEASE;
            // A release with no dot gets ".0" appended, so "14" becomes "14.0".
            if (!osVersion.contains(".")) {
               osVersion = osVersion + ".0";
            }

            headerCache.put("os_version", osVersion);
            headerCache.put("os_api", Build.VERSION.SDK_INT);
            headerCache.put("use_apm_sdk", "1");
            headerCache.put("sdk_version", 137);
            headerCache.put("sdk_version_code", 137);
            headerCache.put("sdk_version_name", "0.0.1-alpha.17-cloud");
            String deviceModel = Build.MODEL;
            String brand = Build.BRAND;
            // The brand is prefixed unless the model already contains it: brand "Foo" with model
            // "Bar 2" gives "Foo Bar 2", while model "Foo Bar 2" stays as it is. A null model
            // falls back to the brand.
            if (deviceModel == null || brand == null || deviceModel.contains(brand)) {
               if (deviceModel == null && brand != null) {
                  deviceModel = brand;
               }
            } else {
               deviceModel = brand + " " + deviceModel;
            }

            headerCache.put("device_model", deviceModel);
            headerCache.put("device_brand", Build.BRAND);
            headerCache.put("device_manufacturer", Build.MANUFACTURER);
            // String.valueOf turns a missing aid into the text "null" rather than a JSON null.
            String aID = String.valueOf(headers.get("aid"));
            headerCache.put("aid", aID);
            headerCache.put("app_version", headers.get("app_version"));
            headerCache.put("version_code", headers.get("version_code"));
            headerCache.put("update_version_code", headers.get("update_version_code"));
            // manifest_version_code reuses the version_code value from headers.
            headerCache.put("manifest_version_code", headers.get("version_code"));
            headerCache.put("channel", headers.get("channel"));
            headerCache.put("bd_did", SdkContext.getCache().getDeviceId());
            String packageName = context.getPackageName();
            headerCache.put("package", packageName);
            headerCache.put("display_name", context.getApplicationInfo().name);
            putCustomData(headerCache);
         } catch (Exception e) {
         }
      }

      // local_time is in seconds and comes from a separate clock read from local_time_ms below, so
      // the two can differ slightly.
      long localTime = System.currentTimeMillis() / 1000L;
      baseInfo.put("header", headerCache);
      baseInfo.put("local_time", localTime);
      JSONArray RADLaunchArr = new JSONArray();
      JSONObject baseLaunchJson = new JSONObject();
      long currentTimeMillis = System.currentTimeMillis();
      baseLaunchJson.put("local_time_ms", currentTimeMillis);
      baseLaunchJson.put("tea_event_index", 10001);
      // Each call gets its own random session_id, even while the header is cached.
      baseLaunchJson.put("session_id", UUID.randomUUID().toString());
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
      baseLaunchJson.put("datetime", dateFormat.format(new Date(currentTimeMillis)));
      RADLaunchArr.put(baseLaunchJson);
      baseInfo.put("launch", RADLaunchArr);
      return baseInfo;
   }

   /**
    * For deep traces: if a StackOverflowError appears in the cause chain, output goes through
    * printFullStackTrace, which caps frame counts. Otherwise the standard printStackTrace is used.
    * Returns "" if printing throws an Exception.
    */
   @NonNull
   public static String getStackTraceString(@NonNull Throwable tr) {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      boolean stackOverflow = false;
      int cause_depth = 0;

      try {
         // look through at most 21 causes for a StackOverflowError, whose trace gets truncated
         Throwable cause;
         for (cause = tr; cause != null; cause = cause.getCause()) {
            if (cause instanceof StackOverflowError) {
               stackOverflow = true;
               break;
            }

            if (cause_depth > 20) {
               break;
            }

            cause_depth++;
         }

         if (stackOverflow) {
            printFullStackTrace(tr, pw);
         } else {
            tr.printStackTrace(pw);
         }

         return sw.toString();
      } catch (Exception e) {
      } finally {
         // Closes the PrintWriter on both the return and exception paths.
         pw.close();
      }

      return "";
   }

   /**
    * Snapshots the main looper thread's stack from whichever thread calls this. Each frame is
    * formatted as "  at class.method(file:line)" plus a newline; hasNpth is not read.
    */
   public static JSONObject mainThreadStackJson(boolean hasNpth) throws JSONException {
      Thread mainThread = Looper.getMainLooper().getThread();
      StackTraceElement[] stackArray = mainThread.getStackTrace();
      JSONObject mainStackJson = new JSONObject();
      mainStackJson.put("thread_number", 1);
      StringBuilder stringBuilder = new StringBuilder();

      for (StackTraceElement element : stackArray) {
         String className = element.getClassName();
         stringBuilder.append("  at ");
         stringBuilder.append(className);
         stringBuilder.append(".");
         stringBuilder.append(element.getMethodName());
         stringBuilder.append("(");
         stringBuilder.append(element.getFileName());
         stringBuilder.append(":");
         stringBuilder.append(element.getLineNumber());
         stringBuilder.append(")\n");
      }

      mainStackJson.put("mainStackFromTrace", stringBuilder.toString());

      return mainStackJson;
   }

   /**
    * Adds unique_key to payload.data only when all of these hold: crash_time is positive, aid
    * parses to a positive int, the device id is neither empty nor "0", and the crash type has a
    * typeName. Otherwise payload is left untouched.
    */
   public static void fillUniqueKey(PayloadBuilder request, CrashPayload payload, CrashType crashType) {
      if (request.json != null && crashType != null) {
         long crashTime = request.json.optLong("crash_time");
         DatabaseHelper client = SdkContext.client;
         Object aid;
         String appIdStr = null;
         // Only a String aid is accepted; a non-numeric one is logged and leaves appId at 0, which
         // skips the key.
         if (client != null && (aid = client.getParams().get("aid")) instanceof String) {
            appIdStr = (String) aid;
         }

         int appId = 0;
         if (!TextUtils.isEmpty(appIdStr)) {
            try {
               appId = Integer.parseInt(appIdStr);
            } catch (NumberFormatException e) {
               AdSizeUtils.logThrowable(e);
            }
         }

         String deviceId = SdkContext.getCache().getDeviceId();
         if (crashTime > 0L
            && appId > 0
            && !TextUtils.isEmpty(deviceId)
            && !"0".equals(deviceId)
            && !TextUtils.isEmpty(crashType.typeName)) {
            try {
               // For example, app 1234, device d1, time 1700 and a crash type whose string form is
               // JAVA give "android_1234_d1_1700_JAVA".
               String key = "android_" + appId + "_" + deviceId + "_" + crashTime + "_" + crashType;
               if (payload.data != null) {
                  payload.data.put("unique_key", key);
               }
            } catch (JSONException e) {
               w.cj(e);
            }
         }
      }
   }

   /**
    * True only for the MEDIA_MOUNTED state; a read-only mount reports a different state and gives
    * false.
    */
   public static boolean isExternalStorageMounted() {
      return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
   }

   /**
    * Prints like Throwable.printStackTrace but caps the frame count. The top throwable is followed
    * by its suppressed and cause chains through printStackTraceChain. dejaVu compares by identity,
    * so a throwable reached a second time prints only as a circular-reference marker.
    */
   public static void printFullStackTrace(Throwable throwable, PrintWriter writer) {
      if (throwable != null) {
         StackTraceWriter wrappedWriter = new StackTraceWriter(writer);
         Set<Throwable> dejaVu = Collections.newSetFromMap(new IdentityHashMap<>());
         dejaVu.add(throwable);
         // Writing under the writer's lock keeps concurrent prints to the same writer from
         // interleaving.
         synchronized (wrappedWriter.writer) {
            wrappedWriter.writer.println(throwable);
            StackTraceElement[] trace = throwable.getStackTrace();

            for (int i = 0; i < trace.length; i++) {
               // The check comes before printing, so indexes 0 to 256 (257 frames) print; 300
               // frames print 257 lines and then "... skip 43 lines".
               if (i > 256) {
                  int remaining = trace.length - i;
                  wrappedWriter.writer.println("\t... skip " + remaining + " lines");
                  break;
               }

               wrappedWriter.writer.println("\tat " + trace[i]);
            }

            for (Throwable se : throwable.getSuppressed()) {
               printStackTraceChain(se, wrappedWriter, trace, "Suppressed: ", "\t", dejaVu);
            }

            Throwable ourCause = throwable.getCause();
            if (ourCause != null) {
               printStackTraceChain(ourCause, wrappedWriter, trace, "Caused by: ", "", dejaVu);
            }
         }
      }
   }

   // Prints a cause or suppressed throwable, only looking at the first 256 frames of each trace
   public static void printStackTraceChain(
      Throwable throwable,
      StackTraceWriter writer,
      StackTraceElement[] enclosingTrace,
      String caption,
      String prefix,
      Set<Throwable> dejaVu
   ) {
      // A throwable already in dejaVu prints only a circular-reference line, which stops recursion
      // on cyclic cause chains.
      if (dejaVu.contains(throwable)) {
         writer.writer.println("\t[CIRCULAR REFERENCE:" + throwable + "]");
      } else {
         dejaVu.add(throwable);
         StackTraceElement[] trace = throwable.getStackTrace();
         // Counts trailing frames shared with the enclosing trace, comparing the two capped traces
         // backwards from their ends. If the last 5 frames match, m ends 5 below its start and
         // those frames collapse into "... 5 more".
         int framesInCommon = 0;
         int m = Math.min(trace.length, 256) - 1;

         for (int n = Math.min(enclosingTrace.length, 256) - 1;
            m >= 0 && n >= 0 && trace[m].equals(enclosingTrace[n]);
            n--
         ) {
            framesInCommon++;
            m--;
         }

         writer.writer.println(prefix + caption + throwable);

         // Prints only the frames not shared with the enclosing trace, within the first 256.
         for (int i = 0; i <= m; i++) {
            writer.writer.println(
                ViewStringHelper.newBuilderStrPair(prefix, "\tat ")
                    .append(trace[i])
                    .toString());
         }

         // Frames past 256 are summarized by count: a trace of 400 frames prints "... skip 144
         // lines".
         if (trace.length > 256) {
            int remaining = trace.length - 256;
            writer.writer.println("\t... skip " + remaining + " lines");
         }

         if (framesInCommon != 0) {
            writer.writer.println(prefix + "\t... " + framesInCommon + " more");
         }

         // Suppressed throwables indent one tab deeper and compare against this throwable's trace;
         // the cause below keeps the same prefix.
         for (Throwable se : throwable.getSuppressed()) {
            printStackTraceChain(
                se,
                writer,
                trace,
                "Suppressed: ",
                ViewStringHelper.concatTwoStrings(prefix, "\t"),
                dejaVu
            );
         }

         Throwable ourCause = throwable.getCause();
         if (ourCause != null) {
            printStackTraceChain(ourCause, writer, trace, "Caused by: ", prefix, dejaVu);
         }
      }
   }

   /**
    * Loads client.customData from client.dataSource.nj() on first use. It then writes a "custom"
    * object holding each entry with a non-empty key and a non-null value. Nothing is written when
    * the client, object or map is null, and a failing put is logged.
    */
   public static void putCustomData(JSONObject object) {
      DatabaseHelper client = SdkContext.client;
      if (client != null && object != null) {
         if (client.customData == null) {
            client.customData = client.dataSource.nj();
         }

         Map<String, Object> customData = client.customData;
         if (customData != null) {
            try {
               JSONObject custom = new JSONObject();

               for (String key : customData.keySet()) {
                  if (!TextUtils.isEmpty(key)) {
                     Object value = customData.get(key);
                     if (value != null) {
                        custom.put(key, value);
                     }
                  }
               }

               object.put("custom", custom);
            } catch (Exception e) {
               AdSizeUtils.logThrowable(e);
            }
         }
      }
   }

   // Interpolates two ARGB colors in linear light
   public static int blendColor(float offset, int startColor, int endColor) {
      // Equal colors return at once, skipping the power functions.
      if (startColor == endColor) {
         return startColor;
      } else {
         // Alpha comes straight from the top byte and is not converted. R, G and B go through
         // srgbToLinear, are combined with ViewStringHelper.linearMapFloat, and are converted
         // back.
         float startA = (startColor >>> 24 & 0xFF) / 255.0F;
         float startR = srgbToLinear((startColor >>> 16 & 0xFF) / 255.0F);
         float startG = srgbToLinear((startColor >>> 8 & 0xFF) / 255.0F);
         float startB = srgbToLinear((startColor & 0xFF) / 255.0F);
         float endR = srgbToLinear((endColor >>> 16 & 0xFF) / 255.0F);
         float endG = srgbToLinear((endColor >>> 8 & 0xFF) / 255.0F);
         float endB = srgbToLinear((endColor & 0xFF) / 255.0F);
         float endA = ViewStringHelper.linearMapFloat(
             (endColor >>> 24 & 0xFF) / 255.0F, startA, offset, startA);
         float linearR = ViewStringHelper.linearMapFloat(endR, startR, offset, startR);
         float linearG = ViewStringHelper.linearMapFloat(endG, startG, offset, startG);
         float linearB = ViewStringHelper.linearMapFloat(endB, startB, offset, startB);
         float r = linearToSrgb(linearR) * 255.0F;
         float g = linearToSrgb(linearG) * 255.0F;
         float b = linearToSrgb(linearB) * 255.0F;
         // Each channel is rounded and shifted into its byte. An alpha of 1.0 rounds to 255 and
         // fills bits 24 to 31, so opaque results are negative ints.
         return Math.round(endA * 255.0F) << 24
             | Math.round(r) << 16
             | Math.round(g) << 8
             | Math.round(b);
      }
   }

   /**
    * Writes the room's fields into the caller's extra map, mutating it and overwriting those keys,
    * then copies every entry into a new JSONObject. is_other_channel is always "union_ad".
    */
   public static JSONObject buildRoomReportJson(Room oopsRoom, Map<String, String> extra) {
      extra.put("room_id", oopsRoom.roomId + "");
      extra.put("anchor_id", oopsRoom.anchorId);
      extra.put("enter_from_merge", oopsRoom.enterFrom.getValue());
      extra.put("enter_method", oopsRoom.enterMethod.getValue());
      // The enum constant's name in lower case, so a constant named CLICK gives "click".
      extra.put("action_type", oopsRoom.actionType.name().toLowerCase());
      extra.put("request_id", oopsRoom.requestId);
      extra.put("duration", oopsRoom.duration + "");
      extra.put("is_other_channel", "union_ad");
      JSONObject jSONObject = new JSONObject();

      // A failing put stops the copy, so the returned object may hold only the entries before it.
      try {
         for (Map.Entry<String, String> entry : extra.entrySet()) {
            jSONObject.put(entry.getKey(), entry.getValue());
         }
      } catch (Exception e) {
         w.cj(e);
      }

      return jSONObject;
   }

   /**
    * Parses a keyframe list at scale 1.0 with false as the last argument, using factory to build
    * each T; the image-source readers below share it.
    */
   public static <T> List<Frame<T>> readImageList(
      ValueReader byteBufferCpuAdapter,
      AnimationDocument oopsDocument,
      GpsTimeTracker<T> factory
   ) throws IOException {
      return KeyframeListParser.parse(byteBufferCpuAdapter, oopsDocument, 1.0F, factory, false);
   }

   public static ImageSource readImageSource(
      ValueReader byteBufferCpuAdapter,
      AnimationDocument oopsDocument
   ) throws IOException {
      return new ImageSource(readImageList(
          byteBufferCpuAdapter, oopsDocument, ImageSourceParser.INSTANCE));
   }

   public static DecodedImage readDecodedImage(
      ValueReader byteBufferCpuAdapter,
      AnimationDocument oopsDocument
   ) throws IOException {
      // Same as readDecodedImageScaled with scaling on.
      return readDecodedImageScaled(byteBufferCpuAdapter, oopsDocument, true);
   }

   public static DecodedImage readDecodedImageScaled(
      ValueReader byteBufferCpuAdapter, AnimationDocument oopsDocument, boolean shouldScale
   ) throws IOException {
      // Without scaling the multiplier stays 1.0; with scaling, DisplayScale.getScale() is passed
      // to the parser.
      float sizeMultiplier = 1.0F;
      if (shouldScale) {
         sizeMultiplier = DisplayScale.getScale();
      }

      return new DecodedImage(KeyframeListParser.parse(
          byteBufferCpuAdapter, oopsDocument, sizeMultiplier, DecodedImageParser.INSTANCE, false));
   }

   public static BasicImageSource readImageSourceBasic(
      ValueReader byteBufferCpuAdapter,
      AnimationDocument oopsDocument
   ) throws IOException {
      return new BasicImageSource(readImageList(
          byteBufferCpuAdapter, oopsDocument, BasicImageSourceParser.INSTANCE));
   }

   public static RawDecodedImage readDecodedImageRaw(
      ValueReader byteBufferCpuAdapter,
      AnimationDocument oopsDocument
   ) throws IOException {
      // Always scaled, and the only reader here that passes true as the last parse argument.
      float sizeMultiplier = DisplayScale.getScale();
      return new RawDecodedImage(KeyframeListParser.parse(
          byteBufferCpuAdapter, oopsDocument, sizeMultiplier, RawImageParser.INSTANCE, true));
   }

   /**
    * Reads the whole file in 8192-char chunks using the platform default charset. Any failure,
    * including a missing file, returns null instead of throwing, and the reader is closed in
    * finally on both paths.
    */
   public static String readFileToString(File file) {
      FileReader fileReader = null;

      String content;
      try {
         fileReader = new FileReader(file);
         char[] bs = new char[8192];
         CharArrayWriter writer = new CharArrayWriter();

         int n;
         // read returns -1 at end of file, which the > 0 test also stops on.
         while ((n = fileReader.read(bs)) > 0) {
            writer.write(bs, 0, n);
         }

         content = writer.toString();
      } catch (Exception e) {
         return null;
      } finally {
         if (fileReader != null) {
            try {
               fileReader.close();
            } catch (Exception e) {
            }
         }
      }

      return content;
   }

   /**
    * Adds 0.5 after scaling by density so that a later int cast rounds to nearest: 10dp at density
    * 2.75 gives 28.0, which casts to 28.
    */
   public static float dpToPx(Context context, float dp) {
      DisplayMetrics metrics = context.getResources().getDisplayMetrics();
      float px = dp * metrics.density;
      return px + 0.5F;
   }

   /**
    * Maps 1 to 4 and 2 to 3; every other input gives -1.
    */
   public static int mapSlotType(int type) {
      switch (type) {
         case 1:
            return 4;
         case 2:
            return 3;
         default:
            return -1;
      }
   }

   /**
    * Only a Double under bidEcpm is read, truncated toward zero (12.9 gives 12). An Integer or
    * Long value, or a missing key, gives 0.
    */
   public static long parseBidEcpm(Map<String, Object> data) {
      Object obj = data.get("bidEcpm");
      return obj instanceof Double ? ((Double) obj).longValue() : 0L;
   }

   /**
    * Counts nodes whose element at index 2 is above zero; null nodes and nodes with fewer than
    * three elements are skipped.
    */
   public static int countPositiveWeights(ArrayList<ArrayList<Float>> nodeList) {
      int count = 0;

      for (int i = 0; i < nodeList.size(); i++) {
         ArrayList<Float> node = nodeList.get(i);
         if (node != null && node.size() > 2 && node.get(2) > 0.0F) {
            count++;
         }
      }

      return count;
   }

   /**
    * Wraps setting in MApiIMediationViewBinderReversal and copies each view id and the extras it
    * reports into a MediationViewBinder builder; a null setting returns null.
    */
   public static MediationViewBinder buildViewBinder(Function<SparseArray<Object>, Object> setting) {
      if (setting == null) {
         return null;
      } else {
         MApiIMediationViewBinderReversal reversal =
             new MApiIMediationViewBinderReversal(setting);
         return new MediationViewBinder.Builder(reversal.getLayoutId())
             .callToActionId(reversal.getCallToActionId())
             .addExtras(reversal.getExtras())
             .descriptionTextId(reversal.getDecriptionTextId())
             .groupImage1Id(reversal.getGroupImage1Id())
             .groupImage2Id(reversal.getGroupImage2Id())
             .groupImage3Id(reversal.getGroupImage3Id())
             .iconImageId(reversal.getIconImageId())
             .mainImageId(reversal.getMainImageId())
             .mediaViewIdId(reversal.getMediaViewId())
             .logoLayoutId(reversal.getLogoLayoutId())
             .shakeViewContainerId(reversal.getShakeViewContainerId())
             .titleId(reversal.getTitleId())
             .sourceId(reversal.getSourceId())
             .build();
      }
   }

   /**
    * A JSON string with status and message; with a null message, put removes the key, so only
    * status appears.
    */
   public static String buildErrorJson(int status, String message) {
      JSONObject jsob = new JSONObject();

      try {
         jsob.put("status", status);
         jsob.put("message", message);
      } catch (JSONException e) {
      }

      return jsob.toString();
   }

   /**
    * Same shape as buildErrorJson, with status fixed at -1.
    */
   public static String buildFailJson(String message) {
      JSONObject jsob = new JSONObject();

      try {
         jsob.put("status", -1);
         jsob.put("message", message);
      } catch (JSONException e) {
      }

      return jsob.toString();
   }

   /**
    * Passes the key from KeyProvider as both of the first two arguments to PayloadCipher.decrypt,
    * then decodes the result with the platform default charset.
    */
   public static String decryptPayload(byte[] encryptdata) throws Exception {
      byte[] key = KeyProvider.getKey();
      byte[] decodeBytes = PayloadCipher.decrypt(key, key, encryptdata);

      return new String(decodeBytes);
   }

   /**
    * Two hex digits per byte, each followed by sep, so the result ends with a trailing separator:
    * {0x0A, 0xFF} with ":" gives "0a:ff:" in lower case.
    */
   public static String bytesToHex(byte[] buffer, String sep, boolean isUpper) {
      StringBuilder ret = new StringBuilder();

      for (byte b : buffer) {
         String hex = Integer.toHexString(b & 255);
         if (isUpper) {
            hex = hex.toUpperCase();
         }

         if (hex.length() == 1) {
            ret.append("0");
         }

         ret.append(hex).append(sep);
      }

      return ret.toString();
   }

   /**
    * Looks only at methods declared on clazz itself, not inherited ones, and throws
    * NoSuchMethodException when there is none. setAccessible lets private methods be invoked.
    */
   public static Method getAccessibleMethod(Class<?> clazz, String name, Class<?>[] argsTypes)
       throws NoSuchMethodException {
      Method method = clazz.getDeclaredMethod(name, argsTypes);
      method.setAccessible(true);
      return method;
   }

   public static StringBuilder createStringBuilder(String var) {
      return ViewStringHelper.newBuilderWithString(var);
   }

   /**
    * Generates a 2048-bit RSA key pair on the first call and keeps it in rsaKeyPair; later calls
    * return the stored pair. Returns null if any exception is thrown.
    */
   public static KeyPair getOrCreateRsaKeyPair() {
      try {
         KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA");
         keyPairGenerator.initialize(2048, new SecureRandom());
         if (rsaKeyPair == null) {
            rsaKeyPair = keyPairGenerator.generateKeyPair();
         }

         return rsaKeyPair;
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * XORs length bytes from in1 and in2 into out, advancing all three positions by length, so 0x0F
    * with 0xF0 writes 0xFF. The bounds check runs first, so a rejected call moves no positions.
    */
   public static void xorBuffers(ByteBuffer out, ByteBuffer in1, ByteBuffer in2, int length) {
      if (length >= 0
          && in1.remaining() >= length
          && in2.remaining() >= length
          && out.remaining() >= length) {
         for (int i = 0; i < length; i++) {
            out.put((byte) (in1.get() ^ in2.get()));
         }
      } else {
         throw new IllegalArgumentException(
             "That combination of buffers, offsets and length to xor result in out-of-bond accesses."
         );
      }
   }

   /**
    * Copies all of src into dst from index start. It rejects a negative start, a null or empty
    * dst, an empty src, a src longer than dst, or a copy that would run past dst's end. With a dst
    * of 8 and a src of 3, start may be 0 to 5.
    */
   public static void copyArrayAt(byte[] dst, byte[] src, int start) {
      if (start >= 0) {
         if (dst != null && dst.length != 0) {
            if (src.length == 0) {
               throw new IllegalArgumentException("src array should not be null or empty");
            } else if (dst.length < src.length) {
               throw new IllegalArgumentException(
                   ViewStringHelper.newBuilderWithString("dst array length should be longer than:")
                       .append(src.length)
                       .toString()
               );
            } else if (start + src.length > dst.length) {
               throw new IllegalArgumentException(
                   ViewStringHelper.newBuilderWithString("start should be less than:")
                       .append(dst.length - src.length)
                       .toString()
               );
            } else {
               System.arraycopy(src, 0, dst, start, src.length);
            }
         } else {
            throw new IllegalArgumentException("dst array should not be null or empty");
         }
      } else {
         throw new IllegalArgumentException("start should be more than zero!");
      }
   }

   /**
    * Checks the object's runtime class for a public method with exactly these parameter types,
    * inherited ones included. A null object or an empty name gives false, and a miss is logged.
    */
   public static boolean hasMethod(Object obj, String methodName, Class<?>... parameterTypes) {
      if (obj != null && !TextUtils.isEmpty(methodName)) {
         Class<?> clazz = obj.getClass();

         try {
            clazz.getMethod(methodName, parameterTypes);
            return true;
         } catch (NoSuchMethodException e) {
            MediationApiLog.i(
                ViewStringHelper.newBuilderWithString("-------ks_no_method --------- ")
                    .append(e.getMessage())
                    .toString()
            );
            return false;
         }
      } else {
         return false;
      }
   }

   /**
    * Uses the legacy network type when it is Wi-Fi or mobile. Otherwise, including when there is
    * no active network info, it checks whether the active network's capabilities include the Wi-Fi
    * transport. Any throw gives false.
    */
   public static boolean isWifiConnected(Context context) {
      try {
         ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
         NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
         int networkType;
         if (activeNetwork != null && ((networkType = activeNetwork.getType()) == ConnectivityManager.TYPE_WIFI || networkType == ConnectivityManager.TYPE_MOBILE)) {
            return networkType == ConnectivityManager.TYPE_WIFI;
         } else {
            return cm.getNetworkCapabilities(cm.getActiveNetwork()).hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
         }
      } catch (Throwable e) {
         return false;
      }
   }

   /**
    * Only reports whether obj has a public setBidEcpm(long, long); nothing is invoked.
    */
   public static boolean invokeSetBidEcpm(Object obj) {
      return hasMethod(obj, "setBidEcpm", new Class[]{long.class, long.class});
   }

   /**
    * Encrypts the UTF-8 bytes with the stored private key under PKCS#1 padding and Base64-encodes
    * the result. With a 2048-bit key the input can be at most 245 bytes. Returns null for empty
    * data, before a key pair exists, or on any cipher error.
    */
   public static String rsaSignString(String data) {
      if (!TextUtils.isEmpty(data) && rsaKeyPair != null) {
         try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, rsaKeyPair.getPrivate());
            byte[] encryptedBytes = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64Codec.encode(encryptedBytes, StandardCharsets.UTF_8.name());
         } catch (Exception e) {
            e.printStackTrace();
            return null;
         }
      } else {
         return null;
      }
   }

   /**
    * Same rule as parseBidEcpm, read from lossBidEcpm.
    */
   public static long parseLossBidEcpm(Map<String, Object> data) {
      Object obj = data.get("lossBidEcpm");
      return obj instanceof Double ? ((Double) obj).longValue() : 0L;
   }

   /**
    * Like closeQuietly, but passes the Throwable to MonitorLog.report.
    */
   public static void closeWithReport(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (Throwable e) {
            MonitorLog.report(e);
         }
      }
   }

   /**
    * Base64 of the public key's encoded form; null when no key pair exists yet or encoding fails.
    */
   public static String getPublicKeyString() {
      if (rsaKeyPair == null) {
         return null;
      } else {
         PublicKey publicKey = rsaKeyPair.getPublic();
         if (publicKey == null) {
            return null;
         } else {
            try {
               return Base64Codec.encode(publicKey.getEncoded(), StandardCharsets.UTF_8.name());
            } catch (Exception e) {
               return null;
            }
         }
      }
   }

   /**
    * Only checks whether adClient has a public reportAdExposureFailed(int,
    * AdExposureFailedReason); nothing is invoked.
    */
   public static boolean invokeReportAdExposureFailed(Object adClient) {
      return hasMethod(adClient, "reportAdExposureFailed", new Class[]{int.class,
                                                                       AdExposureFailedReason.class});
   }

   // Computes base^exponent mod modulus once and caches the bytes
   public static byte[] getModPowBytes() {
      // After the first call the same array instance is returned each time, so a caller that
      // modifies it changes what later callers get.
      if (encryptedKeyCache != null) {
         return encryptedKeyCache;
      } else {
         BigInteger biSrc = new BigInteger(ModPowConstants.BASE);
         BigInteger biPower = new BigInteger(ModPowConstants.EXPONENT);
         BigInteger biMod = new BigInteger(ModPowConstants.MODULUS);
         BigInteger biResult = biSrc.modPow(biPower, biMod);
         // toByteArray is big-endian two's complement, so a leading zero byte appears when the
         // value's top bit is set.
         encryptedKeyCache = biResult.toByteArray();
         return encryptedKeyCache;
      }
   }

   /**
    * The Integer under failureCode, else 0.
    */
   public static int parseFailureCode(Map<String, Object> data) {
      Object obj = data.get("failureCode");
      return obj instanceof Integer ? (Integer) obj : 0;
   }

   /**
    * Sums index-2 values above zero, with the same filter as countPositiveWeights, and rounds once
    * at the end: 0.4 and 0.4 give round(0.8) = 1.
    */
   public static int sumPositiveWeights(ArrayList<ArrayList<Float>> nodeList) {
      float sumWeight = 0.0F;

      for (int i = 0; i < nodeList.size(); i++) {
         ArrayList<Float> node = nodeList.get(i);
         if (node != null && node.size() > 2 && node.get(2) > 0.0F) {
            sumWeight += node.get(2);
         }
      }

      return Math.round(sumWeight);
   }

   /**
    * Defaults to 2 when adType is missing or not an Integer.
    */
   public static int parseAdType(Map<String, Object> data) {
      Object obj = data.get("adType");
      return obj instanceof Integer ? (Integer) obj : 2;
   }

   /**
    * Adds index 1 times index 2 for each node whose index-2 value is positive, rounding only the
    * total: nodes with [_, 10, 0.5] and [_, 3, 2] give 5 + 6 = 11.
    */
   public static int weightedSum(ArrayList<ArrayList<Float>> nodeList) {
      float weightedSum = 0.0F;

      for (int i = 0; i < nodeList.size(); i++) {
         ArrayList<Float> node = nodeList.get(i);
         if (node != null && node.size() > 2 && node.get(2) > 0.0F) {
            float coefficient = node.get(2);
            float rate = node.get(1);
            weightedSum += rate * coefficient;
         }
      }

      return Math.round(weightedSum);
   }

   /**
    * Falls back to "other" for a missing or non-String adnName.
    */
   public static String parseAdnName(Map<String, Object> data) {
      Object obj = data.get("adnName");
      return obj instanceof String ? (String) obj : "other";
   }

   /**
    * int form of parseBidEcpm; intValue truncates toward zero and saturates at Integer.MAX_VALUE
    * for very large values.
    */
   public static int parseBidEcpmInt(Map<String, Object> data) {
      Object obj = data.get("bidEcpm");
      return obj instanceof Double ? ((Double) obj).intValue() : 0;
   }
}
