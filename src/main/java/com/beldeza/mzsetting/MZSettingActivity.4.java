package com.beldeza.mzsetting;

import android.app.Activity;
import java.util.Arrays;

/**
 * Menu data is held in parallel fixed-size arrays. The filled entries of SG_* and MS_* start at
 * index 1, and slot 0 is left unused.
 */
public class MZSettingActivity extends Activity {
	
	//Variables para indicar si se tiene o no la función Z-Collection
	boolean TengoZCollection=false;
	
	//Variables para la carga de los datos de las carrocerias en Z-Collection
	int ncarr=0;
	/**
	 * This sizes the temporary body arrays in IniciaDatosSubGenMR03. It must be at least the
	 * number of rows that have DC_Lotengo "1" and an MR-03 chassis, or the copy loop overflows.
	 */
	int ncarrTengo=0;
	/**
	 * These six arrays are parallel: index t in each describes the same body. Only indices 0 to
	 * ncarr-1 are read.
	 */
	private String[] DC_ID = new String[600];
	private String[] DC_Codigos = new String[600];
	private String[] DC_Carroceria = new String[600];
	private String[] DC_Tipo = new String[600];
	private String[] DC_Chasis = new String[600];
	private String[] DC_Lotengo = new String[600];

	/* Para los datos de Settings de AWD */
	int nset=0;
	/**
	 * Entries are written from index 1, so MenuSettingAWD can hold at most 49 items before these
	 * arrays overflow.
	 */
	private String[] MS_Set = new String[50];
	private String[] MS_Setting = new String[50];
	private String[] MS_Setting2 = new String[50];
	private String[] MS_Logo = new String[50];
	private String[] MS_Demo = new String[50];
	
	/* Para los datos de cada pagina */
	int[][] ntsg;
	/**
	 * Indexed as [group][subgroup][item], with items 1-based and the item count kept in
	 * ntsg[group][subgroup]. These must be allocated before any Inicia method runs.
	 */
	private String[][][] SG_Set;
	private String[][][] SG_Setting;
	private String[][][] SG_Logo;

