/*
 * Subclass of pgla that adds three static methods and one instance method, each with an empty
 * body.
 */
package app.stub;

import com.volcengine.mobsecBiz.matrix.pgla;

/**
 * Stub subclass with empty methods.
 */
public class Placeholder extends pgla {
    public static final void Bill() {}

    public static final void Louis() {}

    public static final void Zeoy() {}

    public strictfp void Francies() {}
}
