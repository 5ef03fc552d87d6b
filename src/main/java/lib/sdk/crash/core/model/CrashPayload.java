/*
 * Each payload starts with its own empty JSON object; the field is final but the object itself
 * stays mutable.
 */
package lib.sdk.crash.core.model;

import org.json.JSONObject;

/**
 * The request header a report is sent with.
 */
public class CrashPayload {
    public final JSONObject data = new JSONObject();
}
