package com.beldeza.mzsetting;

import android.app.Activity;
import java.util.Arrays;

public class MZSettingActivity extends Activity
{
	// var para el tema coleccionables MR-02
	boolean TengoZCollection = false;
	int ncarr = 0; // contador carrocerias
	int ncarrTengo = 0; // contador carrocerias tengo
	/**
	 * All DC_ arrays are parallel: index t describes one body across every array, up to 600 rows.
	 */
	private String DC_ID[] = new String[600]; // para coleccionables MR-02 (hasta 600)
	private String DC_Codigos[] = new String[600]; // para coleccionables MR-02 (hasta 600)
	private String DC_Carroceria[] = new String[600]; // para coleccionables MR-02 (hasta 600)
	private String DC_Tipo[] = new String[600]; // para coleccionables MR-02 (hasta 600)
	private String DC_Chasis[] = new String[600]; // para coleccionables MR-02 (hasta 600)
	private String DC_Lotengo[] = new String[600]; // para coleccionables MR-02 (hasta 600)

	// nueva adaptacion datos y menus
	
	int nset = 0; // contador setting modelo
	/**
	 * The MS_ arrays are parallel by index and filled from 1, so at most 49 options fit.
	 */
	private String MS_Set[] = new String[50]; // nombre abreviado menu
	private String MS_Setting[] = new String[50]; // nombre menu en el idioma por defecto
	private String MS_Setting2[] = new String[50]; // nombre menu en el idioma 2
	private String MS_Logo[] = new String[50]; // nombre abreviado archivo logo menu
	private String MS_Demo[] = new String[50]; // quinto campo de cada opcion del menu

	/**
	 * Counts are indexed [group][submenu] and entries [group][submenu][item], with items starting
	 * at 1.
	 */
	int ntsg[][]; // contador setting group submenu
	private String SG_Set[][][];  // nombre abreviado menu
	private String SG_Setting[][][];  // nombre menu en el idioma por defecto
	private String SG_Logo[][][]; // nombre abreviado archivo logo submenu


	// MR-02 sub-grupos (actualiza la tabla datos loop)
	public void IniciaDatosSubGenMR02() 
	{
		// Fills every MR-02 submenu table. Gr is the group, using the same 1..6 numbering as
		// IniciaDatosMR015, and Sb is the position within it, so reordering these blocks reorders
		// the submenus. ntsg and the SG_ tables must already be allocated for Gr up to 6, Sb up to
		// 13 and every item count loaded.
		String TempC[];
		int Gr,Sb;
		

		// tracks

		Gr = 1; Sb = 1;
		TempC = getResources().getStringArray(R.array.MenuTrackDriver1);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 1; Sb = 2;
		TempC = getResources().getStringArray(R.array.MenuTrackDate2);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 1; Sb = 3;
		TempC = getResources().getStringArray(R.array.MenuTrackEvent3);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 1; Sb = 4;
		TempC = getResources().getStringArray(R.array.MenuTrackTrack4);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 1; Sb = 5;
		TempC = getResources().getStringArray(R.array.MenuTrackSurfaceTrack5);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 1; Sb = 6;
		TempC = getResources().getStringArray(R.array.MenuTrackSetting6);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 1; Sb = 7;
		TempC = getResources().getStringArray(R.array.MenuNote);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);		
		
		// general
		
