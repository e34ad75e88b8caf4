/*
 * Declares the single callback a running-notes screen implements to add notes.
 */
package com.lanretor.engineer.Activites.RunningNotesAndCapture.View;

public interface RunningNotesView {
    void addNotes();
}
