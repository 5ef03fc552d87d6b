/*
 * Gathers nearby Wi-Fi access points and cell towers and turns them into query-string fragments
 * (&wf=, &wf2=, &cl_list= and related keys) and a Base64 protobuf cell list for location requests.
 * createReceiver must run first, because it creates config, and init and the scanner-facing
 * methods check config before doing any work. init then fetches system services and configures the
 * shared WifiScanner and CellScanner singletons. shouldScan and shouldRequestWifiScan throttle new
 * scans, which getScanResults starts; buildWifiString, buildWifiScanString, getConnectedWifiString
 * and getTopWifiString format the results. collectCellInfo writes cellInfoList, which
 * buildCellQuery reads under the same lock, ScanReceiver records broadcast times that the throttle
 * reads, and stop and reset tear the scanners down again.
 */
package app.wifi.scan;

import app.location.net.LocUploadManager;
import app.location.net.LocationConfig;
import app.location.net.FullVideoLoader;
import proto.message.CounterRecord;
import proto.message.MetricBundle;
import proto.message.ScanDetail;
import proto.message.ScanRecordList;
import proto.message.ScanSummary;
import app.location.net2.LocationUtils;
import sys.util.DebugFlags;
import wifi.scan.CellScanner;
import wifi.scan.CollectConfig;
import wifi.scan.WifiScanner;
import app.ui.helpers.ViewStringHelper;
import app.device.probe.MediationUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityTdscdma;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.google.protobuf.micro.ByteStringMicro;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A single shared instance is reached through Holder.INSTANCE. Its fields are public and are read
 * and written both here and by the inner ScanReceiver, so the timing fields act as state shared
 * between broadcast callbacks and the throttling methods.
 */
public class WifiCollector {
    /**
     * Null until createReceiver runs. Each entry point that touches the scanners checks it first
     * and returns null, false or nothing while it is unset.
     */
    public CollectConfig config;

    /**
     * Set by createReceiver, which also installs it as CollectConfig.statusListener; reset drops
     * this reference.
     */
    public ScanReceiver scanReceiver;
    /**
     * Set by init. collectCellInfo reads it for getAllCellInfo, and buildCellString uses it for
     * the LTE RSSNR reflection fallback.
     */
    public TelephonyManager telephonyManager;
    public ConnectivityManager connectivityManager = null;
    public WifiManager wifiManager = null;
    /**
     * Bound to the looper of the thread that ran init, or null if that thread had none.
     * ScanReceiver posts its scan follow-up work here and skips that work when this is null.
     */
    public Handler handler = null;
    /**
     * Base64 protobuf text produced by buildCellString. collectCellInfo writes it and
     * buildCellQuery reads it, both while holding this object's lock.
     */
    public String cellInfoList = null;
    /**
     * Set once any scan broadcast reports updated results; nothing in this class clears it again.
     */
    public boolean resultsUpdated = false;
    /**
     * Wall-clock millis of the last shouldScan call that got past its 5 s throttle.
     */
    public long lastCheckTime = 0;
    /**
     * Seconds, not millis, of the last scan-results broadcast; shouldRequestWifiScan multiplies it
     * by 1000 before comparing.
     */
    public long lastScanResultTime = 0;
    /**
     * Wall-clock millis of the last scan request let through by the 2 s gate in
     * shouldRequestWifiScan.
     */
    public long lastWifiRequestTime = 0;
    /**
     * Last mode passed to setScanEnabled, so a repeated call with the same value changes nothing.
     */
    public boolean cellUpdating = false;

    /**
     * Extra millis added to the 5 s and 10 s windows in shouldRequestWifiScan; shouldScan sets it
     * back to zero before each full check.
     */
    public long backoffMillis = 0;

