package com.beldeza.mzsetting;

import android.app.Activity;
import java.util.Arrays;

/**
 * Activity that fills parallel menu tables from string-array resources. Group, sub-menu and item
 * slots all start at 1, and slot 0 is left unused.
 */
public class MZSettingActivity extends Activity {
    /**
     * Chooses the Body list: true puts owned MR-015 cars ahead of the generic bodies, false uses
     * the SC body list.
     */
    boolean TengoZCollection=false;
    /**
     * ncarr counts valid rows in the DC_ arrays. ncarrTengo must be at least the number of owned
     * MR-015 rows, because it sizes the temporary arrays below.
     */
    int ncarr =0,ncarrTengo=0;

    //Car data
    private String[] DC_ID = new String[600];
    /**
     * Parallel to DC_ID, so index t describes the same car in every DC_ array. Capacity is 600
     * rows.
     */
    private String[] DC_Codigos = new String[600];
    private String[] DC_Carroceria = new String[600];
    private String[] DC_Tipo = new String[600];
    private String[] DC_Chasis = new String[600];
    private String[] DC_Lotengo = new String[600];

    //Main Menu
    int nset =0;

    //Main Menu Setting
    private String[] MS_Set = new String[50];
    /**
     * Filled from index 1, so at most 49 setting rows fit in these 50 slots.
     */
    private String[] MS_Setting = new String[50];
    private String[] MS_Setting2 = new String[50];
    private String[] MS_Logo = new String[50];
    private String[] MS_Demo = new String[50];

    //SubMenu Setting
    int ntsg[][];

    /**
     * Indexed as [group][sub-menu][item], with items at 1..ntsg[group][sub-menu]. These arrays and
     * ntsg must be allocated before any filler runs.
     */
    private String[][][] SG_Set,SG_Setting,SG_Logo;

