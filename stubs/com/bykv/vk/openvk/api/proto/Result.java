// Stands in for the Pangle/GroMore plugin protocol's call result (com.bykv.vk.openvk.api.proto.Result).
package com.bykv.vk.openvk.api.proto;

public interface Result {
    boolean isSuccess();

    int code();

    String message();

    ValueSet values();
}
