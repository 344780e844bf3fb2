/*
 * Launches MZSettingActivity under Robolectric, then follows each activity that the shown one
 * starts by building it with the same intent, until one starts nothing more. It then prints the
 * last activity's name, and either the open alert dialog's title, message and buttons, or the menu
 * title and list entries.
 */
package com.beldeza.mzsetting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the launcher activity as Android would on a fresh install, with Robolectric as the host,
 * and prints what the user then sees. Not a test: it asserts nothing (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws ClassNotFoundException {
        Host.mediaPlayers();
        // setup() drives create, start and resume, so any startActivity made during them is
        // recorded before the check below.
        Activity shown = Robolectric.buildActivity(MZSettingActivity.class).setup().get();
        // getNextStartedActivity removes the intent it returns, so each launch is followed once;
        // null ends the chain.
        Intent next = shadowOf(shown).getNextStartedActivity();
        while (next != null) {
            // The intent is passed along so the new activity gets its extras.
            shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            Host.idle();
            next = shadowOf(shown).getNextStartedActivity();
        }
        System.out.println("== " + shown.getClass().getSimpleName());
        // The latest dialog may belong to an earlier activity, so it counts only while still
        // showing.
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            System.out.println("Dialog: " + shadowOf(d).getTitle() + " | " + shadowOf(d).getMessage());
            // Buttons are printed neutral, positive, negative; unset ones are null or empty and
            // skipped.
            for (int which : new int[] {DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
                Button b = d.getButton(which);
                if (b != null && b.getText().length() > 0) System.out.println("  [" + b.getText() + "]");
            }
            // A showing dialog replaces the menu output.
            return;
        }
        System.out.println(((TextView) shown.findViewById(R.id.titulomenu)).getText());
        ListView list = shown.findViewById(R.id.list);
        // Each entry prints through its toString.
        for (int i = 0; i < list.getCount(); i++) System.out.println("  " + list.getItemAtPosition(i));
    }
}
