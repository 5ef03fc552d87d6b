/*
 * Wraps a JSONObject and adds keys through chainable put calls; withRequestInfo stores the data of
 * a ReportExtras under "header".
 */
package app.core.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of one report, filled key by key.
 */
public class PayloadBuilder {
    public final JSONObject json;

    public PayloadBuilder() {
        this(new JSONObject());
    }

    public PayloadBuilder(JSONObject json) {
        this.json = json;
    }

    public PayloadBuilder put(String key, Object value) {
        try {
            // JSONObject.put throws for a null key or a non-finite number; such a value is
            // skipped.
            json.put(key, value);
        } catch (JSONException e) {
        }
        return this;
    }

    public PayloadBuilder withRequestInfo(ReportExtras extras) {
        return put("header", extras.data);
    }
}
