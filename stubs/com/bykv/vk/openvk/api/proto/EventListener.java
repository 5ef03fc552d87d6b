// Stands in for the Pangle/GroMore plugin protocol's event callback (com.bykv.vk.openvk.api.proto.EventListener).
package com.bykv.vk.openvk.api.proto;

public interface EventListener {
    ValueSet onEvent(int type, Result result);
}
