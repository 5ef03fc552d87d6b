/*
 * Adds further integer readings to the base snapshot, each defaulting to a MAX value as unknown,
 * and renders all of them as one comma-separated line.
 */
package app.wifi.scan;

import java.util.Locale;

/**
 *  快照类,表示瞬时数据
 */
public class ExtendedLocationSnapshot extends LocationSnapshot {
	public long distance = Long.MAX_VALUE;
	public int pdop = Integer.MAX_VALUE;
	public int azimuth = Integer.MAX_VALUE;
	public int elevation = Integer.MAX_VALUE;
	public int snr = Integer.MAX_VALUE;
	public int prn = Integer.MAX_VALUE;
	public int cn0 = Integer.MAX_VALUE;
	public int fixQuality = Integer.MAX_VALUE;
	public int ageOfDiff = Integer.MAX_VALUE;
	public int ageLimit = Integer.MAX_VALUE;

    @Override
	public String toString() {
		// Writes sixteen values in fixed order. A null mcc or mnc prints as null, unset ints print
		// as 2147483647, distance prints as 9223372036854775807 when unset, and heading is left
		// out.
		return String.format(Locale.CHINA,"%d,%s,%s,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d",
				this.kind, this.mcc, this.mnc,
				this.capturedAt, this.timestamp, this.rat,
				this.distance, this.pdop, this.azimuth,
				this.elevation, this.snr, this.prn,
				this.cn0, this.fixQuality, this.ageOfDiff, this.ageLimit);
	}
}
