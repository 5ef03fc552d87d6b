package app.weather.common.ad.cache

/**
 * The listener of a reward preload whose outcome nobody needs: app/util/NoOpAdListener.
 */
typealias EmptyAdListener = app.util.NoOpAdListener
