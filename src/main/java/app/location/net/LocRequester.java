package app.location.net;

import app.location.net2.ActivityTracker;
import app.location.net2.HttpRequestTask;
import app.location.net2.TempDirHolder;
import app.wifi.scan.CellRecord;
import app.wifi.scan.GpsDataManager;
import app.wifi.scan.WifiCollector;
import app.wifi.scan.WifiScanSnapshot;
import app.ui.helpers.ViewStringHelper;

import android.net.wifi.ScanResult;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.location.Jni;
import com.baidu.location.f;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class LocRequester {

    public RequestParams requestParams = null;
    public static ArrayList<String> queueOne = new ArrayList<>();
    public static ArrayList<String> queueTwo = new ArrayList<>();
    public static ArrayList<String> queueThree = new ArrayList<>();
    public static String dataFilePath = ViewStringHelper.appendTwoStrings(new StringBuilder(), TempDirHolder.tempDir, "/yo.dat");
    public static String headerFilePath = ViewStringHelper.appendTwoStrings(new StringBuilder(), TempDirHolder.tempDir, "/yoh.dat");
    public static String mainFilePath = ViewStringHelper.appendTwoStrings(new StringBuilder(), TempDirHolder.tempDir, "/yom.dat");
    public static String listFilePath = ViewStringHelper.appendTwoStrings(new StringBuilder(), TempDirHolder.tempDir, "/yol.dat");
    public static String rawFilePath = ViewStringHelper.appendTwoStrings(new StringBuilder(), TempDirHolder.tempDir, "/yor.dat");
    public static File cacheFile = null;
    public static int readBatchSize = 8;
    public static int trimThreshold = 8;
    public static int maxQueueSize = 16;
    public static int bufferSize = 2048;
    public static int offsetB = 0;
    public static int offsetA = 64;
    public static int offsetC = 128;
    public static android.location.Location lastReportedLocation = null;
    public static android.location.Location previousLocation = null;
    public static android.location.Location firstLocation = null;
    public static WifiScanSnapshot lastScanSnapshot = null;
    public static LocRequester instance = null;

    // Lifecycle
    public LocRequester() {
        this.requestParams = null;
        requestParams = new RequestParams();
        if (Build.VERSION.SDK_INT > 28) {
            String privateDatDir = null;
            try {
                File dir = new File(f.OooO0oo.getFilesDir() + File.separator + "/baidu/tempdata");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                privateDatDir = f.OooO0oo.getFilesDir().getPath()
                        + File.separator + "/baidu/tempdata";
            } catch (Exception exception) {
            }
            if (privateDatDir != null) {
                dataFilePath = ViewStringHelper.concatTwoStrings(privateDatDir, "/yo2.dat");
                headerFilePath = ViewStringHelper.concatTwoStrings(privateDatDir, "/yoh2.dat");
                mainFilePath = ViewStringHelper.concatTwoStrings(privateDatDir, "/yom2.dat");
                listFilePath = ViewStringHelper.concatTwoStrings(privateDatDir, "/yol2.dat");
                rawFilePath = ViewStringHelper.concatTwoStrings(privateDatDir, "/yor2.dat");
            }
        }
    }

    public static boolean hasMovedSignificantly(android.location.Location location) {
        if (location == null) {
            return false;
        }
        if ((previousLocation == null) || (lastReportedLocation == null)) {
            previousLocation = location;
            return true;
        }
        double currentDist = location.distanceTo(previousLocation);
        return location.distanceTo(lastReportedLocation) > 0.1F * currentDist + 0.0F * currentDist * currentDist + 30;
    }

    // Inner Types
    public class RequestParams extends HttpRequestTask {

        public boolean finished = false;
        public int type = 0;
        public int retryCount = 0;
        // Values sent as indexed request parameters
        public ArrayList<String> extraParams = new ArrayList<>();
        public boolean enabled = true;

        public RequestParams() {
            this.params = new HashMap<>();
        }

        @Override
        public void onBeforeRequest() {
            if (this.type != 1) {
                this.url = ActivityTracker.getSdkVersion();
            }
            this.sourceType = 2;
            if (this.extraParams != null) {
                for (int i = 0; i < this.extraParams.size(); i++) {
                    if (this.type == 1) {
                        this.params.put(new StringBuilder("cldc[").append(i)
                                .append("]").toString(), this.extraParams.get(i));
                    } else {
                        this.params.put(new StringBuilder("cltr[").append(i)
                                .append("]").toString(), this.extraParams.get(i));
                    }
                }
                this.params.put("trtm", String.format(Locale.CHINA, "%d", System.currentTimeMillis()));
                if (this.type != 1) {
                    this.params.put("qt", "cltrg");
                }
            }
        }

        @Override
        public void onResult(boolean success) {
            if (success && this.responseBody != null) {
                if (this.extraParams != null) {
                    this.extraParams.clear();
                }
                try {
                    JSONObject json = new JSONObject(this.responseBody);
                    if (json.has("ison")) {
                        if (json.getInt("ison") == 0) {
                            this.enabled = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (this.params != null) {
                this.params.clear();
            }
            this.finished = false;
        }
    }

    // Data Recording
    public static boolean isNewScan(android.location.Location location, WifiScanSnapshot scanSnapshot) {
        if (location == null || scanSnapshot == null) {
            return false;
        }
        if (scanSnapshot.results != null && !scanSnapshot.results.isEmpty()) {
            List<ScanResult> currentScan = scanSnapshot.results;
            WifiScanSnapshot previousScan = lastScanSnapshot;
            boolean sameScan = false;
            if (currentScan != null && previousScan != null && previousScan.results != null) {
                sameScan = true;
                for (int i = 0; i < Math.min(currentScan.size(), previousScan.results.size()); i++) {
                    ScanResult currentResult = scanSnapshot.results.get(i);
                    if (currentResult != null) {
                        String currentSsid = scanSnapshot.results.get(i).BSSID;
                        int currentRssi = scanSnapshot.results.get(i).level;
                        String previousSsid = previousScan.results.get(i).BSSID;
                        int previousRssi = previousScan.results.get(i).level;
                        // a different BSSID or signal level means the scan has changed
                        if (!TextUtils.isEmpty(currentSsid) && !currentSsid.equals(previousSsid) ||
                                currentRssi != previousRssi) {
                            sameScan = false;
                            break;
                        }
                    }
                }
            }
            if (sameScan) {
                return false;
            }
            // remember the first location that came with a new scan
            if (firstLocation == null) {
                firstLocation = location;
            }
        } else {
            return false;
        }
        return true;
    }

    public static void reportLocation(CellRecord cell, WifiScanSnapshot scanSnapshot,
            android.location.Location location, String uploadParams, String extraInfo) {
        if (ActivityTracker.sampleCount == 3 &&
                !isNewScan(location, scanSnapshot) && !shouldReport(location, false)) {
            return;
        }

        if (cell == null || cell.isUnknown()) {
            return;
        }

        if (cell.isRecent()) {
            if (!isNewScan(location, scanSnapshot)) {
                scanSnapshot = null;
            }
            String payload = ActivityTracker.buildLocationParams(cell, scanSnapshot, location,
                    uploadParams, 1) + extraInfo;
            if (payload != null) {
                String data;
                if (Build.VERSION.SDK_INT > 28) {
                    data = Jni.OooO0o0(payload);
                } else {
                    data = Jni.OooO0o0(payload);
                    if (data == null || data.length() >= 1000) {
                        data = Jni.OooO0OO(payload);
                    }
                }
                enqueueRecord(data);
                previousLocation = location;
                lastReportedLocation = location;
                if (scanSnapshot != null) {
                    lastScanSnapshot = scanSnapshot;
                }
            }
            return;
        }

        if (scanSnapshot != null &&
                System.currentTimeMillis() - scanSnapshot.maxAge > 0 &&
                System.currentTimeMillis() - scanSnapshot.maxAge < 5000 &&
                isNewScan(location, scanSnapshot)) {
            if (!hasMovedSignificantly(location) && !WifiCollector.Holder.INSTANCE.isEnabled()) {
                uploadParams = ViewStringHelper.newBuilderWithString("&cfr=1")
                        .append(uploadParams).toString();
            } else if (!hasMovedSignificantly(location) && WifiCollector.Holder.INSTANCE.isEnabled()) {
                uploadParams = ViewStringHelper.concatTwoStrings("&cfr=3", uploadParams);
            } else if (WifiCollector.Holder.INSTANCE.isEnabled()) {
                uploadParams = ViewStringHelper.newBuilderWithString("&cfr=2")
                        .append(uploadParams).toString();
            }
            String payload = ActivityTracker.buildLocationParams(cell, scanSnapshot, location,
                    uploadParams, 2) + extraInfo;
            if (payload != null) {
                String data;
                if (Build.VERSION.SDK_INT > 28) {
                    data = Jni.OooO0o0(payload);
                } else {
                    data = Jni.OooO0o0(payload);
                    if (data == null || data.length() >= 1000) {
                        data = Jni.OooO0OO(payload);
                    }
                }
                enqueueRecord(data);
                firstLocation = location;
                lastReportedLocation = location;
                lastScanSnapshot = scanSnapshot;
            }
        } else {
            if (!hasMovedSignificantly(location) && !WifiCollector.Holder.INSTANCE.isEnabled()) {
                uploadParams = ViewStringHelper.newBuilderWithString("&cfr=1")
                        .append(uploadParams).toString();
            } else if (!hasMovedSignificantly(location) && WifiCollector.Holder.INSTANCE.isEnabled()) {
                uploadParams = ViewStringHelper.concatTwoStrings("&cfr=3", uploadParams);
            } else if (WifiCollector.Holder.INSTANCE.isEnabled()) {
                uploadParams = ViewStringHelper.newBuilderWithString("&cfr=2")
                        .append(uploadParams).toString();
            }
            if (!isNewScan(location, scanSnapshot)) {
                scanSnapshot = null;
            }
            String payload = ActivityTracker.buildLocationParams(cell, scanSnapshot, location,
                    uploadParams, 3) + extraInfo;
            if (payload != null) {
                String data;
                if (Build.VERSION.SDK_INT > 28) {
                    data = Jni.OooO0o0(payload);
                } else {
                    data = Jni.OooO0o0(payload);
                    if (data == null || data.length() >= 1000) {
                        data = Jni.OooO0OO(payload);
                    }
                }
                enqueueRecord(data);
                lastReportedLocation = location;
                if (scanSnapshot != null) {
                    lastScanSnapshot = scanSnapshot;
                }
            }
        }
    }

    public static boolean shouldReport(android.location.Location location, boolean force) {
        return GpsDataManager.isLocationChanged(lastReportedLocation, location, force);
    }

    // Moves queued records into the queue's file, a ring of fixed-size slots starting at byte 128
    public static void flushQueue(int queueType, boolean isMainQueue) {
        String filePath;
        List<String> targetQueue;
        int offset = queueType;
        switch (queueType) {
            case 1:
                filePath = headerFilePath;
                if (isMainQueue) {
                    return;
                }
                targetQueue = queueOne;
                break;
            case 2:
                filePath = mainFilePath;
                targetQueue = isMainQueue ? queueOne : queueTwo;
                break;
            case 3:
                filePath = listFilePath;
                targetQueue = isMainQueue ? queueTwo : queueThree;
                break;
            case 4:
                filePath = rawFilePath;
                if (!isMainQueue) {
                    return;
                }
                targetQueue = queueThree;
                break;
            default:
                return;
        }
        File file = new File(filePath);
        boolean needFlushNext = false;
        // Try to create the file if it doesn't exist
        if (!file.exists()) {
            try {
                File fCacheFile = new File(filePath);
                if (!fCacheFile.exists()) {
                    File filesDir = new File(TempDirHolder.tempDir);
                    if (!filesDir.exists()) {
                        filesDir.mkdirs();
                    }
                    if (fCacheFile.createNewFile()) {
                        RandomAccessFile randomAccessFile = new RandomAccessFile(fCacheFile, "rw");
                        randomAccessFile.seek(0);
                        randomAccessFile.writeInt(0x20);
                        // slot count 2048
                        randomAccessFile.writeInt(2048);
                        // slot size 0x1400
                        randomAccessFile.writeInt(0x1400);
                        // stored record count 0
                        randomAccessFile.writeInt(0);
                        // next slot to overwrite 0
                        randomAccessFile.writeInt(0);
                        // overwritten record count 0
                        randomAccessFile.writeInt(0);
                        randomAccessFile.close();
                    }
                }
            } catch (Exception exception) {
            }
        }
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
            // Read the header
            randomAccessFile.seek(4);

            int totalSize = randomAccessFile.readInt();
            int recordSize = randomAccessFile.readInt();
            int offset1 = randomAccessFile.readInt();
            int offset2 = randomAccessFile.readInt();
            int trimCount = randomAccessFile.readInt();

            for (int size = targetQueue.size(); size > trimThreshold; --size) {
                if (isMainQueue) {
                    ++trimCount;
                }
                if (offset1 >= totalSize) {
                    if (!isMainQueue) {
                        needFlushNext = true;
                        break;
                    }
                    randomAccessFile.seek(offset2 * recordSize + 128);
                    String first = targetQueue.get(0);
                    byte[] data = (first + '\u0000').getBytes();
                    randomAccessFile.writeInt(data.length);
                    randomAccessFile.write(data, 0, data.length);
                    targetQueue.remove(0);
                    if (++offset2 <= offset1) continue;
                    offset2 = 0;
                    continue;
                }
                randomAccessFile.seek(offset1 * recordSize + 128);
                String first = targetQueue.get(0);
                byte[] data = (first + '\u0000').getBytes();
                randomAccessFile.writeInt(data.length);
                randomAccessFile.write(data, 0, data.length);
                targetQueue.remove(0);
                ++offset1;
            }
            randomAccessFile.seek(12L);
            randomAccessFile.writeInt(offset1);
            randomAccessFile.writeInt(offset2);
            randomAccessFile.writeInt(trimCount);
            randomAccessFile.close();
            if (needFlushNext && offset < 4) {
                flushQueue(offset + 1, true);
            }
        } catch (Exception ignored) {
        }
    }

    public static synchronized void enqueueRecord(String record) {
        if (record.contains("err!")) {
            return;
        }
        int recordType = ActivityTracker.resultType;
        List<String> targetQueue;
        if (recordType == 1) {
            targetQueue = queueOne;
        } else if (recordType == 2) {
            targetQueue = queueTwo;
        } else if (recordType == 3) {
            targetQueue = queueThree;
        } else {
            return;
        }
        if (targetQueue == null) {
            return;
        }
        int size = targetQueue.size();
        if (size <= maxQueueSize) {
            targetQueue.add(record);
        }
        if (targetQueue.size() >= maxQueueSize) {
            flushQueue(recordType, false);
        }
        while (targetQueue.size() > maxQueueSize) {
            targetQueue.remove(0);
        }
    }

    public static synchronized int readRecordsFromFile(List<String> listToFill, int offset) {
        if (listToFill != null && offset <= 256 && offset >= 0) {
            try {
                if (cacheFile == null) {
                    cacheFile = new File(dataFilePath);
                    if (!cacheFile.exists()) {
                        cacheFile = null;
                        return -2;
                    }
                }
                RandomAccessFile randomAccessFile = new RandomAccessFile(cacheFile, "rw");
                if (randomAccessFile.length() < 1L) {
                    randomAccessFile.close();
                    return -3;
                }
                randomAccessFile.seek(offset);
                // Read cache parameters
                int idxRead = randomAccessFile.readInt();
                int idxWrite = randomAccessFile.readInt();
                int idxTotal = randomAccessFile.readInt();
                int idxMax = randomAccessFile.readInt();
                long dataOffset = randomAccessFile.readLong();
                boolean valid = idxRead >= 0 && idxRead < idxTotal;
                valid = valid && idxWrite >= 0 && idxWrite <= idxTotal;
                valid = valid && idxTotal >= 0 && idxTotal <= 1024;
                valid = valid && idxMax >= 128 && idxMax <= 1024;
                if (!valid || idxWrite < 1) {
                    randomAccessFile.close();
                    return -4;
                }
                int readCount1 = readBatchSize;
                byte[] buffer = new byte[bufferSize];
                while (readCount1 > 0 && idxWrite > 0) {
                    int j = (idxRead + idxWrite - 1) % idxTotal;
                    randomAccessFile.seek(j * idxMax + dataOffset);
                    int recordLen = randomAccessFile.readInt();
                    if (recordLen > 0 && recordLen < idxMax) {
                        randomAccessFile.read(buffer, 0, recordLen);
                        if (buffer[recordLen - 1] == 0) {
                            listToFill.add(new String(buffer, 0, recordLen - 1));
                        }
                    }
                    --idxWrite;
                    --readCount1;
                }
                randomAccessFile.seek(offset);
                randomAccessFile.writeInt(idxRead);
                randomAccessFile.writeInt(idxWrite);
                randomAccessFile.writeInt(idxTotal);
                randomAccessFile.writeInt(idxMax);
                randomAccessFile.writeLong(dataOffset);
                randomAccessFile.close();
                return readBatchSize - readCount1;
            } catch (Exception e) {
                e.printStackTrace();
                return -5;
            }
        }
        return -1;
    }

    public static String takeNextRecord() {
        String data = null;

        for (int listType = 1; listType < 5 && data == null; ++listType) {
            String filePath = null;
            List<String> targetList = null;
            boolean handled = true;
            if (listType == 1) {
                filePath = headerFilePath;
                targetList = queueOne;
            } else if (listType == 2) {
                filePath = mainFilePath;
                targetList = queueTwo;
            } else if (listType == 3) {
                filePath = listFilePath;
                targetList = queueThree;
            } else if (listType == 4) {
                filePath = rawFilePath;
                targetList = queueThree;
            } else {
                handled = false;
            }

            if (handled && targetList != null) {
                // If the target list doesn't have enough records, read from file
                if (targetList.size() < 1) {
                    File sourceFile = new File(filePath);
                    if (sourceFile.exists()) {
                        try {
                            RandomAccessFile randomAccessFile = new RandomAccessFile(sourceFile, "rw");
                            // Read cache parameters
                            randomAccessFile.seek(8L);
                            int slotIndex = randomAccessFile.readInt();
                            int writeIndex = randomAccessFile.readInt();
                            int readIndex = randomAccessFile.readInt();
                            byte[] buf = new byte[bufferSize];

                            for (int length = trimThreshold + 1; length > 0 && writeIndex > 0; --length) {
                                if (writeIndex < readIndex) {
                                    readIndex = 0;
                                }
                                --writeIndex;
                                randomAccessFile.seek(writeIndex * slotIndex + 128);
                                int recordLen = randomAccessFile.readInt();
                                if (recordLen > 0 && recordLen < slotIndex) {
                                    if (recordLen > buf.length) {
                                        buf = new byte[recordLen];
                                    }
                                    randomAccessFile.read(buf, 0, recordLen);
                                    // Check null terminator
                                    if (buf[recordLen - 1] == 0) {
                                        targetList.add(0, new String(buf, 0, recordLen - 1));
                                    }
                                }
                            }
                            randomAccessFile.seek(12L);
                            randomAccessFile.writeInt(writeIndex);
                            randomAccessFile.writeInt(readIndex);
                            randomAccessFile.close();
                        } catch (Exception exception) {
                        }
                    }
                }

                synchronized (LocRequester.class) {
                    int miniBusSize = targetList.size();
                    if (miniBusSize > 0) {
                        miniBusSize -= 1;
                        try {
                            data = targetList.get(miniBusSize);
                            targetList.remove(miniBusSize);
                        } catch (Exception exception) {
                        }
                    }
                }
            }
        }

        if (data == null) {
            readRecordsFromFile(queueThree, offsetA);
            try {
                int queueSize = queueThree.size();
                if (queueSize > 0) {
                    data = queueThree.get(0);
                    queueThree.remove(0);
                }
            } catch (ArrayIndexOutOfBoundsException e) {
            }
            if (data == null) {
                readRecordsFromFile(queueThree, offsetB);
                try {
                    int queueSize = queueThree.size();
                    if (queueSize > 0) {
                        data = queueThree.get(0);
                        queueThree.remove(0);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                }
                if (data == null) {
                    readRecordsFromFile(queueThree, offsetC);
                    try {
                        int queueSize = queueThree.size();
                        if (queueSize > 0) {
                            data = queueThree.get(0);
                            queueThree.remove(0);
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                    }
                }
            }
        }

        return data;
    }

    public static synchronized LocRequester getInstance() {
        if (instance == null) {
            instance = new LocRequester();
        }
        return instance;
    }
}
