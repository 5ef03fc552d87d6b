/*
 * Holds one observed mobile cell. Identifiers start at -1 for unknown, signal bounds and distance
 * start at Integer.MAX_VALUE, and capturedAt is stamped with the wall clock when a record is
 * built. Its predicates classify a record by those sentinels, by its age, and by identity against
 * another record.
 */
package app.wifi.scan;

/**
 * 小区实体类
 */
public class CellRecord {

	public CellRecord() {
		this.capturedAt = System.currentTimeMillis();
	}

	/**
	 * The sign argument is stored in distance; operator, carrier, network, the counters and the
	 * signal bounds keep their defaults.
	 */
	public CellRecord(int mcc, long cellId, int lac, int mnc, int rat, char kind, int sign) {
		this.mcc = mcc;
		this.cellId = cellId;
		this.lac = lac;
		this.mnc = mnc;
		this.rat = rat;
		this.kind = kind;
		this.capturedAt = System.currentTimeMillis();
		this.distance = sign;
	}

	public CellRecord(CellRecord cr) {
		// Copies every field. capturedAt is reassigned after the chained constructor so the copy
		// keeps the source's capture time, not the current one.
		this(cr.mcc, cr.cellId, cr.lac, cr.mnc, cr.rat, cr.kind, cr.distance);
		this.capturedAt = cr.capturedAt;
		this.operator = cr.operator;
		this.hits = cr.hits;
		this.network = cr.network;
		this.misses = cr.misses;
		this.carrier = cr.carrier;
		this.minRssi = cr.minRssi;
		this.maxRssi = cr.maxRssi;
	}

	/**
	 * 移动国家码
	 */
	public int mcc = -1;
	/**
	 * 基站编号
	 */
	public long cellId = -1L;
	/**
	 * 位置区编号
	 */
	public int lac = -1;
	/**
	 * 网络编号
	 */
	public int mnc = -1;
	/**
	 * 最小信号强度
	 */
	public int minRssi = Integer.MAX_VALUE;
	/**
	 * 最大信号强度
	 */
	public int maxRssi = Integer.MAX_VALUE;
	/**
	 * 数据捕获的时间
	 * 毫秒
	 */
	public long capturedAt = 0;
	/**
	 * 网络类别
	 */
	public int rat = -1;
	/**
	 * 类别标识
	 */
	public char kind = '0';
	/**
	 * 与基站距离
	 */
	public int distance = Integer.MAX_VALUE;
	/**
	 * 匹配的次数
	 */
	public int hits = 0;
	/**
	 * 不匹配的次数
	 */
	public int misses = 0;
	/**
	 * 供应商
	 */
	public String operator = null;
	/**
	 * 运营商信息
	 */
	public String carrier = null;
	/**
	 * 网络信息
	 */
	public String network = null;

	/**
	 * 判断当前记录是否为最新数据
	 */
	public boolean isRecent() {
		// Recent means strictly between 0 and 3000 ms old: a record 2999 ms old passes, while one
		// 3000 ms old, stamped in the same millisecond, or stamped in the future fails.
		long elapsed = System.currentTimeMillis() - this.capturedAt;
		// 消除过时数据,仅保留3秒内的数据
		if ((elapsed > 0) && elapsed < 3000L) {
			return true;
		}
		return false;
	}

	/**
	 * 判断是否为同一小区
	 */
	public boolean sameCell(CellRecord current) {
		// Compares mcc, cellId, mnc and lac, then carrier; two null carriers match, but null
		// against non-null does not. rat, kind and the other fields are ignored, and a null
		// argument throws NullPointerException.
		if (this.mcc == current.mcc && this.cellId == current.cellId
				&& this.mnc == current.mnc && this.lac == current.lac) {
			return (this.carrier != null && this.carrier.equals(current.carrier)) || (this.carrier == null && current.carrier == null);
		}
		return false;
	}

	/**
	 * mcc和cellId有效
	 */
	public boolean isRegistered() {
		// An mcc of 0 counts as valid but a cellId of 0 does not, whereas isPartial accepts a
		// cellId of 0.
		return this.mcc > -1 && this.cellId > 0L;
	}

	/**
	 * 判断当前记录是否全部未知
	 * mcc, mnc,  cellId和lac都是未知
	 */
	public boolean isUnknown() {
		return this.mcc == -1 && this.cellId == -1L
				&& this.mnc == -1 && this.lac == -1;
	}

	/**
	 * 判断当前记录是否部分已知
	 * mcc和cellId已知，mnc和lac未知
	 */
	public boolean isPartial() {
		return this.mcc > -1 && this.cellId > -1L
				&& this.mnc == -1 && this.lac == -1;
	}

}