    /**
     * Orders LocationSnapshot objects by heading, ascending. buildCellString stores the absolute
     * RSRP (LTE) or SS-RSRP (NR) there, so a cell at -85 dBm (85) sorts before one at -110 dBm
     * (110).
     */
    public static class CellTimeComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            return ((LocationSnapshot) o1).heading - ((LocationSnapshot) o2).heading;
        }
    }

    /**
     * Orders ScanResult objects by level, descending, because it subtracts the first level from
     * the second: -40 comes before -72.
     */
    public static class SignalLevelComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            return ((ScanResult) o2).level - ((ScanResult) o1).level;
        }
    }

    /**
     * Joins CellScanner's query for the given record with the latest encoded cell list.
     * Base64.DEFAULT output wraps lines, so newlines are stripped to keep the value on one query
     * line. When the list is null or empty, the ternary yields a null String, which StringBuilder
     * writes as the text null, so the result then ends with &cl_list=null.
     */
    public String buildCellQuery(CellRecord info) {
        if (config == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(CellScanner.getInstance().buildQuery(info));
        sb.append("&cl_list=");
        // Locked because collectCellInfo replaces cellInfoList under the same monitor.
        synchronized (this) {
            sb.append(cellInfoList == null ? null : (0 == cellInfoList.length() ? null : cellInfoList.replace("\n", "")));
        }
        return sb.toString();
    }

    /**
     * Returns WifiScanner's last snapshot. It first blocks on a fresh scan when the cache window
     * passed in differs from the one seen last time, or when more than cacheTime millis have
     * passed since the last scan started. Example: cacheTime 3000 twice in a row, with the last
     * scan started 4000 ms ago, triggers scanAndWait; Integer.MAX_VALUE never triggers one.
     * Returns null when Wi-Fi collection or scanning is off in config, which includes any time
     * after stop.
     */
    public WifiScanSnapshot getScanResults(int cacheTime) {
        if (config != null) {
            if (!config.wifiEnabled) {
                return null;
            } else if (!config.scanEnabled) {
                return null;
            } else {
                WifiScanner scanner = WifiScanner.getInstance();
                long cacheMillis = cacheTime;
                // A new scan is started when the requested cache window changed or has run out
                if (scanner.wifiManager != null && cacheMillis < Integer.MAX_VALUE
                        && (cacheMillis != scanner.lastSeenMillis
                        || System.currentTimeMillis() - scanner.scanStartMillis > cacheMillis)) {
                    scanner.scanAndWait();
                }
                // Remembers the window, so the same window next time rescans only once it has
                // expired.
                scanner.lastSeenMillis = cacheMillis;
                return scanner.lastSnapshot;
            }
        }
        return null;
    }

    /**
     * Formats the snapshot as &wf=bssid;level;[ssid]|... for the first times entries, adds &wf2=
     * entries beyond those up to maxCount counted slots, then appends the trailer keys wf_n,
     * wf_mc, wf_rs, wf_ut, wf_st, wf_et, wf_vt, wf_en and wf_gw. Levels are written as absolute
     * values and colons are removed from BSSIDs. Returns null when config is unset, the snapshot
     * is empty, no entry has a nonzero level, or anything throws. It also stores the
     * bssid;level;ssid text in scanner.lastSsid and may set valid and sorted on the snapshot.
     */
    public String buildWifiString(int times, boolean expand, WifiScanSnapshot scanResults, int maxCount) {
        if (config == null) {
            return null;
        } else {
            WifiScanner scanner = WifiScanner.getInstance();
            if (scanResults.resultCount() < 1) {
                return null;
            }
            String pref = null;
            String mainBssid;
            int mainWifiLv;
            try {
                Random random = new Random();
                StringBuffer sb = new StringBuffer(512);
                StringBuilder ssids = new StringBuilder();
                List<Long> list = new ArrayList<Long>();
                WifiInfo connectionInfo = scanner.getConnectedInfo();
                String mainBssidTemp = scanner.updateBssid(connectionInfo, null);
                // The connected AP is matched later by its colonless BSSID. Its RSSI is kept as a
                // positive number, and -1 marks that no connected AP was found.
                if (connectionInfo != null && mainBssidTemp != null) {
                    mainBssid = mainBssidTemp.replace(":", "");
                    mainWifiLv = connectionInfo.getRssi();
                    // The gateway IP is only known when connected, and it is sent as &wf_gw.
                    pref = WifiScanner.InstanceHolder.INSTANCE.getGatewayIp();
                    if (mainWifiLv < 0) {
                        mainWifiLv = -mainWifiLv;
                    }
                } else {
                    mainBssid = null;
                    mainWifiLv = -1;
                }
                // Dividing by 1000 gives microseconds, the unit of ScanResult.timestamp, so later
                // differences divided by 1,000,000 come out in seconds. An Error from the call
                // leaves 0, which turns off the age list.
                long elapsedRealtimeNanos = 0;
                try {
                    elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() / 1000;
                } catch (Error e) {
                }
                boolean isUTValid = false;
                if (0 < elapsedRealtimeNanos) {
                    isUTValid = true;
                }
                // Ages are gathered only when the caller asks for the expanded form.
                isUTValid = isUTValid && expand;
                int pos = scanResults.results.size();
                boolean nextPartExist = false;
                // Example: 30 results with times 15 and maxCount 25 give pos 15 and a second part;
                // times 25 with maxCount 25 gives no second part.
                if (pos > times) {
                    pos = times;
                    nextPartExist = times < maxCount;
                }
                boolean is0p = true;
                long maxUt = 0;
                int count = 0;
                int capturedCount = 0;
                int showName = 0;
                int onceCounter = 0;

                StringBuffer mc80211buffer = null;
                for (int str = 0; str < pos; ++str) {
                    // count advances for every slot, including null or zero-level ones, so the
                    // second part's maxCount limit counts skipped slots too.
                    ++count;
                    if (scanResults.results.get(str) != null && scanResults.results.get(str).level != 0) {
                        if (isUTValid) {
                            long ut;
                            try {
                                // Example: now at 500,000,000 µs and a timestamp of 488,000,000 µs
                                // give an age of 12 s.
                                ut = (elapsedRealtimeNanos - scanResults.results.get(str).timestamp) / 1000000;
                            } catch (Exception e) {
                                ut = 0;
                            }
                            list.add(ut);
                            if (ut > maxUt) {
                                maxUt = ut;
                            }
                        }
                        try {
                            // Positions of 802.11mc responders are listed as raw indexes into
                            // results. A Throwable from the check only prints a trace, and the
                            // entry is still written.
                            if (scanResults.results.get(str).is80211mcResponder()) {
                                if (mc80211buffer == null) {
                                    mc80211buffer = new StringBuffer();
                                }
                                mc80211buffer.append(str).append("|");
                            }
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }

                        if (is0p) {
                            sb.append("&wf=");
                            is0p = false;
                        } else {
                            sb.append("|");
                            ssids.append("|");
                        }
                        // The ssids builder mirrors sb's bssid;level; text without the &wf=
                        // prefix, and it is stored in scanner.lastSsid after the loop.
                        String bssid = scanResults.results.get(str).BSSID;
                        if (bssid != null) {
                            bssid = bssid.replace(":", "");
                            sb.append(bssid);
                            ssids.append(bssid);
                            int lv = scanResults.results.get(str).level;
                            if (lv < 0) {
                                lv = -lv;
                            }
                            String levelText = String.format(Locale.CHINA, ";%d;", lv);
                            sb.append(levelText);
                            ssids.append(levelText);
                            // onceCounter is the 1-based position among written entries that had a
                            // BSSID; it becomes wf_n when the connected AP is met.
                            onceCounter++;
                            boolean found = false;
                            // For the connected AP, the security derived from its capabilities is
                            // stored in valid, and its SSID is always appended.
                            if (null != mainBssid && mainBssid.equals(bssid)) {
                                scanResults.valid = scanner.isSecure(scanResults.results.get(str).capabilities);
                                capturedCount = onceCounter;
                                found = true;
                            }

                            if (!found) {
                                // SSIDs of other APs are sampled. Each candidate has a 1 in 10
                                // chance until one is shown, then a 1 in 20 chance until a second
                                // is shown, so at most two such SSIDs appear. Names of 30
                                // characters or more are never shown.
                                if (showName == 0) {
                                    try {
                                        if (random.nextInt(10) == 2 && scanResults.results.get(str).SSID != null && scanResults.results.get(str).SSID.length() < 30) {
                                            sb.append(scanner.sanitizeSsid(scanResults.results.get(str).SSID));
                                            ssids.append(scanner.sanitizeSsid(scanResults.results.get(str).SSID));
                                            showName = 1;
                                        }
                                    } catch (Exception e) {
                                    }
                                } else {
                                    try {
                                        if (showName == 1 && random.nextInt(20) == 1 && scanResults.results.get(str).SSID != null && scanResults.results.get(str).SSID.length() < 30) {
                                            sb.append(scanner.sanitizeSsid(scanResults.results.get(str).SSID));
                                            ssids.append(scanner.sanitizeSsid(scanResults.results.get(str).SSID));
                                            showName = 2;
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            } else {
                                sb.append(scanner.sanitizeSsid(scanResults.results.get(str).SSID));
                                ssids.append(scanner.sanitizeSsid(scanResults.results.get(str).SSID));
                            }
                        }
                    }
                }

                String ssid = ssids.toString();
                scanner.lastSsid = ssid;
                boolean wf2 = true;
                if (nextPartExist) {
                    // The second part starts right after the first and stops once count reaches
                    // maxCount; SSIDs are never written here. Continuing the example above, count
                    // is 15 on entry, so at most 10 more entries are written.
                    for (int str2 = pos; str2 < scanResults.results.size(); ++str2) {
                        ++count;
                        if (scanResults.results.get(str2) != null && scanResults.results.get(str2).level != 0) {
                            if (wf2) {
                                sb.append("&wf2=");
                                wf2 = false;
                            } else {
                                sb.append("|");
                            }
                            String extraBssid = scanResults.results.get(str2).BSSID;
                            if (extraBssid != null) {
                                sb.append(extraBssid.replace(":", ""));
                                int extraLevel = scanResults.results.get(str2).level;
                                if (extraLevel < 0) {
                                    extraLevel = -extraLevel;
                                }
                                sb.append(String.format(Locale.CHINA, ";%d;", extraLevel));
                            }

                            if (count >= maxCount) {
                                break;
                            }
                        }
                    }
                }

                // is0p still being true means no entry was written, and the method falls through
                // to return null.
                if (!is0p) {
                    // wf_n is 0 when the connected AP was not among the first-part entries.
                    sb.append("&wf_n=" + capturedCount);
                    if (null != mc80211buffer) {
                        sb.append("&wf_mc=");
                        sb.append(mc80211buffer.toString());
                    }

                    if (mainBssid != null && mainWifiLv != -1) {
                        sb.append("&wf_rs=" + mainWifiLv);
                    }

                    // The age list is written only when the oldest age exceeds 10 s and the first
                    // age is positive. The first value is absolute, later ones are the difference
                    // from it, left empty when zero, and each is followed by |. Example: ages 12,
                    // 12 and 15 give &wf_ut=12||3|.
                    if (maxUt > 10 && list.size() > 0 && list.get(0) > 0) {
                        StringBuffer str3 = new StringBuffer(128);
                        str3.append("&wf_ut=");
                        Long num = list.get(0);
                        boolean first = true;

                        for (Iterator<Long> iterator = list.iterator(); iterator.hasNext(); str3.append("|")) {
                            Long timestamp = iterator.next();
                            if (first) {
                                str3.append(timestamp.longValue());
                                first = false;
                            } else {
                                long tp = timestamp - num;
                                if (tp != 0) {
                                    str3.append("" + tp);
                                }
                            }
                        }
                        sb.append(str3.toString());
                    }

                    // These pass through the snapshot's maxAge and createdAt fields and the
                    // scanner's lastScanTimeSec as they are.
                    sb.append("&wf_st=").append(scanResults.maxAge);
                    sb.append("&wf_et=").append(scanResults.createdAt);
                    sb.append("&wf_vt=").append(scanner.lastScanTimeSec);
                    // Only when the connected AP was found is the snapshot marked sorted and its
                    // security flag sent as 1 or 0.
                    if (capturedCount > 0) {
                        scanResults.sorted = true;
                        sb.append("&wf_en=").append(scanResults.valid ? 1 : 0);
                    }

                    if (null != pref) {
                        sb.append("&wf_gw=");
                        sb.append(pref);
                    }

                    return sb.toString();
                }
            } catch (Error | Exception e) {
            }

            return null;
        }
    }

    /**
     * Delegates to WifiScanner.updateBssid; returns null while config is unset.
     */
    public String getConnectionInfoString(WifiInfo info, String testBssid) {
        return config == null ? null : WifiScanner.getInstance().updateBssid(info, testBssid);
    }

    /**
     * A variant of buildWifiString with no SSIDs and no randomness. It writes &wf= entries for
     * nonzero-level results and stops after maxCount + 1 of them. When ssidAvail is false it also
     * appends wf_n, an optional wf2 tail and wf_ut, and returns null if nothing was written. When
     * ssidAvail is true, only the &wf= part is returned, which is an empty string if no entry
     * qualified. connectedBssid must already be colonless, since it is compared with the stripped
     * BSSID.
     */
    public String buildWifiScanString(WifiScanSnapshot scanResults, int maxCount, String connectedBssid, boolean ssidAvail, int maxWifiLv) {
        if (config == null) {
            return null;
        }
        int resultCount = scanResults.resultCount();
        boolean flag = true;
        if (resultCount < 1) {
            return null;
        }
        List<Long> list = new ArrayList<Long>();
        long maxScanTime = 0;
        long elapsedRealtimeNanos = 0;
        try {
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() / 1000;
        } catch (Error e) {
        }
        boolean isUTValid = false;
        if (0 < elapsedRealtimeNanos) {
            isUTValid = true;
        }

        StringBuffer sb = new StringBuffer(512);
        int size = scanResults.results.size();
        int position = 0;
        int index = 0;
        int counter = 0;
        int connectedPos = 0;

        // position and counter both count written entries, while index counts raw slots including
        // skipped ones.
        while (index < size) {
            if (scanResults.results.get(index) == null || scanResults.results.get(index).level == 0) {
                index++;
                continue;
            }
            position++;
            if (flag) {
                sb.append("&wf=");
                flag = false;
            } else {
                sb.append("|");
            }

            String bssid = scanResults.results.get(index).BSSID.replace(":", "");
            sb.append(bssid);
            // position is 1-based, so a connectedPos of 0 means the AP was not found, and wf_n is
            // then omitted.
            if (connectedBssid != null && bssid.equals(connectedBssid)) {
                connectedPos = position;
            }

            int level = scanResults.results.get(index).level;
            if (level < 0) {
                level = -level;
            }
            sb.append(String.format(Locale.CHINA, ";%d;", level));
            counter++;
            if (isUTValid) {
                long utDate;
                try {
                    // Same microsecond arithmetic as buildWifiString: the result is an age in
                    // seconds, or 0 if reading the timestamp throws.
                    utDate = (elapsedRealtimeNanos - scanResults.results.get(index).timestamp) / 1000000;
                } catch (Throwable e) {
                    if (DebugFlags.debugEnabled) {
                        e.printStackTrace();
                    }
                    utDate = 0;
                }
                if (DebugFlags.debugEnabled && DebugFlags.loggingEnabled) {
                    CollectConfig.statusListener.onStatus("wifi noUpdateTime = " + utDate);
                }

                list.add(utDate);
                if (utDate > maxScanTime) {
                    if (DebugFlags.debugEnabled && DebugFlags.loggingEnabled) {
                        CollectConfig.statusListener.onStatus("wifi maxScanTime = " + utDate);
                    }
                    maxScanTime = utDate;
                }
            }
            // The check follows the increment, so the loop writes maxCount + 1 entries before
            // breaking; for example, 11 entries for a maxCount of 10.
            if (counter > maxCount) {
                break;
            }
            index++;
        }

        if (!ssidAvail) {
            if (connectedPos > 0) {
                sb.append("&wf_n=");
                sb.append(connectedPos);
            }

            // The tail starts at raw index counter and runs through index maxWifiLv inclusive. It
            // is written only when the main part was cut short and maxWifiLv exceeds maxCount + 1.
            // Example: maxCount 10, maxWifiLv 15 and no skipped slots write indexes 11 to 15 after
            // &wf2=.
            if (counter > maxCount && maxWifiLv > maxCount + 1) {
                for (int i = counter; i < size; ++i) {
                    if (i == counter) {
                        sb.append("&wf2=");
                    } else {
                        sb.append("|");
                    }

                    sb.append(scanResults.results.get(i).BSSID.replace(":", ""));
                    int extraLevel = scanResults.results.get(i).level;
                    if (extraLevel < 0) {
                        extraLevel = -extraLevel;
                    }
                    sb.append(String.format(Locale.CHINA, ";%d;", extraLevel));
                    if (i >= maxWifiLv) {
                        break;
                    }
                }
            }

            if (flag) {
                return null;
            }

            // Same wf_ut encoding as buildWifiString: the first age is absolute and the others are
            // differences from it, each ending in |.
            if (maxScanTime > 10 && list.size() > 0 && list.get(0) > 0) {
                StringBuffer utBuffer = new StringBuffer(128);
                utBuffer.append("&wf_ut=");
                Long firstTime = list.get(0);
                boolean first = true;

                for (Long time : list) {
                    long value = time;
                    if (first) {
                        utBuffer.append(value);
                        first = false;
                    } else {
                        long diff = value - firstTime;
                        if (diff != 0) {
                            utBuffer.append("" + diff);
                        }
                    }
                    utBuffer.append("|");
                }

                if (DebugFlags.debugEnabled && DebugFlags.loggingEnabled) {
                    CollectConfig.statusListener.onStatus(ViewStringHelper.newBuilder("wifi scantime list str = ")
                            .append(utBuffer.toString()).toString());
                }

                sb.append(utBuffer.toString());
            }
        }

        return sb.toString();
    }

    /**
     * Fetches the telephony, Wi-Fi and connectivity services, configures the shared scanners, then
     * starts collection with an empty list. It needs createReceiver to have set config first. A
     * Handler is created only when the calling thread has a Looper, since the no-argument Handler
     * constructor requires one; without it, scan broadcasts cannot post their follow-up work. An
     * exception part-way leaves the setup partly done.
     */
    public synchronized void init(Context context) {
        if (config == null) {
            return;
        }
        try {
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (Looper.myLooper() != null) {
                handler = new Handler();
            }
            config.setRequestType(CollectConfig.RequestType.GET_ALL_DATA);
            // Turns on cell scan mode, which sets the scan counter to 100 and the Wi-Fi wait to
            // 2000 ms; see setScanEnabled.
            setScanEnabled(true);
            CellScanner.getInstance().telephonyReady = true;
            // Evaluates to 30.
            int max = Math.max(30, 29);
            CellScanner.getInstance().minInterval = max;
            CellScanner.getInstance().cacheEnabled = false;
            ArrayList<String> list = new ArrayList<>();
            config.start(context, list);
        } catch (Exception e) {
        }
    }

    /**
     * Converts the platform cell list into LocationSnapshot records and keeps the first one plus
     * the lowest-heading rest, up to count. It then serializes them into a Base64 ScanRecordList.
     * Returns null unless minLevel is 1 or the configured cellMode is 1, and also when no record
     * remains. In history mode, the per-cell ScanDetail is left out, and each LTE or NR
     * measurement is sent only where pass holds 1 for its slot; pass is not read otherwise.
     */
    public final String buildCellString(List<CellInfo> cellInfos, TelephonyManager tm, int minLevel, int[] pass, boolean isHistory, int count) {
        List<LocationSnapshot> someList = new ArrayList<LocationSnapshot>();
        List<LocationSnapshot> list = someList;
        if (minLevel != 1 && LocationConfig.Holder.instance.cellMode != 1) {
            return null;
        }

        // A cellMode of 1 forces the non-history form.
        isHistory = LocationConfig.Holder.instance.cellMode != 1 && isHistory;
        Iterator<CellInfo> ii = cellInfos.iterator();

        while (ii.hasNext()) {
            CellInfo info = ii.next();
            int sdk = Build.VERSION.SDK_INT;
            LocationSnapshot record;
            if (info instanceof CellInfoGsm) {
                record = new LocationSnapshot();
                CellIdentityGsm gsmIde = ((CellInfoGsm) info).getCellIdentity();
                // Kind codes set in this method are 1 for GSM, 2 for CDMA, 3 for LTE, 4 for WCDMA,
                // 5 for TD-SCDMA and 6 for NR; they become the code field of ScanDetail.
                record.kind = 1;
                if (info.isRegistered()) {
                    // capturedAt 1 marks the registered (serving) cell and is sent as priority;
                    // other cells keep the default.
                    record.capturedAt = 1;
                }

                // From API 28, the string getters are used and the connection status is read.
                // Older versions use the int getters, where Integer.MAX_VALUE means unknown and
                // becomes null.
                if (sdk >= 28) {
                    record.mcc = gsmIde.getMccString();
                    record.mnc = gsmIde.getMncString();
                    record.rat = info.getCellConnectionStatus();
                } else {
                    record.mcc = gsmIde.getMcc() == Integer.MAX_VALUE ? null : String.valueOf(gsmIde.getMcc());
                    record.mnc = gsmIde.getMnc() == Integer.MAX_VALUE ? null : String.valueOf(gsmIde.getMnc());
                }
                try {
                    // Converts the cell's boot-relative timestamp to wall-clock time through its
                    // age: on API 30+ in millis, below that from nanos divided by 1,000,000.
                    // Example: elapsedRealtime 100,000 ms and a cell timestamp of 97,500 ms give
                    // an age of 2,500 ms, so timestamp is now minus 2.5 s. An Error from these
                    // calls falls back to now.
                    long age = sdk >= 30 ? SystemClock.elapsedRealtime() - info.getTimestampMillis()
                            : (SystemClock.elapsedRealtimeNanos() - info.getTimeStamp()) / 1000000L;
                    record.timestamp = System.currentTimeMillis() - age;
                } catch (Error e) {
                    record.timestamp = System.currentTimeMillis();
                }
            } else if (info instanceof CellInfoCdma) {
                record = new LocationSnapshot();
                CellIdentityCdma ide = ((CellInfoCdma) info).getCellIdentity();
                record.kind = 2;
                // The system ID is stored in mnc, and mcc is taken from the first three characters
                // of the network operator string when it has at least three.
                record.mnc = ide.getSystemId() == Integer.MAX_VALUE ? null : String.valueOf(ide.getSystemId());
                if (info.isRegistered()) {
                    record.capturedAt = 1;
                }

                if (sdk >= 28) {
                    record.rat = info.getCellConnectionStatus();
                }

                try {
                    String networkOperator = tm.getNetworkOperator();
                    if (!TextUtils.isEmpty(networkOperator) && networkOperator.length() >= 3) {
                        record.mcc = networkOperator.substring(0, 3);
                    }
                } catch (Exception e) {
                }

                try {
                    long age = sdk >= 30 ? SystemClock.elapsedRealtime() - info.getTimestampMillis()
                            : (SystemClock.elapsedRealtimeNanos() - info.getTimeStamp()) / 1000000L;
                    record.timestamp = System.currentTimeMillis() - age;
                } catch (Error e) {
                    record.timestamp = System.currentTimeMillis();
                }
            } else if (info instanceof CellInfoWcdma) {
                record = new LocationSnapshot();
                CellIdentityWcdma wcdmaIde = ((CellInfoWcdma) info).getCellIdentity();
                record.kind = 4;
                if (info.isRegistered()) {
                    record.capturedAt = 1;
                }

                if (sdk >= 28) {
                    record.mcc = wcdmaIde.getMccString();
                    record.mnc = wcdmaIde.getMncString();
                    record.rat = info.getCellConnectionStatus();
                } else {
                    record.mcc = wcdmaIde.getMcc() == Integer.MAX_VALUE ? null : String.valueOf(wcdmaIde.getMcc());
                    record.mnc = wcdmaIde.getMnc() == Integer.MAX_VALUE ? null : String.valueOf(wcdmaIde.getMnc());
                }

                try {
                    long age = sdk >= 30 ? SystemClock.elapsedRealtime() - info.getTimestampMillis()
                            : (SystemClock.elapsedRealtimeNanos() - info.getTimeStamp()) / 1000000L;
                    record.timestamp = System.currentTimeMillis() - age;
                } catch (Error e) {
                    record.timestamp = System.currentTimeMillis();
                }
            } else if (sdk >= 29 && info instanceof CellInfoTdscdma) {
                record = new LocationSnapshot();
                CellIdentityTdscdma tdscdmaIde = ((CellInfoTdscdma) info).getCellIdentity();
                record.kind = 5;
                if (info.isRegistered()) {
                    record.capturedAt = 1;
                }

                record.mcc = tdscdmaIde.getMccString();
                record.mnc = tdscdmaIde.getMncString();
                record.rat = info.getCellConnectionStatus();

                try {
                    long age = sdk >= 30 ? SystemClock.elapsedRealtime() - info.getTimestampMillis()
                            : (SystemClock.elapsedRealtimeNanos() - info.getTimeStamp()) / 1000000L;
                    record.timestamp = System.currentTimeMillis() - age;
                } catch (Error e) {
                    record.timestamp = System.currentTimeMillis();
                }
            } else if (info instanceof CellInfoLte) {
                // LTE uses the FullLocationSnapshot subtype so its extra measurements can be sent
                // in a CounterRecord.
                FullLocationSnapshot cellInfoLteRecord = new FullLocationSnapshot();
                CellInfoLte lte = (CellInfoLte) info;
                CellIdentityLte lteIde = lte.getCellIdentity();
                CellSignalStrengthLte strength = lte.getCellSignalStrength();
                cellInfoLteRecord.kind = 3;
                if (info.isRegistered()) {
                    cellInfoLteRecord.capturedAt = 1;
                }
                // CI is stored in usedInFix, PCI in inView, TAC in snrMax and timing advance in
                // satCount.
                cellInfoLteRecord.usedInFix = lteIde.getCi();
                cellInfoLteRecord.inView = lteIde.getPci();
                cellInfoLteRecord.snrMax = lteIde.getTac();
                cellInfoLteRecord.satCount = strength.getTimingAdvance();
                if (sdk >= 28) {
                    cellInfoLteRecord.mcc = lteIde.getMccString();
                    cellInfoLteRecord.mnc = lteIde.getMncString();
                    cellInfoLteRecord.rat = info.getCellConnectionStatus();
                    cellInfoLteRecord.snrAvg = lteIde.getBandwidth();
                } else {
                    if (lteIde.getMcc() != Integer.MAX_VALUE) {
                        cellInfoLteRecord.mcc = String.valueOf(lteIde.getMcc());
                    }
                    if (lteIde.getMnc() != Integer.MAX_VALUE) {
                        cellInfoLteRecord.mnc = String.valueOf(lteIde.getMnc());
                    }
                }
                // EARFCN goes to snrMin at every API level.
                cellInfoLteRecord.snrMin = lteIde.getEarfcn();

                if (sdk >= 29) {
                    // Signal values are stored as absolute numbers. Math.abs(Integer.MAX_VALUE) is
                    // still Integer.MAX_VALUE, so an unavailable reading stays marked as unknown
                    // and is skipped when serialized.
                    cellInfoLteRecord.azimuthSum = Math.abs(strength.getRssi());
                }
                if (sdk >= 26) {
                    cellInfoLteRecord.elevationSum = Math.abs(strength.getRsrp());
                    // heading holds the same absolute RSRP and is the value CellTimeComparator
                    // sorts by.
                    cellInfoLteRecord.heading = Math.abs(strength.getRsrp());
                    cellInfoLteRecord.fixCount = strength.getRsrq();
                    int rssnr = strength.getRssnr();
                    // Only the registered cell gets the fallback. If reflection fails, rssnr stays
                    // Integer.MAX_VALUE and ageSum is not sent.
                    if (rssnr == Integer.MAX_VALUE && info.isRegistered()) {
                        // Falls back to reading the value from the phone's signal strength by reflection
                        int reflected = Integer.MAX_VALUE;
                        try {
                            if (telephonyManager != null) {
                                reflected = LocationUtils.invokeIntMethod(telephonyManager.getSignalStrength(), "getLteRssnr");
                            }
                        } catch (Exception | Error e) {
                        }
                        rssnr = reflected;
                    }

                    cellInfoLteRecord.ageSum = rssnr;
                    // CQI goes to ageMax. Below API 26, none of these signal fields are set here.
                    cellInfoLteRecord.ageMax = strength.getCqi();
                }

                try {
                    long age = sdk >= 30 ? SystemClock.elapsedRealtime() - info.getTimestampMillis()
                            : (SystemClock.elapsedRealtimeNanos() - info.getTimeStamp()) / 1000000L;
                    cellInfoLteRecord.timestamp = System.currentTimeMillis() - age;
                } catch (Error e) {
                    cellInfoLteRecord.timestamp = System.currentTimeMillis();
                }

                record = cellInfoLteRecord;
            } else if (sdk >= 29 && info instanceof CellInfoNr) {
                // NR uses ExtendedLocationSnapshot, which is serialized as a ScanSummary.
                ExtendedLocationSnapshot cellInfoNrRecord = new ExtendedLocationSnapshot();
                CellIdentityNr cellIdentity2;
                try {
                    // A failing identity cast leaves the identity null. The record then carries
                    // only signal values and the timestamp, and kind is not set to 6.
                    cellIdentity2 = (CellIdentityNr) ((CellInfoNr) info).getCellIdentity();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    cellIdentity2 = null;
                }

                CellSignalStrengthNr nrStrength = (CellSignalStrengthNr) ((CellInfoNr) info).getCellSignalStrength();
                if (cellIdentity2 != null) {
                    cellInfoNrRecord.kind = 6;
                    cellInfoNrRecord.mcc = cellIdentity2.getMccString();
                    cellInfoNrRecord.mnc = cellIdentity2.getMncString();
                    // NCI is a long stored in distance and is checked against Long.MAX_VALUE
                    // later; PCI goes to pdop and TAC to azimuth.
                    cellInfoNrRecord.distance = cellIdentity2.getNci();
                    cellInfoNrRecord.pdop = cellIdentity2.getPci();
                    cellInfoNrRecord.azimuth = cellIdentity2.getTac();
                    // When the TAC is unknown, a getHwTac method is tried by reflection. If that
                    // call throws, azimuth becomes -1 rather than staying unknown, so the string
                    // parse below runs only when getHwTac itself returned Integer.MAX_VALUE.
                    if (cellInfoNrRecord.azimuth == Integer.MAX_VALUE) {
                        int hwTac = -1;
                        try {
                            hwTac = LocationUtils.invokeIntMethod(cellIdentity2, "getHwTac");
                        } catch (Throwable e) {
                        }
                        cellInfoNrRecord.azimuth = hwTac;
                    }

                    if (cellInfoNrRecord.azimuth == Integer.MAX_VALUE) {
                        // Last resort: parse the TAC from the identity's string form
                        try {
                            // Spaces are removed, then the last mNrTac=...} match wins. Text that
                            // does not parse as an int, or no match at all, yields -1. Example: a
                            // string containing mNrTac = 4101} becomes mNrTac=4101} and parses to
                            // 4101.
                            int parsedTac = -1;
                            String toString = cellIdentity2.toString();
                            if (toString != null && toString.contains("mNrTac")) {
                                toString = toString.replace(" ", "");
                                Matcher matcher = Pattern.compile("mNrTac=(.+?)\\}").matcher(toString);
                                while (matcher.find()) {
                                    if (matcher.groupCount() >= 1) {
                                        String tacText = matcher.group(1);
                                        try {
                                            parsedTac = Integer.parseInt(tacText);
                                        } catch (Throwable e) {
                                            parsedTac = -1;
                                        }
                                    }
                                }
                            }
                            cellInfoNrRecord.azimuth = parsedTac;
                        } catch (Throwable e) {
                        }
                    }

                    // NR-ARFCN goes to elevation.
                    cellInfoNrRecord.elevation = cellIdentity2.getNrarfcn();
                }

                if (info.isRegistered()) {
                    cellInfoNrRecord.capturedAt = 1;
                }

                cellInfoNrRecord.rat = info.getCellConnectionStatus();
                // snr and heading both hold the absolute SS-RSRP. prn holds the absolute SS-RSRQ,
                // cn0 the SS-SINR, fixQuality the absolute CSI-RSRP, ageOfDiff the absolute
                // CSI-RSRQ and ageLimit the CSI-SINR. The SINR values keep their sign.
                cellInfoNrRecord.snr = Math.abs(nrStrength.getSsRsrp());
                cellInfoNrRecord.heading = Math.abs(nrStrength.getSsRsrp());
                cellInfoNrRecord.prn = Math.abs(nrStrength.getSsRsrq());
                cellInfoNrRecord.cn0 = nrStrength.getSsSinr();
                cellInfoNrRecord.fixQuality = Math.abs(nrStrength.getCsiRsrp());
                cellInfoNrRecord.ageOfDiff = Math.abs(nrStrength.getCsiRsrq());
                cellInfoNrRecord.ageLimit = nrStrength.getCsiSinr();
                try {
                    long age = sdk >= 30 ? SystemClock.elapsedRealtime() - info.getTimestampMillis()
                            : (SystemClock.elapsedRealtimeNanos() - info.getTimeStamp()) / 1000000L;
                    cellInfoNrRecord.timestamp = System.currentTimeMillis() - age;
                } catch (Error e) {
                    cellInfoNrRecord.timestamp = System.currentTimeMillis();
                }

                record = cellInfoNrRecord;
            } else {
                // Any other cell type adds a null entry to the list.
                record = null;
            }

            someList.add(record);
        }

        if (someList.size() == 0) {
            list = null;
        } else if (someList.size() != 1) {
            // The first cell keeps its place; the rest are ordered by signal level
            Collections.sort(someList.subList(1, someList.size()), new CellTimeComparator());
            // Example: five cells and a count of 3 keep the first cell plus the two with the
            // lowest heading. With exactly one cell, list stays the full list and count is not
            // applied.
            list = someList.subList(0, Math.min(someList.size(), count));
        }

        if (list != null && list.size() != 0) {
            // Each kept cell becomes one MetricBundle: a ScanDetail with kind, MCC, MNC, serving
            // flag, timestamp and, when known, connection status, plus a CounterRecord for LTE or
            // a ScanSummary for NR.
            ScanRecordList infoList = new ScanRecordList();

            for (LocationSnapshot cellToTransfer : list) {
                MetricBundle bundle = new MetricBundle();
                ScanDetail scandDetail = new ScanDetail();
                scandDetail.hasCode = true;
                scandDetail.code = cellToTransfer.kind;
                if (cellToTransfer.mcc != null) {
                    ByteStringMicro micro = ByteStringMicro.copyFromUtf8(cellToTransfer.mcc);
                    scandDetail.hasTitle = true;
                    scandDetail.title = micro;
                }
                if (cellToTransfer.mnc != null) {
                    ByteStringMicro micro = ByteStringMicro.copyFromUtf8(cellToTransfer.mnc);
                    scandDetail.hasBody = true;
                    scandDetail.body = micro;
                }
                scandDetail.hasPriority = true;
                scandDetail.priority = cellToTransfer.capturedAt;
                scandDetail.hasDuration = true;
                scandDetail.timestampMillis = cellToTransfer.timestamp;
                if (cellToTransfer.rat != Integer.MAX_VALUE) {
                    scandDetail.hasFlags = true;
                    scandDetail.flags = cellToTransfer.rat;
                }
                // In history mode, the ScanDetail is built but not attached.
                if (!isHistory) {
                    bundle.hasDetail = true;
                    bundle.detail_ = scandDetail;
                }

                if (cellToTransfer instanceof FullLocationSnapshot) {
                    CounterRecord counterRecord = new CounterRecord();
                    FullLocationSnapshot lteRecord = (FullLocationSnapshot) cellToTransfer;
                    // LTE slots use pass[0] to pass[10] in field order, and a value equal to
                    // Integer.MAX_VALUE is never sent.
                    if (lteRecord.usedInFix != Integer.MAX_VALUE && (!isHistory || pass[0] == 1)) {
                        counterRecord.hasValue1 = true;
                        counterRecord.value1_ = lteRecord.usedInFix;
                    }

                    if (lteRecord.inView != Integer.MAX_VALUE && (!isHistory || pass[1] == 1)) {
                        counterRecord.hasValue2 = true;
                        counterRecord.value2_ = lteRecord.inView;
                    }

                    if (lteRecord.snrMax != Integer.MAX_VALUE && (!isHistory || pass[2] == 1)) {
                        counterRecord.hasValue3 = true;
                        counterRecord.value3_ = lteRecord.snrMax;
                    }

                    if (lteRecord.snrMin != Integer.MAX_VALUE && (!isHistory || pass[3] == 1)) {
                        counterRecord.hasValue4 = true;
                        counterRecord.value4_ = lteRecord.snrMin;
                    }

                    if (lteRecord.snrAvg != Integer.MAX_VALUE && (!isHistory || pass[4] == 1)) {
                        counterRecord.hasValue5 = true;
                        counterRecord.value5_ = lteRecord.snrAvg;
                    }

                    if (lteRecord.azimuthSum != Integer.MAX_VALUE && (!isHistory || pass[5] == 1)) {
                        counterRecord.hasValue6 = true;
                        counterRecord.value6_ = lteRecord.azimuthSum;
                    }

                    if (lteRecord.elevationSum != Integer.MAX_VALUE && (!isHistory || pass[6] == 1)) {
                        counterRecord.hasValue7 = true;
                        counterRecord.value7_ = lteRecord.elevationSum;
                    }

                    if (lteRecord.fixCount != Integer.MAX_VALUE && (!isHistory || pass[7] == 1)) {
                        counterRecord.hasValue8 = true;
                        counterRecord.value8_ = lteRecord.fixCount;
                    }

                    if (lteRecord.ageSum != Integer.MAX_VALUE && (!isHistory || pass[8] == 1)) {
                        counterRecord.hasValue9 = true;
                        counterRecord.value9_ = lteRecord.ageSum;
                    }

                    if (lteRecord.ageMax != Integer.MAX_VALUE && (!isHistory || pass[9] == 1)) {
                        counterRecord.hasValue10 = true;
                        counterRecord.value10_ = lteRecord.ageMax;
                    }

                    if (lteRecord.satCount != Integer.MAX_VALUE && (!isHistory || pass[10] == 1)) {
                        counterRecord.hasValue11 = true;
                        counterRecord.value11_ = lteRecord.satCount;
                    }

                    bundle.hasCounters = true;
                    bundle.counters_ = counterRecord;
                } else if (cellToTransfer instanceof ExtendedLocationSnapshot) {
                    ScanSummary summary = new ScanSummary();
                    ExtendedLocationSnapshot nrRecord = (ExtendedLocationSnapshot) cellToTransfer;
                    // NR uses pass[0] to pass[2] for NCI, PCI and TAC, then pass[11] to pass[17]
                    // for the rest. A history-mode pass array therefore needs at least 18 entries
                    // when an NR cell is present.
                    if (nrRecord.distance != Long.MAX_VALUE && (!isHistory || pass[0] == 1)) {
                        summary.hasTimestamp = true;
                        summary.timestamp = nrRecord.distance;
                    }

                    if (nrRecord.pdop != Integer.MAX_VALUE && (!isHistory || pass[1] == 1)) {
                        summary.hasLevel = true;
                        summary.level = nrRecord.pdop;
                    }

                    if (nrRecord.azimuth != Integer.MAX_VALUE && (!isHistory || pass[2] == 1)) {
                        summary.hasFrequency = true;
                        summary.frequency = nrRecord.azimuth;
                    }

                    if (nrRecord.elevation != Integer.MAX_VALUE && (!isHistory || pass[11] == 1)) {
                        summary.hasChannel = true;
                        summary.channel = nrRecord.elevation;
                    }

                    if (nrRecord.snr != Integer.MAX_VALUE && (!isHistory || pass[12] == 1)) {
                        summary.hasBandwidth = true;
                        summary.bandwidth = nrRecord.snr;
                    }

                    if (nrRecord.prn != Integer.MAX_VALUE && (!isHistory || pass[13] == 1)) {
                        summary.hasLinkSpeed = true;
                        summary.linkSpeed = nrRecord.prn;
                    }

                    if (nrRecord.cn0 != Integer.MAX_VALUE && (!isHistory || pass[14] == 1)) {
                        summary.hasNoise = true;
                        summary.noise = nrRecord.cn0;
                    }

                    if (nrRecord.fixQuality != Integer.MAX_VALUE && (!isHistory || pass[15] == 1)) {
                        summary.hasQuality = true;
                        summary.quality = nrRecord.fixQuality;
                    }

                    if (nrRecord.ageOfDiff != Integer.MAX_VALUE && (!isHistory || pass[16] == 1)) {
                        summary.hasAge = true;
                        summary.age = nrRecord.ageOfDiff;
                    }

                    if (nrRecord.ageLimit != Integer.MAX_VALUE && (!isHistory || pass[17] == 1)) {
                        summary.hasCount = true;
                        summary.count = nrRecord.ageLimit;
                    }

                    bundle.hasSummary = true;
                    bundle.summary_ = summary;
                }

                infoList.addRecord(bundle);
            }

            byte[] bytes = infoList.toByteArray();
            // Base64.DEFAULT inserts line breaks, which buildCellQuery strips before use.
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } else {
            return null;
        }
    }

    /**
     * Switches between cell scan mode (scanCounter 100, Wi-Fi waitMillis 2000) and off (both 0). A
     * call that repeats the current mode returns at once. Since cellUpdating starts false, a first
     * call with false does nothing.
     */
    public void setScanEnabled(boolean isCellScanMode) {
        int newInt;
        if (config == null) {
            return;
        } else if (cellUpdating == isCellScanMode) {
            return;
        } else {
            if (isCellScanMode) {
                CellScanner.getInstance().scanCounter.set(100);
                newInt = 2000;
            } else {
                CellScanner.getInstance().scanCounter.set(0);
                newInt = 0;
            }

            WifiScanner.getInstance().waitMillis.set(newInt);
            cellUpdating = isCellScanMode;
        }
    }

    /**
     * Must run before init and the other methods. It creates config when missing and installs a
     * new ScanReceiver as the static status listener that the debug logging here calls. Each call
     * replaces the previous receiver.
     */
    public synchronized void createReceiver() {
        if (config == null) {
            config = new CollectConfig();
        }
        try {
            ScanReceiver receiver = scanReceiver = new ScanReceiver();
            if (config != null) {
                CollectConfig.statusListener = receiver;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Tears down each scanner whose mode is enabled, then sets config.wifiEnabled to false, after
     * which getScanResults returns null. config itself is kept.
     */
    public void stop() {
        if (config == null) {
            return;
        }
        if (config.cellEnabled) {
            CellScanner cellScanner = CellScanner.getInstance();
            if (cellScanner.started) {
                try {
                    if (cellScanner.phoneListener != null && cellScanner.telephony != null) {
                        // LISTEN_NONE unregisters the phone state listener before its references
                        // are dropped.
                        cellScanner.telephony.listen(cellScanner.phoneListener, PhoneStateListener.LISTEN_NONE);
                    }
                    cellScanner.phoneListener = null;
                    cellScanner.telephony = null;
                    cellScanner.pendingCells = null;
                    cellScanner.lastCells = null;
                    if (null != cellScanner.cellRecords) {
                        cellScanner.cellRecords.clear();
                        cellScanner.cellRecords = null;
                    }
                    if (cellScanner.telephonyReady) {
                        cellScanner.refreshCells();
                    }
                } catch (Exception e) {
                }
                // started is cleared even if an exception interrupted the teardown above.
                cellScanner.started = false;
            }
        }
        if (config.scanEnabled) {
            WifiScanner wifiScanner = WifiScanner.getInstance();
            if (wifiScanner.enabled) {
                try {
                    // lastScanTimeSec is reset only when unregistering succeeds; the fields below
                    // are cleared either way.
                    wifiScanner.context.unregisterReceiver(wifiScanner.scanReceiver);
                    wifiScanner.lastScanTimeSec = 0L;
                } catch (Exception e) {
                    if (DebugFlags.debugEnabled) {
                        e.printStackTrace();
                    }
                }
                wifiScanner.scanReceiver = null;
                wifiScanner.wifiManager = null;
                wifiScanner.enabled = false;
                if (DebugFlags.debugEnabled) {
                    if (DebugFlags.loggingEnabled)
                        CollectConfig.statusListener.onStatus("wifimanager stop ...");
                }
            }
        }
        config.wifiEnabled = false;
    }

    /**
     * Reports CellScanner's cellsReady flag; false while config is unset.
     */
    public boolean isEnabled() {
        if (config == null) {
            return false;
        } else {
            return CellScanner.getInstance().cellsReady;
        }
    }

    /**
     * Rebuilds cellInfoList from the current cell list, using LocationUtils' static settings as
     * the buildCellString arguments: sampleIndex as minLevel, sampleBins as pass, historyLoaded as
     * history mode and windowSize as count. It then returns config.collectCells(30000). A null
     * result from buildCellString clears cellInfoList. A Throwable from getAllCellInfo or the
     * encoding is swallowed and leaves the previous value. It holds the same lock as
     * buildCellQuery.
     */
    public synchronized CellRecord collectCellInfo() {
        if (config == null) {
            return null;
        } else {
            TelephonyManager manager = telephonyManager;
            int sampleIndex = LocationUtils.sampleIndex;
            int[] sampleBins = LocationUtils.sampleBins;
            boolean historyLoaded = LocationUtils.historyLoaded;
            int windowSize = LocationUtils.windowSize;

            if (null != manager) {
                try {
                    cellInfoList = buildCellString(manager.getAllCellInfo(), manager, sampleIndex, sampleBins, historyLoaded, windowSize);
                } catch (Throwable th) {
                }
            }

            return config.collectCells(30000);
        }
    }

    /**
     * Throttles checks to one per 5 s. A call within 5000 ms after the last passing call returns
     * false without touching any state; a negative difference, as when the clock moves back,
     * counts as passing. Example: calls at t=0, 3000 and 6000 ms make the second return false and
     * the third run the full check, after backoffMillis is reset.
     */
    public boolean shouldScan() {
        long currentTimeMillis = System.currentTimeMillis();
        long i = currentTimeMillis - lastCheckTime;
        if (i > 0 && i <= 5000) {
            return false;
        } else {
            lastCheckTime = currentTimeMillis;
            backoffMillis = 0;
            return shouldRequestWifiScan();
        }
    }

    /**
     * Decides whether to start a new Wi-Fi scan and starts it through getScanResults(0). When the
     * last scan start is in the past, it refuses if that start is within 5 s plus backoff, if a
     * results broadcast came within that same window, on API 28+ if the start is under 25 s ago,
     * or on connected Wi-Fi if it is within 10 s plus backoff. Requests are also kept at least 2 s
     * apart. Returns true only when scanStartMillis moved past the value read at entry.
     */
    public boolean shouldRequestWifiScan() {
        long currentTimeMillis = System.currentTimeMillis();
        long j = (config != null) ?
                WifiScanner.getInstance().scanStartMillis : 0;
        long j2 = currentTimeMillis - j;
        if (0 < j2) {
            long j3 = 5000 + backoffMillis;
            if (j2 <= j3) {
                return false;
            }
            // lastScanResultTime is in seconds, so it is scaled to millis before comparing.
            if (currentTimeMillis - (1000 * lastScanResultTime) <= j3) {
                return false;
            }
            if (Build.VERSION.SDK_INT >= 28 && j2 < 25000) {
                return false;
            }
            if (isWifiConnected() && j2 <= 10000 + backoffMillis) {
                return false;
            }
        }
        long lastRequestTime = System.currentTimeMillis() - lastWifiRequestTime;
        if (lastRequestTime < 0 || lastRequestTime > 2000) {
            lastWifiRequestTime = System.currentTimeMillis();
            if (LocationUtils.precisionLevel != 4) {
                // With a cache window of 0, getScanResults rescans whenever the scanner has a
                // WifiManager, unless the last scan started in this same millisecond and the
                // previous window was also 0.
                getScanResults(0);
            }
            return null == config ? false : WifiScanner.getInstance().scanStartMillis - j > 0;
        } else {
            return false;
        }
    }

    /**
     * Connected Wi-Fi info from WifiScanner, or null when config is unset or the precision level
     * is 4.
     */
    public WifiInfo getConnectionInfo() {
        if (LocationUtils.precisionLevel != 4) {
            if (config != null) {
                return WifiScanner.getInstance().getConnectedInfo();
            }
        }
        return null;
    }

    /**
     * Builds a one-AP fragment, &wf=bssid;rssi;ssid&wf_n=1, plus &wf_gw=gateway when known, from
     * the connected AP only. Returns null when config is unset, the precision level is 4, there is
     * no connection, the absolute RSSI is 100 or more, or the BSSID equals the fixed string
     * 020000000000.
     */
    public String getConnectedWifiString() {
        String result = null;
        if (config != null && LocationUtils.precisionLevel != 4) {
            WifiScanner scanner = WifiScanner.getInstance();
            StringBuffer buffer = new StringBuffer();
            WifiInfo info = WifiScanner.InstanceHolder.INSTANCE.getConnectedInfo();
            String bssidTemp = scanner.updateBssid(info, null);
            if (info != null && bssidTemp != null) {
                String bssid = bssidTemp.replace(":", "");
                int rssi = info.getRssi();
                String gateway = WifiScanner.InstanceHolder.INSTANCE.getGatewayIp();
                if (rssi < 0) {
                    rssi = -rssi;
                }
                if (bssid != null && rssi < 100 && !"020000000000".equals(bssid)) {
                    buffer.append("&wf=");
                    buffer.append(bssid);
                    buffer.append(";");
                    buffer.append(rssi + ";");
                    String ssid = info.getSSID();
                    // & and ; separate keys and fields in this format, so they are replaced by _
                    // inside the SSID.
                    buffer.append(ssid != null && (ssid.contains("&") || ssid.contains(";"))
                            ? ssid.replace("&", "_").replace(";", "_") : ssid);
                    buffer.append("&wf_n=1");
                    if (gateway != null) {
                        buffer.append("&wf_gw=");
                        buffer.append(gateway);
                    }
                    result = buffer.toString();
                }
            }
            return result;
        }
        return null;
    }

    /**
     * Lists the strongest access points from the cached snapshot as bssid,ssid,rssi; entries, at
     * most topWifiCount of them. Returns null when wifiMode is 0 or the snapshot is empty. SSIDs
     * are cut to ssidMaxLength and have & and ; replaced, and a null SSID is written as the text
     * null. Example: BSSID aa:bb:cc:dd:ee:ff, SSID Home and level -45 give aabbccddeeff,Home,45;.
     */
    public String getTopWifiString() {
        if (LocationConfig.Holder.instance.wifiMode == 0) {
            return null;
        } else {
            WifiScanSnapshot scanResults = getCachedScanResults();
            if (scanResults == null || scanResults.resultCount() < 1) {
                return null;
            }
            ArrayList list = new ArrayList();

            for (ScanResult nextResult : scanResults.results) {
                if (nextResult != null && nextResult.level != 0 && nextResult.BSSID != null) {
                    list.add(nextResult);
                }
            }
            // SignalLevelComparator puts the strongest level first, so the loop below takes the
            // top entries.
            Collections.sort(list, new SignalLevelComparator());
            int listLen = list.size();
            int topLimit = LocationConfig.Holder.instance.topWifiCount;
            int minPow = Math.min(topLimit, listLen);

            StringBuilder buffer = new StringBuilder();

            for (int i = 0; i < minPow; ++i) {
                String bssid = ((ScanResult) list.get(i)).BSSID;
                bssid = bssid.replace(":", "");
                String ssid = ((ScanResult) list.get(i)).SSID;
                if (ssid != null) {
                    int ssid_length_limit = LocationConfig.Holder.instance.ssidMaxLength;
                    if (ssid.length() > ssid_length_limit) {
                        ssid = ssid.substring(0, ssid_length_limit);
                    }
                }
                if (ssid != null && (ssid.contains("&") || ssid.contains(";"))) {
                    ssid = ssid.replace("&", "_");
                    ssid = ssid.replace(";", "_");
                }
                int rssi = ((ScanResult) list.get(i)).level;
                if (rssi < 0) {
                    rssi = -rssi;
                }
                String wifiInfo = bssid + "," + ssid + "," + rssi;
                buffer.append(wifiInfo);
                buffer.append(";");
            }

            return buffer.toString();
        }
    }

    /**
     * Copies the scanner's last snapshot under snapshotLock. If there is none, or it is not fresh,
     * it builds one straight from WifiManager.getScanResults with the last scan start time.
     * Without a WifiManager the result is an empty snapshot; if the platform call throws, the
     * stale copy is returned, or null when there was none. Returns an empty snapshot rather than
     * null while config is unset or the precision level is 4.
     */
    public WifiScanSnapshot getCachedScanResults() {
        if (config != null && LocationUtils.precisionLevel != 4) {
            WifiScanner scanner = WifiScanner.getInstance();
            WifiScanSnapshot snapshot;
            synchronized (scanner.snapshotLock) {
                WifiScanSnapshot cached = scanner.lastSnapshot;
                if (cached != null) {
                    snapshot = new WifiScanSnapshot(cached.results, cached.maxAge);
                } else {
                    snapshot = null;
                }
            }
            if (snapshot == null || !snapshot.isFresh()) {
                try {
                    if (scanner.wifiManager != null) {
                        snapshot = new WifiScanSnapshot(scanner.wifiManager.getScanResults(), scanner.scanStartMillis);
                    } else {
                        snapshot = new WifiScanSnapshot(null, 0L);
                    }
                } catch (Exception e) {
                }
            }
            return snapshot;
        }
        return new WifiScanSnapshot(null, 0L);
    }

    /**
     * Sums the ages, in seconds, of up to the first 16 results and returns true when the oldest or
     * the average exceeds maxInterval, which is in millis. The average divides by every examined
     * slot, so null or zero-level ones count as age 0. Example: ages 2, 4 and 30 s with
     * maxInterval 20000 give 30000 > 20000, so the scan is stale. Returns false when the clock
     * read fails or there are no results.
     */
    public final boolean isScanStale(WifiScanSnapshot scanResultEntry, long maxInterval) {
        long elapsedRealtimeNanos = 0;
        try {
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() / 1000;
        } catch (Error | Exception e) {
        }
        boolean isUnexpired = false;
        if (0 < elapsedRealtimeNanos) {
            isUnexpired = true;
        }

        if (!isUnexpired || scanResultEntry.results == null || scanResultEntry.results.size() == 0) {
            return false;
        }

        int counter = scanResultEntry.results.size() > 16 ? 16 : scanResultEntry.results.size();
        long scanAge = 0;
        long maxScanAge = 0;

        for (int i = 0; i < counter; ++i) {
            if (scanResultEntry.results.get(i) != null && scanResultEntry.results.get(i).level != 0) {
                long ut = 0;
                if (isUnexpired) {
                    try {
                        ut = (elapsedRealtimeNanos - scanResultEntry.results.get(i).timestamp) / 1000000L;
                    } catch (Exception | Error e) {
                    }
                    scanAge += ut;
                    if (ut > maxScanAge)
                        maxScanAge = ut;
                }
            }
        }

        long avgScanAge = scanAge / counter;
        return (maxScanAge * 1000 > maxInterval || avgScanAge * 1000 > maxInterval);
    }

    /**
     * Average age, in seconds, of up to the first 16 nonzero-level results, leaving out the single
     * oldest when at least two were counted. Example: ages 3, 5 and 40 give (48 - 40) / 2 = 4, and
     * one result of age 7 gives 7. Returns 0 for an empty snapshot, an unreadable clock, or when
     * no entry qualified.
     */
    public long getAverageScanAge(WifiScanSnapshot results) {

        if (results.resultCount() == 0) {
            return 0;
        }

        long elapsedRealtimeNanos = 0;
        try {
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() / 1000;
        } catch (Error | Exception e) {
        }
        boolean isUTValid = false;
        if (0 < elapsedRealtimeNanos) {
            isUTValid = true;
        }
        if (!isUTValid) {
            return 0;
        }

        int mayScanLen = results.results.size() > 16 ? 16 : results.results.size();

        long scanSum = 0;
        long maxScanTime = 0;
        long scanTimeCounNinter = 0;
        for (int j = 0; j < mayScanLen; j++) {
            if (results.results.get(j) != null && results.results.get(j).level != 0) {
                long ut = 0;
                if (isUTValid) {
                    try {
                        ut = (elapsedRealtimeNanos - results.results.get(j).timestamp) / 1000000;
                    } catch (Exception | Error e) {
                    }
                    scanSum = scanSum + ut;
                    scanTimeCounNinter = scanTimeCounNinter + 1;
                    if (ut > maxScanTime) {
                        maxScanTime = ut;
                    }
                }
            }
        }
        // Average without the oldest entry when more than one entry counted
        return scanTimeCounNinter > 1 ? ((scanSum - maxScanTime) / (scanTimeCounNinter - 1)) : maxScanTime;

    }

    /**
     * Stops both scanners, then drops the telephony and Wi-Fi managers and the receiver reference.
     * connectivityManager, handler and config are left as they were, so init can run again without
     * createReceiver.
     */
    public synchronized void reset() {
        stop();
        telephonyManager = null;
        wifiManager = null;
        scanReceiver = null;
    }

    /**
     * True only when the Wi-Fi NetworkInfo reports connected; a null manager or any exception
     * gives false.
     */
    public boolean isWifiConnected() {
        boolean ret = false;
        try {
            if (connectivityManager != null) {
                NetworkInfo me = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                ret = me.isConnected();
            }
        } catch (Exception | Error e) {
        }
        return ret;
    }

    /**
     * Returns &wifio=1 when Wi-Fi is on or scanning stays available while Wi-Fi is off, otherwise
     * an empty string. NoSuchMethodError is caught separately to cover platforms where
     * isScanAlwaysAvailable is absent.
     */
    @SuppressLint("NewApi")
    public String getWifiOnFlag() {
        String wifioFlag = "";
        if (wifiManager == null) {
            return wifioFlag;
        }

        try {
            if (wifiManager.isWifiEnabled() || wifiManager.isScanAlwaysAvailable()) {
                wifioFlag = "&wifio=1";
            }
        } catch (NoSuchMethodError er) {
        } catch (Exception e) {
        }

        return wifioFlag;
    }

    /**
     * Status text and cell info callbacks are ignored; onBroadcast updates the collector's timing
     * fields and triggers follow-up work.
     */
    public class ScanReceiver extends ScanListener {
        public long lastConnectTime = 0;
        public boolean seenConnected = false;

        @Override
        public void onStatus(String status) {
        }

        @Override
        public boolean onCellInfo(final List<CellInfo> result) {
            return true;
        }

        @Override
        public boolean onBroadcast(Intent intent) {
            String action = intent.getAction();
            if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                // EXTRA_RESULTS_UPDATED defaults to true when absent; a false value means the
                // delivered results did not come from a new scan.
                final boolean updated = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, true);
                // Stored in seconds and compared in millis by shouldRequestWifiScan.
                lastScanResultTime = System.currentTimeMillis() / 1000;
                Handler scanHandler = handler;
                if (scanHandler == null) {
                    return true;
                }
                // Follow-up work runs on the handler created in init and is skipped entirely when
                // no handler exists.
                scanHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // resultsUpdated only moves from false to true here.
                        if (!resultsUpdated) {
                            resultsUpdated = updated;
                        }
                        FullVideoLoader fetcher = FullVideoLoader.getInstance();
                        // A pending delayed locate is run once with a null argument and then
                        // cleared.
                        if (fetcher.delayedPending) {
                            fetcher.doLocate(null);
                            fetcher.delayedPending = false;
                        }

                        // Message 2 goes to a started LocUploadManager only within 5 s of
                        // MediationUtils.keyPairTimestamp.
                        if (System.currentTimeMillis() - MediationUtils.keyPairTimestamp <= 5000) {
                            LocUploadManager m = LocUploadManager.getInstance();
                            if (m.started) {
                                try {
                                    if (m.handler != null) {
                                        m.handler.obtainMessage(2).sendToTarget();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    }
                });
            } else if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                // Connected states are debounced to one per 5 s. The first connection after
                // creation only sets seenConnected and returns false, and later ones return true
                // only when a handler exists. Every other state returns false.
                NetworkInfo.State state = ((NetworkInfo) intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO)).getState();
                if (state.equals(NetworkInfo.State.CONNECTED)) {
                    if (System.currentTimeMillis() - lastConnectTime < 5000) {
                        return false;
                    }
                    lastConnectTime = System.currentTimeMillis();
                    if (!seenConnected) {
                        seenConnected = true;
                        return false;
                    } else if (handler == null) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            // Scan broadcasts and any other action also return true.
            return true;
        }
    }

    /**
     * Lazy holder: INSTANCE is created when Holder is first used, and the JVM's class
     * initialization makes that creation happen once across threads.
     */
    public static class Holder {
        public static final WifiCollector INSTANCE = new WifiCollector();
    }
}
