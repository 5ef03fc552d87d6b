package app.wifi.scan;

import java.util.Locale;

/**
 * 快照类,表示瞬时数据
 */
public class LocationSnapshot {
	public int kind = 0;
	public String mcc = null;
	public String mnc = null;
	public int capturedAt = 0;
	public long timestamp = 0;
	/**
	 * MAX_VALUE marks rat and heading as unknown. heading is never written by toString.
	 */
	public int rat = Integer.MAX_VALUE;
	/**
	 * 方位角度
	 */
	public int heading = Integer.MAX_VALUE;

	@Override
	public String toString() {
		// The fields are comma-joined in a fixed order, so readers depend on that order.
		return String.format(Locale.CHINA,"%d,%s,%s,%d,%d,%d",
				this.kind, this.mcc, this.mnc,
				this.capturedAt, this.timestamp, this.rat);
	}
}
