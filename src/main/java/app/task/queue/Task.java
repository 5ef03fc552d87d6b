package app.task.queue;

import android.content.Context;
import android.util.Base64;

import app.probe.ProbeInitializer;
import app.probe.session.SessionManager;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Task {
    public final String key;
    public long timestamp;
    /**
     * Raw comparator that casts both arguments to Task; sorts the latest timestamp first, ties
     * broken by key.
     */
    public static Comparator ORDER_BY_TIME = new TaskComparator();

    public SessionManager.ClientSession session;
    public ContextHolder holder;


    public static class ContextHolder {
        public Context context;
        public SessionManager config;
    }


    /**
     * The key is final and is used as the map key in Registry; the timestamp may change later.
     */
    public Task(String pKey , long pTimestamp) {

        key = pKey; timestamp = pTimestamp;
    }


    public static class Sentinel {

    }
    public static class Options {
        public boolean active;
    }


    public static class Result2 {
        public int code;
        public ProbeInitializer.Config payload;

        /**
         * The exception argument is accepted but not stored, so a failure carries only the code.
         */
        public Result2(int code, ProbeInitializer.Config payload, Exception e) {
            this.code = code;
            this.payload = payload;
        }

        /**
         * Code 0 marks success, and the payload is the config passed in.
         */
        public static Result2 success(ProbeInitializer.Config payload) {
            return new Result2(0, payload, null);
        }

        /**
         * Code -1 marks failure, with no payload.
         */
        public static Result2 failure() {
            return new Result2(-1, null, null);
        }

    }

    public abstract void onFinished(Sentinel sentinel);

    public abstract Result2 execute(String pWorkIdentity, Options options);


    public abstract static class Request2 {
        public String target;
        public SessionManager.ClientSession holder;
        public boolean enabled = true;

        public Request2(SessionManager.ClientSession ns, String pPackage) {
            holder = ns;
            // URL-safe flags are not used here: only padding and line breaks are dropped
            target = "target-pkg-" + Base64.encodeToString(pPackage.getBytes(), Base64.NO_PADDING | Base64.NO_WRAP);
        }

        public abstract void toJson(JSONObject pUpstream) throws JSONException;

        public abstract void fromJson(JSONObject pDownstream) throws JSONException;
    }
}
