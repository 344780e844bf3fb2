/*
 * Runs a license check before opening the app's main screen. onCreate shows the licencia layout
 * and starts an asynchronous check through LicenseChecker with a ServerManagedPolicy, and the
 * inner callback decides what happens next. On allow, LicAc is saved under "LIC" in the "MiniZCnf"
 * preferences, MZSettingActivity is started and this activity finishes. On dontAllow, a dialog
 * that cannot be cancelled offers retry, buy or exit. On an application error, a toast shows the
 * error code's name. Each callback returns early once the activity is finishing, and onDestroy
 * releases whichever checker was created last.
 */
package com.beldeza.mzsetting;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.widget.Toast;

import com.android.vending.licensing.AESObfuscator;
import com.android.vending.licensing.LicenseChecker;
import com.android.vending.licensing.LicenseCheckerCallback;
import com.android.vending.licensing.ServerManagedPolicy;


public class LicenseCheck extends Activity {
    private LicenseChecker mChecker;
    private LicenseCheckerCallback mLicenseCheckerCallback;
    /**
     * Written unchanged to preferences by allow(); nothing in this class changes it.
     */
    String LicAc = "X";

    private static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";

    private static final byte[] SALT = new byte[] {
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    private void doCheck() {
        // Returns before the result is known; the outcome arrives later through one of the
        // MyLicenseCheckerCallback methods.
        mChecker.checkAccess(mLicenseCheckerCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.licencia);
        VerificaLicencia();
    }

    /**
     * The Retry button calls this too, so each attempt builds a new callback and checker that
     * replace the old ones in the fields.
     */
    private void VerificaLicencia() {
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        mLicenseCheckerCallback = new MyLicenseCheckerCallback();

        // The policy's stored license data is tied to SALT, this package name and the device's
        // ANDROID_ID, so it does not carry over to another device or package.
        mChecker = new LicenseChecker(this, new ServerManagedPolicy(this, new AESObfuscator(SALT, getPackageName(), deviceId)),
            BASE64_PUBLIC_KEY);

        doCheck();
    }

    /**
     * The id is ignored, so every dialog request builds this same license dialog; dontAllow asks
     * for it with id 0.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        // Because the dialog cannot be cancelled, the user must pick retry, buy or exit.
        return new AlertDialog.Builder(this)
            .setTitle( DameCadena(R.string.OptionLicTitulo) )
            .setIcon(R.drawable.ico_beldeza)
            .setCancelable(false)
            .setMessage( DameCadena(R.string.OptionLicMensaje) )
            .setNeutralButton( DameCadena(R.string.OptionLicReintentar),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            VerificaLicencia();
                        }
                    })
                .setPositiveButton( DameCadena(R.string.OptionLicComprar),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the market details page for this package's own name, then closes
                        // the license screen.
                        Intent marketIntent = new Intent( Intent.ACTION_VIEW,
                           Uri.parse("market://details?id=" + getPackageName()));
                       startActivity(marketIntent);
                       finish();
                    }
                })
            .setNegativeButton( DameCadena(R.string.OptionLicSalir),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
            .create();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the checker's connection to the licensing service. This needs mChecker to be
        // set, which onCreate does before any destroy.
        mChecker.onDestroy();
    }

    private void startMainActivity() {
        startActivity(new Intent(this, MZSettingActivity.class));
        finish();
    }

    public void toast(String string) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
    }

    public void Mensaje(String mendat){
        Toast toast1 = Toast.makeText(getApplicationContext(), mendat, Toast.LENGTH_SHORT);

        toast1.setGravity(Gravity.TOP|Gravity.CENTER, 0, 12);

        toast1.show();
    }

    public String DameCadena(int xDato){
        String r = getResources().getString(xDato);
        return r ;
    }

    public void GuardarConfiguracion(String xV){
    SharedPreferences prefs = getSharedPreferences("MiniZCnf", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putString("LIC", xV);
    // commit writes synchronously, so the value is stored before allow() starts the main activity.
    editor.commit();
    }


    /**
     * Results can arrive after the user has left the screen; the isFinishing checks stop a
     * finishing activity from starting activities, showing dialogs or showing toasts.
     */
    private class MyLicenseCheckerCallback implements LicenseCheckerCallback {

        public void allow() {
            if (isFinishing()) {
                return;
            }

            GuardarConfiguracion( LicAc );
            startMainActivity();
        }

        public void dontAllow() {
            if (isFinishing()) {
                return;
            }
            showDialog(0);
        }

        public void applicationError(ApplicationErrorCode errorCode) {
            if (isFinishing()) {
                return;
            }
            toast( "Error: " + errorCode.name() );
        }
    }

}
