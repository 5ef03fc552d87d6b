/*
 * A thin facade. reportStats is another name for reportAdAction, and both forward all seven
 * arguments unchanged to StartupApi. report sends the settings switches through StartupApi.setUp.
 */
package app.util

/**
 * The app's reports to its backend, sent through StartupApi: ad actions (0 shown, 1 clicked,
 * 2 requested, 3 loaded) and the settings switches.
 */
object StatsReporter {
    fun reportAdAction(action: Int, sdkName: String?, slotId: String?, codeId: String?, placement: String?, ecpm: String?, appType: String?) =
        StartupApi.reportAdAction(action, sdkName, slotId, codeId, placement, ecpm, appType)

    fun reportStats(action: Int, sdkName: String?, slotId: String?, codeId: String?, placement: String?, ecpm: String?, appType: String?) =
        reportAdAction(action, sdkName, slotId, codeId, placement, ecpm, appType)

    fun report() = StartupApi.setUp()
}
