// Stands in for a node of Pangle's dynamic express-ad layout (com.bytedance.sdk.component.adexpress.dynamic.c.n):
// its value part names the node's type.
package com.bytedance.sdk.component.adexpress.dynamic.c;

public class n {
    private final Value value;

    public n(String type) { value = new Value(type); }

    public Value y() { return value; }

    public static class Value {
        private final String type;

        Value(String type) { this.type = type; }

        public String getType() { return type; }
    }
}
