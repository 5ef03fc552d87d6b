/*
 * Holds GNSS data in two string-keyed maps, one of SatelliteInfo records and one of string
 * settings, with one shared store reachable through Holder. Each SatelliteInfo keeps a mode and
 * type, a list of ids, a list of names whose length depends on the type, fix and data flags, and a
 * GpsTime. toGpsTime turns a week and second offset from DEFAULT_EPOCH into a whole-second count
 * in GpsTime.week plus a fraction in GpsTime.seconds.
 */
package app.location.net;

import java.util.ArrayList;
import java.util.HashMap;

public class GnssDataStore {

	public class GpsTime {
		public int week;
		public double seconds;

		public GpsTime() {
			this.week = 0;
			this.seconds = 0.0;
		}
	}

	public class SatelliteInfo {
		public int count;
		public int type;
		public int mode;
		public ArrayList<Integer> ids;
		public ArrayList<String> names;
		public double lastValue;
		public double offset;
		public double scale;
		public boolean hasFix;
		public int status;
		public boolean hasData;
		public long timestamp;
		public GpsTime time;

		public SatelliteInfo(int mode, int type) {

			// The constructor calls reset while type is still 0, so no names are added; the
			// remaining fields are set after it.
			this.reset(mode, type);

			this.count = 0;
			this.lastValue = 0.0;
			this.offset = 0.0;
			this.scale = 0.0;
			this.status = 0;
			this.time = new GpsTime();
		}

		public final void reset(int mode, int type) {

			int count = 0;

			// the name count follows the type set before this call
			if ((this.type == 0x0101) || (this.type == 0x0301)) {
				count = 5;
			} else if (this.type == 0x0601) {
				count = 6;
			} else if (this.type == 0x0501) {
				count = 3;
			} else if (this.type == 0x0502) {
				count = 10;
			}

			if (this.names != null) {
				this.names.clear();
			} else {
				this.names = new ArrayList<String>();
			}

			if (this.ids != null) {
				this.ids.clear();
			} else {
				this.ids = new ArrayList<Integer>();
			}

			// Names are filled with "None" placeholders, while ids are left empty.
			for (int ii = 0; ii < count; ++ii) {
				this.names.add("None");
			}

			this.mode = mode;
			this.type = type;
			this.hasFix = false;
			this.hasData = false;
			this.timestamp = 0;
		}

		public final GpsTime toGpsTime(int week, double seconds) {

			final double[] epochTime = GnssDataStore.DEFAULT_EPOCH;

			// Day of year on which each month starts in a non-leap year; the leap day is added for
			// March onward.
			final int[] MONTH_RDAY_DAYS = new int[] {
					1, 32, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335
			};

			GpsTime gpsTime = new GpsTime();

			int year = (int) epochTime[0];
			int month = (int) epochTime[1];
			int day = (int) epochTime[2];

			if ((year >= 1970) && (year <= 2099) && (month >= 1) && (month <= 12)) {

				// For DEFAULT_EPOCH 1999-08-22 this gives 29*365 + 7 + 213 + 20 = 10825 days, and
				// time becomes 10825*86400 = 935280000 s.
				int ndays = (year - 1970) * 365;
				ndays += (year - 1969) / 4;
				ndays += MONTH_RDAY_DAYS[month - 1];
				ndays += day - 2;
				ndays += (year % 4 == 0 && month >= 3) ? 1 : 0;

				int time = (int) Math.floor(epochTime[5]);
				time += (int) epochTime[3] * 3600;
				time += (int) epochTime[4] * 60;
				time += ndays * 86400;

				gpsTime.week = time;
				gpsTime.seconds = epochTime[5] - Math.floor(epochTime[5]);
			}

			// Offsets beyond plus or minus 1e9 seconds are treated as 0.
			if ((seconds < -1000000000.0) || (seconds > 1000000000.0)) {

				seconds = 0.0;
			}

			// Example: week 1, seconds 2.5 gives week = 935280000 + 2 + 604800 = 935884802 and
			// seconds = 0.5.
			gpsTime.week += (int) seconds;
			gpsTime.week += week * 604800;
			gpsTime.seconds = seconds - (int) seconds;

			return gpsTime;
		}
	}

	public HashMap<String, SatelliteInfo> satellites;
	public HashMap<String, String> settings;

	public static final double[] DEFAULT_EPOCH = new double[] {
		1999.0, 8.0, 22.0, 0.0, 0.0, 0.0
	};

	public GnssDataStore() {
		this.satellites = new HashMap<String, SatelliteInfo>();
		this.settings = new HashMap<String, String>();
	}

	public static class Holder {
		public static GnssDataStore instance = new GnssDataStore();
	}
}
