/*
 * Turns a Boolean answer into an action on the login page. False finishes the page, and true ticks
 * the agreed box and then runs the optional follow-up action.
 */
package app.listener;

import androidx.core.util.Consumer;

import app.ui.LoginPage;

public final class AgreementResultCallback implements Consumer {

    public final LoginPage page;
    /**
     * May be null, in which case accepting only ticks the box.
     */
    public final Runnable onAccepted;

    public AgreementResultCallback(LoginPage page, Runnable onAccepted) {
        this.page = page;
        this.onAccepted = onAccepted;
    }

    @Override
    public final void accept(Object arg) {
        // The cast throws on a non-Boolean argument, and unboxing a null throws as well.
        Boolean accepted = (Boolean) arg;
        if (!accepted) {
            page.finish();
        } else {
            page.binding.agreedCheckBox.setChecked(true);
            if (onAccepted != null) {
                onAccepted.run();
            }
        }
    }

}
