// Stands in for the Pangle/GroMore plugin protocol's call interface (com.bykv.vk.openvk.api.proto.Bridge).
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int method, ValueSet params, Class<T> type);

    ValueSet values();
}
