/*
 * Abstract callback base; subclasses implement onReceiveLocation to get BDLocation results.
 */
package location.client;

import com.baidu.location.BDLocation;

public abstract class BaseLocationListener {
    public BaseLocationListener() {
    }

    public abstract void onReceiveLocation(BDLocation location);

}
