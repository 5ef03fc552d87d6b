/*
 * Callbacks that the privacy and VIP dialogs invoke before dismissing: back or go-home.
 */
package app.ui.dialog;

public interface PrivacyDialogListener {
    void onBack();

    void onGoHome();
}
