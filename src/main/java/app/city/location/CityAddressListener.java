/*
 * Forwards a resolved Address to the activity it was built with, by calling that activity class's
 * static onAddressResolved with the activity as its first argument.
 */
package app.city.location;

import app.util.AddressCallback;

import android.location.Address;

import com.briberix.tianqi.view.activity.QTAddCityActivity;

public final class CityAddressListener implements AddressCallback {
    public final QTAddCityActivity activity;

    @Override
    public final void onAddressResolved(Address address) {
        QTAddCityActivity.onAddressResolved(activity, address);
    }

    public CityAddressListener(QTAddCityActivity activity) {
        this.activity = activity;
    }
}
