/*
 * Adds eleven integer readings to the base snapshot, each defaulting to Integer.MAX_VALUE as
 * unknown, and writes them after the base fields in one comma-separated line.
 */
package app.wifi.scan;

import java.util.Locale;

/**
 * 快照类,表示瞬时数据
 */
public class FullLocationSnapshot extends LocationSnapshot {
    public int usedInFix = Integer.MAX_VALUE;
    public int inView = Integer.MAX_VALUE;
    public int snrMax = Integer.MAX_VALUE;
    public int snrMin = Integer.MAX_VALUE;
    public int snrAvg = Integer.MAX_VALUE;
    public int azimuthSum = Integer.MAX_VALUE;
    public int elevationSum = Integer.MAX_VALUE;
    public int fixCount = Integer.MAX_VALUE;
    public int ageSum = Integer.MAX_VALUE;
    public int satCount = Integer.MAX_VALUE;
    public int ageMax = Integer.MAX_VALUE;

    @Override
    public String toString() {
        // Writes seventeen values: the six base fields in base order, then the eleven added ones.
        // heading is omitted, and unset values print as 2147483647.
        return String.format(java.util.Locale.CHINA,"%d,%s,%s,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d",
                this.kind, this.mcc, this.mnc,
                this.capturedAt, this.timestamp, this.rat,
                this.usedInFix, this.inView, this.snrMax, this.snrMin,
                this.snrAvg, this.azimuthSum, this.elevationSum,
                this.fixCount, this.ageSum, this.satCount, this.ageMax);
    }
}
