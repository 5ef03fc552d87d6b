// Stand-in for the Volcengine security SDK's base class (com.volcengine.mobsecBiz.matrix.pgla), which cannot be had.
package com.volcengine.mobsecBiz.matrix;

public class pgla {
}
