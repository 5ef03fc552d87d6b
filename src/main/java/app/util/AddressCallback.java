/*
 * Receives the first geocoded Address for a location update.
 */
package app.util;

import android.location.Address;

public interface AddressCallback {
    void onAddressResolved(Address address);
}
