/*
 * Callbacks a subclass supplies for received broadcast intents, cell info lists and status text.
 */
package app.wifi.scan;

import android.content.Intent;
import android.telephony.CellInfo;

import java.util.List;

public abstract class ScanListener {

    abstract public boolean onBroadcast(Intent intent);

    abstract public boolean onCellInfo(List<CellInfo> connected);

    abstract public void onStatus(String text);
}
