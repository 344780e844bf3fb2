package com.beldeza.mzsetting;

import android.app.Activity;
import java.util.Arrays;

public class MZSettingActivity extends Activity 
{
	//Variables para colecciones
    boolean TengoZCollection=false;
    int ncarr=0;
    int ncarrTengo=0;
	/**
	 * The DC_ arrays run in parallel: index t describes the same car in each. There are 600 slots,
	 * of which the first ncarr are in use.
	 */
	private String[] DC_ID=new String[600]; //id model
	private String[] DC_Codigos=new String[600]; //id model car
	private String[] DC_Carroceria=new String[600];
	private String[] DC_Tipo=new String[600];
	private String[] DC_Chasis=new String[600]; //model
	private String[] DC_Lotengo=new String[600];
	
	/**
	 * nset counts the MS_ entries, which occupy indices 1..nset.
	 */
	int nset=0; //Cantidad de Datos
	private String[] MS_Set=new String[50];
	private String[] MS_Setting=new String[50];
	private String[] MS_Setting2=new String[50];
	private String[] MS_Logo=new String[50];
	private String[] MS_Demo=new String[50];
	
	/**
	 * ntsg[Gr][Sb] counts the entries of SG_*[Gr][Sb], which are stored from index 1.
	 */
	int[][] ntsg;
	private String[][][] SG_Set;
	private String[][][] SG_Setting;
	private String[][][] SG_Logo;
	
	//Carga Datos para Menu Sub-Items Setting AWD
	public void IniciaDatosSubGenAWD() {
		int Gr=1; //Grupo Seteo
		int Sb=1; //Subgrupo del grupo
		String[] TempC = getResources().getStringArray(R.array.MenuTrackDriver1); //Cargar Menu desde String
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		Gr=1; 
		Sb=2; 
		TempC = getResources().getStringArray(R.array.MenuTrackDate2); 
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		Gr=1; 
		Sb=3; 
		TempC = getResources().getStringArray(R.array.MenuTrackEvent3); 
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		Gr=1; 
		Sb=4; 
		TempC = getResources().getStringArray(R.array.MenuTrackTrack4); 
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		Gr=1; 
		Sb=5; 
		TempC = getResources().getStringArray(R.array.MenuTrackSurfaceTrack5); 
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		Gr=1; 
		Sb=6; 
		TempC = getResources().getStringArray(R.array.MenuTrackSetting6); 
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);			
		
