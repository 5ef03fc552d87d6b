package ad.mediation.fullscreen

/**
 * The date picker's base dialog: app/ui/ad/events/BaseDateSelectionDialog is written for
 * CalendarPickerDialog (it casts itself to it).
 */
typealias BaseDialog = app.ui.ad.events.BaseDateSelectionDialog
