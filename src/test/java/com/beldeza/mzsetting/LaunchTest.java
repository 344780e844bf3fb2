/*
 * Checks what the launcher does on start, depending on the stored licence. Without one, it starts
 * the licence screen and finishes itself, and that screen's dialog offers Retry, Buy and Exit.
 * With one, it stays and lists the categories from the MenuCategorias resource, building each row
 * from the @-separated fields of its entry.
 */
package com.beldeza.mzsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void freshInstallIsRefusedAtTheLicenceScreen() {
        // Unlike Host.licensed, no licence is written here, so the launcher sees a fresh install.
        Host.mediaPlayers();
        MZSettingActivity main = Robolectric.buildActivity(MZSettingActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LicenseCheck.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());

        LicenseCheck lic = Robolectric.buildActivity(LicenseCheck.class, next).setup().get();
        Host.idle();
        assertEquals("This copy has no valid licence.", shadowOf(Host.dialog()).getMessage());
        assertEquals("Retry", Host.dialog().getButton(DialogInterface.BUTTON_NEUTRAL).getText());
        assertEquals("Buy", Host.dialog().getButton(DialogInterface.BUTTON_POSITIVE).getText());
        assertEquals("Exit", Host.dialog().getButton(DialogInterface.BUTTON_NEGATIVE).getText());

        // Retry repeats the check. With still no licence the dialog shows again, the screen stays
        // open and nothing else is started.
        Host.button(DialogInterface.BUTTON_NEUTRAL);
        assertTrue("asked again and refused again", Host.dialog().isShowing());
        assertFalse(lic.isFinishing());
        assertNull(shadowOf(lic).getNextStartedActivity());

        // Exit finishes the licence screen without starting anything.
        Host.button(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(lic.isFinishing());
    }

    @Test
    public void storedLicenceShowsTheCategories() {
        MZSettingActivity a = Host.licensed();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Categories", ((TextView) a.findViewById(R.id.titulomenu)).getText().toString());
        ListView list = Host.list(a);
        String[] cats = a.getResources().getStringArray(R.array.MenuCategorias);
        assertEquals(cats.length, list.getCount());
        for (int i = 0; i < cats.length; i++) {
            // Field 1 is the title, field 2 the subtitle and field 3 the drawable name of the
            // logo; field 0 is not checked here.
            String[] f = cats[i].split("@");
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(f[1], ((TextView) row.findViewById(R.id.titre)).getText().toString());
            assertEquals(f[2], ((TextView) row.findViewById(R.id.titre2)).getText().toString());
            int logo = a.getResources().getIdentifier(f[3], "drawable", a.getPackageName());
            assertEquals(logo, shadowOf(((ImageView) row.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
            // The first five categories carry the ico_fecha mark and the others ico_proximamente;
            // SetupsTest finds position 5 answering only with a toast.
            int mark = i < 5 ? R.drawable.ico_fecha : R.drawable.ico_proximamente;
            assertEquals(mark, shadowOf(((ImageView) row.findViewById(R.id.imgtenquie)).getDrawable()).getCreatedFromResId());
        }
    }
}
