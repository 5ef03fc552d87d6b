// Stands in for the Pangle/GroMore plugin protocol's manager (com.bykv.vk.openvk.api.proto.Manager).
package com.bykv.vk.openvk.api.proto;

import android.content.Context;

public interface Manager {
    Loader createLoader(Context context);

    Bridge getBridge(int type);

    ValueSet values();
}
