/*
 * Keeps three short newest-first histories of fixes, persists them in SharedPreferences and turns
 * them into query parameters. onLocation prepends a comma-separated entry to the wifi, cell or
 * location deque, chosen by the fix's source text and type. The deque is then trimmed to its limit
 * and written whole, joined by | and Base64-encoded, under wf_pre, cl_pre or ll_pre. loadPrefs
 * supplies prefs and restores those keys; getParams emits each history as its newest entry
 * verbatim followed by every older entry as a difference from it. onLocation and getParams are
 * synchronized on the singleton.
 */
package app.location.net;

import app.location.net2.LocationUtils;
import app.ui.helpers.ViewStringHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.util.Base64;

import com.baidu.location.BDLocation;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

public class LocationHistory {
    public static class Holder {
        public static LocationHistory instance = new LocationHistory();
    }
    public SharedPreferences prefs = null;
    public boolean prefsLoaded = false;
    public Deque<String> cellHistory = new LinkedList<String>();
    public Deque<String> wifiHistory = new LinkedList<String>();
    public Deque<String> locationHistory = new LinkedList<String>();
    /**
     * At most five entries per history are kept on save; cellMode 1 enables the wifi and cell
     * histories and locationMode 1 the location history.
     */
    public int maxCellEntries = 5;
    public int maxLocationEntries = 5;
    public int cellMode = 1;
    public int locationMode = 1;

    /**
     * locModel 1 adds an ll_pre part and genCell 1 adds cl_pre and wf_pre parts; empty histories
     * add nothing, so the result can be an empty string.
     */
    public final String buildParamString(int locModel, int genCell) {
        String params = "";

        if (locModel == 1) {
            String locValue = "";

            Deque<String> history = locationHistory;
            {
                if (history != null && !history.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    String lastLoc = history.peekFirst();

                    if (lastLoc != null) {
                        try {
                            String[] last = lastLoc.split(",");

                            Iterator<String> iterator = history.iterator();
                            int pointer = 0;
                            while (iterator.hasNext()) {
                                String current = iterator.next();
                                // Location entries need exactly 7 fields; if the newest entry has
                                // another count, the loop stops at once, locValue stays empty and
                                // ll_pre is omitted.
                                if (last.length != 7)
                                    break;

                                String[] pointLocation = current.split(",");
                                if (pointer == 0) {
                                    sb.append(lastLoc);
                                } else {
                                    // An older entry with the wrong field count is skipped without
                                    // a separator.
                                    if (pointLocation.length != 7) {
                                        pointer++;
                                        continue;
                                    }

                                    try {
                                        // Fields 0, 1 and 3 are subtracted as integers, and fields
                                        // 2 and 4 as BigDecimal for an exact decimal difference.
                                        // Longitude and latitude are scaled by 10^6 and truncated,
                                        // so 116.400000 against 116.399000 gives 1000.
                                        sb.append(Integer.parseInt(last[0]) - Integer.parseInt(pointLocation[0]));
                                        sb.append(",");
                                        sb.append(Integer.parseInt(last[1]) - Integer.parseInt(pointLocation[1]));
                                        sb.append(",");
                                        sb.append(new BigDecimal(last[2]).subtract(new BigDecimal(pointLocation[2])));
                                        sb.append(",");
                                        sb.append(Long.parseLong(last[3]) - Long.parseLong(pointLocation[3]));
                                        sb.append(",");
                                        sb.append(new BigDecimal(last[4]).subtract(new BigDecimal(pointLocation[4])));
                                        sb.append(",");
                                        double lonOffset = new BigDecimal(last[5]).subtract(new BigDecimal(pointLocation[5])).doubleValue();
                                        double latOffset = new BigDecimal(last[6]).subtract(new BigDecimal(pointLocation[6])).doubleValue();
                                        try {
                                            sb.append((int) (lonOffset * Math.pow(10, 6)));
                                            sb.append(",");
                                            sb.append((int) (latOffset * Math.pow(10, 6)));
                                        } catch (Exception err) {
                                        }
                                    } catch (Exception err) {
                                    }
                                }

                                // A | follows every processed entry except the one at the last
                                // position, and a failed parse above leaves an empty segment
                                // between separators.
                                if (pointer != history.size() - 1) {
                                    sb.append("|");
                                }
                                pointer++;
                            }

                        } catch (Exception e) {

                        }
                    }
                    locValue = sb.toString();
                }

                if (!"".equals(locValue)) {
                    params = ViewStringHelper.concatTwoStrings("&ll_pre=", locValue);
                }
            }
        }

        if (genCell == 1) {
            String cellValueCl = encodeRecentDeltas(cellHistory);
            if (!"".equals(cellValueCl)) {
                params = ViewStringHelper.concatThreeStr(params, "&cl_pre=", cellValueCl);
            }

            String cellValueWf = encodeRecentDeltas(wifiHistory);
            if (!"".equals(cellValueWf)) {
                params = ViewStringHelper.concatThreeStr(params, "&wf_pre=", cellValueWf);
            }
        }

        return params;
    }

