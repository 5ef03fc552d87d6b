/*
 * Plain holder whose fields are public, mutable and unset until assigned; entry values come
 * wrapped in Entry, and the action is either SHOW or CLICK.
 */
package lib.sdk.live.room;

/**
 * A live room a report is made for: how it was entered and what was done in it.
 */
public class Room {
    public long roomId;
    public String anchorId;
    public String requestId;
    public long duration;
    public Entry enterFrom;
    public Entry enterMethod;
    public ActionType actionType;

    public enum ActionType { SHOW, CLICK }

    public static class Entry {
        private final String value;

        public Entry(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
