// Stands in for the Pangle/GroMore plugin protocol's ad loader (com.bykv.vk.openvk.api.proto.Loader).
package com.bykv.vk.openvk.api.proto;

public interface Loader {
    void load(int type, ValueSet params, EventListener listener);
}
