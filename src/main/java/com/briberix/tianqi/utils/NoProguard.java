/*
 * Declares an empty marker interface; implementing it adds no methods or state.
 */
package com.briberix.tianqi.utils;

public interface NoProguard {
}