		// carrocerias segun mis datos
		if (TengoZCollection)
		{
			// These hold only the owned MR-02 bodies. They are sized by ncarrTengo as an upper
			// bound, and tr counts how many were actually kept.
			String dTT_Set[], dTT_Setting[], dTT_Logo[];
			int nc,tr,t;	

			// apartado de carroceria	
			dTT_Set = new String[ncarrTengo];
			dTT_Setting = new String[ncarrTengo];
			dTT_Logo = new String[ncarrTengo];	
			tr=0;
			// Only rows 0..ncarr-1 are read, so each of those needs non-null DC_Lotengo, DC_Chasis
			// and DC_Codigos, and no more than ncarrTengo of them may pass both tests, or the dTT_
			// arrays overflow.
			for (t=0;t<ncarr;t++)
			{
				// This is an exact match on "1". Any other value, such as "01" or " 1", counts as
				// not owned.
				if (DC_Lotengo[t].compareTo("1")==0) // la tengo
				{
		        	// This is a substring test, so any chassis text containing MR-02 anywhere is
		        	// taken.
		        	if (DC_Chasis[t].indexOf("MR-02")>=0) // para este modelo
		        	{
		        		dTT_Set[tr]=DC_ID[t];
		        		dTT_Setting[tr]=DC_Carroceria[t]+" "+DC_Tipo[t];
		        		// The logo name is the lower-cased code with a t_ prefix, so code "X1"
		        		// gives "t_x1". Android resource names must be lower case.
		        		dTT_Logo[tr]="t_"+DC_Codigos[t].toLowerCase();
		        		tr++;
		        	}
				}
			}
			
			
			// meter las carrocerias
			ntsg[2][1]=0;
			// Owned bodies fill slots 1..tr of group 2, submenu 1, and slot 0 stays unused, as in
			// every SG_ and MS_ table. The counter is reset first so that a repeated call does not
			// keep adding to it.
			for (t=1;t<=tr;t++)
			{
				nc=t-1;

				Gr = 2; Sb = 1;
				SG_Set[Gr][Sb][t] = dTT_Set[nc];
				SG_Setting[Gr][Sb][t] = dTT_Setting[nc];
				SG_Logo[Gr][Sb][t] = dTT_Logo[nc];				
				ntsg[2][1]++;
			}
			
			// apartado de carroceria: el resto de elementos a partir de t (siguiente posicion)
			
			TempC = getResources().getStringArray(R.array.MenuGeneralBody1);
			// Resource entries go after the owned bodies. With tr=3 and two entries they land in
			// slots 4 and 5, and ntsg[2][1] ends at 5.
			for (t=1;t<=TempC.length;t++)
			{
				// Each entry must hold at least three @-separated fields (set, name, logo),
				// otherwise DC_T[1] or DC_T[2] throws.
				String DC_T[] = TempC[t-1].split("@");
				Gr = 2; Sb = 1;
				SG_Set[Gr][Sb][tr+t] = DC_T[0];
				SG_Setting[Gr][Sb][tr+t] = DC_T[1];
				SG_Logo[Gr][Sb][tr+t] = DC_T[2];				
				ntsg[2][1]++;
			}
		}
		else
		{
			// sin coleccionables
			Gr = 2; Sb = 1;
			// Without the collection, the body submenu comes only from this list.
			TempC = getResources().getStringArray(R.array.MenuGeneralBodySC1);
			IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		}
		
		
		Gr = 2; Sb = 2;
		TempC = getResources().getStringArray(R.array.MenuGeneralBattery2);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 2; Sb = 3;
		TempC = getResources().getStringArray(R.array.MenuGeneralChassisMR02);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 2; Sb = 4;
		TempC = getResources().getStringArray(R.array.MenuGeneralWheelbaseMR02);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 2; Sb = 5;
		TempC = getResources().getStringArray(R.array.MenuGeneralScrew5);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 2; Sb = 6;
		TempC = getResources().getStringArray(R.array.MenuGeneralBallBearing6);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 2; Sb = 7;
		TempC = getResources().getStringArray(R.array.MenuOilGreaseFR);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);

		Gr = 2; Sb = 8;
		TempC = getResources().getStringArray(R.array.MenuGeneralGyro8);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		
		Gr = 2; Sb = 9;
		TempC = getResources().getStringArray(R.array.MenuGeneralLights9);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 2; Sb = 10;
		// MenuNote and MenuOilGreaseFR are loaded into several groups, and each call fills only
		// its own Gr/Sb slot.
		TempC = getResources().getStringArray(R.array.MenuNote);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 2; Sb = 11;
		TempC = getResources().getStringArray(R.array.MenuGeneralServoGearMR02);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 2; Sb = 12;
		TempC = getResources().getStringArray(R.array.MenuGeneralAntenna);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 2; Sb = 13;
		TempC = getResources().getStringArray(R.array.MenuGeneralFetsMR02);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		// frontal

		Gr = 3; Sb = 1;
		TempC = getResources().getStringArray(R.array.MenuFrontTieRoadMR02);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 3; Sb = 2;
		TempC = getResources().getStringArray(R.array.MenuFrontTieCoverMR02);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 3; Sb = 3;
		TempC = getResources().getStringArray(R.array.MenuFrontSuspenSpringMR02);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 3; Sb = 4;
		TempC = getResources().getStringArray(R.array.MenuFrontSKnuckleMR02);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 3; Sb = 5;
		TempC = getResources().getStringArray(R.array.MenuFrontUppLowMR02);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 3; Sb = 6;
		TempC = getResources().getStringArray(R.array.MenuFrontSuspenKingPinMR02);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 3; Sb = 7;
		TempC = getResources().getStringArray(R.array.MenuFrontLimitSpacerMR02);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 3; Sb = 8;
		TempC = getResources().getStringArray(R.array.MenuFrontShimSpacerMR02);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 3; Sb = 9;
		TempC = getResources().getStringArray(R.array.MenuOilGreaseFR);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 3; Sb = 10;
		TempC = getResources().getStringArray(R.array.MenuNote);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);

		Gr = 3; Sb = 11;
		TempC = getResources().getStringArray(R.array.MenuFrontStayBarMR02);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		// trasera
		
		Gr = 4; Sb = 1;
		// Within this method, only this slot and group 2 submenu 1 have their counter cleared
		// explicitly.
		ntsg[Gr][Sb]=0;
		TempC = getResources().getStringArray(R.array.MenuRearTPlateMR02);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 4; Sb = 2;
		TempC = getResources().getStringArray(R.array.MenuRearShock2);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 4; Sb = 3;
		TempC = getResources().getStringArray(R.array.MenuRearSpring3);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 4; Sb = 4;
		TempC = getResources().getStringArray(R.array.MenuRearFriction4);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 4; Sb = 5;
		TempC = getResources().getStringArray(R.array.MenuRearSideDamper5);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 4; Sb = 6;
		TempC = getResources().getStringArray(R.array.MenuOilGreaseFR);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);

		Gr = 4; Sb = 7;
		TempC = getResources().getStringArray(R.array.MenuRearPinion7);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);

		Gr = 4; Sb = 8;
		TempC = getResources().getStringArray(R.array.MenuRearMotor8);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 4; Sb = 9;
		TempC = getResources().getStringArray(R.array.MenuRearMMount9);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);

		Gr = 4; Sb = 10;
		TempC = getResources().getStringArray(R.array.MenuRearMSink10);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 4; Sb = 11;
		TempC = getResources().getStringArray(R.array.MenuRearDifferential11);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);

		Gr = 4; Sb = 12;
		TempC = getResources().getStringArray(R.array.MenuOilGreaseFR);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);

		Gr = 4; Sb = 13;
		TempC = getResources().getStringArray(R.array.MenuNote);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);

		
		// ruedas

		Gr = 5; Sb = 1;
		TempC = getResources().getStringArray(R.array.MenuTireFrontTire1);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 5; Sb = 2;
		TempC = getResources().getStringArray(R.array.MenuTireFrontHardness2);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 5; Sb = 3;
		TempC = getResources().getStringArray(R.array.MenuTireWheelFront3);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 5; Sb = 4;
		TempC = getResources().getStringArray(R.array.MenuTireOffsetFront4);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 5; Sb = 5;
		TempC = getResources().getStringArray(R.array.MenuTireFrontLights5);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 5; Sb = 6;
		TempC = getResources().getStringArray(R.array.MenuTireRearTire6);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);

		Gr = 5; Sb = 7;
		TempC = getResources().getStringArray(R.array.MenuTireRearHardness7);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 5; Sb = 8;
		TempC = getResources().getStringArray(R.array.MenuTireWheelFront8);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 5; Sb = 9;
		TempC = getResources().getStringArray(R.array.MenuTireOffsetRear9);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);

		Gr = 5; Sb = 10;
		TempC = getResources().getStringArray(R.array.MenuTireFrontLights10);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 5; Sb = 11;
		TempC = getResources().getStringArray(R.array.MenuTireNuts11);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);

		Gr = 5; Sb = 12;
		TempC = getResources().getStringArray(R.array.MenuNote);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		// sistema
		
		Gr = 6; Sb = 1;
		TempC = getResources().getStringArray(R.array.MenuTrackTransmitter1);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);

		Gr = 6; Sb = 2;
		TempC = getResources().getStringArray(R.array.MenuNote);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
	}

	
	// MR-015 menu de opciones
	public void IniciaDatosSettingsMR015() 
	{
		// Rebuilds the option menu from MenuSetting015. nset is reset so that a second call
		// overwrites rather than appends.
		int t;
		String TempC[];
		
		
		// opciones del menu setting
		nset=0;
		TempC = getResources().getStringArray(R.array.MenuSetting015);
		for (t=1;t<=TempC.length;t++)
		{
			// Every entry needs at least five @-separated fields, in the order set,
			// default-language name, second-language name, logo, fifth field.
			String DC_T[] = TempC[t-1].split("@");
			MS_Set[t] = DC_T[0];
			MS_Setting[t] = DC_T[1];
			MS_Setting2[t] = DC_T[2];
			MS_Logo[t] = DC_T[3];
			MS_Demo[t] = DC_T[4];
			nset++;
		}
		
	}
			
		
	/**
	 * Loads the six main groups, numbered 1..6 to match the Gr values used for the submenus.
	 */
	public void IniciaDatosMR015() 
	{
		int Gp;
		String TempC[];

		Gp=1;
		TempC = getResources().getStringArray(R.array.MenuTrack);
		// Sorting uses String natural order on the whole entry, so it is case sensitive and the
		// leading text decides position. The order passed on therefore differs from the resource
		// order.
		Arrays.sort(TempC); // ordena alfabeticamente
		IniciaDatosMRFunction(TempC, Gp);
		
		Gp=2;
		TempC = getResources().getStringArray(R.array.MenuGeneral);
		Arrays.sort(TempC); // ordena alfabeticamente
		IniciaDatosMRFunction(TempC, Gp);

		Gp=3;
		TempC = getResources().getStringArray(R.array.MenuFront02);
		Arrays.sort(TempC); // ordena alfabeticamente
		IniciaDatosMRFunction(TempC, Gp);
		
		Gp=4;
		TempC = getResources().getStringArray(R.array.MenuRear02);
		Arrays.sort(TempC); // ordena alfabeticamente
		IniciaDatosMRFunction(TempC, Gp);
		
		Gp=5;
		TempC = getResources().getStringArray(R.array.MenuTires);
		Arrays.sort(TempC); // ordena alfabeticamente
		IniciaDatosMRFunction(TempC, Gp);
		
		Gp=6;
		TempC = getResources().getStringArray(R.array.MenuSystemRadioControl);
		Arrays.sort(TempC); // ordena alfabeticamente
		IniciaDatosMRFunction(TempC, Gp);

	}
	

	
}
