/*
 * Holds one location fix and moves it between processes as a Parcelable. The string constructor
 * fills it from a JSON reply, and the setters let callers adjust the result type, extras and
 * address. writeToParcel and CREATOR must write and read the same fields in the same order.
 * Parsing failures do not throw; they leave the result type 0.
 */
package com.baidu.location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import location.client.LocationAddress;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One location result as the service sends it to its clients. It is read from the JSON the
 * location server (or GpsDataManager.buildUploadJson) writes: result.time and result.error, and
 * content.point x/y, radius, d, s, n, h, is_mock, addr and loctp.
 */
public final class BDLocation implements Parcelable {
    /** Result type: 61 GPS, 161 network, 62 no location, 63 network failure, 505 key refused. */
    public int OooO0o0 = 0;
    public String OooO0o = null;
    /** Latitude and longitude. */
    public double OooO0oO = Double.MIN_VALUE;
    public double OooO0oo = Double.MIN_VALUE;
    /** Altitude, speed (km/h), radius, direction and satellite count. */
    public double OooOO0 = Double.MIN_VALUE;
    public float OooOO0o = 0.0f;
    public float OooOOO = 0.0f;
    public float OooOo0 = -1.0f;
    public int OooOo00 = -1;
    /** Set once the fix has been written to the location history. */
    public boolean OooOOoo = false;
    /** Full address text and its parts. */
    public String OooOoO0 = null;
    public LocationAddress OooOoOO = new LocationAddress.Builder().build();
    /** Network location source, "wf" or "cl". */
    public String Oooo0OO = null;
    public PoiRegion OoooooO = null;
    public List<Poi> o000oOoO = null;
    public String o00o0O = null;
    /** Mock-location risk level; a positive value delays the dispatch. */
    public int ooOO = 0;
    public Bundle o0O0O00 = null;

    public BDLocation() {
    }

    /** A null or unparsable text leaves the result type 0. */
    public BDLocation(String json) {
        if (json == null) {
            return;
        }
        try {
            JSONObject root = new JSONObject(json);
            JSONObject result = root.getJSONObject("result");
            // A missing error key or non-numeric error text throws here and lands in the catch,
            // leaving every other field at its default.
            OooOOOo(Integer.parseInt(result.getString("error")));
            OooO0o = result.optString("time", null);
            JSONObject content = root.optJSONObject("content");
            if (content == null) {
                return;
            }
            JSONObject point = content.optJSONObject("point");
            if (point != null) {
                // x is stored in OooO0oo and y in OooO0oO; a value that Double.parseDouble rejects
                // ends parsing through the catch.
                OooO0oo = Double.parseDouble(point.getString("x"));
                OooO0oO = Double.parseDouble(point.getString("y"));
            }
            // Each fallback equals the field's initial value, so a key left out of content keeps
            // the same value as a location built with no text.
            OooOOO = (float) content.optDouble("radius", 0.0);
            OooOo0 = (float) content.optDouble("d", -1.0);
            OooOO0o = (float) content.optDouble("s", 0.0);
            OooOo00 = content.optInt("n", -1);
            OooOO0 = content.optDouble("h", Double.MIN_VALUE);
            ooOO = content.optInt("is_mock", 0);
            // With the null fallback, a missing loctp leaves the field null rather than an empty
            // string.
            Oooo0OO = content.optString("loctp", null);
            JSONObject addr = content.optJSONObject("addr");
            if (addr != null) {
                LocationAddress.Builder builder = new LocationAddress.Builder();
                builder.country = addr.optString("country", null);
                builder.province = addr.optString("province", null);
                builder.city = addr.optString("city", null);
                builder.district = addr.optString("district", null);
                builder.street = addr.optString("street", null);
                // Going through OooO0O0 sets both the address parts and the full text from the
                // built address.
                OooO0O0(builder.build());
            }
            JSONObject region = content.optJSONObject("poiregion");
            if (region != null) {
                // The one-argument optString returns an empty string for a missing key, so a
                // region always gets three non-null strings.
                OoooooO = new PoiRegion(region.optString("directiondesc"), region.optString("name"), region.optString("tags"));
            }
            if (content.has("poi")) {
                o000oOoO = new ArrayList<>();
                // The array is fetched again on each pass; if poi is not an array, getJSONArray
                // throws and the list stays allocated but empty.
                for (int i = 0; i < content.getJSONArray("poi").length(); i++) {
                    JSONObject poi = content.getJSONArray("poi").getJSONObject(i);
                    o000oOoO.add(new Poi(poi.optString("pid"), poi.optString("pname"), poi.optDouble("pr", 0.0),
                            poi.optString("addr"), poi.optString("tag")));
                }
            }
        } catch (Exception e) {
            // Fields parsed before the failure keep their values; only the result type is reset to
            // 0.
            OooOOOo(0);
        }
    }

    /** Sets the result type. */
    public void OooOOOo(int type) {
        OooO0o0 = type;
    }

    /** Sets the extras of the source fix. */
    public void OooO0oO(Bundle extras) {
        // The copy holds the same entries as the caller's bundle, so later puts to that bundle
        // don't show here.
        o0O0O00 = extras == null ? null : new Bundle(extras);
    }

    /** Sets the address and its full text. */
    public void OooO0O0(LocationAddress address) {
        // A null address is ignored, and the previous parts and text stay.
        if (address != null) {
            OooOoOO = address;
            OooOoO0 = address.address;
        }
    }

    public static final Parcelable.Creator<BDLocation> CREATOR = new Parcelable.Creator<BDLocation>() {
        public BDLocation createFromParcel(Parcel in) {
            // Reads in exactly the order writeToParcel writes. OooOOoo and OooOoOO are never
            // written, so a copy has OooOOoo false and the default built address, with the full
            // text still in OooOoO0.
            BDLocation l = new BDLocation();
            l.OooO0o0 = in.readInt();
            l.OooO0o = in.readString();
            l.OooO0oO = in.readDouble();
            l.OooO0oo = in.readDouble();
            l.OooOO0 = in.readDouble();
            l.OooOO0o = in.readFloat();
            l.OooOOO = in.readFloat();
            l.OooOo0 = in.readFloat();
            l.OooOo00 = in.readInt();
            l.Oooo0OO = in.readString();
            l.o00o0O = in.readString();
            l.ooOO = in.readInt();
            l.OooOoO0 = in.readString();
            l.OoooooO = in.readParcelable(PoiRegion.class.getClassLoader());
            // A list written as null comes back null, so a fix without poi keeps o000oOoO null.
            l.o000oOoO = in.createTypedArrayList(Poi.CREATOR);
            l.o0O0O00 = in.readBundle(BDLocation.class.getClassLoader());
            return l;
        }

        public BDLocation[] newArray(int size) {
            return new BDLocation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /** The address parts stay behind; OooOoO0 carries the full text. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(OooO0o0);
        dest.writeString(OooO0o);
        dest.writeDouble(OooO0oO);
        dest.writeDouble(OooO0oo);
        dest.writeDouble(OooOO0);
        dest.writeFloat(OooOO0o);
        dest.writeFloat(OooOOO);
        dest.writeFloat(OooOo0);
        dest.writeInt(OooOo00);
        dest.writeString(Oooo0OO);
        dest.writeString(o00o0O);
        dest.writeInt(ooOO);
        dest.writeString(OooOoO0);
        dest.writeParcelable(OoooooO, flags);
        dest.writeTypedList(o000oOoO);
        dest.writeBundle(o0O0O00);
    }
}
