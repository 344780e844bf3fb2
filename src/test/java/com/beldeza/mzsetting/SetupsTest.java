/*
 * Walks through setups as a user makes them in a category: the new-setup dialog, the sorted list,
 * the 13-slot limit, and copy, delete and rename by long press. It also covers the groups and
 * options of an open setup and how list and free-value options store what is chosen. The screens
 * stack category, setup, group and option, and back climbs one level at a time. Everything is kept
 * in the MZ_Setting preferences, so a new activity finds it again.
 */
package com.beldeza.mzsetting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetupsTest {

    @Test
    public void eachCategoryOpensWithItsOwnTables() {
        // Front-group option counts and General logos for categories 0 to 4, in that order.
        int[] frontOptions = {12, 11, 11, 12, 10};
        String[] generalLogo = {"s_general03", "s_general02", "s_general015", "s_generalawd", "s_generalf1"};
        MZSettingActivity a = Host.licensed();
        for (int c = 0; c < 5; c++) {
            Host.tap(a, c);
            // An empty category opens straight on the MenuNuevo dialog.
            assertArrayEquals(a.getResources().getStringArray(R.array.MenuNuevo), shadowOf(Host.dialog()).getItems());
            Host.newSetup("Car " + c, "First");
            Host.tap(a, 0);
            Object general = Host.list(a).getItemAtPosition(1);
            // The General row's img field holds the drawable id as text, so it is compared with
            // the resolved id turned into a string.
            assertEquals(String.valueOf(a.getResources().getIdentifier(generalLogo[c], "drawable", a.getPackageName())),
                    ((java.util.Map<?, ?>) general).get("img"));
            Host.tap(a, 2);
            assertEquals(frontOptions[c], Host.list(a).getCount());
            // Three backs climb from the front group to the setup, then to the category, then to
            // the categories.
            Host.back(a);
            Host.back(a);
            Host.back(a);
        }
        // Category 5 only answers with a toast.
        Host.tap(a, 5);
        assertEquals("Coming soon", Host.toast());
    }

    @Test
    public void newSetupsAreListedByTitleUntilNoSlotIsFree() {
        MZSettingActivity a = Host.licensed();
        Host.tap(a, 0);
        Host.newSetup("Beta", "Wet");
        assertEquals("Setup added", Host.toast());
        // The options icon reopens the new-setup dialog on a category that already has setups.
        a.findViewById(R.id.imgopciones).performClick();
        Host.idle();
        Host.newSetup("Alpha", "Dry");
        assertEquals("Alpha", Host.row(a, 0));
        assertEquals("Beta", Host.row(a, 1));
        android.content.SharedPreferences.Editor e = a.getSharedPreferences("MZ_Setting", 0).edit();
        // With the two setups in slots 1 and 2, slots 3 to 12 written by hand leave only slot 13
        // free.
        for (int g = 3; g <= 12; g++) e.putString("Cnf-T0_001_" + MZSettingActivity.zeroPad(g, 3), "" + g).putString("Cnf-T1_001_" + MZSettingActivity.zeroPad(g, 3), "S" + g);
        e.commit();
        Host.back(a);
        Host.tap(a, 0);
        Host.press(a, 0);
        Host.choose(0);
        // The copy takes slot 13. The next copy finds no free slot and only shows a toast.
        assertEquals("the last slot takes a copy", 13, Host.list(a).getCount());
        Host.press(a, 0);
        Host.choose(0);
        assertEquals("No free slot left", Host.toast());
        Host.press(a, 0);
        // Item 1 deletes after the confirm dialog, which frees a slot that the Omega setup then
        // fills.
        Host.choose(1);
        Host.button(DialogInterface.BUTTON_POSITIVE);
        a.findViewById(R.id.imgopciones).performClick();
        Host.newSetup("Omega", "Last");
        assertEquals("the last slot takes a new setup", 13, Host.list(a).getCount());
        a.findViewById(R.id.imgopciones).performClick();
        Host.choose(0);
        assertEquals("No free slot left", Host.toast());
    }

    @Test
    public void longPressCopiesDeletesAndRenames() {
        MZSettingActivity a = Host.licensed();
        Host.tap(a, 0);
        Host.newSetup("Alpha", "Dry");
        Host.press(a, 0);
        Host.choose(0);
        assertEquals("Setup copied", Host.toast());
        // The copy keeps the description, adds (C) to the title and lists before the original.
        assertEquals("Alpha (C)", Host.row(a, 0));
        assertEquals("Alpha", Host.row(a, 1));
        Host.press(a, 0);
        // Item 2 renames through the title prompt, then the description prompt. The renamed copy
        // then sorts below Alpha.
        Host.choose(2);
        Host.type("Gamma");
        Host.type("Indoor");
        assertEquals("Setup renamed", Host.toast());
        assertEquals("Gamma", Host.row(a, 1));
        Host.press(a, 1);
        Host.choose(1);
        // Declining the confirmation keeps both rows.
        Host.button(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, Host.list(a).getCount());
        Host.press(a, 0);
        Host.choose(1);
        Host.button(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Setup deleted", Host.toast());
        assertEquals(1, Host.list(a).getCount());
        assertEquals("Gamma", Host.row(a, 0));
    }

    @Test
    public void aSetupShowsItsGroupsAndUnsetOptions() {
        MZSettingActivity a = Host.setupOf(0);
        // A setup opens on its six groups. The subtitle names the setup, and inside a group it
        // adds the group name after a slash.
        assertEquals(6, Host.list(a).getCount());
        assertEquals("Track", Host.row(a, 0));
        assertEquals("Alpha", ((TextView) a.findViewById(R.id.subtitle)).getText().toString());
        Host.tap(a, 4);
        assertEquals("Alpha / Tyres", ((TextView) a.findViewById(R.id.subtitle)).getText().toString());
        assertEquals(12, Host.list(a).getCount());
        // An unset option has an empty value field, the ico_ninstall icon and the ico_pencil mark.
        // Once set, the row shows the option's own icon and ico_fecha, as in the battery example
        // below.
        assertEquals("1@Front tyre@@ico_ninstall@ico_pencil", Host.list(a).getItemAtPosition(0));
    }

    @Test
    public void aListOptionStoresTheChoiceOrAsksForAnotherValue() {
        MZSettingActivity a = Host.setupOf(0);
        Host.tap(a, 1);
        Host.tap(a, 1);
        assertArrayEquals(new String[] {"Alkaline cells", "NiMH cells", "Other battery"}, shadowOf(Host.dialog()).getItems());
        Host.choose(1);
        assertEquals("2@Battery@NiMH cells@r_batnimh@ico_fecha", Host.list(a).getItemAtPosition(1));
        // The stored value is the entry's code, not its label. Its key names category 001, slot
        // 001, group 002 and option 002, because group and option count from 1: list rows 1 and 1
        // become 002 and 002.
        assertEquals("NIMH", a.getSharedPreferences("MZ_Setting", 0).getString("Cnf-DAT_001_001_002_002", ""));
        Host.tap(a, 1);
        // Reopening the option checks the stored choice, as DameNumSubSel decides in RulesTest.
        assertEquals(1, Host.dialog().getListView().getCheckedItemPosition());
        // The last entry asks for a free value instead, and the typed text becomes the option
        // value.
        Host.choose(2);
        Host.type("Lithium pack");
        assertEquals("Battery=Lithium pack", Host.row(a, 1));
        Host.tap(a, 0);
        // Without the companion app, the collection choice is refused and the value stays empty.
        Host.choose(0);
        assertEquals("This choice needs the collection app", Host.toast());
        assertEquals("Body=", Host.row(a, 0));
    }

    @Test
    public void aFreeValueOptionStoresWhatIsTyped() {
        MZSettingActivity a = Host.setupOf(0);
        Host.driver(a, "Ana");
        assertEquals("1@Driver@Ana@r_personal@ico_fecha", Host.list(a).getItemAtPosition(0));
    }

    @Test
    public void longPressClearsAnOption() {
        MZSettingActivity a = Host.setupOf(0);
        Host.driver(a, "Ana");
        Host.press(a, 0);
        Host.choose(0);
        // Long-press item 0 on an option empties its value; the row itself stays.
        assertEquals("Option cleared", Host.toast());
        assertEquals("Driver=", Host.row(a, 0));
    }

    @Test
    public void setupsOutliveTheActivityAndBackGoesUp() {
        MZSettingActivity a = Host.setupOf(1);
        Host.driver(a, "Ana");
        Host.back(a);
        assertEquals("General", Host.row(a, 1));
        Host.back(a);
        assertEquals("Alpha", Host.row(a, 0));
        Host.back(a);
        // Row 1 of the categories is RACER MR-02, the category this setup was made in.
        assertEquals("RACER MR-02", Host.row(a, 1));
        a.finish();

        // A new launcher with the licence still stored reads the same preferences, so the setup
        // and its driver are still there.
        MZSettingActivity again = org.robolectric.Robolectric.buildActivity(MZSettingActivity.class).setup().get();
        Host.tap(again, 1);
        assertEquals("Alpha", Host.row(again, 0));
        Host.tap(again, 0);
        Host.tap(again, 0);
        assertEquals("Driver=Ana", Host.row(again, 0));
    }
}
