/*
 * Base for a DUListener binder. asInterface returns the local object when the binder's descriptor
 * lookup finds a DUListener, and otherwise wraps the binder in DUListenerProxy; a null binder
 * gives null.
 */
package app.device.probe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class DUListenerStub extends Binder implements DUListener {
    public DUListenerStub() {
    }

    public static DUListener asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iInterface = obj.queryLocalInterface("cn.shuzilm.core.DUListener");
        if (iInterface == null || !(iInterface instanceof DUListener)) {
            return new DUListenerProxy(obj);
        }
        return (DUListener) iInterface;
    }
}
