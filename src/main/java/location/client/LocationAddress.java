/*
 * An immutable address made through Builder: parts are set by chained setters or direct field
 * writes, build() joins the present parts into one address string without separators, and the
 * private constructor copies every builder field into final fields. The builder can be reused, so
 * each build() reads its fields as they are at that moment.
 */
package location.client;

public final class LocationAddress {
    public final String country;
    /**
     * The country and city codes are copied as given and take no part in the joined address.
     */
    public final String countryCode;
    public final String province;
    public final String city;
    public final String cityCode;
    public final String district;
    /**
     * Either the string build() joined or, when that came out empty, the builder's own address
     * field.
     */
    public final String address;
    public final String street;
    public final String streetNumber;
    /**
     * Passed through unchanged; the joined address never includes it.
     */
    public final String description;
    public final String town;

    /**
     * Copies every field from the builder, including address, which build() may have just
     * overwritten.
     */
    private LocationAddress(Builder builder) {
        this.country = builder.country;
        this.countryCode = builder.countryCode;
        this.province = builder.province;
        this.city = builder.city;
        this.cityCode = builder.cityCode;
        this.district = builder.district;
        this.street = builder.street;
        this.streetNumber = builder.streetNumber;
        this.address = builder.address;
        this.description = builder.description;
        this.town = builder.town;
    }

    /**
     * Fields are public and can be set directly; build() reads them at call time, so direct writes
     * and setters behave the same.
     */
    public static class Builder {
        /**
         * Every part starts null, and null parts are skipped when joining.
         */
        public String country = null;
        public String countryCode = null;
        public String province = null;
        public String city = null;
        public String cityCode = null;
        public String district = null;
        public String street = null;
        public String streetNumber = null;
        public String address = null;
        public String description = null;
        public String town = null;

        public Builder() {
        }

        /**
         * Each setter returns the builder, so calls can be chained.
         */
        public LocationAddress.Builder setStreet(String street) {
            this.street = street;
            return this;
        }

        public LocationAddress.Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Parts are joined with no separator. For example, country "CN", province "BJ", city "BJ",
         * district "CY" gives "CNBJCY", because the city repeats the province.
         */
        public LocationAddress build() {
            // Joins the parts into the full address, skipping a city or district that repeats the level above it.
            StringBuffer buffer = new StringBuffer();
            // An empty string counts as present but adds no characters, so parts that are all
            // empty also leave buffer empty and address untouched.
            if(this.country != null) {
                buffer.append(this.country);
            }

            if(this.province != null) {
                buffer.append(this.province);
            }

            // City is added only when a province is also set, so a city without a province never
            // enters the address.
            if(this.province != null && this.city != null && !this.province.equals(this.city)) {
                // equals is case-sensitive: province "BJ" with city "bj" appends both.
                buffer.append(this.city);
            }

            // With no city, the district is always added; with a city, it is added only if it
            // differs from the city.
            if(this.district != null) {
                // For example, city "X" with district "X" adds nothing here, while city null with
                // district "Y" adds "Y".
                if(this.city != null) {
                    if(!this.city.equals(this.district)) {
                        buffer.append(this.district);
                    }
                } else {
                    buffer.append(this.district);
                }
            }

            // Town, street and street number are appended whenever set, with no check for repeats.
            if(this.town != null) {
                buffer.append(this.town);
            }

            if(this.street != null) {
                buffer.append(this.street);
            }

            if(this.streetNumber != null) {
                buffer.append(this.streetNumber);
            }

            // If every part is null, address keeps whatever was assigned to the field directly,
            // which is null unless set.
            if(buffer.length() > 0) {
                // This overwrites the builder's own address, so a value assigned to that field
                // directly is lost as soon as any part is set.
                this.address = buffer.toString();
            }

            // The builder is passed as is; later changes to it don't reach the returned object,
            // whose fields are final.
            return new LocationAddress(this);
        }

        /**
         * Nothing is checked here; whether the city repeats the province is decided only in
         * build().
         */
        public LocationAddress.Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public LocationAddress.Builder setCityCode(String cityCode) {
            this.cityCode = cityCode;
            return this;
        }

        public LocationAddress.Builder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public LocationAddress.Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public LocationAddress.Builder setDistrict(String district) {
            this.district = district;
            return this;
        }

        public LocationAddress.Builder setProvince(String province) {
            this.province = province;
            return this;
        }

        public LocationAddress.Builder setStreetNumber(String streetNumber) {
            this.streetNumber = streetNumber;
            return this;
        }

        public LocationAddress.Builder setTown(String town) {
            this.town = town;
            return this;
        }
    }
}
