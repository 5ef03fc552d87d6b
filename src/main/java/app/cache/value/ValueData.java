package app.cache.value;

public class ValueData {
    public String value = null;
    public int code;
    public long expiresAt;

    /**
     * Creates new Value data that expires one day from now.
     * @param value not stored
     * @param code code for this item
     */
    public ValueData(String value, int code) {
        this.code = code;
        // 86400000 ms is 24 hours, so the expiry is one day after construction, measured in epoch
        // milliseconds.
        this.expiresAt = System.currentTimeMillis() + (86400000L);
    }

    @Override
    public String toString() {
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expiresAt +
                '}';
    }
}
