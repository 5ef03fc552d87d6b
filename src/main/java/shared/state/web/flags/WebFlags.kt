/*
 * One process-wide flag that starts false and is held only in memory.
 */
package shared.state.web.flags

/** Set once the user has scrolled an agreement page in QTWebViewActivity. */
object WebFlags {
    var hasScrolled = false
}
