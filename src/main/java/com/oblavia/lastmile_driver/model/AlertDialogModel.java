/*
 * Describes one alert dialog. Title, message and button texts are fixed at construction. Both
 * buttons start visible and the note field starts off; the setters change these flags before the
 * dialog reads them through the getters.
 */
package com.oblavia.lastmile_driver.model;

/** What a dialog shows: title, message, button texts, which buttons appear, and whether it takes a note. */
public class AlertDialogModel {
    private final String title;
    private final String message;
    private final String positiveText;
    private final String negativeText;
    private boolean noteComp;
    private boolean positiveVisible = true;
    private boolean negativeVisible = true;

    public AlertDialogModel(String title, String message, String positiveText, String negativeText) {
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    public void setNoteComp(boolean noteComp) { this.noteComp = noteComp; }

    /**
     * Sets both flags in one call; for example, (true, false) gives a dialog with only the
     * positive button.
     */
    public void setButtonVisibility(boolean positiveVisible, boolean negativeVisible) {
        this.positiveVisible = positiveVisible;
        this.negativeVisible = negativeVisible;
    }

    public String getTitle() { return title; }
    public String getMessage() { return message; }
    public String getPositiveText() { return positiveText; }
    public String getNegativeText() { return negativeText; }
    public boolean isNoteComp() { return noteComp; }
    public boolean isPositiveVisible() { return positiveVisible; }
    public boolean isNegativeVisible() { return negativeVisible; }
}
