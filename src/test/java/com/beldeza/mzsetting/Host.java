package com.beldeza.mzsetting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import java.util.HashMap;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The host's part that a device plays itself, and the user's taps. */
final class Host {

    private Host() {
    }

    /** Robolectric knows no media until told; a device plays the raw sounds itself. */
    static void mediaPlayers() {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    /** The launcher, behind a licence stored as LicenseCheck's allow() stores it. */
    static MZSettingActivity licensed() {
        mediaPlayers();
        RuntimeEnvironment.getApplication().getSharedPreferences("MiniZCnf", Context.MODE_PRIVATE)
                .edit().putString("LIC", "X").commit();
        return Robolectric.buildActivity(MZSettingActivity.class).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ListView list(Activity a) {
        return a.findViewById(R.id.list);
    }

    static void tap(Activity a, int row) {
        shadowOf(list(a)).performItemClick(row);
        idle();
    }

    static void press(Activity a, int row) {
        ListView l = list(a);
        l.getOnItemLongClickListener().onItemLongClick(l, null, row, row);
        idle();
    }

    /** Text of a row: a SimpleAdapter row's title, or a SelectedAdapter row's name@value. */
    static String row(Activity a, int row) {
        Object item = list(a).getItemAtPosition(row);
        if (item instanceof HashMap) return (String) ((HashMap<?, ?>) item).get("titre");
        String[] f = ((String) item).split("@");
        return f[1] + "=" + f[2];
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void back(Activity a) {
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** New menu item 1, then the title and the description dialogs. */
    static void newSetup(String title, String description) {
        choose(0);
        type(title);
        type(description);
    }

    /** Opens a category that has no setup yet, adds one and opens it. */
    static MZSettingActivity setupOf(int category) {
        MZSettingActivity a = licensed();
        tap(a, category);
        newSetup("Alpha", "Dry track");
        tap(a, 0);
        return a;
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    static void choose(int item) {
        shadowOf(dialog()).clickOnItem(item);
        idle();
    }

    static void button(int which) {
        dialog().getButton(which).performClick();
        idle();
    }

    static void type(String text) {
        ((EditText) shadowOf(dialog()).getView()).setText(text);
        button(DialogInterface.BUTTON_POSITIVE);
    }
}