    /**
     * prefs is shared through PreferencesCache.fallbackPreferences, created in private mode when
     * missing; if that fails, prefs stays null and nothing is restored.
     */
    public void loadPrefs(final Context ctx) {
        if (prefs == null) {
            PreferencesCache cp = PreferencesCache.getInstance();
            if (cp.fallbackPreferences == null && ctx != null) {
                try {
                    cp.fallbackPreferences = ctx.getSharedPreferences("MapCoreServicePregck", Context.MODE_PRIVATE);
                } catch (Exception e) {
                    e.printStackTrace();
                    cp.fallbackPreferences = null;
                }
            }

            prefs = cp.fallbackPreferences;
        }


        if (prefs != null) {
            // This guard matters because addAll appends, so a second load would duplicate every
            // stored entry.
            if (prefsLoaded)
                return;

            try {
                String clHist = prefs.getString("cl_pre", "");
                String wfHist = prefs.getString("wf_pre", "");
                String llHist = prefs.getString("ll_pre", "");

                // Restored entries go after any recorded in memory before loading, so those stay
                // newest.
                decodeHistory(clHist, cellHistory);
                decodeHistory(wfHist, wifiHistory);

                Deque<String> history = locationHistory;
                {
                    if (llHist != null && !"".equals(llHist)) {
                        String[] recentLocs = new String(Base64.decode(llHist.getBytes(), Base64.DEFAULT)).split("\\|");
                        history.addAll(Arrays.asList(recentLocs));
                    }
                }
            } catch (Exception ignored) {
            }

            prefsLoaded = true;
        }
    }

