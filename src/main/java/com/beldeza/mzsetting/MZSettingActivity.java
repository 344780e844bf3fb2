package com.beldeza.mzsetting;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MZSettingActivity extends Activity {

	ImageView img_menuOPT,img_menuI;
	TextView textIn,textInapp;
	private ProgressDialog dialogCargando;
	Context otherAppContextMZCollection;
	
	
	String text_save;
	String ICategoria;
	String txCatSel;
	String textInPR;
	String textOpPR;
	
	int SimSelCA=0;
	String SimSelCAHD;
		
	
	int SimSelFA=0;
	String SimSelTxt;
	String SimSelModeloTxt;
	String SimSelCodigoTxt;
	String SimSelEjesTxt;
	String SimSelChasisTxt;
	String ISheetSel;
	int SimSelMA=0;
	String iFilACT;
	int SimSelTQ;


	String SimTipTxt;
	Boolean EsDemo=false;
	
	
	String dirMZ="mzsetting";
	
    MediaPlayer mpm;
    MediaPlayer mp;
    
	boolean TengoZCollection=false;
	

	
	
	// SELECCION DE SEITING
	int nsgr=13;
	int SimSelDE=0;

	HashMap<String, String> map;
	HashMap<String, String> map22;
	List<String> listN = new ArrayList<String>();
	ArrayList<HashMap<String, String>> listI = new ArrayList<HashMap<String, String>>();
	ArrayList<HashMap<String, String>> listItem = new ArrayList<HashMap<String, String>>();
	ArrayList<HashMap<String, String>> listItem2 = new ArrayList<HashMap<String, String>>();
	ArrayList<HashMap<String, String>> listItemSUB = new ArrayList<HashMap<String, String>>();

	
    //////////////////////////////////////////////////////////////////////////

	String OpcionSelG,OpcionSelGS;
	String RvaluePD;
	String LicAc="X";
	
	boolean acerca=false;
	TextView SubTitulo;
	TextView test;
	int positem=0;
	
    int ncarr=0;
    int ncarrTengo=0;
    /**
     * The 600 slots are shared by the Carrocerias and Carrocerias2 entries.
     */
    private String[] DC_ID= new String[600];
    private String[] DC_Codigos= new String[600];
    private String[] DC_Carroceria= new String[600];
    private String[] DC_Tipo= new String[600];
    private String[] DC_Chasis= new String[600];
    private String[] DC_Lotengo= new String[600];
    

    int nmenu=0;
    private String[] MC_ID= new String[10];
    private String[] MC_Categoria= new String[10];
    private String[] MC_Categoria2= new String[10];
    private String[] MC_Logo= new String[10];
    private String[] MC_Isheet= new String[10];
    private String[] MC_FILE= new String[10];

    int nset=0;
	private String[] MS_Set=new String[50];
	private String[] MS_Setting=new String[50];
	private String[] MS_Setting2=new String[50];
	private String[] MS_Logo=new String[50];
	private String[] MS_Demo=new String[50];
	
	int ntrk[]=new int[25];
	private String[][] MT_Set=new String[50][25];
	private String[][] MT_TipoM=new String[50][25];
	private String[][] MT_Setting=new String[50][25];
	/**
	 * Each of these allocates 10*50*50*50 = 125,000 references when the activity is created,
	 * 250,000 for the pair.
	 */
	private String[][][][] MT_SettingCONF=new String[10][50][50][50];
	private String[][][][] MT_SettingCONFX=new String[10][50][50][50];

	
	int[][] ntsg=new int[20][50];
	private String[][][] SG_Set=new String[20][25][50];
	private String[][][] SG_Setting=new String[20][25][50];
	private String[][][] SG_Logo=new String[20][25][50];

	private String[][] GR_ID=new String[10][50];
	private String[][] GR_Setting=new String[10][50];
	private String[][] GR_Setting2=new String[10][50];
	
	private String[][] GT_ID=new String[10][50];
	private String[][] GT_Setting=new String[10][50];
	private String[][] GT_Setting2=new String[10][50];

	
	//////////////////////////////////////////////////////////////////////////
	// COMMON ACTION MENU
	//////////////////////////////////////////////////////////////////////////
	int nOpcionAct=0;
	private String tOpcionActText=null;
	private final int CONTEXT_MENU_ID = 1;
	private IconContextMenu iconContextMenu = null;
	
	private final int MENU_ITEM_1_ACTION = 1;
	private final int MENU_ITEM_2_ACTION = 2;
	
	 private ListView maListViewPerso;
	 private SelectedAdapter selectedAdapter;
	 int iCatACT=0;
	 int iCatSEL=0;
	 
	 String possim[];
	 
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        textOpPR="";
        
        img_menuOPT=(ImageView)findViewById(R.id.imgopciones);
        img_menuI=(ImageView)findViewById(R.id.imgmenuactual);
        
        
        
        // Runs before anything else because onResume calls both players.
        IniciaSonidos();
        
		IniciaDatosCarrocerias();
		TienesMZCollection();

		IniciaDatosCategorias();
        MenuCategorias();
       
        // The license check runs only when EsDemo is false. If CargarConfigReg fails, LicenseCheck
        // is started and this activity is finished, so Back does not return here. onCreate still
        // runs to its end after finish().
        if (EsDemo==false)
        {
        	if (CargarConfigReg()==false) 
        	{
        		Intent i=new Intent(this,LicenseCheck.class);
            	
            	startActivity(i);
            	finish();
        	}  	
        }
        


    }
    
    @Override
    public void onResume()
    {
    	super.onResume();
    	// A stopped MediaPlayer must be prepared again before it can play.
    	if(mpm.isPlaying()) mpm.stop();
    	if(mp.isPlaying()) mp.stop();
    }

    
	//////////////////////////////////////////////
	//////////////////////////////////////////////
    //   SONIDOS
	//////////////////////////////////////////////
	//////////////////////////////////////////////
    public void IniciaSonidos()
    {
        mp= MediaPlayer.create(getApplicationContext(), R.raw.s_ok);
        mpm= MediaPlayer.create(getApplicationContext(), R.raw.s_star);

    }
    
	
	//////////////////////////////////////////////
	//////////////////////////////////////////////
	// IniciaDatosCarrocerias
	//////////////////////////////////////////////
	//////////////////////////////////////////////
    public void IniciaDatosCarrocerias()
    {
       	// Each Carrocerias entry is split on "@" and needs at least eight fields; only fields 0,
       	// 1, 4, 5 and 7 are kept.
       	String[] TempC =getResources().getStringArray(R.array.Carrocerias);
       	int t,t2;
       	String DC_T[]=null;
       	for (t=0;t<TempC.length;t++)
       	{
       		DC_T=TempC[t].split("@");
       		DC_ID[t]=DC_T[0];
       		DC_Codigos[t]=DC_T[1];
       		DC_Carroceria[t]=DC_T[4];
       		DC_Tipo[t]=DC_T[5];
       		DC_Chasis[t]=DC_T[7];
       		DC_Lotengo[t]="0";
       		ncarr=ncarr+1;
       	}
       	
	    // Carrocerias2 is appended after the first set, starting at index ncarr, so both resource
	    // arrays together must fit in the 600 slots.
	    TempC =getResources().getStringArray(R.array.Carrocerias2);
	   	// ncarr is never reset here, so this method must run once; a second call would write after
	   	// the entries already loaded.
	   	t2=ncarr;
	   	for (t=0;t<TempC.length;t++)
	   	{
	   		DC_T=TempC[t].split("@");
	   		DC_ID[t2+t]=DC_T[0];
	   		DC_Codigos[t2+t]=DC_T[1];
	   		DC_Carroceria[t2+t]=DC_T[4];
	   		DC_Tipo[t2+t]=DC_T[5];
	   		DC_Chasis[t2+t]=DC_T[7];
	   		DC_Lotengo[t2+t]="0";
	   		ncarr=ncarr+1;
	   	}
       	
    }
    
  	//////////////////////////////////////////////
  	//////////////////////////////////////////////
  	// IniciaDatosCategorias
  	//////////////////////////////////////////////
  	//////////////////////////////////////////////
    public void IniciaDatosCategorias()
    {
       	String[] TempC =getResources().getStringArray(R.array.MenuCategorias);
       	int t;
       	String DC_T[]=null;
       	// Filling starts at index 1 and slot 0 stays null, so the ten-slot arrays hold at most 9
       	// categories; each entry needs six "@" fields.
       	for (t=1;t<=TempC.length;t++)
       	{
       		DC_T=TempC[t-1].split("@");
       		MC_ID[t]=DC_T[0];
       		MC_Categoria[t]=DC_T[1];
       		MC_Categoria2[t]=DC_T[2];
       		MC_Logo[t]=DC_T[3];
       		MC_Isheet[t]=DC_T[4];
       		MC_FILE[t]=DC_T[5];
       		nmenu=nmenu+1;
       	}
    }
    
    
   	
  	//////////////////////////////////////////////
  	//////////////////////////////////////////////
  	// IniciaDatosSettingsMR02
  	//////////////////////////////////////////////
  	//////////////////////////////////////////////
    public void IniciaDatosSettingsMR02()
    {
    	// Reset so a repeated call recounts instead of adding on; entries start at index 1,
    	// leaving room for 49 entries of five fields each.
    	nset=0;
    	
       	String[] TempC =getResources().getStringArray(R.array.MenuSetting02);
       	int t;
       	for (t=1;t<=TempC.length;t++)
       	{
       		String DC_T[]=TempC[t-1].split("@");
       		MS_Set[t]=DC_T[0];
       		MS_Setting[t]=DC_T[1];
       		MS_Setting2[t]=DC_T[2];
       		MS_Logo[t]=DC_T[3];
       		MS_Demo[t]=DC_T[4];
       		nset=nset+1;
       	}
    }	
    
  	//////////////////////////////////////////////
  	//////////////////////////////////////////////
  	// IniciaDatosMR02
  	//////////////////////////////////////////////
  	//////////////////////////////////////////////
    public void IniciaDatosMR02()
    {
    	int Gp=1;
       	String[] TempC =getResources().getStringArray(R.array.MenuTrack);
       	// Sorting uses the natural String order on the whole entry, so the leading characters
       	// decide the order and "10" comes before "2". Each group is sorted before being passed on
       	// with its group number, 1 to 6.
       	java.util.Arrays.sort(TempC);
       	IniciaDatosMRFunction(TempC,Gp);
       	
       	Gp=2;
       	TempC =getResources().getStringArray(R.array.MenuGeneral);
       	java.util.Arrays.sort(TempC);
       	IniciaDatosMRFunction(TempC,Gp);

       	Gp=3;
       	TempC =getResources().getStringArray(R.array.MenuFront02);
       	java.util.Arrays.sort(TempC);
       	IniciaDatosMRFunction(TempC,Gp);
       	
       	Gp=4;
       	TempC =getResources().getStringArray(R.array.MenuRear02);
       	java.util.Arrays.sort(TempC);
       	IniciaDatosMRFunction(TempC,Gp);

       	Gp=5;
       	TempC =getResources().getStringArray(R.array.MenuTires);
       	java.util.Arrays.sort(TempC);
       	IniciaDatosMRFunction(TempC,Gp);
       	
       	Gp=6;
       	TempC =getResources().getStringArray(R.array.MenuSystemRadioControl);
       	java.util.Arrays.sort(TempC);
       	IniciaDatosMRFunction(TempC,Gp);
    }	

}
