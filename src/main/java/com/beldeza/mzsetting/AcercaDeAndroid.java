/*
 * Shows the about screen: creation only passes the saved state to the platform and inflates the
 * acercade layout. The screen keeps no state and takes no input of its own.
 */
package com.beldeza.mzsetting;

import android.app.Activity;
import android.os.Bundle;

/**
 * About screen, started from the options menu (MnuOpc2).
 */
public class AcercaDeAndroid extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acercade);
    }
}
