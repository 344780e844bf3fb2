/*
 * Checks the launcher's storage rules directly. Setups live in the MZ_Setting preferences under
 * keys that join a kind prefix with three-digit category, slot, group and option numbers. The
 * tests write keys by hand, then check the list order, the free-slot search, which dialog entry
 * gets checked, the padding and the import parser.
 */
package com.beldeza.mzsetting;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private static void slot(SharedPreferences.Editor e, int g, String title, String description) {
        // Category 001 plus the padded slot: slot 5 gives _001_005, so its title key is
        // Cnf-T1_001_005.
        String k = "_001_" + MZSettingActivity.zeroPad(g, 3);
        e.putString("Cnf-T0" + k, "" + g).putString("Cnf-T1" + k, title).putString("Cnf-T2" + k, description);
    }

    @Test
    public void savedSetupsSortByTitleThenDescriptionAndSkipEmptySlots() {
        MZSettingActivity a = Host.licensed();
        SharedPreferences.Editor e = a.getSharedPreferences("MZ_Setting", 0).edit();
        slot(e, 5, "Zeta", "x");
        slot(e, 2, "Alpha", "b");
        slot(e, 9, "Alpha", "a");
        // A slot titled 0 is left out of the list, which is why six slots give five rows.
        slot(e, 3, "0", "0");
        slot(e, 7, "\u00c9bano", "y");
        slot(e, 4, "Pit @ home", "z");
        e.commit();
        Host.tap(a, 0);
        assertEquals(5, Host.list(a).getCount());
        // Titles compare by character code, not by locale: Alpha a, Alpha b, Pit @ home, Zeta,
        // then Ébano, because É has a higher code than any plain capital. Equal titles fall back
        // to the description.
        String[] ids = {"9", "2", "4", "5", "7"};
        for (int i = 0; i < 5; i++) assertEquals(ids[i], ((Map<?, ?>) Host.list(a).getItemAtPosition(i)).get("idn"));
        // The title is shown whole although it holds the @ separator, because these rows are maps
        // read through the titre key.
        assertEquals("Pit @ home", Host.row(a, 2));
    }

    @Test
    public void theFreeSlotIsTheFirstNumberNotInUse() {
        MZSettingActivity a = Host.licensed();
        SharedPreferences.Editor e = a.getSharedPreferences("MZ_Setting", 0).edit();
        slot(e, 1, "A", "a");
        slot(e, 2, "B", "b");
        slot(e, 4, "C", "c");
        e.commit();
        Host.tap(a, 0);
        // Slots 1, 2 and 4 are in use, so the lowest unused number is 3.
        assertEquals(3, a.DameNumeroLibre());
        for (int g = 1; g <= 13; g++) slot(e, g, "S" + g, "s");
        e.commit();
        // Reloading category 1 picks up all thirteen filled slots. With every slot taken, the
        // search answers 0, meaning none is free.
        a.MenuConfigGuard(1);
        assertEquals(0, a.DameNumeroLibre());
    }

    @Test
    public void theDialogChecksTheStoredChoice() {
        MZSettingActivity a = Host.licensed();
        String[] menu = {"Alkaline cells", "NiMH cells", "Other battery"};
        // An exact match returns its index, and an empty value checks nothing (-1).
        assertEquals(1, a.DameNumSubSel("NiMH cells", menu));
        assertEquals(-1, a.DameNumSubSel("", menu));
        assertEquals("a free value checks the last entry", 2, a.DameNumSubSel("Lithium pack", menu));
    }

    @Test
    public void storedKeysUseThreeDigitFields() {
        assertEquals("007", MZSettingActivity.zeroPad(7, 3));
        assertEquals("013", MZSettingActivity.zeroPad(13, 3));
        // A longer number keeps only its last three digits, so 1234 gives 234.
        assertEquals("234", MZSettingActivity.zeroPad(1234, 3));
    }

    @Test
    public void importLinesAreReadByKindIntoTheGivenSlot() {
        MZSettingActivity a = Host.licensed();
        for (String line : new String[] {"Cnf-T0_003_009:9", "Cnf-T1_003_009:Race: final", "Cnf-T2_003_009:Night",
                "Cnf-DAT_003_009_002_011:NY", "Cnf-DATX_003_009_001_001:Ana", "unrelated line"}) {
            // The second argument replaces the slot field, so slot 009 lines land in slot 004 and
            // T0 takes 4 as its value. The category 003 is kept, and only the first colon splits
            // key from value, so "Race: final" survives.
            a.GuardaDatosR(line, 4);
        }
        Map<String, ?> p = a.getSharedPreferences("MZ_Setting", 0).getAll();
        assertEquals("4", p.get("Cnf-T0_003_004"));
        assertEquals("Race: final", p.get("Cnf-T1_003_004"));
        assertEquals("Night", p.get("Cnf-T2_003_004"));
        assertEquals("NY", p.get("Cnf-DAT_003_004_002_011"));
        assertEquals("Ana", p.get("Cnf-DATX_003_004_001_001"));
        // The unrelated line writes nothing, leaving exactly five keys.
        assertEquals(5, p.size());
    }
}
