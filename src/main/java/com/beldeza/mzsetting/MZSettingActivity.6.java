package com.beldeza.mzsetting;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MZSettingActivity extends Activity {

	Boolean EsDemo = false;
	
	TextView textIn;
	TextView textInapp;
	TextView SubTitulo;
	String textInPR;
	String txCatSel;
	
	ImageView img_menuI;
	ImageView img_menuOPT;	
	
	boolean TengoZCollection = false;
	int ncarr = 0;
	int ncarrTengo = 0;
	/**
	 * Parallel arrays indexed by model. The same index refers to one model across all six arrays,
	 * and at most 600 models fit.
	 */
	private String[] DC_ID = new String[600];
	private String[] DC_Codigos = new String[600];
	private String[] DC_Carroceria = new String[600];
	private String[] DC_Tipo = new String[600];
	private String[] DC_Chasis = new String[600];
	private String[] DC_Lotengo = new String[600];

	
	/*_________________TRACK SETTING_____________________*/
	int[] 		ntrk = new int[25];
	private String[][] MT_Set;
	private String[][] MT_TipoM;
	private String[][] MT_Setting;
	
	/*__________________INI VARIABLES ARRAY MANDO DE SUBGRUPO_________________*/	
	int[][] 	ntsg;
	private String[][][] SG_Set;
	private String[][][] SG_Setting;
	private String[][][] SG_Logo;
	
	/*__________________INI DE DATOS SUBGRUPOS GENERAL PARA EL F1__________________________*/
	public void IniciaDatosSubGenF1(){
		
		int Gr;
		int Sb;
		String[] TempC;
		
		/*_________________________Banda Driver_____*/
		Gr=1; Sb=1;
		TempC = getResources().getStringArray(R.array.MenuTrackDriver1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
	
		/*_________________________Banda Date_____*/
		Gr=1; Sb=2;
		TempC = getResources().getStringArray(R.array.MenuTrackDate2);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		/*_________________________Banda Event_____*/
		Gr=1; Sb=3;
		TempC = getResources().getStringArray(R.array.MenuTrackEvent3);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		/*_________________________Banda Track_____*/
		Gr=1; Sb=4;
		TempC = getResources().getStringArray(R.array.MenuTrackTrack4);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
	
		/*_________________________Banda Surface Track_____*/
		Gr=1; Sb=5;
		TempC = getResources().getStringArray(R.array.MenuTrackSurfaceTrack5);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
	
		/*_________________________Banda Setting_____*/
		Gr=1; Sb=6;
		TempC = getResources().getStringArray(R.array.MenuTrackSetting6);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		/*_________________________Banda Note_____*/
		Gr=1; Sb=7;
		TempC = getResources().getStringArray(R.array.MenuNote);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		

		/************** GENERAL *******************/
	
		if(TengoZCollection){
			/*_________________________Banda Modelos tengo_____*/
			int tr=0;
			// These buffers hold only the matching models, so ncarrTengo must be at least the
			// number of entries that pass the filter below, or the writes at index tr overflow.
			String[] dTT_Set = new String[ncarrTengo];
			String[] dTT_Setting = new String[ncarrTengo];
			String[] dTT_Logo = new String[ncarrTengo];
			
			for(int t=0;t<ncarr;t++){
				// An entry is kept only when its Lotengo flag is exactly "1" and its chassis text
				// contains "MF-010" or "MF-015" anywhere. Only the first ncarr entries are
				// scanned, so every entry below ncarr must be non-null.
				if ( (DC_Lotengo[t].compareTo("1")==0) && ((DC_Chasis[t].indexOf("MF-010")>=0)||(DC_Chasis[t].indexOf("MF-015")>=0))){
					dTT_Set[tr]=DC_ID[t];
					dTT_Setting[tr]=DC_Carroceria[t] + " " + DC_Tipo[t];
					// Logo resource name is "t_" plus the lowercased code, so code "AB12" gives
					// "t_ab12".
					dTT_Logo[tr]="t_"+DC_Codigos[t].toLowerCase();
					tr++;
				}
			}
			
			Gr=2; Sb=1;		
			/*azzero il contatore*/
			ntsg[Gr][Sb]=0;
			// Slots are 1-based and slot 0 stays unused, so slot t takes buffer entry t-1 and ntsg
			// equals the last filled slot.
			for(int t=1;t<=tr;t++){
				SG_Set[Gr][Sb][t]=dTT_Set[t-1];
				SG_Setting[Gr][Sb][t]=dTT_Setting[t-1];
				SG_Logo[Gr][Sb][t]=dTT_Logo[t-1];							
				ntsg[Gr][Sb]=ntsg[Gr][Sb]+1;											
			}		
		
			/*_________________________Aggiungo variabili fase modello fisso_______*/
			TempC = getResources().getStringArray(R.array.MenuGeneralBody1);
			// The fixed body entries go after the tr collected models, starting at slot tr+1. With
			// tr=3 and two fixed entries, they land in slots 4 and 5 and ntsg ends at 5.
			for(int t=1;t<=TempC.length;t++){
				String[] DC_T = TempC[t-1].split("@");
				SG_Set[Gr][Sb][t+tr]=DC_T[0];
				SG_Setting[Gr][Sb][t+tr]=DC_T[1];
				SG_Logo[Gr][Sb][t+tr]=DC_T[2];							
				ntsg[Gr][Sb]=ntsg[Gr][Sb]+1;											
			}		

		} else {
			Gr=2; Sb=1;
			/*_________________________ Body_____*/
			TempC = getResources().getStringArray(R.array.MenuGeneralBodySC1);
			IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		}

		/*_________________________BATTERY_____*/
		Gr=2; Sb=2;
		TempC = getResources().getStringArray(R.array.MenuGeneralBattery2);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		/*_________________________CHASSIS_____*/
		Gr=2; Sb=3;
		TempC = getResources().getStringArray(R.array.MenuGeneralChassisF1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		/*_________________________Screw Type_____*/
		Gr=2; Sb=4;
		TempC = getResources().getStringArray(R.array.MenuGeneralScrew5);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		/*_________________________Ball Bearing_____*/
		Gr=2; Sb=5;
		TempC = getResources().getStringArray(R.array.MenuGeneralBallBearing6);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		/*_________________________Oil Grease_____*/
		Gr=2; Sb=6;
		TempC = getResources().getStringArray(R.array.MenuOilGreaseFR);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		/*_________________________Gyro_____*/
		Gr=2; Sb=7;
		TempC = getResources().getStringArray(R.array.MenuGeneralGyro8);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		

		Gr=2; Sb=8;
		TempC = getResources().getStringArray(R.array.MenuGeneralLights9);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		

		Gr=2; Sb=9;
		TempC = getResources().getStringArray(R.array.MenuNote);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		

		Gr=2; Sb=10;
		TempC = getResources().getStringArray(R.array.MenuGeneralServoGearMR02);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		
		Gr=2; Sb=11;
		TempC = getResources().getStringArray(R.array.MenuGeneralAntenna);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=2; Sb=12;
		TempC = getResources().getStringArray(R.array.MenuGeneralFetsMR02);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		

		/************** FRONT *******************/
		
		/*_________________________FRONT TIE ROD_______*/
		Gr=3; Sb=1;
		TempC = getResources().getStringArray(R.array.MenuFrontTieRoadF1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		/*_________________________Linkage and Suspension_____*/
		Gr=3; Sb=2;
		TempC = getResources().getStringArray(R.array.MenuLinkageSuspensionF1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		/*_________________________Front Suspension Spring_____*/
		Gr=3; Sb=3;
		TempC = getResources().getStringArray(R.array.MenuFrontSuspenSpringMR02);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		/*_________________________Front S.Knuckle_____*/
		Gr=3; Sb=4;
		TempC = getResources().getStringArray(R.array.MenuFrontSKnuckleF1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		/*_________________________Front Suspension King Pin and Bar_____*/
		Gr=3; Sb=5;
		TempC = getResources().getStringArray(R.array.MenuFrontSuspenKingPinMR02);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		/*_________________________Front Limit Spacer_____*/
		Gr=3; Sb=6;
		TempC = getResources().getStringArray(R.array.MenuFrontLimitSpacerMR02);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		/*_________________________Front Shim Spacer_____*/
		Gr=3; Sb=7;
		TempC = getResources().getStringArray(R.array.MenuFrontShimSpacerMR02);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=3; Sb=8;
		TempC = getResources().getStringArray(R.array.MenuFrontBumperF1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		Gr=3; Sb=9;
		TempC = getResources().getStringArray(R.array.MenuOilGreaseFR);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=3; Sb=10;
		TempC = getResources().getStringArray(R.array.MenuNote);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		

		/************** REAR *******************/
	
		Gr=4; Sb=1;
		/*azzero il contatore*/
		ntsg[Gr][Sb]=0;
		TempC = getResources().getStringArray(R.array.MenuRearTPlateF1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		/*_________________________Rear Shock_____*/
		Gr=4; Sb=2;
		TempC = getResources().getStringArray(R.array.MenuRearShockF1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		/*_________________________Rear Shock Spring_____*/
		Gr=4; Sb=3;
		TempC = getResources().getStringArray(R.array.MenuRearSpringF1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		/*_________________________Rear Shock Friction_____*/
		Gr=4; Sb=4;
		TempC = getResources().getStringArray(R.array.MenuRearFrictionF1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		/*_________________________Rear Side Spring_____*/
		Gr=4; Sb=5;
		TempC = getResources().getStringArray(R.array.MenuRearSideSpringF1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		/*_________________________Oil Grease_____*/
		Gr=4; Sb=6;
		TempC = getResources().getStringArray(R.array.MenuOilGreaseFR);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=4; Sb=7;
		TempC = getResources().getStringArray(R.array.MenuRearPinion7);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=4; Sb=8;
		TempC = getResources().getStringArray(R.array.MenuRearMotor8);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=4; Sb=9;
		TempC = getResources().getStringArray(R.array.MenuRearMotorMountF1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=4; Sb=10;
		TempC = getResources().getStringArray(R.array.MenuRearMSinkF1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=4; Sb=11;
		TempC = getResources().getStringArray(R.array.MenuRearDifferential11);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=4; Sb=12;
		TempC = getResources().getStringArray(R.array.MenuOilGreaseFR);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=4; Sb=13;
		TempC = getResources().getStringArray(R.array.MenuNote);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		

		/************** TIRES *******************/
	
		/*_________________________Front Tire_____*/
		Gr=5; Sb=1;
		TempC = getResources().getStringArray(R.array.MenuTireFrontTireF1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		/*_________________________Front Tire Hardness_____*/
		Gr=5; Sb=2;
		TempC = getResources().getStringArray(R.array.MenuTireFrontHardnessF1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		/*_________________________Front Tire Wheels_____*/
		Gr=5; Sb=3;
		TempC = getResources().getStringArray(R.array.MenuTireWheelFrontF1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		/*_________________________Front Tire Light_____*/
		Gr=5; Sb=4;
		TempC = getResources().getStringArray(R.array.MenuTireFrontLights5);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		/*_________________________Rear Tire_____*/
		Gr=5; Sb=5;
		TempC = getResources().getStringArray(R.array.MenuTireRearTireF1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		/*_________________________Rear Tire Hardness_____*/
		Gr=5; Sb=6;
		TempC = getResources().getStringArray(R.array.MenuTireRearHardnessF1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		/*_________________________Rear Tire Wheels_____*/
		Gr=5; Sb=7;
		TempC = getResources().getStringArray(R.array.MenuTireWheelRearF1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		/*_________________________Front Tire Light_____*/
		Gr=5; Sb=8;
		TempC = getResources().getStringArray(R.array.MenuTireFrontLights10);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=5; Sb=9;
		TempC = getResources().getStringArray(R.array.MenuTireNuts11);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=5; Sb=10;
		TempC = getResources().getStringArray(R.array.MenuNote);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		

		/************** RADIO *******************/

		Gr=6; Sb=1;
		TempC = getResources().getStringArray(R.array.MenuTrackTransmitter1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=6; Sb=2;
		TempC = getResources().getStringArray(R.array.MenuNote);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		

	}
	/*__________________FIN DE DATOS SUBGRUPOS MANDO DE RADIO________*/
	
	
	/***** Aggiungo dati array alla banda selezionata_********/
	public void IniciaDatosMRFunction(String[] TempC,int Gp) {
			
		ntrk[Gp]=0;

		for(int t=1;t<=TempC.length;t++){
			String[] DC_T = TempC[t-1].split("@");
			MT_Set[Gp][t]=DC_T[1];
			MT_TipoM[Gp][t]=DC_T[2];
			MT_Setting[Gp][t]=DC_T[3];	
			
			ntrk[Gp]=ntrk[Gp]+1;
		}

	}

	
	/**
	 * Fills subgroup [Gr][Sb] from entries of the form "set@setting@logo". Each entry needs at
	 * least three '@'-separated fields. Slots 1..length are written and slot 0 is left alone. The
	 * count is reset first, so calling again replaces the old count instead of adding to it. An
	 * empty array leaves the count at 0. SG_Set, SG_Setting, SG_Logo and ntsg must already be
	 * allocated large enough for Gr, Sb and the entry count.
	 */
	public void IniciaDatosSubGenMRFunction(String[] TempC,int Gr,int Sb) {
			
		ntsg[Gr][Sb]=0;

		for(int t=1;t<=TempC.length;t++){
			String[] DC_T = TempC[t-1].split("@");
			SG_Set[Gr][Sb][t]=DC_T[0];
			SG_Setting[Gr][Sb][t]=DC_T[1];
			SG_Logo[Gr][Sb][t]=DC_T[2];	
			
			ntsg[Gr][Sb]=ntsg[Gr][Sb]+1;
		}

	}


	/**
	 * Sets the header and background for the current screen held in textInPR. img_menuI and
	 * img_menuOPT must already be assigned before this runs, because they are used without a
	 * lookup here.
	 */
	public void CambiaFondo(String xEst){
		Drawable drawable;
		Resources res = getResources();
		LinearLayout llaLayout = (LinearLayout)findViewById(R.id.fondo_main);
		

		
		textIn  = (TextView)findViewById(R.id.titulomenu);
		textInapp  = (TextView)findViewById(R.id.titulosdsyc_home);
		SubTitulo  = (TextView)findViewById(R.id.subtitle);
		
		// Demo and full builds show the same text and differ only in the banner colour.
		if (EsDemo){
			textInapp.setBackgroundColor(Color.parseColor("#CC0000"));
			textInapp.setText(R.string.app_desc);
		} else {
			textInapp.setBackgroundColor(Color.parseColor("#000066"));
			textInapp.setText(R.string.app_desc);
		}

		
		
		if(textInPR=="MENU_CATEGORIAS"){
			drawable = res.getDrawable(R.drawable.fondo_settings);
			llaLayout.setBackgroundDrawable(drawable);
			textIn.setText(R.string.TituloSetting);
			img_menuI.setImageResource(R.drawable.ico_setmen);
			// Visibility 8 is View.GONE, so the subtitle also gives up its space in the layout.
			SubTitulo.setVisibility(8);
			// This repeats the earlier setText with the same string, so the title stays
			// TituloSetting on this screen.
			textIn.setText(R.string.TituloSetting);
			img_menuOPT.setImageResource(R.drawable.ico_optionsdes);
			// The options icon is swapped for its disabled image and the button stops taking taps.
			// MENU_SETTINGS_OP does the same.
			img_menuOPT.setEnabled(false);

			
		}
	
		if(textInPR=="MENU_GUARDADAS"){
			drawable = res.getDrawable(R.drawable.fondo_settings);
			llaLayout.setBackgroundDrawable(drawable);
			textIn.setText(R.string.TituloSetting);
			img_menuI.setImageResource(R.drawable.ico_setmen);
			SubTitulo.setVisibility(8);
			// This later setText replaces TituloSetting, so the header shows the selected category
			// txCatSel.
			textIn.setText(txCatSel);
			img_menuOPT.setImageResource(R.drawable.ico_options);
			img_menuOPT.setEnabled(true);

			
		}
		
		if(textInPR=="MENU_SETTINGS"){
			drawable = res.getDrawable(R.drawable.fondo_settings);
			llaLayout.setBackgroundDrawable(drawable);
			textIn.setText(R.string.TituloSetting);
			img_menuI.setImageResource(R.drawable.ico_setmen);
			// Visibility 0 is View.VISIBLE, so the subtitle is shown on the settings screens.
			SubTitulo.setVisibility(0);
			textIn.setText(txCatSel);
			img_menuOPT.setImageResource(R.drawable.ico_optionssheet);
			img_menuOPT.setEnabled(true);


		}
		
		if(textInPR=="MENU_SETTINGS_OP"){
			drawable = res.getDrawable(R.drawable.fondo_settings);
			llaLayout.setBackgroundDrawable(drawable);
			textIn.setText(R.string.TituloSetting);
			img_menuI.setImageResource(R.drawable.ico_setmen);
			SubTitulo.setVisibility(0);
			textIn.setText(txCatSel);
			img_menuOPT.setImageResource(R.drawable.ico_optionsdes);
			img_menuOPT.setEnabled(false);

		}
		
	}
	
}