    //Main
    public void IniciaDatosSubGenMR015(){

        // Group and sub-menu numbers are 1-based and match the comment headings below.
        int Gr=1,Sb=1;
        String[] Temp;

        //1 Track
        Gr=1;Sb=1;
        Temp = getResources().getStringArray(R.array.MenuTrackDriver1);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=1;Sb=2;
        Temp = getResources().getStringArray(R.array.MenuTrackDate2);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=1;Sb=3;
        Temp = getResources().getStringArray(R.array.MenuTrackEvent3);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=1;Sb=4;
        Temp = getResources().getStringArray(R.array.MenuTrackTrack4);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=1;Sb=5;
        Temp = getResources().getStringArray(R.array.MenuTrackSurfaceTrack5);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=1;Sb=6;
        Temp = getResources().getStringArray(R.array.MenuTrackSetting6);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=1;Sb=7;
        // The same Note resource is loaded into every group, each under its own sub-menu number.
        Temp = getResources().getStringArray(R.array.MenuNote);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        //-----------------------------------------------------
        //2 General
        //Body: owned MR-015 cars first, then the generic body list
        if (TengoZCollection) {
            String[] dTT_Set,dTT_Setting,dTT_Logo;
            int tr = 0;
            // Every DC_ row below ncarr must have non-null Lotengo and Chasis. An ownership flag
            // is counted only when it is exactly "1".
            dTT_Set = new String[ncarrTengo];
            dTT_Setting = new String[ncarrTengo];
            dTT_Logo = new String[ncarrTengo];

            for (int t1 = 0; t1 < ncarr; t1++) {
                // A substring match, so any chassis text containing MR-015 qualifies.
                if (DC_Lotengo[t1].compareTo("1")==0 && DC_Chasis[t1].indexOf("MR-015")>=0) {
                    dTT_Set[tr] = DC_ID[t1];
                    dTT_Setting[tr] = DC_Carroceria[t1]+" "+DC_Tipo[t1];
                    // Builds a logo name from the lowercased code, e.g. code "AB12" gives
                    // "t_ab12".
                    dTT_Logo[tr] = "t_" + DC_Codigos[t1].toLowerCase();
                    tr++;
                }//fin if tengo lo
            }//fin del for

            Gr=2;
            Sb=1;
            // The count is rebuilt from zero because the loops below append to it.
            ntsg[Gr][Sb]=0;
            // Owned cars take items 1..tr. For example, tr=2 fills items 1 and 2.
            for (int t1=1;t1<=tr;t1++) {
                SG_Set[Gr][Sb][t1]=dTT_Set[t1-1];
                SG_Setting[Gr][Sb][t1]=dTT_Setting[t1-1];
                SG_Logo[Gr][Sb][t1]=dTT_Logo[t1-1];
                ntsg[Gr][Sb]=ntsg[Gr][Sb]+1;
            }//fin for

            String[] dDC;
            Temp = getResources().getStringArray(R.array.MenuGeneralBody1);
            for (int t1=1;t1<=Temp.length;t1++){
                // Each entry must hold at least set@setting@logo. String.split drops trailing
                // empty fields, so an empty logo leaves too few parts.
                dDC = Temp[t1-1].split("@");
                // Generic bodies follow the owned cars. With tr=2, the first generic entry lands
                // at item 3.
                SG_Set[Gr][Sb][t1+tr]=dDC[0];
                SG_Setting[Gr][Sb][t1+tr]=dDC[1];
                SG_Logo[Gr][Sb][t1+tr]=dDC[2];
                ntsg[Gr][Sb]=ntsg[Gr][Sb]+1;
            }

        }else {
            Gr = 2;
            Sb = 1;
            // Without the collection, only the SC body list is shown.
            Temp = getResources().getStringArray(R.array.MenuGeneralBodySC1);
            IniciaDatosSubGenMRFunction(Temp, Gr, Sb);
        }

        Gr=2;Sb=2;
        Temp = getResources().getStringArray(R.array.MenuGeneralBattery2);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=2;Sb=3;
        Temp = getResources().getStringArray(R.array.MenuGeneralChassisMR015);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=2;Sb=4;
        Temp = getResources().getStringArray(R.array.MenuGeneralWheelbaseMR015);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=2;Sb=5;
        Temp = getResources().getStringArray(R.array.MenuGeneralScrew5);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=2;Sb=6;
        Temp = getResources().getStringArray(R.array.MenuGeneralBallBearing6);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=2;Sb=7;
        // One oil/grease list is shared by General, Front and Rear (two sub-menus in Rear).
        Temp = getResources().getStringArray(R.array.MenuOilGreaseFR);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=2;Sb=8;
        Temp = getResources().getStringArray(R.array.MenuGeneralGyro8);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=2;Sb=9;
        Temp = getResources().getStringArray(R.array.MenuGeneralLights9);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=2;Sb=10;
        Temp = getResources().getStringArray(R.array.MenuNote);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=2;Sb=11;
        Temp = getResources().getStringArray(R.array.MenuGeneralServoGearMR02);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=2;Sb=12;
        Temp = getResources().getStringArray(R.array.MenuGeneralAntenna);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=2;Sb=13;
        Temp = getResources().getStringArray(R.array.MenuGeneralFetsMR02);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        //-----------------------------------------------------
        //3 Front
        Gr=3;Sb=1;
        Temp = getResources().getStringArray(R.array.MenuFrontTieRoadMR02);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=3;Sb=2;
        Temp = getResources().getStringArray(R.array.MenuFrontTieCoverMR02);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=3;Sb=3;
        Temp = getResources().getStringArray(R.array.MenuFrontSuspenSpringMR02);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=3;Sb=4;
        Temp = getResources().getStringArray(R.array.MenuFrontSKnuckleMR02);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=3;Sb=5;
        Temp = getResources().getStringArray(R.array.MenuFrontUppLowMR02);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=3;Sb=6;
        Temp = getResources().getStringArray(R.array.MenuFrontSuspenKingPinMR02);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=3;Sb=7;
        Temp = getResources().getStringArray(R.array.MenuFrontLimitSpacerMR02);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=3;Sb=8;
        Temp = getResources().getStringArray(R.array.MenuFrontShimSpacerMR02);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=3;Sb=9;
        Temp = getResources().getStringArray(R.array.MenuOilGreaseFR);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=3;Sb=10;
        Temp = getResources().getStringArray(R.array.MenuNote);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=3;Sb=11;
        Temp = getResources().getStringArray(R.array.MenuFrontStayBarMR02);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);


        //-----------------------------------------------------
        //4 Rear

