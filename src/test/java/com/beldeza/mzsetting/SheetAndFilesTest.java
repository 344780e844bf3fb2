/*
 * Covers the printable setup sheet and the setup files on external storage. The sheet test fills
 * some options, then follows the intent the options icon starts into ZoomAndroid. That intent's
 * extras carry the header text and the @-separated rows for each column. The file tests export a
 * setup to the mzsetting folder as key:value lines and import such a file into the first free
 * slot, offering only files with the category's prefix. They also cover no free slot, no file and
 * no card.
 */
package com.beldeza.mzsetting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SheetAndFilesTest {

    /**
     * Export and import both use this folder at the external storage root.
     */
    private static File folder() {
        return new File(Environment.getExternalStorageDirectory(), "mzsetting");
    }

    private static int res(View v, int id) {
        return shadowOf(((ImageView) v.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void theSheetShowsEveryGroupWithMarksAndIcons() {
        MZSettingActivity a = Host.setupOf(0);
        Host.driver(a, "Ana");
        Host.back(a);
        Host.tap(a, 1);
        Host.tap(a, 0);
        // Body item 1 asks for a free value, here Shell.
        Host.choose(1);
        Host.type("Shell");
        Host.back(a);
        Host.tap(a, 5);
        Host.tap(a, 0);
        Host.choose(1);
        Host.back(a);
        a.findViewById(R.id.imgopciones).performClick();
        Intent sheet = shadowOf(a).getNextStartedActivity();
        ZoomAndroid z = Robolectric.buildActivity(ZoomAndroid.class, sheet).setup().get();

        // The header joins the category name, setup title and description with slashes. The sub
        // line starts with the driver, followed by an empty date.
        assertEquals("RACER MR-03 / Alpha / Dry track", text(z.getWindow().getDecorView(), R.id.sheet_info));
        assertTrue(text(z.getWindow().getDecorView(), R.id.sheet_info_sub).startsWith("Driver: Ana    Date:     "));
        ListView left = z.findViewById(R.id.list_sheet_I);
        assertEquals("GENERAL", text(left.getAdapter().getView(1, null, left), R.id.sheet_title));
        View body = left.getAdapter().getView(2, null, left);
        assertEquals("Body:", text(body, R.id.sheet_title));
        assertEquals("Shell", text(body, R.id.sheet_title_dato));
        // A set option is marked mico_ok and an unset one mico_no. Heading rows such as GENERAL
        // and FRONT sit in the same list as the options.
        assertEquals(R.drawable.mico_ok, res(body, R.id.img_sheet_okno));
        assertEquals(R.drawable.mico_no, res(left.getAdapter().getView(3, null, left), R.id.img_sheet_okno));
        assertEquals("FRONT", text(left.getAdapter().getView(16, null, left), R.id.sheet_title));
        ListView right = z.findViewById(R.id.list_sheet_D);
        assertEquals("REAR", text(right.getAdapter().getView(1, null, right), R.id.sheet_title));
        // The right column's count is the sum of its section sizes, 34 here.
        assertEquals(2 + 13 + 2 + 12 + 2 + 2 + 1, right.getCount());
        int r = z.getResources().getIdentifier("r_ex1", "drawable", z.getPackageName());
        assertEquals(r, res(z.getWindow().getDecorView(), R.id.img_emisora));
        assertEquals(R.drawable.l_racermr03, res(z.getWindow().getDecorView(), R.id.img_categoria));
        assertEquals(R.drawable.img_mr03, shadowOf(z.findViewById(R.id.fondo_sheet).getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, z.findViewById(R.id.img_zoom).getVisibility());

        Host.back(a);
        Host.press(a, 0);
        // Long-press item 4 on the setup row opens the same sheet the options icon opened, so both
        // intents name the same setup.
        Host.choose(4);
        assertEquals(sheet.getStringExtra("DatoZoomC"), shadowOf(a).getNextStartedActivity().getStringExtra("DatoZoomC"));
    }

    @Test
    public void exportWritesTheSetupsLines() throws Exception {
        // The card must read as mounted, or export only reports that there is no card.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MZSettingActivity a = Host.setupOf(0);
        Host.driver(a, "Ana");
        Host.back(a);
        Host.back(a);
        Host.press(a, 0);
        Host.choose(3);
        // The file name joins the chassis prefix, title and description with underscores, keeping
        // spaces.
        assertEquals("Exported to SD: MR03_Alpha_Dry track.mzs", Host.toast());
        List<String> lines = Files.readAllLines(new File(folder(), "MR03_Alpha_Dry track.mzs").toPath());
        // With only the driver set, the file holds the three header lines plus the driver's DAT
        // and DATX lines, with the typed name in DATX.
        assertEquals(List.of("Cnf-T0_001_001:1", "Cnf-T1_001_001:Alpha", "Cnf-T2_001_001:Dry track",
                "Cnf-DAT_001_001_001_001:X", "Cnf-DATX_001_001_001_001:Ana"), lines);
    }

    @Test
    public void importMakesANewSetupFromTheCategorysFile() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        folder().mkdirs();
        // The file comes from slot 007, and import moves its lines into the free slot, as
        // GuardaDatosR does in RulesTest.
        Files.write(new File(folder(), "MR03_Wet_Evening.mzs").toPath(), ("Cnf-T0_001_007:7\nCnf-T1_001_007:Wet\n"
                + "Cnf-T2_001_007:Evening\nCnf-DAT_001_007_002_002:ALK\nCnf-DAT_001_007_001_001:X\n"
                + "Cnf-DATX_001_007_001_001:Ben\n").getBytes(StandardCharsets.UTF_8));
        // A file with another category's prefix is not offered in category 0's import list.
        Files.write(new File(folder(), "MR02_Other_Car.mzs").toPath(), "Cnf-T0_002_001:1\n".getBytes(StandardCharsets.UTF_8));
        MZSettingActivity a = Host.licensed();
        Host.tap(a, 0);
        // Item 1 of the new-setup dialog lists the category's files for import.
        Host.choose(1);
        assertArrayEquals(new String[] {"MR03_Wet_Evening.mzs"}, shadowOf(Host.dialog()).getItems());
        Host.choose(0);
        assertEquals("Imported from SD: MR03_Wet_Evening.mzs", Host.toast());
        assertEquals("Wet", Host.row(a, 0));
        Host.tap(a, 0);
        Host.tap(a, 0);
        assertEquals("Driver=Ben", Host.row(a, 0));
        Host.back(a);
        Host.tap(a, 1);
        // The stored code ALK is shown as its label, Alkaline cells.
        assertEquals("Battery=Alkaline cells", Host.row(a, 1));

        android.content.SharedPreferences p = a.getSharedPreferences("MZ_Setting", 0);
        // Filling slots 2 to 13 leaves no slot free for a second import.
        for (int g = 2; g <= 13; g++) p.edit().putString("Cnf-T0_001_" + MZSettingActivity.zeroPad(g, 3), "" + g).commit();
        Host.back(a);
        Host.back(a);
        a.findViewById(R.id.imgopciones).performClick();
        Host.choose(1);
        Host.choose(0);
        assertEquals("No free slot left", Host.toast());
        // With no free slot the search answers 0, and nothing may be written under slot 000.
        assertFalse(p.contains("Cnf-T1_001_000"));
    }

    @Test
    public void sheetRowsMayEndWithAnEmptyValue() {
        // Rows that end in @ have an empty value, which split drops, and the sheet must still show
        // them.
        Intent i = new Intent().putExtra("DatoZoomMC", "NO").putExtra("DatoZoomCategoria", "l_racermr03")
                .putExtra("DatoZoomFondo", "img_mr03").putExtra("DatoZoomC", "Alpha")
                .putExtra("DatoZoomT", new String[] {"1@Driver@", ""}).putExtra("DatoZoomI", new String[] {"2@Body@"})
                .putExtra("DatoZoomD", new String[] {""}).putExtra("DatoZoomE", new String[] {"3@Radio@"});
        ZoomAndroid z = Robolectric.buildActivity(ZoomAndroid.class, i).setup().get();
        // An empty driver value leaves only the label and its padding.
        assertEquals("Driver:     ", text(z.getWindow().getDecorView(), R.id.sheet_info_sub));
        ListView left = z.findViewById(R.id.list_sheet_I);
        // A row without a value gets the mico_no mark.
        assertEquals(R.drawable.mico_no, res(left.getAdapter().getView(0, null, left), R.id.img_sheet_okno));
    }

    @Test
    public void importWithoutFileOrCard() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MZSettingActivity a = Host.licensed();
        Host.tap(a, 1);
        Host.choose(1);
        // A mounted card without a matching file only shows a toast. The folder is then removed
        // before the next case.
        assertEquals("No setup file to import", Host.toast());
        folder().delete();

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // The dialog is still showing, so item 1 retries with the card removed, and the folder
        // must not be created then.
        Host.choose(1);
        assertEquals("No SD card", Host.toast());
        assertFalse(folder().exists());
    }
}
