/*
 * Collects GNSS navigation messages per satellite into the shared GnssDataStore, and defines the
 * HTTP task that uploads signed device and timing details. onNavigationMessage builds a key from
 * the message type's letter code and the satellite id. It creates or resets that satellite's
 * SatelliteInfo, then stores the message bytes as comma-separated text in the slot picked by the
 * subframe or page number. BeiDou D2 and Galileo messages are also decoded bit by bit, to choose
 * the slot or to fill numeric fields. Each call that finishes records the wall-clock and elapsed
 * time of the latest message in the two shared fields.
 */
package app.location.net;

import app.location.net2.HttpRequestTask;
import app.location.net2.DeviceInfo;
import app.ui.helpers.ViewStringHelper;

import android.annotation.TargetApi;
import android.location.GnssNavigationMessage;
import android.os.Build;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

public class GnssMessageCollector {
    /**
     * The instance is created when Holder is first accessed, since the JVM initialises a nested
     * class lazily.
     */
    public static class Holder {
        public static GnssMessageCollector instance = new GnssMessageCollector();
    }

    public UploadRequest currentRequest;
    public long lastSubmessageTime = 0;
    public long lastSubmessageElapsed = 0;

    public class UploadRequest extends HttpRequestTask {
        public boolean uploaded = false;
        public String enlKey = null;
        public long gnssTime = 0;

        @Override
        public void onResult(boolean success) {
            if (success && this.responseBody != null) {
                try {
                    // only checks that the response parses as JSON
                    new JSONObject(this.responseBody);
                } catch (Throwable ignored) {
                }
            }

            if (params != null) {
                params.clear();
            }
            uploaded = false;
        }

        public UploadRequest() {
            // The map is created here because onBeforeRequest writes into params before each
            // request.
            params = new HashMap<>();
        }

        @Override
        public void onBeforeRequest() {
            DeviceInfo deviceInfo = DeviceInfo.Holder.instance;
            StringBuffer baseInfo = new StringBuffer(200);
            String deviceId;
            // cuid is preferred; without it the imei is sent under im instead, and a null imei is
            // appended by StringBuffer as the text null.
            if (deviceInfo.cuid != null) {
                baseInfo.append("&cu=");
                deviceId = deviceInfo.cuid;
            } else {
                baseInfo.append("&im=");
                deviceId = deviceInfo.imei;
            }
            baseInfo.append(deviceId);
            try {
                baseInfo.append("&mb=");
                baseInfo.append(Build.MODEL);
            } catch (Exception ex) {
            }
            // The pack key is appended outside the try, so it stays in the string even if reading
            // the package name fails.
            baseInfo.append("&pack=");
            try {
                baseInfo.append(DeviceInfo.packageName);
            } catch (Exception ex) {
            }
            String base = baseInfo.append("&sdk=").append(9.603F).toString();
            // The gnsst field carries the gnssTime set on this request, giving for example
            // ...&gnsst=1234 when gnssTime is 1234.
            String info = base != null ? ViewStringHelper.startBuilder(base, "&gnsst=").append(gnssTime).toString() : base;

            String encyptedInfo = RequestSigner.Holder.instance.sign(info);
            // Line breaks and outer whitespace are removed so the signed text fits in one
            // parameter value; a null or empty result becomes the literal string null.
            if (!TextUtils.isEmpty(encyptedInfo)) {
                encyptedInfo = encyptedInfo.trim().replaceAll("\r|\n", "");
            } else {
                encyptedInfo = "null";
            }

            // enlKey starts as null and is signed the same way, so an unset key is sent as null.
            String encyptedEnl = RequestSigner.Holder.instance.sign(enlKey);
            if (!TextUtils.isEmpty(encyptedEnl)) {
                encyptedEnl = encyptedEnl.trim().replaceAll("\r|\n", "");
            } else {
                encyptedEnl = "null";
            }

            // If UTF-8 encoding fails, both puts are skipped and params stays as it was.
            try {
                this.params.put("info", URLEncoder.encode(encyptedInfo, "utf-8"));
                this.params.put("enl", URLEncoder.encode(encyptedEnl, "utf-8"));
            } catch (Exception ex) {
            }

        }
    }