	// Inicializar los Sub-grupos de cada grupo de MR-03
	public void IniciaDatosSubGenMR03(){
		int Gr, Sb;
		String[] TempC;
		
		//GRUPO Track
		//Grupo 1 ,Sub-grupo 1 Track Driver
		Gr=1;Sb=1;
		TempC = getResources().getStringArray(R.array.MenuTrackDriver1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 1 ,Sub-grupo 2 Track Date
		Gr=1;Sb=2;
		TempC = getResources().getStringArray(R.array.MenuTrackDate2);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 1 ,Sub-grupo 3 Track Event
		Gr=1;Sb=3;
		TempC = getResources().getStringArray(R.array.MenuTrackEvent3);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 1 ,Sub-grupo 4 Track Track
		Gr=1;Sb=4;
		TempC = getResources().getStringArray(R.array.MenuTrackTrack4);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 1 ,Sub-grupo 5 Track Surface
		Gr=1;Sb=5;
		TempC = getResources().getStringArray(R.array.MenuTrackSurfaceTrack5);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 1 ,Sub-grupo 6 Track Setting
		Gr=1;Sb=6;
		TempC = getResources().getStringArray(R.array.MenuTrackSetting6);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		// Grupo 1 ,Sub-grupo 7 Track Notes
		Gr=1;Sb=7;
		TempC = getResources().getStringArray(R.array.MenuNote);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		//GRUPO General
		if (TengoZCollection){

			// Counts the owned MR-03 bodies copied below. It is also the offset where the generic
			// body entries start.
			int tr=0;
			String[] dTT_Set= new String[ncarrTengo];
	        String[] dTT_Setting= new String[ncarrTengo];
	        String[] dTT_Logo= new String[ncarrTengo];
	         	       
	        for (int t=0;t<ncarr;t++){
	        	// Every DC_Lotengo and DC_Chasis entry below ncarr must be non-null. The chassis
	        	// test matches "MR-03" anywhere in the string, not only an exact value.
	        	if ((DC_Lotengo[t].compareTo("1")==0)&&(DC_Chasis[t].indexOf("MR-03")>=0)){
	        		dTT_Set[tr]=DC_ID[t];
	        		dTT_Setting[tr]=DC_Carroceria[t] +" "+DC_Tipo[t];
	        		// For example, code "AB12" gives logo "t_ab12".
	        		dTT_Logo[tr]="t_"+DC_Codigos[t].toLowerCase();
	        		tr++;
	        	}
	        }

	        // Grupo 2 ,Sub-grupo 1 General - Body
			Gr=2;Sb=1;
			// The count is reset because this subgroup is filled directly rather than through the
			// helper.
			ntsg[Gr][Sb]=0;
			// Slot t takes entry t-1, so the first owned body lands in slot 1. If no body matched,
			// this loop does nothing.
			for (int t=1;t<=tr;t++){
				SG_Set[Gr][Sb][t] = dTT_Set[t-1];
				SG_Setting[Gr][Sb][t] = dTT_Setting[t-1];
				SG_Logo[Gr][Sb][t] = dTT_Logo[t-1];
				ntsg[Gr][Sb]++;
			}
			
			TempC = getResources().getStringArray(R.array.MenuGeneralBody1);
			for (int t=1;t<=TempC.length;t++){
				// Each entry must have at least three "@"-separated fields. split drops trailing
				// empty strings, so "a@b@" yields only two fields and the next lines throw.
				String[] DC_T = TempC[t-1].split("@");  		
				// Generic entries follow the owned bodies. For example, with tr=3 and two entries
				// they fill slots 4 and 5, and the count ends at 5.
				SG_Set[Gr][Sb][t+tr]=DC_T[0];
				SG_Setting[Gr][Sb][t+tr]=DC_T[1];
				SG_Logo[Gr][Sb][t+tr]=DC_T[2];
				ntsg[Gr][Sb]++;
			}

		}else{
			// Without Z-Collection, only the fixed body list is loaded, through the same helper as
			// the other subgroups.
			Gr=2;Sb=1;
			TempC = getResources().getStringArray(R.array.MenuGeneralBodySC1);
			IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		}
		
		// Grupo 2 ,Sub-grupo 2 General - Battery
		Gr=2;Sb=2;
		TempC = getResources().getStringArray(R.array.MenuGeneralBattery2);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 2 ,Sub-grupo 3 General - Chassis
		Gr=2;Sb=3;
		TempC = getResources().getStringArray(R.array.MenuGeneralChassis3);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 2 ,Sub-grupo 4 General - Wheelbase
		Gr=2;Sb=4;
		TempC = getResources().getStringArray(R.array.MenuGeneralWheelbase4);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 2 ,Sub-grupo 5 General -Screw
		Gr=2;Sb=5;
		TempC = getResources().getStringArray(R.array.MenuGeneralScrew5);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		// Grupo 2 ,Sub-grupo 6 General - Ball Bearing
		Gr=2;Sb=6;
		TempC = getResources().getStringArray(R.array.MenuGeneralBallBearing6);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 2 ,Sub-grupo 7 Oil and Grease
		Gr=2;Sb=7;
		TempC = getResources().getStringArray(R.array.MenuOilGreaseFR);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		// Grupo 2 ,Sub-grupo 8 General – Gyro
		Gr=2;Sb=8;
		TempC = getResources().getStringArray(R.array.MenuGeneralGyro8);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 2 ,Sub-grupo 9 General – Lights
		Gr=2;Sb=9;
		TempC = getResources().getStringArray(R.array.MenuGeneralLights9);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 2 ,Sub-grupo 10 Notes
		Gr=2;Sb=10;
		TempC = getResources().getStringArray(R.array.MenuNote);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 2 ,Sub-grupo 11 General – Servo/Gear
		Gr=2;Sb=11;
		TempC = getResources().getStringArray(R.array.MenuGeneralServoGearMR03);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 2 ,Sub-grupo 12 General – Antenna
		Gr=2;Sb=12;
		TempC = getResources().getStringArray(R.array.MenuGeneralAntenna);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 2 ,Sub-grupo 13 General – FETs and Motors
		Gr=2;Sb=13;
		TempC = getResources().getStringArray(R.array.MenuGeneralFetsMR03);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		//GRUPO Front
		// Grupo 3 ,Sub-grupo 1 Front – Tie Road Link
		Gr=3;Sb=1;
		TempC = getResources().getStringArray(R.array.MenuFrontTieRoad1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 3 ,Sub-grupo 2 Front – S/Knuckle Link
		Gr=3;Sb=2;
		TempC = getResources().getStringArray(R.array.MenuFrontSKnuckle2);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 3 ,Sub-grupo 3 Front – Preload
		Gr=3;Sb=3;
		TempC = getResources().getStringArray(R.array.MenuFrontPreLoad3);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 3 ,Sub-grupo 4 Front – Suspension / Spring
		Gr=3;Sb=4;
		TempC = getResources().getStringArray(R.array.MenuFrontSuspenSpring4);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		// Grupo 3 ,Sub-grupo 5 Front – Suspension / Lower Arm
		Gr=3;Sb=5;
		TempC = getResources().getStringArray(R.array.MenuFrontSuspenLowerArm5);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 3 ,Sub-grupo 6 Front – Suspension / Upper Brace
		Gr=3;Sb=6;
		TempC = getResources().getStringArray(R.array.MenuFrontSuspenUpperBrace6);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 3 ,Sub-grupo 7 Front – Suspension / Upper Arm
		Gr=3;Sb=7;
		TempC = getResources().getStringArray(R.array.MenuFrontSuspenUpperArm7);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 3 ,Sub-grupo 8 Front – Suspension / Upper Shaft
		Gr=3;Sb=8;
		TempC = getResources().getStringArray(R.array.MenuFrontSuspenUpperShaft8);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		// Grupo 3 ,Sub-grupo 9 Front – Suspension / King Pin
		Gr=3;Sb=9;
		TempC = getResources().getStringArray(R.array.MenuFrontSuspenKingPin9);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 3 ,Sub-grupo 10 Oil and Grease
		Gr=3;Sb=10;
		TempC = getResources().getStringArray(R.array.MenuOilGreaseFR);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 3 ,Sub-grupo 11 Front – Shim / Spacers
		Gr=3;Sb=11;
		TempC = getResources().getStringArray(R.array.MenuFrontShimSpacer11);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 3 ,Sub-grupo 12 Notes
		Gr=3;Sb=12;
		TempC = getResources().getStringArray(R.array.MenuNote);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		//GRUPO Rear
		// Grupo 4 ,Sub-grupo 1 Rear – Top Plate
		Gr=4;Sb=1;
		ntsg[Gr][Sb]=0;
		TempC = getResources().getStringArray(R.array.MenuRearTPlate1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		// Grupo 4 ,Sub-grupo 2 Rear – Shock
		Gr=4;Sb=2;
		TempC = getResources().getStringArray(R.array.MenuRearShock2);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		// Grupo 4 ,Sub-grupo 3 Rear – Spring
		Gr=4;Sb=3;
		TempC = getResources().getStringArray(R.array.MenuRearSpring3);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		// Grupo 4 ,Sub-grupo 4 Rear – Friction Damper
		Gr=4;Sb=4;
		TempC = getResources().getStringArray(R.array.MenuRearFriction4);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 4 ,Sub-grupo 5 Rear – Side Damper
		Gr=4;Sb=5;
		TempC = getResources().getStringArray(R.array.MenuRearSideDamper5);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 4 ,Sub-grupo 6 Oil and Grease
		Gr=4;Sb=6;
		TempC = getResources().getStringArray(R.array.MenuOilGreaseFR);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		// Grupo 4 ,Sub-grupo 7 Rear – Pinion
		Gr=4;Sb=7;
		TempC = getResources().getStringArray(R.array.MenuRearPinion7);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		// Grupo 4 ,Sub-grupo 8 Rear – Motor
		Gr=4;Sb=8;
		TempC = getResources().getStringArray(R.array.MenuRearMotor8);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 4 ,Sub-grupo 9 Rear – Motor Mount (I/C)
		Gr=4;Sb=9;
		TempC = getResources().getStringArray(R.array.MenuRearMMount9);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 4 ,Sub-grupo 10 Rear – Motor Stay (I/C)
		Gr=4;Sb=10;
		TempC = getResources().getStringArray(R.array.MenuRearMSink10);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 4 ,Sub-grupo 11 Rear – Differential
		Gr=4;Sb=11;
		TempC = getResources().getStringArray(R.array.MenuRearDifferential11);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 4 ,Sub-grupo 12 Oil and Grease
		Gr=4;Sb=12;
		TempC = getResources().getStringArray(R.array.MenuOilGreaseFR);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 4 ,Sub-grupo 13 Notes
		Gr=4;Sb=13;
		TempC = getResources().getStringArray(R.array.MenuNote);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		//GRUPO Tires
		// Grupo 5 ,Sub-grupo 1 Tires - Front Tire
		Gr=5;Sb=1;
		TempC = getResources().getStringArray(R.array.MenuTireFrontTire1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		// Grupo 5 ,Sub-grupo 2 Tires - Front Hardness
		Gr=5;Sb=2;
		TempC = getResources().getStringArray(R.array.MenuTireFrontHardness2);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 5 ,Sub-grupo 3 Tires – Front Wheel
		Gr=5;Sb=3;
		TempC = getResources().getStringArray(R.array.MenuTireWheelFront3);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 5 ,Sub-grupo 4 Tires – Front Offset
		Gr=5;Sb=4;
		TempC = getResources().getStringArray(R.array.MenuTireOffsetFront4);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 5 ,Sub-grupo 5 Tires – Lights
		Gr=5;Sb=5;
		TempC = getResources().getStringArray(R.array.MenuTireFrontLights5);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 5 ,Sub-grupo 6 Tires - Rear Tire
		Gr=5;Sb=6;
		TempC = getResources().getStringArray(R.array.MenuTireRearTire6);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		// Grupo 5 ,Sub-grupo 7 Tires - Rear Hardness
		Gr=5;Sb=7;
		TempC = getResources().getStringArray(R.array.MenuTireRearHardness7);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 5 ,Sub-grupo 8 Tires – Rear Wheel
		Gr=5;Sb=8;
		TempC = getResources().getStringArray(R.array.MenuTireWheelFront8);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 5 ,Sub-grupo 9 Tires – Rear Offset
		Gr=5;Sb=9;
		TempC = getResources().getStringArray(R.array.MenuTireOffsetRear9);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		// Grupo 5 ,Sub-grupo 10 Tires – Lights
		Gr=5;Sb=10;
		TempC = getResources().getStringArray(R.array.MenuTireFrontLights10);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		// Grupo 5 ,Sub-grupo 11 Tires – Nut (Wheel S.Driver)
		Gr=5;Sb=11;
		TempC = getResources().getStringArray(R.array.MenuTireNuts11);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		// Grupo 5 ,Sub-grupo 12 Notes
		Gr=5;Sb=12;
		TempC = getResources().getStringArray(R.array.MenuNote);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		//GRUPO System / Radio Control
		// Grupo 6 ,Sub-grupo 1 System / Radio Control - Transmitter
		Gr=6;Sb=1;
		TempC = getResources().getStringArray(R.array.MenuTrackTransmitter1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		// Grupo 6 ,Sub-grupo 2 Notes
		Gr=6;Sb=2;
		TempC = getResources().getStringArray(R.array.MenuNote);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
	}
	
	// Inicializar los Settings de AWD
	public void IniciaDatosSettingsAWD(){
		
		// The count is reset so that a second call overwrites from slot 1 instead of adding to the
		// old count.
		nset=0;
		String[] TempC = getResources().getStringArray(R.array.MenuSettingAWD);
		for (int t=1;t<=TempC.length;t++){
			// Each entry needs five "@"-separated fields: set, setting, second setting, logo and
			// demo. Fewer fields throw on the later indexes.
			String[] DC_T = TempC[t-1].split("@");  		
			MS_Set[t]=DC_T[0];
			MS_Setting[t]=DC_T[1];
			MS_Setting2[t]=DC_T[2];
			MS_Logo[t]=DC_T[3];
			MS_Demo[t]=DC_T[4];
			nset++;
			
		}
	}
	
	// Inicializar los valores de los Grupos de AWD
	public void IniciaDatosAWD(){

		// Builds the top-level menu of each of the six groups. Front and rear use the AWD-specific
		// lists.
		int Gp;
		String[] TempC;

		// Inicializar Grupos de los menjes con los datos de los Sub-grupos
		//GRUPO 1 Track

		Gp=1;
		TempC = getResources().getStringArray(R.array.MenuTrack);
		// Sorting uses natural String order, so the entry text decides its position rather than
		// its place in the resource. For example, an entry starting "10" comes before one starting
		// "2".
		Arrays.sort(TempC);
		IniciaDatosMRFunction(TempC,Gp);

		// Grupo 2 General
		Gp=2;
		TempC = getResources().getStringArray(R.array.MenuGeneral);
		Arrays.sort(TempC);
		IniciaDatosMRFunction(TempC,Gp);

		//GRUPO 3 Front
		Gp=3;
		TempC = getResources().getStringArray(R.array.MenuFrontAWD);
		Arrays.sort(TempC);
		IniciaDatosMRFunction(TempC,Gp);
		
		//	GRUPO 4 Rear
		Gp=4;
		TempC = getResources().getStringArray(R.array.MenuRearAWD);
		Arrays.sort(TempC);
		IniciaDatosMRFunction(TempC,Gp);
		
		// Grupo 5 Tires 
		Gp=5;
		TempC = getResources().getStringArray(R.array.MenuTires);
		Arrays.sort(TempC);
		IniciaDatosMRFunction(TempC,Gp);
		
		//System / Radio Control
		Gp=6;
		TempC = getResources().getStringArray(R.array.MenuSystemRadioControl);
		Arrays.sort(TempC);
		IniciaDatosMRFunction(TempC,Gp);		
		
	}
}