		Gr=1; 
		Sb=7; 
		TempC = getResources().getStringArray(R.array.MenuNote); 
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);


		//carga dinamica de los modelos de Autos
		if (TengoZCollection){
			int tr=0; //total modelos carros 
			// These arrays hold only the rows that pass the filter below. ncarrTengo must be at
			// least that count, or the write at dTT_Set[tr] runs past the end.
			String[] dTT_Set=new String[ncarrTengo];
			String[] dTT_Setting=new String[ncarrTengo];
			String[] dTT_Logo=new String[ncarrTengo];
			for (int t=0;t<ncarr;t++){
				// Index t must be below ncarr, and every DC_Lotengo and DC_Chasis entry up to
				// ncarr-1 must be non-null. Only rows marked exactly "1" whose chassis text
				// contains "MA-010" pass.
				if (DC_Lotengo[t].compareTo("1")==0 && DC_Chasis[t].indexOf("MA-010")>=0){ //Generacion de Menu para los Coches que tengo
					dTT_Set[tr]=DC_ID[t];
					dTT_Setting[tr]=DC_Carroceria[t] + " " + DC_Tipo[t];
					// The logo resource name is "t_" plus the lowercased car code.
					dTT_Logo[tr]="t_"+DC_Codigos[t].toLowerCase();			
					tr=tr+1;
				}
			}
								
			Gr=2; //Grupo Seteo
			Sb=1; //Subgrupo del grupo
			// The count starts at zero here because both loops below increment it rather than
			// assign it.
			ntsg[Gr][Sb]=0;
			//Carros : dc_id	- dc_codigos - dc_carroceria - dc_tipo - dc_chasis
			for (int t=1; t<=tr;t++){
				SG_Set[Gr][Sb][t]=dTT_Set[t-1];
				SG_Setting[Gr][Sb][t]=dTT_Setting[t-1];
				SG_Logo[Gr][Sb][t]=dTT_Logo[t-1];
				ntsg[Gr][Sb]=ntsg[Gr][Sb]+1;
			}
									
			TempC = getResources().getStringArray(R.array.MenuGeneralBody1);	//Otros Modelos	
			for (int t=1; t<=TempC.length;t++){//Cargar Menu desde String
				// Each row must have at least three "@"-separated fields (id, label, logo), or
				// DC_T[1] or DC_T[2] throws.
				String[] DC_T=TempC[t-1].split("@");
				// The general bodies are appended after the owned cars. For example, with tr=3 and
				// four general rows they land in slots 4..7, and ntsg[2][1] ends at 7.
				SG_Set[Gr][Sb][t+tr]=DC_T[0];
				SG_Setting[Gr][Sb][t+tr]=DC_T[1];
				SG_Logo[Gr][Sb][t+tr]=DC_T[2];	
				ntsg[Gr][Sb]=ntsg[Gr][Sb]+1;
			}
			
		}
		else
		{
			Gr=2; //Grupo Seteo
			Sb=1; //Subgrupo del grupo
			TempC = getResources().getStringArray(R.array.MenuGeneralBodySC1); //Cargar Menu desde String
			IniciaDatosSubGenMRFunction(TempC,Gr,Sb);			
		}
		
		
		Gr=2; //Grupo Seteo
		Sb=2; //Subgrupo del grupo
		TempC = getResources().getStringArray(R.array.MenuGeneralBattery2); //Cargar Menu desde String
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);			
			
		Gr=2; //Grupo Seteo
		Sb=3; //Subgrupo del grupo
		TempC = getResources().getStringArray(R.array.MenuGeneralChassisAWD); //Cargar Menu desde String
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=2; //Grupo Seteo
		Sb=4; //Subgrupo del grupo
		TempC = getResources().getStringArray(R.array.MenuGeneralWheelbaseAWD); //Cargar Menu desde String
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=2; //Grupo Seteo
		Sb=5; //Subgrupo del grupo
		TempC = getResources().getStringArray(R.array.MenuGeneralScrew5); //Cargar Menu desde String
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=2; //Grupo Seteo
		Sb=6; //Subgrupo del grupo
		TempC = getResources().getStringArray(R.array.MenuGeneralBallBearingAWD); //Cargar Menu desde String
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=2; //Grupo Seteo
		Sb=7; //Subgrupo del grupo
		TempC = getResources().getStringArray(R.array.MenuOilGreaseFR); //Cargar Menu desde String
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=2; //Grupo Seteo
		Sb=8; //Subgrupo del grupo
		TempC = getResources().getStringArray(R.array.MenuGeneralGyro8); //Cargar Menu desde String
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=2; //Grupo Seteo
		Sb=9; //Subgrupo del grupo
		TempC = getResources().getStringArray(R.array.MenuGeneralLights9); //Cargar Menu desde String
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);		
			
		Gr=2; //Grupo Seteo
		Sb=10; //Subgrupo del grupo
		TempC = getResources().getStringArray(R.array.MenuNote); //Cargar Menu desde String
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=2; //Grupo Seteo
		Sb=11; //Subgrupo del grupo
		TempC = getResources().getStringArray(R.array.MenuGeneralServoGearAWD); //Cargar Menu desde String
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=2; //Grupo Seteo
		Sb=12; //Subgrupo del grupo
		TempC = getResources().getStringArray(R.array.MenuGeneralAntenna); //Cargar Menu desde String
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
			
		Gr=2; //Grupo Seteo
		Sb=13; //Subgrupo del grupo
		TempC = getResources().getStringArray(R.array.MenuGeneralFetsAWD); //Cargar Menu desde String
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
										
		Gr=3; 
		Sb=1;             
		TempC = getResources().getStringArray(R.array.MenuFrontTieRoadAWD);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=3; 
		Sb=2;             
		TempC = getResources().getStringArray(R.array.MenuFrontRearKnuckleAWD);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
				
		Gr=3; 
		Sb=3;             
		TempC = getResources().getStringArray(R.array.MenuFrontDifferentialAWD);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=3; 
		Sb=4;             
		TempC = getResources().getStringArray(R.array.MenuFrontSuspenSpringAWD);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=3; 
		Sb=5;             
		TempC = getResources().getStringArray(R.array.MenuFrontShimSpacer11);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=3; 
		Sb=6;             
		TempC = getResources().getStringArray(R.array.MenuFrontStayBarAWD);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=3; 
		Sb=7;             
		TempC = getResources().getStringArray(R.array.MenuFrontRearShaftAWD);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=3; 
		Sb=8;             
		TempC = getResources().getStringArray(R.array.MenuFrontBulkCoverAWD);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		Gr=3; 
		Sb=9;             
		TempC = getResources().getStringArray(R.array.MenuFrontTowerBarAWD);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		Gr=3; 
		Sb=10;             
		TempC = getResources().getStringArray(R.array.MenuOilGreaseFR);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=3; 
		Sb=11;             
		TempC = getResources().getStringArray(R.array.MenuFrontShimSpacer11);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=3; 
		Sb=12;             
		TempC = getResources().getStringArray(R.array.MenuNote);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		Gr=4; 
		Sb=1;    ntsg[Gr][Sb]=0;         
		TempC = getResources().getStringArray(R.array.MenuRearToeControlAWD);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=4; 
		Sb=2;             
		TempC = getResources().getStringArray(R.array.MenuFrontRearKnuckleAWD);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		
		Gr=4; 
		Sb=3;             
		TempC = getResources().getStringArray(R.array.MenuRearSuspenSpringAWD);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=4; 
		Sb=4;             
		TempC = getResources().getStringArray(R.array.MenuFrontShimSpacer11);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		Gr=4; 
		Sb=5;             
		TempC = getResources().getStringArray(R.array.MenuFrontRearShaftAWD);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);


		Gr=4; 
		Sb=6;             
		TempC = getResources().getStringArray(R.array.MenuRearCentreShaftAWD);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		Gr=4; 
		Sb=7;             
		TempC = getResources().getStringArray(R.array.MenuRearSpurGearAWD);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		Gr=4; 
		Sb=8;             
		TempC = getResources().getStringArray(R.array.MenuRearPinionAWD);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		Gr=4; 
		Sb=9;             
		TempC = getResources().getStringArray(R.array.MenuRearMotor8);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		Gr=4; 
		Sb=10;             
		TempC = getResources().getStringArray(R.array.MenuRearGearCaseAWD);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		Gr=4; 
		Sb=11;             
		TempC = getResources().getStringArray(R.array.MenuRearMSinkAWD);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		Gr=4; 
		Sb=12;             
		TempC = getResources().getStringArray(R.array.MenuRearDifferentialAWD);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		Gr=4; 
		Sb=13;             
		TempC = getResources().getStringArray(R.array.MenuOilGreaseFR);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=4; 
		Sb=14;             
		TempC = getResources().getStringArray(R.array.MenuNote);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		

		Gr=5; 
		Sb=1;             
		TempC = getResources().getStringArray(R.array.MenuTireFrontTire1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		Gr=5; 
		Sb=2;             
		TempC = getResources().getStringArray(R.array.MenuTireFrontHardness2);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);

		Gr=5; 
		Sb=3;             
		TempC = getResources().getStringArray(R.array.MenuTireWheelFront3);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		Gr=5; 
		Sb=4;             
		TempC = getResources().getStringArray(R.array.MenuTireOffsetFront4);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		Gr=5; 
		Sb=5;             
		TempC = getResources().getStringArray(R.array.MenuTireFrontLights5);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		Gr=5; 
		Sb=6;             
		TempC = getResources().getStringArray(R.array.MenuTireRearTire6);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		Gr=5; 
		Sb=7;             
		TempC = getResources().getStringArray(R.array.MenuTireRearHardness7);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		Gr=5; 
		Sb=8;             
		TempC = getResources().getStringArray(R.array.MenuTireWheelFront8);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		Gr=5; 
		Sb=9;             
		TempC = getResources().getStringArray(R.array.MenuTireOffsetRear9);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		Gr=5; 
		Sb=10;             
		TempC = getResources().getStringArray(R.array.MenuTireFrontLights10);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		Gr=5; 
		Sb=11;             
		TempC = getResources().getStringArray(R.array.MenuTireNuts11);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		Gr=5; 
		Sb=12;             
		TempC = getResources().getStringArray(R.array.MenuNote);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		
		Gr=6; 
		Sb=1;             
		TempC = getResources().getStringArray(R.array.MenuTrackTransmitter1);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);
		Gr=6; 
		Sb=2;             
		TempC = getResources().getStringArray(R.array.MenuNote);
		IniciaDatosSubGenMRFunction(TempC,Gr,Sb);		
							
	} //FIN COLOCAR DATOS AWD SETTINGS
	
	//Carga Datos para Menu Settings F1
	public void IniciaDatosSettingsF1(){		
		
		// Resetting nset means repeated calls recount from zero. Slots 1..nset are rewritten each
		// time.
		nset=0;     
		String[] TempC = getResources().getStringArray(R.array.MenuSettingF1); 
		// Slots start at 1 and slot 0 stays unused. The MS_ arrays hold 50 entries, so at most 49
		// rows fit.
		for (int t=1; t<=TempC.length;t++){			
			
				// Each MenuSettingF1 row needs five "@"-separated fields, in the order set,
				// setting, setting2, logo, demo.
				String[] DC_T=TempC[t-1].split("@");
				MS_Set[t]=DC_T[0];
				MS_Setting[t]=DC_T[1];
				MS_Setting2[t]=DC_T[2];
				MS_Logo[t]=DC_T[3];
				MS_Demo[t]=DC_T[4];
				nset=nset+1;			
		}		
	}
	
	//Carga Datos para Menu Item Principal Settings F1
	public void IniciaDatosF1() {
		int Gp=1; //Grupo Seteo
        String[] TempC = getResources().getStringArray(R.array.MenuTrack); //Cargar Menu desde String
        // Arrays.sort uses natural String order, which is case-sensitive, so uppercase entries
        // come before lowercase ones.
        Arrays.sort(TempC); //ordenar
        IniciaDatosMRFunction(TempC,Gp);
        Gp=2; //Grupo Seteo
        TempC = getResources().getStringArray(R.array.MenuGeneralF1); //Cargar Menu desde String
        Arrays.sort(TempC); //ordenar
        IniciaDatosMRFunction(TempC,Gp);
        Gp=3; //Grupo Seteo
        TempC = getResources().getStringArray(R.array.MenuFrontF1); //Cargar Menu desde String
        Arrays.sort(TempC); //ordenar 
        IniciaDatosMRFunction(TempC,Gp);
        Gp=4; //Grupo Seteo    
        TempC = getResources().getStringArray(R.array.MenuRearF1); //Cargar Menu desde String
        Arrays.sort(TempC); //ordenar     
        IniciaDatosMRFunction(TempC,Gp);
        Gp=5; //Grupo Seteo       
        TempC = getResources().getStringArray(R.array.MenuTiresF1); //Cargar Menu desde String
        Arrays.sort(TempC); //ordenar
        IniciaDatosMRFunction(TempC,Gp);
        Gp=6; //Grupo Seteo       
        TempC = getResources().getStringArray(R.array.MenuSystemRadioControl); //Cargar Menu desde String
        Arrays.sort(TempC); //ordenar
        IniciaDatosMRFunction(TempC,Gp);
		
	}
	
	
}