    /**
     * GnssNavigationMessage exists only from Android N, hence the target API annotation.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public void onNavigationMessage(GnssNavigationMessage event, long elapsedNanos) {
        int svId = event.getSvid();
        int messageType = event.getType();
        String satelliteKey = "";

        // Types not listed here map to none, which skips all storage; only the shared time fields
        // are updated.
        switch (messageType) {
            case GnssNavigationMessage.TYPE_GPS_L1CA:
                satelliteKey = "G";
                break;
            case GnssNavigationMessage.TYPE_GLO_L1CA:
                satelliteKey = "R";
                break;
            case GnssNavigationMessage.TYPE_GAL_I:
                satelliteKey = "E";
                break;
            case GnssNavigationMessage.TYPE_BDS_D1:
                satelliteKey = "CO";
                break;
            case GnssNavigationMessage.TYPE_BDS_D2:
                satelliteKey = "CT";
                break;
            default:
                satelliteKey = "none";
                break;
        }
        satelliteKey = ViewStringHelper.concatStrIntPlain(satelliteKey, svId);

        if (!satelliteKey.contains("none")) {
            if (GnssDataStore.Holder.instance.satellites != null) {
                // The first message for a key creates its SatelliteInfo; later messages reuse it.
                if (!GnssDataStore.Holder.instance.satellites.containsKey(satelliteKey)) {
                    GnssDataStore.SatelliteInfo info = GnssDataStore.Holder.instance.new SatelliteInfo(svId, messageType);
                    GnssDataStore.Holder.instance.satellites.put(satelliteKey, info);
                }

                GnssDataStore.SatelliteInfo satInf = GnssDataStore.Holder.instance.satellites.get(satelliteKey);

                int type = event.getType();
                int svid = event.getSvid();
                int nav_subm = event.getSubmessageId();
                byte[] content = event.getData();

                // Starts the record over when the gap from the stored timestamp exceeds 20*60,
                // when it already has a fix, when it has no slots, or when the type or satellite
                // id (kept in mode) differs. For example, a stored GPS record that receives a
                // GLONASS-type message is reset.
                if (elapsedNanos - satInf.timestamp > 20 * 60 || satInf.hasFix || satInf.names.size() == 0
                        || type != satInf.type || svid != satInf.mode) {
                    satInf.reset(svid, type);
                }

                boolean idRes = false;

                // For BeiDou, ids must read 0, 1, 2 … in order; a null list, or a list such as [0,
                // 2] where a position holds another value, forces a reset.
                if (type == GnssNavigationMessage.TYPE_BDS_D2 || type == GnssNavigationMessage.TYPE_BDS_D1) {
                    if (satInf.ids != null) {
                        idRes = true;
                        for (int i = 0; i < satInf.ids.size(); i++) {
                            if (satInf.ids.get(i) != i) {
                                idRes = false;
                                break;
                            } else {
                                idRes = true;
                            }
                        }
                    } else {
                        idRes = false;
                    }

                    if (!idRes) {
                        satInf.reset(svid, type);
                    }
                }

                // Nothing is stored unless the record has slots to fill.
                if (satInf.names.size() != 0) {
                    int messageIndex;
                    // Galileo page numbers are used as slot indexes directly, while the other
                    // types count from 1.
                    int minusIndex = satInf.type == GnssNavigationMessage.TYPE_GAL_I ? 0 : 1;

                    if (satInf.type == GnssNavigationMessage.TYPE_BDS_D2) {
                        // Only D2 submessage 1 is decoded; any other submessage just refreshes the
                        // time fields and returns.
                        if (nav_subm != 1) {
                            lastSubmessageTime = System.currentTimeMillis();
                            lastSubmessageElapsed = elapsedNanos;
                            return;
                        }

                        StringBuilder sbinr = new StringBuilder();
                        byte[] rawData = event.getData();
                        for (int i = 0; i < rawData.length; i++) {
                            String binary = String.format("%8s", Integer.toBinaryString(rawData[i] & 0xFF)).replace(' ', '0');
                            // the first byte of every 32-bit word loses its two leading bits
                            if (i % 4 == 0) {
                                binary = binary.substring(2, 8);
                            }

                            sbinr.append(binary);
                        }

                        String sr = sbinr.toString();
                        // Bits 42–45 of the packed string are read as the page number and also
                        // kept in status; for example 0101 gives 5.
                        nav_subm = Integer.parseInt(sr.substring(42, 46), 2);
                        satInf.status = nav_subm;
                    }

                    // For example, GPS subframe 3 goes to slot 2 and Galileo page 3 to slot 3; an
                    // index at or beyond names.size() is ignored.
                    messageIndex = nav_subm - minusIndex;
                    if (messageIndex < satInf.names.size()) {
                        String valueStr = "";
                        StringBuilder sb = new StringBuilder();
                        boolean isFirst = true;
                        // Bytes are written as signed decimals, so {1, -2, 3} becomes "1,-2,3".
                        for (byte b : content) {
                            if (isFirst) {
                                isFirst = false;
                            } else {
                                sb.append(',');
                            }
                            sb.append(b);
                        }
                        valueStr = sb.toString();
                        satInf.names.set(messageIndex, valueStr);

                        if (type == GnssNavigationMessage.TYPE_BDS_D1 || type == GnssNavigationMessage.TYPE_BDS_D2) {
                            // Recording the slot order here is what the ordering check above tests
                            // on the next BeiDou message.
                            satInf.ids.add(messageIndex);
                        }

                        if (satInf.type == GnssNavigationMessage.TYPE_GAL_I) {
                            StringBuilder sb2 = new StringBuilder();

                            for (byte b : event.getData()) {
                                String binary = String.format("%8s", Integer.toBinaryString(b & 0xFF)).replace(' ', '0');
                                sb2.append(binary);
                            }

                            String binaryStr = sb2.toString();
                            // Bits 0 and 120 choose which parts of the 8-bit-per-byte string to
                            // keep. Each branch keeps 128 bits (16+112 or 112+16); any other
                            // combination empties the string so nothing is parsed.
                            if (binaryStr.charAt(0) == '1' && binaryStr.charAt(120) == '0') {
                                binaryStr = binaryStr.substring(2, 18) + binaryStr.substring(122, 234);
                            } else if (binaryStr.charAt(0) == '0' && binaryStr.charAt(120) == '1') {
                                binaryStr = binaryStr.substring(2, 114) + binaryStr.substring(122, 138);

                            } else {
                                binaryStr = "";
                            }

                            if (!binaryStr.isEmpty()) {
                                // The first 6 kept bits select the page kind: 0 fills count and
                                // lastValue, 1 fills offset, and 4 fills scale; other values
                                // change nothing. For example, bits 16–29 worth 10 give an offset
                                // of 600.0.
                                int pn = Integer.parseInt(binaryStr.substring(0, 6), 2);
                                if (pn == 0) {
                                    satInf.count = Integer.parseInt(binaryStr.substring(96, 108), 2);
                                    satInf.lastValue = Long.parseLong(binaryStr.substring(108, 128), 2);
                                } else if (pn == 1) {
                                    satInf.offset = 60.0 * Long.parseLong(binaryStr.substring(16, 30), 2);
                                } else if (pn == 4) {
                                    satInf.scale = 60L * Long.parseLong(binaryStr.substring(54, 68), 2);
                                }
                            }
                        }

                        // hasData is true only when there is at least one slot and no slot still
                        // contains None.
                        boolean flag = true;
                        if (satInf.names.size() != 0) {
                            for (int i = 0; i < satInf.names.size(); i++) {
                                if (satInf.names.get(i).contains("None")) {
                                    flag = false;
                                    break;
                                }
                            }
                        } else {
                            flag = false;
                        }

                        if (flag) {
                            satInf.hasData = true;
                        } else {
                            satInf.hasData = false;
                        }

                        // The timestamp moves only when a slot was written, so the staleness test
                        // above measures from the last stored message.
                        satInf.timestamp = elapsedNanos;
                    }
                }
            }
        }

        lastSubmessageTime = System.currentTimeMillis();
        lastSubmessageElapsed = elapsedNanos;
    }
}
