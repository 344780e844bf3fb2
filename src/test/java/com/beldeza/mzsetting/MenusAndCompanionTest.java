/*
 * Covers the launcher's options menu and its two sounds, the prompt before leaving, the store link
 * on the licence screen, and the icon menu. It also covers the bodies a setup may use when the
 * companion collection app is installed. Host.companionOwning fakes that app, and its lt_ entries
 * decide which bodies count as owned; an owned body is inserted at position 1 of its category's
 * body list.
 */
package com.beldeza.mzsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MenusAndCompanionTest {

    @Test
    public void optionsMenuGoesHomeOrAboutWithSounds() {
        Host.licence();
        ActivityController<MZSettingActivity> c = Robolectric.buildActivity(MZSettingActivity.class).setup();
        MZSettingActivity a = c.get();
        RoboMenu menu = new RoboMenu(a);
        a.onPrepareOptionsMenu(menu);
        // The first item is disabled while the categories are shown and enabled once a category is
        // open. The player mp is already running after setup.
        assertFalse(menu.getItem(0).isEnabled());
        assertTrue(a.mp.isPlaying());
        Host.tap(a, 0);
        a.onPrepareOptionsMenu(menu);
        assertTrue(menu.getItem(0).isEnabled());
        // MnuOpc1 returns to the categories screen with its 8 rows.
        a.onOptionsItemSelected(menu.findItem(R.id.MnuOpc1));
        assertEquals("Categories", ((TextView) a.findViewById(R.id.titulomenu)).getText().toString());
        assertEquals(8, Host.list(a).getCount());

        a.onOptionsItemSelected(menu.findItem(R.id.MnuOpc2));
        // MnuOpc2 starts the looping player mpm and also the about screen, whose first text is
        // reached through the content view.
        assertTrue(a.mpm.isPlaying() && a.mpm.isLooping());
        Intent about = shadowOf(a).getNextStartedActivity();
        AcercaDeAndroid screen = Robolectric.buildActivity(AcercaDeAndroid.class, about).setup().get();
        ViewGroup shown = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("RC car setup sheets", ((TextView) shown.getChildAt(0)).getText().toString());
        // Pausing and resuming the launcher leaves neither player running.
        c.pause().resume();
        assertFalse(a.mpm.isPlaying());
        assertFalse(a.mp.isPlaying());
    }

    @Test
    public void backOnTheCategoriesAsksBeforeLeaving() {
        MZSettingActivity a = Host.licensed();
        Host.back(a);
        assertEquals("Leave the app?", shadowOf(Host.dialog()).getMessage());
        // The negative answer keeps the launcher open; only the positive one finishes it.
        Host.button(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(a.isFinishing());
        Host.back(a);
        Host.button(DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }

    @Test
    public void buyOpensTheStorePageAndClosesTheLicenceScreen() {
        LicenseCheck lic = Robolectric.buildActivity(LicenseCheck.class).setup().get();
        Host.idle();
        // Buy starts a view intent on the store page of this package and finishes the licence
        // screen.
        Host.button(DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(lic).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.beldeza.mzsetting", store.getDataString());
        assertTrue(lic.isFinishing());
    }

    @Test
    public void ownedBodiesComeFirstAndCollectionChoicesAreAllowed() throws Exception {
        Host.companionOwning("BD301", "BD302");
        MZSettingActivity a = Host.setupOf(0);
        Host.tap(a, 1);
        Host.tap(a, 0);
        // Item 0 is the collection choice. With the companion installed, it is stored instead of
        // refused with a toast as in SetupsTest.
        Host.choose(0);
        assertEquals("Body=Collection body", Host.row(a, 0));
        Host.tap(a, 0);
        Host.choose(4);
        assertEquals("Body=Rally Hatch Hatchback", Host.row(a, 0));
        Host.back(a);
        a.findViewById(R.id.imgopciones).performClick();
        // With the companion present, the sheet intent carries DatoZoomMC = OK.
        assertEquals("OK", shadowOf(a).getNextStartedActivity().getStringExtra("DatoZoomMC"));
    }

    @Test
    public void eachCategoryTakesTheOwnedBodiesOfItsChassis() throws Exception {
        Host.companionOwning("BD301", "BD201", "BD401", "BD502");
        MZSettingActivity a = Host.licensed();
        String[] owned = {"Street Coupe Coupe", "Classic Saloon Saloon", null, "Trail Wagon Wagon", "Open Wheeler Two Formula"};
        for (int c = 0; c < 5; c++) {
            Host.tap(a, c);
            // When the category owns a body, that body takes position 1 and pushes the
            // polycarbonate entry from 1 to 2, while Rally Hatch stays at 0. Category 2 owns none
            // of the given IDs, so nothing moves there.
            int first = owned[c] == null ? 1 : 2;
            if (owned[c] != null) assertEquals(1, a.DamePosicionRGSUB(owned[c], 2, 1));
            assertEquals(first, a.DamePosicionRGSUB("Polycarbonate 0.85 mm", 2, 1));
            assertEquals(0, a.DamePosicionRGSUB("Rally Hatch Hatchback", 2, 1));
            // An empty category opens on the new-setup dialog, which is dismissed before going
            // back.
            Host.dialog().dismiss();
            Host.back(a);
        }
    }

    @Test
    public void theIconMenuListsItsItemsAndToastsTheClick() {
        MZSettingActivity a = Host.licensed();
        a.Menu();
        // Menu() runs first so that dialog id 1 has its items.
        a.showDialog(1);
        ListView items = Host.dialog().getListView();
        assertEquals(2, items.getCount());
        TextView first = (TextView) items.getAdapter().getView(0, null, items);
        assertEquals("Menu Item 1", first.getText().toString());
        // The icon is the row text's left compound drawable, as IconContextMenu draws it.
        assertEquals(R.drawable.ico_beldeza, shadowOf(first.getCompoundDrawables()[0]).getCreatedFromResId());
        // Row 1's action tag reaches the activity's listener, which answers with a toast.
        Host.choose(1);
        assertEquals("You've clicked on menu item 2", Host.toast());
    }
}
