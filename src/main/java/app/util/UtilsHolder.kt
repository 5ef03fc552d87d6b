/*
 * Empty class with no members, so it holds no state or behaviour.
 */
package app.util

class UtilsHolder