    /**
     * Only gcj02 fixes of type 61 or 161 are recorded; other calls return without changes.
     */
    public synchronized void onLocation(BDLocation location, String coorType, Location gpsLocation) {
        if (!"gcj02".equals(coorType))
            return;

        String source = location.Oooo0OO;
        int locType = location.OooO0o0;

        if (locType != 61 && locType != 161) {
            return;
        }

        if (source == null) {
            // A null source becomes the text null, which matches neither wf nor cl.
            source = "null";
        }

        try {
            // wf is tested before cl, so a source containing both is stored as wifi; these entries
            // hold three fields: OooO0oo, OooO0oO and the time in seconds.
            if (source.contains("wf") && cellMode == 1) {
                StringBuilder sb = new StringBuilder();
                sb.append(location.OooO0oo);
                sb.append(",");
                sb.append(location.OooO0oO);
                sb.append(",");
                sb.append(LocationUtils.parseTimeSeconds(location.OooO0o));

                wifiHistory.offerFirst(sb.toString());

                saveCellHistory(wifiHistory, "wf");
            } else if (source.contains("cl") && cellMode == 1) {
                StringBuilder sb = new StringBuilder();
                sb.append(location.OooO0oo);
                sb.append(",");
                sb.append(location.OooO0oO);
                sb.append(",");
                sb.append(LocationUtils.parseTimeSeconds(location.OooO0o));

                cellHistory.offerFirst(sb.toString());

                saveCellHistory(cellHistory, "cl");
            } else if (locType == 61 && locationMode == 1) {
                // The location branch takes longitude and latitude from gpsLocation, so it records
                // nothing without one.
                if (gpsLocation == null) {
                    return;
                }

                int gpsCount = (int) location.OooOOO;
                // US symbols keep '.' as the decimal separator; a comma separator would break the
                // 7-field split and the BigDecimal parsing in buildParamString.
                DecimalFormat degreeFormat1 = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
                DecimalFormat degreeFormat2 = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US));
                DecimalFormat degreeFormat3 = new DecimalFormat("0.000000", new DecimalFormatSymbols(Locale.US));
                double lon = gpsLocation.getLongitude();
                double lat = gpsLocation.getLatitude();
                location.OooOOoo = true;


                StringBuilder sb = new StringBuilder();
                sb.append(location.OooOo00);
                sb.append(",");
                sb.append(gpsCount);
                sb.append(",");
                sb.append(degreeFormat1.format(location.OooOO0));
                sb.append(",");
                sb.append(LocationUtils.parseTimeSeconds(location.OooO0o));
                sb.append(",");
                sb.append(degreeFormat2.format(location.OooOO0o));
                sb.append(",");
                sb.append(degreeFormat3.format(lon));
                sb.append(",");
                sb.append(degreeFormat3.format(lat));

                locationHistory.offerFirst(sb.toString());

                saveLocationHistory(locationHistory);
            }
        } catch (Exception ignored) {
        }


    }

    /**
     * Decodes the Base64 text, splits it on | and appends the parts to the tail of the queue in
     * stored order.
     */
    public final void decodeHistory(String base64History, Deque<String> queue) {
        if (base64History != null && !"".equals(base64History)) {
            String[] recentLocs = new String(Base64.decode(base64History.getBytes(), Base64.DEFAULT)).split("\\|");
            queue.addAll(Arrays.asList(recentLocs));
        }
    }

    /**
     * Drops the oldest entries from the tail until at most maxCellEntries remain, then commits the
     * joined, Base64-encoded deque under key plus _pre.
     */
    public final void saveCellHistory(Deque<String> dq, String key) {
        if (dq == null || dq.isEmpty())
            return;

        while (dq.size() > maxCellEntries) {
            dq.pollLast();
        }

        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (String pair : dq) {
            sb.append(pair);

            if (i != dq.size() - 1) {
                sb.append("|");
            }

            i++;
        }

        try {
            String base64 = new String(Base64.encode(sb.toString().getBytes(), Base64.DEFAULT));
            // If loadPrefs has not set prefs, this throws inside the try and the write is dropped
            // while the in-memory deque keeps the new entry.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key + "_pre", base64);
            editor.commit();
        } catch (Exception err) {
        }
    }

    /**
     * Same trimming and encoding as saveCellHistory, but with maxLocationEntries and the fixed
     * ll_pre key.
     */
    public final void saveLocationHistory(Deque<String> dq) {
        if (dq == null || dq.isEmpty())
            return;

        while (dq.size() > maxLocationEntries) {
            dq.pollLast();
        }

        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (String pair : dq) {
            sb.append(pair);

            if (i != dq.size() - 1) {
                sb.append("|");
            }

            i++;
        }

        try {
            String base64 = new String(Base64.encode(sb.toString().getBytes(), Base64.DEFAULT));
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("ll_pre", base64);
            editor.commit();
        } catch (Exception err) {
        }
    }

    /**
     * Newest entry verbatim, then for each older entry the coordinate differences times 10^6 and
     * the time difference. For example, 116.404,39.915,500 against 116.403,39.914,440 gives 60 for
     * time and values near 1000 for the coordinates, truncated toward zero.
     */
    public final String encodeRecentDeltas(Deque<String> locationQueue) {
        if (locationQueue != null && !locationQueue.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            String lastLoc = locationQueue.peekFirst();

            if (lastLoc != null) {
                try {
                    String[] last = lastLoc.split(",");

                    Iterator<String> iterator = locationQueue.iterator();
                    int pointer = 0;
                    while (iterator.hasNext()) {
                        String current = iterator.next();
                        // Entries here need exactly 3 fields; a newest entry with another count
                        // yields an empty string.
                        if (last.length != 3) {
                            break;
                        }

                        String[] pointLocation = current.split(",");

                        if (pointer == 0) {
                            sb.append(lastLoc);
                        } else {
                            if (pointLocation.length != 3) {
                                pointer++;
                                continue;
                            }

                            try {
                                sb.append((int) ((Double.parseDouble(last[0]) - Double.parseDouble(pointLocation[0])) * Math.pow(10, 6)));
                                sb.append(",");
                                sb.append((int) ((Double.parseDouble(last[1]) - Double.parseDouble(pointLocation[1])) * Math.pow(10, 6)));
                                sb.append(",");
                                sb.append(Long.parseLong(last[2]) - Long.parseLong(pointLocation[2]));
                            } catch (Exception err) {
                            }
                        }

                        if (pointer != locationQueue.size() - 1) {
                            sb.append("|");
                        }
                        pointer++;
                    }

                } catch (Exception e) {
                }
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * locationMode gates the ll_pre part and cellMode the cl_pre and wf_pre parts.
     */
    public synchronized String getParams() {
        return buildParamString(locationMode, cellMode);
    }
}