        Gr=4;Sb=1;
        // The Rear Body-plate count starts from zero before the list is loaded.
        ntsg[Gr][Sb]=0;
        Temp = getResources().getStringArray(R.array.MenuRearTPlateMR02);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=4;Sb=2;
        Temp = getResources().getStringArray(R.array.MenuRearShock2);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=4;Sb=3;
        Temp = getResources().getStringArray(R.array.MenuRearSpring3);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=4;Sb=4;
        Temp = getResources().getStringArray(R.array.MenuRearFriction4);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=4;Sb=5;
        Temp = getResources().getStringArray(R.array.MenuRearSideDamper5);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=4;Sb=6;
        Temp = getResources().getStringArray(R.array.MenuOilGreaseFR);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=4;Sb=7;
        Temp = getResources().getStringArray(R.array.MenuRearPinion7);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=4;Sb=8;
        Temp = getResources().getStringArray(R.array.MenuRearMotor8);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=4;Sb=9;
        Temp = getResources().getStringArray(R.array.MenuRearMMount9);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=4;Sb=10;
        Temp = getResources().getStringArray(R.array.MenuRearMSink10);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=4;Sb=11;
        Temp = getResources().getStringArray(R.array.MenuRearDifferential11);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=4;Sb=12;
        Temp = getResources().getStringArray(R.array.MenuOilGreaseFR);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=4;Sb=13;
        Temp = getResources().getStringArray(R.array.MenuNote);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        //-----------------------------------------------------
        //5 Tires/ Wheels
        Gr=5;Sb=1;
        Temp = getResources().getStringArray(R.array.MenuTireFrontTire1);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=5;Sb=2;
        Temp = getResources().getStringArray(R.array.MenuTireFrontHardness2);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=5;Sb=3;
        Temp = getResources().getStringArray(R.array.MenuTireWheelFront3);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=5;Sb=4;
        Temp = getResources().getStringArray(R.array.MenuTireOffsetFront4);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=5;Sb=5;
        Temp = getResources().getStringArray(R.array.MenuTireFrontLights5);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=5;Sb=6;
        Temp = getResources().getStringArray(R.array.MenuTireRearTire6);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=5;Sb=7;
        Temp = getResources().getStringArray(R.array.MenuTireRearHardness7);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=5;Sb=8;
        Temp = getResources().getStringArray(R.array.MenuTireWheelFront8);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=5;Sb=9;
        Temp = getResources().getStringArray(R.array.MenuTireOffsetRear9);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=5;Sb=10;
        Temp = getResources().getStringArray(R.array.MenuTireFrontLights10);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=5;Sb=11;
        Temp = getResources().getStringArray(R.array.MenuTireNuts11);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=5;Sb=12;
        Temp = getResources().getStringArray(R.array.MenuNote);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        //-----------------------------------------------------
        //6 System&Radio Control
        Gr=6;Sb=1;
        Temp = getResources().getStringArray(R.array.MenuTrackTransmitter1);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=6;Sb=2;
        Temp = getResources().getStringArray(R.array.MenuNote);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);
    }

    //Main
    public void IniciaDatosSettingsMR03(){
		String [] TempC;
		String [] DC_T;
		
		// Reset so a repeated call overwrites rows 1..nset instead of appending past them.
		nset=0;

        TempC = getResources().getStringArray(R.array.MenuSetting03);
        for (int t=1;t<=TempC.length;t++){
			// Each entry needs five @-separated fields. Trailing empty fields are dropped by split
			// and would leave too few parts.
			DC_T=TempC[t-1].split("@");
            MS_Set[t]=DC_T[0];
            MS_Setting[t]=DC_T[1];
            MS_Setting2[t]=DC_T[2];
            MS_Logo[t]=DC_T[3];
            MS_Demo[t]=DC_T[4];
            nset++;
		}

	}

    //Main
    public void IniciaDatosMR03(){
        //Sort the menus of each group
        String[] Temp;

        int Gp=1;
        Temp = getResources().getStringArray(R.array.MenuTrack);
        // Sorted in place by String natural order, which is case-sensitive with uppercase first.
        // Menus therefore appear in text order, not resource order.
        Arrays.sort(Temp);
        IniciaDatosMRFunction(Temp,Gp);

        Gp=2;
        Temp = getResources().getStringArray(R.array.MenuGeneral);
        Arrays.sort(Temp);
        IniciaDatosMRFunction(Temp,Gp);

        Gp=3;
        Temp = getResources().getStringArray(R.array.MenuFront03);
        Arrays.sort(Temp);
        IniciaDatosMRFunction(Temp,Gp);

        Gp=4;
        Temp = getResources().getStringArray(R.array.MenuRear03);
        Arrays.sort(Temp);
        IniciaDatosMRFunction(Temp,Gp);

        Gp=5;
        Temp = getResources().getStringArray(R.array.MenuTires);
        Arrays.sort(Temp);
        IniciaDatosMRFunction(Temp,Gp);

        Gp=6;
        Temp = getResources().getStringArray(R.array.MenuSystemRadioControl);
        Arrays.sort(Temp);
        IniciaDatosMRFunction(Temp,Gp);
    }

}//Fin MZSettingActivity
