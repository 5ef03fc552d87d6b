/*
 * Talks to the location service through Messenger IPC: binding yields the server messenger, every
 * request goes through send with this client's own messenger as replyTo, and replies are handled
 * on the main looper. The current options are turned into a Bundle both at registration on connect
 * and on every setLocOption.
 */
package location.client;

import app.location.net.ScanScheduler;
import location.client.auth.AuthManager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.baidu.location.BDLocation;
import com.baidu.location.f;

import java.util.ArrayList;
import java.util.List;

/**
 * Client of the location service (com.baidu.location.f). start binds it, registers with the
 * options (message 11) and samples Wi-Fi and GPS on a LocationWorker; requestLocation asks for a
 * result (22); every result (21) goes to the listeners; stop unregisters (12) and unbinds.
 */
public class LocationCore {
    public final Context context;
    public LocationClientOption option = new LocationClientOption();
    public ScanScheduler scanScheduler = null;
    public final List<BaseLocationListener> listeners = new ArrayList<>();
    public final List<LocationListener2> listeners2 = new ArrayList<>();
    /**
     * Null before the service connects and again after stop, a disconnect or a failed send; send
     * drops every message while it is null.
     */
    public Messenger server = null;
    public boolean started = false;
    public final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 21) {
                Bundle data = msg.getData();
                // The bundle needs BDLocation's class loader before the parcelable can be read
                // from it.
                data.setClassLoader(BDLocation.class.getClassLoader());
                BDLocation location = data.getParcelable("locStr");
                // Iterates over copies so a listener may register another during a callback
                // without breaking the loop.
                for (BaseLocationListener l : new ArrayList<>(listeners)) {
                    l.onReceiveLocation(location);
                }
                for (LocationListener2 l : new ArrayList<>(listeners2)) {
                    l.onReceiveLocation(location);
                }
            }
        }
    });
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            server = new Messenger(binder);
            // Registration is sent as soon as the server messenger exists, because any earlier
            // message would have been dropped.
            send(11, options());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only server is cleared; started stays true, so start does nothing until stop has
            // run.
            server = null;
        }
    };

    public LocationCore(Context context) {
        this.context = context;
    }

    public void setLocOption(LocationClientOption option) {
        // Copied so later edits to the caller's object don't reach this client; sent before
        // connection, the update is dropped, but the stored copy still goes out at registration.
        this.option = new LocationClientOption(option);
        send(15, options());
    }

    /**
     * No duplicate check: a listener added twice is called twice for each result.
     */
    public void registerLocationListener(BaseLocationListener listener) {
        listeners.add(listener);
    }

    public void registerLocationListener(LocationListener2 listener) {
        listeners2.add(listener);
    }

    /** The extras LocationService.onBind reads; the service process is kept on stop. */
    public void start() {
        if (started) {
            return;
        }
        Intent intent = new Intent(context, f.class);
        intent.putExtra("kill_process", true);
        intent.putExtra("cuid", AuthManager.getCuid(context));
        if (option.appKey != null) {
            intent.putExtra("auth_key", option.appKey);
        }
        // A failed bind leaves started false, so no worker is created and a later start tries
        // again.
        started = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (started) {
            scanScheduler = new ScanScheduler(context);
            new LocationWorker(this).start();
        }
    }

    public void requestLocation() {
        // Before the connection exists the request is dropped and gets no answer.
        send(22, null);
    }

    public void stop() {
        if (!started) {
            return;
        }
        // Unregistration goes out first, while server is still set.
        send(12, null);
        context.unbindService(connection);
        server = null;
        started = false;
    }

    private Bundle options() {
        Bundle data = new Bundle();
        data.putString("prodName", option.prodName);
        data.putString("coorType", option.coorType);
        data.putString("addrType", option.addrType);
        data.putBoolean("openGPS", option.openGps);
        data.putInt("scanSpan", option.scanSpan);
        data.putInt("timeOut", option.timeOut);
        data.putInt("priority", option.priority);
        data.putBoolean("location_change_notify", option.locationChangeNotify);
        data.putBoolean("isDebug", option.isDebug);
        data.putBoolean("isSimulate", option.isSimulate);
        return data;
    }

    private void send(int what, Bundle data) {
        if (server == null) {
            return;
        }
        Message msg = Message.obtain(null, what);
        msg.replyTo = messenger;
        if (data != null) {
            msg.setData(data);
        }
        try {
            server.send(msg);
        } catch (RemoteException e) {
            // A dead service clears server, so later sends are dropped until the service connects
            // again.
            server = null;
        }
    }
}
