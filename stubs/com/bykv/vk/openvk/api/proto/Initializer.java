// Stands in for the Pangle/GroMore plugin protocol's initializer (com.bykv.vk.openvk.api.proto.Initializer).
package com.bykv.vk.openvk.api.proto;

import android.content.Context;

public interface Initializer {
    Manager getManager();

    void init(Context context, ValueSet params);

    boolean isInitSuccess();
}
