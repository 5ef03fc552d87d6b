/*
 * Interface form of the location callback, one BDLocation per call.
 */
package location.client;

import com.baidu.location.BDLocation;

public abstract interface LocationListener2 {

    void onReceiveLocation(BDLocation location);

}
