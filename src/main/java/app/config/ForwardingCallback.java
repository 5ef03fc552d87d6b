/*
 * Implements the n0.pgla callback by passing each call and its arguments to an m0 given at
 * construction, returning the delegate's result unchanged.
 */
package app.config;

import java.util.Map;

import ms.bz.bd.c.Pgl.m0;
import ms.bz.bd.c.Pgl.n0;

/**
 * 描述：回调转发
 */
public final class ForwardingCallback implements n0.pgla {

    public final n0.pgla delegate;

    /**
     * The m0 is stored as an n0.pgla, so this compiles only because m0 is that type.
     */
    public ForwardingCallback(m0 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Map<String, String> OooO00o(String value, byte[] data) {
        return delegate.OooO00o(value, data);
    }

    @Override
    public void OooO0O0(String value) {
        delegate.OooO0O0(value);
    }

    @Override
    public void OooO0OO(String value) {
        delegate.OooO0OO(value);
    }
}
