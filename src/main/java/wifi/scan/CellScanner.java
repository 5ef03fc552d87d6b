/*
 * One process-wide collector: start registers a PhoneStateListener and refreshes once, and each
 * refresh reads all cells, takes the first registered cell it can record as the serving cell and
 * appends it to a history of at most ten. buildCellRecord maps each technology's identity to a
 * CellRecord, turning unavailable values into -1, and buildQuery and buildCellParams turn the
 * serving and neighbouring cells into request parameters.
 */
package wifi.scan;

import app.wifi.scan.CellRecord;

import android.content.Context;
import android.os.Build;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoWcdma;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Cell collector: listens for cell changes and keeps the serving cell (currentCell), the last
 * cell list and the recent serving cells. rat: 1 GSM, 2 WCDMA, 3 LTE, 4 NR.
 */
public class CellScanner {
    private static final CellScanner INSTANCE = new CellScanner();
    public TelephonyManager telephony = null;
    public PhoneStateListener phoneListener = null;
    public int simSlot = -1;
    public List<CellInfo> pendingCells = null;
    /**
     * Cells from the latest refresh, null when there was no TelephonyManager or access was
     * refused; buildCellParams lists neighbours from it.
     */
    public List<CellInfo> lastCells = null;
    /**
     * Null until start; holds at most ten serving cells, oldest first.
     */
    public List<CellRecord> cellRecords = null;
    public CellRecord currentCell = null;
    public boolean started = false;
    public boolean telephonyReady = false;
    /**
     * When false, refreshes still set currentCell but add nothing to cellRecords.
     */
    public boolean cacheEnabled = true;
    public boolean cellsReady = false;
    /** Seconds between refreshes that listener callbacks may cause. */
    public int minInterval = 0;
    /**
     * Time of the latest refresh in milliseconds, compared against minInterval by the listener.
     */
    public long lastRefresh = 0L;
    /** Counts refreshes. */
    public final AtomicInteger scanCounter = new AtomicInteger(0);

    public static CellScanner getInstance() {
        return INSTANCE;
    }

