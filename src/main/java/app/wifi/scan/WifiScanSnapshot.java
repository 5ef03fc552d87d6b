/*
 * Wraps one Wi-Fi scan result list, sorts it in place strongest signal first when built, and
 * stamps the creation time that isFresh measures against.
 */
package app.wifi.scan;

import android.net.wifi.ScanResult;

import java.util.List;

/**
 * WIFI扫描结果快照
 */
public class WifiScanSnapshot {
	public List<ScanResult> results = null;
	public long maxAge = 0;
	public long createdAt = 0L;
	public boolean sorted = false;
	public boolean valid;
	/**
	 * The caller's list is reordered in place. If sorting throws, for example on an unmodifiable
	 * list, the trace is printed and the snapshot is still created.
	 */
	public WifiScanSnapshot(List<ScanResult> results, long maxAge) {
		this.maxAge = maxAge;
		this.results =  results;
		this.createdAt = System.currentTimeMillis();
		try {
			this.sortByLevel();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 扫描结果数量
	 */
	public int resultCount() {
		return (this.results == null) ? 0 : this.results.size();
	}

	/**
	 * 判断扫描结果是否最新数据
	 */
	public boolean isFresh() {
		// Fresh means strictly between 0 and 5000 ms old; a snapshot created in the same
		// millisecond is not fresh.
		return (System.currentTimeMillis() - this.createdAt > 0)
				&& System.currentTimeMillis() - this.createdAt < (5000L);
	}

	/**
	 *
	 * 对集合按信号强度倒排序
	 */
	public final void sortByLevel() {
		if (this.resultCount() < 1) {
			return;
		}
		// Bubble sort with early exit: each pass moves the weakest level toward index i, and a
		// pass without swaps ends the sort. Levels -80, -50, -70 become -50, -70, -80 after one
		// pass, and the next pass finds nothing to swap. Pairs that involve a null entry are
		// skipped, so null entries stay in place.
		boolean continueFlag = true;
		for (int i = this.results.size() - 1; i >= 1 && continueFlag; --i) {
			continueFlag = false;
			for (int j = 0; j < i; ++j) {
				if ((this.results.get(j) != null)
					&& (this.results.get(j + 1) != null)
					&& (this.results.get(j).level < this.results.get(j + 1).level)) {
						ScanResult result = this.results.get(j + 1);
						this.results.set(j + 1, this.results.get(j));
						this.results.set(j, result);
						continueFlag = true;
				}
			}
		}
	}
}
