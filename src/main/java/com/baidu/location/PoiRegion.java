/*
 * An immutable Parcelable of three strings; the constructor is the only writer, used both by
 * BDLocation's parser and by CREATOR.
 */
package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The area a location result lies in: its direction description, name and tags.
 */
public final class PoiRegion implements Parcelable {
    public final String OooO0o0;
    public final String OooO0o;
    public final String OooO0oO;

    /**
     * Null arguments are kept as null and are written as null strings.
     */
    public PoiRegion(String directionDesc, String name, String tags) {
        this.OooO0o0 = directionDesc;
        this.OooO0o = name;
        this.OooO0oO = tags;
    }

    public static final Parcelable.Creator<PoiRegion> CREATOR = new Parcelable.Creator<PoiRegion>() {
        public PoiRegion createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the three reads match the write
            // order: direction description, name, tags.
            return new PoiRegion(in.readString(), in.readString(), in.readString());
        }

        public PoiRegion[] newArray(int size) {
            return new PoiRegion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(OooO0o0);
        dest.writeString(OooO0o);
        dest.writeString(OooO0oO);
    }
}
