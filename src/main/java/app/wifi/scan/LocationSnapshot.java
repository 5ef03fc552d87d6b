package app.wifi.scan;

import java.util.Locale;

/**
 * 快照类,表示瞬时数据
 */
public class LocationSnapshot {
	public int fixType = 0;
	public String sentenceType = null;
	public String payload = null;
	public int satellites = 0;
	public long timestamp = 0;
	/**
	 * MAX_VALUE marks accuracy and heading as unknown. heading is never written by toString.
	 */
	public int accuracy = Integer.MAX_VALUE;
	/**
	 * 方位角度
	 */
	public int heading = Integer.MAX_VALUE;

	@Override
	public String toString() {
		// The fields are comma-joined in a fixed order, so readers depend on that order.
		return String.format(Locale.CHINA,"%d,%s,%s,%d,%d,%d",
				this.fixType, this.sentenceType, this.payload,
				this.satellites, this.timestamp, this.accuracy);
	}
}
