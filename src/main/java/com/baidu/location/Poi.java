/*
 * An immutable value holding four strings and one double, which can be passed in a Parcel. The
 * constructor's arguments go into five final fields. CREATOR rebuilds an instance by reading those
 * values back in the exact order that writeToParcel writes them.
 */
package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class Poi implements android.os.Parcelable {
  public final String OooO0o;

  public final String OooO0oO;

  public final double OooO0o0;

  public final String OooO0oo;

  public final String OooO;

  /**
   * Reads string, string, double, string, string and passes them to the constructor in that order,
   * so they land in OooO0o, OooO0oO, OooO0o0, OooO0oo, OooO. Any change to writeToParcel's order
   * must be mirrored here.
   */
  public static final Parcelable.Creator<Poi> CREATOR =
      new Parcelable.Creator() {
        public Poi createFromParcel(Parcel in) {
          return new Poi(
              in.readString(),
              in.readString(),
              in.readDouble(),
              in.readString(),
              in.readString());
        }

        public Poi[] newArray(int size) {
          return new Poi[size];
        }
      };

  public Poi(String poiId, String name, double rank, String address, String tag) {
    this.OooO0o = poiId;

    this.OooO0oO = name;

    this.OooO0o0 = rank;

    this.OooO0oo = address;

    this.OooO = tag;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    dest.writeString(OooO0o);

    dest.writeString(OooO0oO);

    dest.writeDouble(OooO0o0);

    dest.writeString(OooO0oo);

    dest.writeString(OooO);
  }
}
