/*
 * Each event id string equals the name of its constant.
 */
package app.weather.common.util

/**
 * Umeng event ids that the app sends.
 */
enum class ClickEvents(val eventId: String) {
    click_BtnClick("click_BtnClick"),
}
