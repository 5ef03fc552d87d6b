/*
 * A single-method contract for elements that expose an Int for comparison.
 */
package app.matcher.model

/**
 * An element whose number ValueMatcher compares.
 */
interface MatchValue {
    fun value(): Int
}
