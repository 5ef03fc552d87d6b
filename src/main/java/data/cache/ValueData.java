/*
 * Holds a cached string value with an integer code and an absolute expiry time in epoch
 * milliseconds, which the constructor sets from the current clock.
 */
package data.cache;

public class ValueData {
    public String value = null;
    public int code;
    public long expired;

    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        // entry expires one day after creation
        this.expired = System.currentTimeMillis() + 86400000L;
    }

    @Override
    public String toString() {
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expired +
                '}';
    }
}
