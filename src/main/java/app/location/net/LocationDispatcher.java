/*
 * Tracks the clients registered with the location service and fans results out to them over their
 * reply Messengers. A register message becomes a Request. dispatch() merges every client's options
 * to switch GPS and set the address tag. dispatch(BDLocation) sends each fix to all clients,
 * either at once or two seconds later through dispatchDelayed. The requests list is shared across
 * threads and every access to it here holds lock. deliverLocation prunes clients whose send fails.
 */
package app.location.net;

import app.location.net2.LocationUtils;
import app.wifi.scan.GpsDataManager;
import location.client.LocationClientOption;
import location.client.auth.AuthManager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.baidu.location.BDLocation;
import com.baidu.location.service.LocationService;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The service's clients and what goes back to them. Replies: 13 registered, 14 already
 * registered, 21 a location (Bundle "locStr"), 54 a state change (Bundle "state"), 406 hotspot
 * data. Locations go out only while the licence holds; once AuthManager reports it refused, every
 * client gets a 505 result and the service shuts down.
 */
public class LocationDispatcher {
    public static long lastActivityTime = 0L;
    /**
     * Stamped on every dispatch(BDLocation) call, before the licence check, so refused results
     * update it too.
     */
    public static long lastDispatchTime = 0L;
    /**
     * Guards requests; the methods here iterate and remove only while holding it, so no iteration
     * overlaps a removal.
     */
    public final Object lock = new Object();
    public final ArrayList<Request> requests = new ArrayList<>();
    /** The client that asked first while on Wi-Fi; hotspot data goes to it. */
    public Request lastRequest = null;
    public boolean notifyOnChange = false;
    public boolean scanSpanChanged = false;
    /**
     * Bound to the main looper, so delayed dispatches run on the main thread.
     */
    private final Handler delayHandler = new Handler(Looper.getMainLooper());

    /**
     * The class is initialised on first access, which creates the single dispatcher.
     */
    public static class DispatchTarget {
        public static final LocationDispatcher dispatcher = new LocationDispatcher();
    }

    /**
     * One per registered client, identified by its reply Messenger.
     */
    public class Request {
        public final Messenger messenger;
        public final LocationClientOption options = new LocationClientOption();

        /** Reads the client's options from the register message; missing keys keep the defaults. */
        public Request(Message msg) {
            // Every reply goes to this Messenger, and findRequest matches clients by its equality.
            this.messenger = msg.replyTo;
            Bundle data = msg.getData();
            options.prodName = data.getString("prodName", options.prodName);
            options.coorType = data.getString("coorType", options.coorType);
            options.addrType = data.getString("addrType", options.addrType);
            options.openGps = data.getBoolean("openGPS", options.openGps);
            options.scanSpan = data.getInt("scanSpan", options.scanSpan);
            options.timeOut = data.getInt("timeOut", options.timeOut);
            options.priority = data.getInt("priority", options.priority);
            options.locationChangeNotify = data.getBoolean("location_change_notify", options.locationChangeNotify);
            options.isDebug = data.getBoolean("isDebug", options.isDebug);
            options.isSimulate = data.getBoolean("isSimulate", options.isSimulate);
        }

        public boolean reply(int what) {
            return send(Message.obtain(null, what));
        }

        /**
         * Reports failure instead of throwing. A RemoteException means the client can no longer be
         * reached, and deliverLocation drops a client whose send returns false.
         */
        public boolean send(Message msg) {
            try {
                messenger.send(msg);
                return true;
            } catch (RemoteException | RuntimeException e) {
                return false;
            }
        }
    }

    /**
     * A linear scan by Messenger equality that returns null when the messenger never registered or
     * was dropped.
     */
    public Request findRequest(Messenger messenger) {
        synchronized (lock) {
            for (Request req : requests) {
                if (req.messenger.equals(messenger)) {
                    return req;
                }
            }
        }
        return null;
    }

    /**
     * Applies what the clients ask for together: GPS runs while any client opened it, and the
     * address type is "all" while any client wants addresses.
     */
    public void dispatch() {
        boolean gps = false;
        String addrType = "no";
        synchronized (lock) {
            for (Request req : requests) {
                // OR-ing means one client asking for GPS is enough. With no clients, gps stays
                // false and locating stops. For example, clients with addrType "no" and "all" give
                // "all".
                gps |= req.options.openGps;
                if ("all".equals(req.options.addrType)) {
                    addrType = "all";
                }
            }
        }
        // buildBaseUrl writes this value after "&addr=" in every request.
        LocationUtils.defaultTag = addrType;
        if (gps) {
            GpsDataManager.getInstance().startLocating();
        } else {
            GpsDataManager.getInstance().stopLocating();
        }
    }

    public void dispatch(BDLocation location) {
        lastDispatchTime = System.currentTimeMillis();
        // A false shouldRefresh means the licence was refused, and clients then receive a new
        // BDLocation in place of the real fix.
        if (!AuthManager.getInstance().shouldRefresh()) {
            BDLocation refused = new BDLocation();
            refused.OooOOOo(505);
            deliverLocation(refused);
            // The message goes out only when the handler exists; either way the real location is
            // not delivered.
            if (LocationService.messageHandler != null) {
                LocationService.messageHandler.sendEmptyMessage(1);
            }
            return;
        }
        deliverLocation(location);
    }

    /** Results whose fix may be mocked wait two seconds. */
    public void dispatchDelayed(final BDLocation location) {
        // The runnable keeps the location and passes it to dispatch after 2000 ms, so the licence
        // check happens at send time, not when the result is queued.
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dispatch(location);
            }
        }, 2000L);
    }

    /** Clients that can no longer be reached are dropped. */
    public void deliverLocation(BDLocation location) {
        synchronized (lock) {
            // Removing through the iterator keeps the loop valid while clients are dropped.
            Iterator<Request> it = requests.iterator();
            while (it.hasNext()) {
                // Each client gets its own Message and Bundle.
                Message msg = Message.obtain(null, 21);
                Bundle data = new Bundle();
                data.putParcelable("locStr", location);
                msg.setData(data);
                if (!it.next().send(msg)) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Unlike deliverLocation, a failed send here leaves the client registered.
     */
    public void notifyState(String state) {
        synchronized (lock) {
            for (Request req : requests) {
                Message msg = Message.obtain(null, 54);
                // getData creates an empty Bundle when the message has none, so the Bundle is
                // never null here.
                msg.getData().putString("state", state);
                req.send(msg);
            }
        }
    }

    public void addTarget(Messenger messenger) {
        // Overwrites lastRequest even when no client matches, leaving it null.
        lastRequest = findRequest(messenger);
    }

    /** The product names of the clients, as records carry them. */
    public String getKey() {
        // For clients with prodName "a" and "b" the key is "&prod=a;b;". With no clients it is
        // just "&prod=", and a null prodName appends "null".
        StringBuilder sb = new StringBuilder("&prod=");
        synchronized (lock) {
            for (Request req : requests) {
                sb.append(req.options.prodName).append(';');
            }
        }
        return sb.toString();
    }
}