    public synchronized void start(Context context) {
        // Later calls return at once, so the first context's telephony service is kept.
        if (started) {
            return;
        }
        telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        cellRecords = new ArrayList<>();
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCellInfoChanged(List<CellInfo> cells) {
                pendingCells = cells;
                if (CollectConfig.statusListener != null) {
                    CollectConfig.statusListener.onCellInfo(cells);
                }
                // With minInterval 0, a callback at least 1 ms after the last refresh triggers
                // another; with 5, callbacks within 5000 ms are only passed on.
                if (System.currentTimeMillis() - lastRefresh > minInterval * 1000L) {
                    refreshCells();
                }
            }
        };
        telephony.listen(phoneListener, PhoneStateListener.LISTEN_CELL_INFO);
        started = true;
        // The first refresh fills currentCell without waiting for a callback.
        refreshCells();
    }

    /** Reads the cells again; once stopped (no telephony) it forgets the serving cell. */
    public synchronized void refreshCells() {
        // Stamped before the read, so a failed read still counts against minInterval.
        lastRefresh = System.currentTimeMillis();
        scanCounter.incrementAndGet();
        List<CellInfo> cells = null;
        try {
            // getAllCellInfo throws SecurityException without location permission; that case is
            // handled like having no cells.
            cells = telephony == null ? null : telephony.getAllCellInfo();
        } catch (SecurityException e) {
            cells = null;
        }
        lastCells = cells;
        CellRecord serving = null;
        if (cells != null) {
            for (CellInfo info : cells) {
                // The first registered cell that yields a record wins; registered cells of other
                // kinds are passed over.
                if (info.isRegistered() && (serving = buildCellRecord(info, simSlot, telephony)) != null) {
                    break;
                }
            }
        }
        // Replaced on every refresh, so a failed read also clears the serving cell.
        currentCell = serving;
        cellsReady = serving != null;
        if (serving != null && cellRecords != null && cacheEnabled) {
            cellRecords.add(serving);
            // With ten records stored, an eleventh pushes out the oldest, leaving ten.
            if (cellRecords.size() > 10) {
                cellRecords.remove(0);
            }
        }
    }

    /** A record of a GSM, WCDMA, LTE or NR cell; other kinds give null. */
    public CellRecord buildCellRecord(CellInfo info, int simSlot, TelephonyManager tm) {
        CellRecord record = null;
        if (info instanceof CellInfoGsm) {
            CellIdentityGsm id = ((CellInfoGsm) info).getCellIdentity();
            // Each record gets mcc, cell id, area code (LAC, or TAC for LTE and NR), mnc, the rat
            // number, a letter for the kind and the signal in dBm.
            record = new CellRecord(id.getMcc(), id.getCid(), id.getLac(), id.getMnc(), 1, 'g',
                    ((CellInfoGsm) info).getCellSignalStrength().getDbm());
        } else if (info instanceof CellInfoWcdma) {
            CellIdentityWcdma id = ((CellInfoWcdma) info).getCellIdentity();
            record = new CellRecord(id.getMcc(), id.getCid(), id.getLac(), id.getMnc(), 2, 'w',
                    ((CellInfoWcdma) info).getCellSignalStrength().getDbm());
        } else if (info instanceof CellInfoLte) {
            CellIdentityLte id = ((CellInfoLte) info).getCellIdentity();
            record = new CellRecord(id.getMcc(), id.getCi(), id.getTac(), id.getMnc(), 3, 'l',
                    ((CellInfoLte) info).getCellSignalStrength().getDbm());
        } else if (Build.VERSION.SDK_INT >= 29 && info instanceof CellInfoNr) {
            // CellInfo's getCellIdentity returns the base type, hence the cast; NR gives mcc and
            // mnc only as strings.
            CellIdentityNr id = (CellIdentityNr) info.getCellIdentity();
            record = new CellRecord(parse(id.getMccString()), id.getNci(), id.getTac(), parse(id.getMncString()), 4, 'n',
                    ((CellInfoNr) info).getCellSignalStrength().getDbm());
        }
        if (record != null) {
            // Android reports an unavailable field as Integer.MAX_VALUE, so it is turned into -1.
            if (record.mcc == Integer.MAX_VALUE) {
                record.mcc = -1;
            }
            if (record.mnc == Integer.MAX_VALUE) {
                record.mnc = -1;
            }
            if (record.lac == Integer.MAX_VALUE) {
                record.lac = -1;
            }
            // cellId is a long: an unavailable 32-bit id arrives as Integer.MAX_VALUE and an
            // unavailable NR id as Long.MAX_VALUE.
            if (record.cellId == Integer.MAX_VALUE || record.cellId == Long.MAX_VALUE) {
                record.cellId = -1L;
            }
            // Carrier is the network operator's name, or null without a TelephonyManager.
            record.carrier = tm == null ? null : tm.getNetworkOperatorName();
        }
        return record;
    }

    private static int parse(String text) {
        try {
            // A null or non-numeric string, as NR gives when the value is unknown, becomes -1.
            return Integer.parseInt(text);
        } catch (Exception e) {
            return -1;
        }
    }

    /** Changed when only one side is known, or the serving cell or its network type differs. */
    public boolean isCellChanged(CellRecord previous, CellRecord current) {
        if (previous == null || current == null) {
            // Both null counts as unchanged; exactly one null counts as changed.
            return previous != current;
        }
        // Any difference in rat counts as a change; otherwise sameCell decides.
        return previous.rat != current.rat || !previous.sameCell(current);
    }

    /** The serving cell as "&cl=mcc|mnc|lac|cellId&cl_t=rat"; nothing for an unknown cell. */
    public String buildQuery(CellRecord cell) {
        if (cell == null || cell.isUnknown()) {
            return "";
        }
        // A fixed locale keeps the digits ASCII. For example mcc 1, mnc 2, lac 3, cellId 4 and rat
        // 3 give "&cl=1|2|3|4&cl_t=3".
        return String.format(Locale.CHINA, "&cl=%d|%d|%d|%d&cl_t=%d", cell.mcc, cell.mnc, cell.lac, cell.cellId, cell.rat);
    }

    /** Neighbouring cells as "&nc=lac|cellId|dbm;..." ("&nc=" when none are known). */
    public String buildCellParams(CellRecord serving) {
        StringBuilder sb = new StringBuilder("&nc=");
        // Read once into a local, so a refresh replacing lastCells during the loop doesn't affect
        // this pass.
        List<CellInfo> cells = lastCells;
        if (cells != null) {
            for (CellInfo info : cells) {
                // Registered cells are skipped, so only neighbours are listed.
                CellRecord r = info.isRegistered() ? null : buildCellRecord(info, simSlot, telephony);
                // Neighbours whose id was unavailable, now -1, are left out; each entry kept ends
                // with a semicolon, the last one too.
                if (r != null && r.cellId != -1L) {
                    sb.append(r.lac).append('|').append(r.cellId).append('|').append(r.distance).append(';');
                }
            }
        }
        return sb.toString();
    }
}
