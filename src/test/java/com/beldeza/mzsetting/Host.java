/*
 * Drives the app under Robolectric the way a device and a user would. It feeds the media shadow,
 * stores a licence, installs a fake companion package with its preferences, and performs taps,
 * long presses, back presses and dialog input. Each step that changes the screen ends with idle(),
 * which runs the main looper so that posted work and new dialogs exist before the next call looks
 * for them. The dialog helpers act on the most recently shown dialog, so each must follow the
 * action that opened it.
 */
package com.beldeza.mzsetting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import java.nio.file.Files;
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
        // Every data source gets media 200 ms long with no preparation delay. Without this, a
        // created player would find no media to prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    /** The launcher, behind a licence stored as LicenseCheck's allow() stores it. */
    static MZSettingActivity licensed() {
        // The licence is stored before the activity is built, because the launcher reads it during
        // setup.
        licence();
        return Robolectric.buildActivity(MZSettingActivity.class).setup().get();
    }

    static void licence() {
        mediaPlayers();
        // commit writes synchronously, so the entry is already in place when the next activity is
        // built.
        RuntimeEnvironment.getApplication().getSharedPreferences("MiniZCnf", Context.MODE_PRIVATE)
                .edit().putString("LIC", "X").commit();
    }

    /**
     * The companion collection app, another program: installed as the package manager knows it,
     * with its shared preferences marking the given bodies as owned (lt_ + ID = "1").
     */
    static void companionOwning(String... ids) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.beldeza.miniz";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // A data directory of its own lets createPackageContext resolve a real folder for this
        // package's shared preferences.
        info.applicationInfo.dataDir = Files.createTempDirectory("miniz").toString();
        // An old target lets this package context open preferences with MODE_WORLD_READABLE, which
        // the platform rejects for newer targets.
        info.applicationInfo.targetSdkVersion = 10;
        ActivityInfo main = new ActivityInfo();
        main.name = "com.beldeza.miniz.Collection";
        main.packageName = info.packageName;
        main.applicationInfo = info.applicationInfo;
        info.activities = new ActivityInfo[] {main};
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).installPackage(info);
        SharedPreferences.Editor owned = app.createPackageContext(info.packageName, Context.CONTEXT_IGNORE_SECURITY)
                .getSharedPreferences("MZPASODATO", Context.MODE_WORLD_READABLE).edit();
        // Each owned ID becomes a key of lt_ plus the ID: BD301 gives lt_BD301 = "1". A repeated
        // ID only rewrites the same key.
        for (String id : ids) owned.putString("lt_" + id, "1");
        owned.commit();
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
        // Calls the list's long-click listener directly, passing no row view and reusing the row
        // index as the item id.
        l.getOnItemLongClickListener().onItemLongClick(l, null, row, row);
        idle();
    }

    /** Text of a row: a SimpleAdapter row's title, or a SelectedAdapter row's name@value. */
    static String row(Activity a, int row) {
        Object item = list(a).getItemAtPosition(row);
        if (item instanceof HashMap) return (String) ((HashMap<?, ?>) item).get("titre");
        // A SelectedAdapter row has the name in field 1 and the value in field 2. For example,
        // "2@Battery@NiMH cells@r_batnimh@ico_fecha" gives "Battery=NiMH cells", and an empty
        // value between separators still splits into an empty field.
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
        // Item 0 opens the title prompt, and confirming it opens the description prompt, so the
        // two type calls land in that order.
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

    /** On a setup's groups: Track, then its free-value Driver option. */
    static void driver(Activity a, String name) {
        // Group row 0 is Track and its option row 0 is Driver, whose prompt takes the name.
        tap(a, 0);
        tap(a, 0);
        type(name);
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

    /**
     * Expects the latest dialog's custom view to be the EditText itself. The text is set before
     * the positive button is clicked, so the app reads it on confirm.
     */
    static void type(String text) {
        ((EditText) shadowOf(dialog()).getView()).setText(text);
        button(DialogInterface.BUTTON_POSITIVE);
    }
}
