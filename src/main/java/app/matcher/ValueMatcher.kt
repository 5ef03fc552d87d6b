/*
 * A predicate usable as a plain function that accepts a MatchValue only when value() equals
 * expectedValue.
 */
package app.matcher

import app.matcher.model.MatchValue

/**
 * 判断元素的数值是否等于 [expectedValue]。
 */
class ValueMatcher(
    candidates: MutableList<MatchValue>,
    private val expectedValue: Int,
    pendingQueue: MutableList<MatchValue>,
) : (MatchValue) -> Boolean {
    override fun invoke(value: MatchValue): Boolean = value.value() == expectedValue
}
