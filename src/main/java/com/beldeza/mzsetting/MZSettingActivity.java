/*
 * Drives a single-screen Android browser for stored setup sheets: a category list, then the saved
 * slots of one category, then its setting groups, then per-group option rows whose chosen values
 * persist in SharedPreferences. onCreate fills the car table and the category table from
 * '@'-separated string-array resources and, when the package named in paqueteMZCollection is
 * installed, reads which cars are owned from that package's preferences. Choosing a category runs
 * one family's three loaders, settings then groups then sub-groups, to refill the shared MS_, MT_
 * and SG_ tables before any list is built from them. textInPR names the screen now shown and
 * textOpPR the level Back returns from, while iCatACT and iCatSEL pick the category and slot that
 * every load, save, copy, delete, export and import works on. A slot can be exported to, or
 * imported from, a '.mzs' text file on external storage in which each line is a preference key and
 * its value joined by ':'.
 */
package com.beldeza.mzsetting;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

//////////////////////////////////////////////////////////////////////

/**
 * Activity that fills parallel menu tables from string-array resources. Group, sub-menu and item
 * slots all start at 1, and slot 0 is left unused.
 * <p>
 * Menu data is held in parallel fixed-size arrays. The filled entries of SG_* and MS_* start at
 * index 1, and slot 0 is left unused.
 * <p>
 * Screen for browsing setting categories and their saved slots. Most tables are indexed from 1,
 * with nsgr slots per category.
 */
public class MZSettingActivity extends Activity {

	/**
	 * Header icons bound in onCreate; CambiaFondo swaps img_menuOPT's image and enabled state for
	 * each screen, and img_menuI shows the current menu's icon.
	 */
	ImageView img_menuOPT,img_menuI;
	/**
	 * Title views looked up again on every CambiaFondo call: textIn holds the screen title and
	 * textInapp the banner whose background colour marks demo mode.
	 */
	TextView textIn,textInapp;
	/**
	 * Created only by CargaEspere; CierraEspere dismisses it, so CierraEspere needs CargaEspere to
	 * have run first.
	 */
	private ProgressDialog dialogCargando;
	/**
	 * Context of the package named in paqueteMZCollection, set by LeoCarroceriasMZCollection only
	 * when that package is found; PonCarroceriaMZCollection and SelectedAdapter load drawables
	 * through it.
	 */
	Context otherAppContextMZCollection;
	
	
	String text_save;
	/**
	 * Logo name of the chosen category taken from MC_Logo; every saved-slot row uses it as its
	 * image, and MenuSheet passes it to ZoomAndroid.
	 */
	String ICategoria;
	/**
	 * Title of the chosen category; CambiaFondo shows it as the header title on the slot, group
	 * and option screens, and MenuSheet puts it first in the caption path.
	 */
	String txCatSel;
	/**
	 * Name of the screen now shown, set just before each CambiaFondo call and read by CambiaFondo,
	 * ImageOption, onPrepareOptionsMenu and the option list's long-press handler. It is compared
	 * with == against literals, which matches only because every assignment uses the same interned
	 * string literals, so it must only ever be set from literals.
	 */
	String textInPR;
	/**
	 * Back-navigation level read by onKeyDown: "" is the category list, "MENU" the slot list,
	 * "MENU_SETTING" the group list, and "MENU_SETTING_OP" or "MENU_SETTING_OP_SUB" the option
	 * list. Like textInPR it is compared by reference, so only literals may be assigned to it.
	 */
	String textOpPR;
	
	int SimSelCA=0;
	String SimSelCAHD;
		
	
	int SimSelFA=0;
	String SimSelTxt;
	String SimSelModeloTxt;
	String SimSelCodigoTxt;
	String SimSelEjesTxt;
	String SimSelChasisTxt;
	/**
	 * Sheet background name from MC_Isheet of the chosen category; MenuSheet passes it to
	 * ZoomAndroid as DatoZoomFondo.
	 */
	String ISheetSel;
	int SimSelMA=0;
	/**
	 * File prefix of the chosen category from MC_FILE; ExportarConf starts file names with it, and
	 * ImportaConf lists only files that begin with it followed by "_".
	 */
	String iFilACT;
	int SimSelTQ;


	String SimTipTxt;
	/**
	 * When true, onCreate skips the license check, the banner turns red, groups whose MS_Demo is
	 * "1" get the pending icon and are refused, the sheet view is refused, and Salir opens a
	 * market view intent before finishing.
	 */
	Boolean EsDemo=false;
	
	
	/**
	 * Folder under the external storage root used for both export and import files.
	 */
	String dirMZ="mzsetting";
	
    /**
     * Looping sound started by the second options-menu item; onResume stops it when this activity
     * comes back to the front.
     */
    MediaPlayer mpm;
    /**
     * Short click sound played on each options-menu open and by the first menu item.
     */
    MediaPlayer mp;
    
	// var para el tema coleccionables MR-02
	//Variables para indicar si se tiene o no la función Z-Collection
	//Variables para colecciones
	boolean TengoZCollection=false;
	

	
	
	// SELECCION DE SEITING
	int nsgr=13; //CANTIDAD DE GUARDADOS DESTINOS
	int SimSelDE=0;

	/**
	 * Row map reused by the list builders; a new HashMap is made for each row, so the maps already
	 * added to listItem are not changed by later rows.
	 */
	HashMap<String, String> map;
	HashMap<String, String> map22;
	/**
	 * Rows of the option list, each an '@'-joined string of sub-group number, title, chosen label,
	 * logo and status icon; ActualizoDatosNV refills it in place and SelectedAdapter splits each
	 * row back into those five fields.
	 */
	List<String> listN = new ArrayList<String>(); //Listado
	ArrayList<HashMap<String, String>> listI = new ArrayList<HashMap<String, String>>();
	/**
	 * Row maps shown through SimpleAdapter on the category, slot and group screens; each builder
	 * clears it before adding the new rows.
	 */
	ArrayList<HashMap<String, String>> listItem = new ArrayList<HashMap<String, String>>();
	ArrayList<HashMap<String, String>> listItem2 = new ArrayList<HashMap<String, String>>();
	ArrayList<HashMap<String, String>> listItemSUB = new ArrayList<HashMap<String, String>>();

	
    //////////////////////////////////////////////////////////////////////////

	String OpcionSelG,OpcionSelGS;
	String RvaluePD;
	/**
	 * CargarConfigReg accepts the stored license value only when it starts with this text.
	 */
	String LicAc="X";
	
	boolean acerca=false;
	/**
	 * Subtitle view, first assigned inside CambiaFondo, so it is null until CambiaFondo has run
	 * once; it shows the slot name and then the slot / group path.
	 */
	TextView SubTitulo;
	TextView test;
	int positem=0;
	
	//Variables para la carga de los datos de las carrocerias en Z-Collection
    int ncarr=0; // contador carrocerias
    /**
     * Incremented in LeoCarroceriasMZCollection for each owned car of any chassis; each family's
     * owned-body arrays are sized with it, which is always enough since a family keeps only a
     * subset of the owned cars.
     */
    int ncarrTengo=0; // contador carrocerias tengo
	/**
	 * Parallel arrays indexed by model. The same index refers to one model across all six arrays,
	 * and at most 600 models fit.
	 */
    //Car data
    private String[] DC_ID= new String[600]; // para coleccionables MR-02 (hasta 600) //id model
    /**
     * Field 1 of each car record; lower-cased and prefixed with "t_" it becomes the drawable name
     * that SelectedAdapter loads from the other package.
     */
    private String[] DC_Codigos= new String[600]; // para coleccionables MR-02 (hasta 600) //id model car
    private String[] DC_Carroceria= new String[600]; // para coleccionables MR-02 (hasta 600)
    private String[] DC_Tipo= new String[600]; // para coleccionables MR-02 (hasta 600)
    private String[] DC_Chasis= new String[600]; // para coleccionables MR-02 (hasta 600) //model
    /**
     * Holds "1" for a car the other package reports as owned and "0" otherwise;
     * IniciaDatosCarrocerias sets "0" before the ownership read can change it.
     */
    private String[] DC_Lotengo= new String[600]; // para coleccionables MR-02 (hasta 600)
    

	//*******************************///////////////////////////////////

    int nmenu=0;
    /**
     * Category tables filled by IniciaDatosCategorias from index 1, so the list row at position p
     * belongs to index p+1; the MC_ID value must parse as an integer.
     */
    private String[] MC_ID= new String[10];
    /**
     * Category title; MenuCategorias stops listing at the first title of one character or less,
     * and the click handler picks the family by the title's prefix.
     */
    private String[] MC_Categoria= new String[10];
    private String[] MC_Categoria2= new String[10];
    private String[] MC_Logo= new String[10];
    /**
     * Sheet background name for ZoomAndroid, copied to ISheetSel when the category is chosen.
     */
    private String[] MC_Isheet= new String[10];
    /**
     * File-name prefix for export and import, copied to iFilACT when the category is chosen.
     */
    private String[] MC_FILE= new String[10];

	// nueva adaptacion datos y menus
    //Main Menu
	/* Para los datos de Settings de AWD */
    int nset=0; // contador setting modelo //Cantidad de Datos
	/**
	 * The MS_ arrays are parallel by index and filled from 1, so at most 49 options fit.
	 */
    //Main Menu Setting
	private String[] MS_Set=new String[50]; // nombre abreviado menu
	/**
	 * MenuSettingsMR stops listing at the first entry here of one character or less.
	 */
	private String[] MS_Setting=new String[50]; // nombre menu en el idioma por defecto
	private String[] MS_Setting2=new String[50]; // nombre menu en el idioma 2
	private String[] MS_Logo=new String[50]; // nombre abreviado archivo logo menu
	/**
	 * Compared with "1": in demo mode such a group is marked with the pending icon and clicking it
	 * only shows a message.
	 */
	private String[] MS_Demo=new String[50]; // quinto campo de cada opcion del menu
	
	/*_________________TRACK SETTING_____________________*/
	int ntrk[]=new int[25];
	/**
	 * Per group (first index, 1..6) and row (second index, from 1): the sub-group number as text,
	 * from field 1 of each sorted record. It is parsed with Integer.parseInt and used to index the
	 * SG_ tables, ntsg and MT_SettingCONF.
	 */
	private String[][] MT_Set=new String[50][25];
	/**
	 * Field 2 of each row record: "D" rows open a free-text prompt and "M" rows open a choice
	 * list; any other value makes a click do nothing.
	 */
	private String[][] MT_TipoM=new String[50][25];
	/**
	 * Field 3 of each row record, the row title; ActualizoDatosNV stops building rows at the first
	 * title of one character or less.
	 */
	private String[][] MT_Setting=new String[50][25];
	/**
	 * Each value is the SG_Set code of the chosen item, "X" when free text was entered, or "0"
	 * when nothing is stored; the preference key Cnf-DAT_ uses the same four indexes, each
	 * zero-padded to three digits.
	 */
	private String[][][][] MT_SettingCONF=new String[10][50][50][50]; //OPCIONES QUE YO SELECCIONO MR   POS(iCatACT,iCatSEL,nOpcionAct,X)
	/**
	 * Extra text stored under Cnf-DATX_; ActualizoDatosNV shows it only when the matching
	 * MT_SettingCONF entry is "X", and choosing a list item resets it to "".
	 */
	private String[][][][] MT_SettingCONFX=new String[10][50][50][50]; //OPCIONES QUE YO SELECCIONO MR   X > PARA OTROS DATOS...

	
	/*__________________INI VARIABLES ARRAY MANDO DE SUBGRUPO_________________*/	
    //SubMenu Setting
	/* Para los datos de cada pagina */
	int[][] ntsg=new int[20][50]; // contador setting group submenu
	/**
	 * Per group, sub-group and item (from 1): the code stored as the chosen value. Codes "X" and
	 * "Z" are treated specially when picked in MenuSettingOPSB.
	 */
	private String[][][] SG_Set=new String[20][25][50]; // nombre abreviado menu
	/**
	 * Label shown in the choice dialog; DamePosicionIDSUB and DamePosicionRGSUB match a picked
	 * label back to its code or item index, so labels in one sub-group should be distinct.
	 */
	private String[][][] SG_Setting=new String[20][25][50]; // nombre menu en el idioma por defecto
	/**
	 * Drawable name for the item; names starting with "t_" are loaded from the other package when
	 * it is present.
	 */
	private String[][][] SG_Logo=new String[20][25][50]; // nombre abreviado archivo logo submenu

	/**
	 * Saved-slot tables per category ID (first index) and slot (1..nsgr) as loaded by
	 * CargarConfiguracion; "0" marks an empty slot, and every writer here keeps a slot's ID equal
	 * to its slot index.
	 */
	private String[][] GR_ID=new String[10][50];
	/**
	 * Slot name; OrdenarG treats a name of "0" as an empty slot and sorts the rest by this text.
	 */
	private String[][] GR_Setting=new String[10][50];
	private String[][] GR_Setting2=new String[10][50];
	
	/**
	 * Sorted copy of the GR_ tables built by OrdenarG for display; rows past the last filled slot
	 * hold "0" and are skipped by MenuConfigGuard.
	 */
	private String[][] GT_ID=new String[10][50];
	private String[][] GT_Setting=new String[10][50];
	private String[][] GT_Setting2=new String[10][50];

	
	//////////////////////////////////////////////////////////////////////////
	// COMMON ACTION MENU
	//////////////////////////////////////////////////////////////////////////
	//Datos
	int nOpcionAct=0; //*Opcion Seleccionada*
	private String tOpcionActText=null; //*Opcion Seleccionada*
	/**
	 * Dialog id shared by Menu(), which hands it to IconContextMenu, and onCreateDialog, which
	 * answers it.
	 */
	private final int CONTEXT_MENU_ID = 1;
	/**
	 * Created only by Menu(); onCreateDialog dereferences it, so Menu() must run before a dialog
	 * with CONTEXT_MENU_ID is requested.
	 */
	private IconContextMenu iconContextMenu = null;
	
	private final int MENU_ITEM_1_ACTION = 1;
	private final int MENU_ITEM_2_ACTION = 2;
	
	 /**
	  * The single list view R.id.list that every screen reuses; each screen replaces its adapter
	  * and both click listeners.
	  */
	 private ListView maListViewPerso;
	 /**
	  * Adapter over listN for the option list; PidoOtrosX, MenuSettingOPSB and MenuEliminar call
	  * notifyDataSetChanged on it, so MenuSettingOP must have created it first.
	  */
	 private SelectedAdapter selectedAdapter;
	 /**
	  * ID of the chosen category from MC_ID: first index into the GR_, GT_ and MT_SettingCONF
	  * tables and first part of every slot preference key, so it must stay below 10.
	  */
	 int iCatACT=0;
	 /**
	  * ID of the chosen saved slot, equal to its slot index; second index into MT_SettingCONF and
	  * second part of every option preference key.
	  */
	 int iCatSEL=0;
	 
	 String possim[];
	 
	
    /**
     * Sets up sounds, car data, ownership and categories, shows the category list, and outside
     * demo mode hands over to LicenseCheck when no matching license is stored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        textOpPR="";
        
        img_menuOPT=(ImageView)findViewById(R.id.imgopciones);
        img_menuI=(ImageView)findViewById(R.id.imgmenuactual);
        
        
        
        // The players must exist before onResume runs, since onResume calls isPlaying on both.
        IniciaSonidos();
        
		// The car table is filled before TienesMZCollection, which reads DC_ID to look up
		// ownership, and before any sub-group loader reads DC_Lotengo.
		IniciaDatosCarrocerias();
		TienesMZCollection();

		// Categories are loaded before MenuCategorias builds the first list from them.
		IniciaDatosCategorias();
        MenuCategorias();
       
        if (EsDemo==false)
        {
        	// A stored license that does not start with LicAc opens LicenseCheck and closes this
        	// activity; the category list built above is then discarded.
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
    	// Stops any sound still playing, such as the looping sound started before the About screen
    	// opened.
    	if(mpm.isPlaying()) mpm.stop();
    	if(mp.isPlaying()) mp.stop();
    }

    @Override
    public void onDestroy()
    {
    	super.onDestroy();
    	// Both players are released when the activity is destroyed; nothing here uses them
    	// afterwards.
    	mp.release();
    	mpm.release();
    }

    
	//////////////////////////////////////////////
	//////////////////////////////////////////////
    //   SONIDOS
	//////////////////////////////////////////////
	//////////////////////////////////////////////
    public void IniciaSonidos()
    {
        // The players of an earlier call are released before they are replaced.
        if (mp!=null) mp.release();
        if (mpm!=null) mpm.release();
        // MediaPlayer.create returns a player that is already prepared, so start can be called on
        // it directly.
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
       	// Each record is '@'-separated and fields 0, 1, 4, 5 and 7 are kept, so every record needs
       	// at least eight fields or the split indexes throw.
       	String[] TempC =getResources().getStringArray(R.array.Carrocerias);
       	int t,t2;
       	String DC_T[]=null;
       	// The first resource fills from index 0, unlike the 1-based menu tables, so ncarr ends
       	// equal to its record count.
       	for (t=0;t<TempC.length;t++)
       	{
       		DC_T=TempC[t].split("@");
       		DC_ID[t]=DC_T[0];
       		DC_Codigos[t]=DC_T[1];
       		DC_Carroceria[t]=DC_T[4];
       		DC_Tipo[t]=DC_T[5];
       		DC_Chasis[t]=DC_T[7];
       		// Ownership starts as "0"; LeoCarroceriasMZCollection may set "1" afterwards.
       		DC_Lotengo[t]="0";
       		ncarr=ncarr+1;
       	}
       	
	    // The second resource is appended after the first, with t2 holding the start offset.
	    // Example: 100 records, then 40, fill indexes 0..139 and ncarr becomes 140; both together
	    // must fit the 600 slots.
	    TempC =getResources().getStringArray(R.array.Carrocerias2);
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
       	// Unlike the car table this fills from index 1: record k goes to index k+1, which is why
       	// the list click handler adds 1 to the row position.
       	String[] TempC =getResources().getStringArray(R.array.MenuCategorias);
       	int t;
       	String DC_T[]=null;
       	for (t=1;t<=TempC.length;t++)
       	{
       		DC_T=TempC[t-1].split("@");
       		MC_ID[t]=DC_T[0];
       		MC_Categoria[t]=DC_T[1];
       		MC_Categoria2[t]=DC_T[2];
       		MC_Logo[t]=DC_T[3];
       		MC_Isheet[t]=DC_T[4];
       		MC_FILE[t]=DC_T[5];
       		// nmenu counts the records; with 10-slot arrays and index 0 unused, at most 9
       		// categories fit.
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
    	// nset is reset so a family with fewer groups does not keep the count of the family chosen
    	// before; MS_ entries past nset keep old text but are never listed.
    	nset=0;
    	
       	// Each record holds short name, title, second title, logo name and demo flag, so it needs
       	// five fields.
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
    	// Groups 1..6 each get one resource; the group number Gp is the first index of the MT_
    	// tables and must match the row order of the MenuSetting records.
    	int Gp=1;
       	String[] TempC =getResources().getStringArray(R.array.MenuTrack);
       	// Arrays.sort orders the raw record strings, and IniciaDatosMRFunction does not store
       	// field 0, so field 0 only decides the row order.
       	Arrays.sort(TempC);
       	IniciaDatosMRFunction(TempC,Gp);
       	
       	Gp=2;
       	TempC =getResources().getStringArray(R.array.MenuGeneral);
       	Arrays.sort(TempC);
       	IniciaDatosMRFunction(TempC,Gp);

       	Gp=3;
       	TempC =getResources().getStringArray(R.array.MenuFront02);
       	Arrays.sort(TempC);
       	IniciaDatosMRFunction(TempC,Gp);
       	
       	Gp=4;
       	TempC =getResources().getStringArray(R.array.MenuRear02);
       	Arrays.sort(TempC);
       	IniciaDatosMRFunction(TempC,Gp);

       	Gp=5;
       	TempC =getResources().getStringArray(R.array.MenuTires);
       	Arrays.sort(TempC);
       	IniciaDatosMRFunction(TempC,Gp);
       	
       	Gp=6;
       	TempC =getResources().getStringArray(R.array.MenuSystemRadioControl);
       	Arrays.sort(TempC);
       	IniciaDatosMRFunction(TempC,Gp);
    }	


	// MR-02 sub-grupos (actualiza la tabla datos loop)
	public void IniciaDatosSubGenMR02() 
	{
		String TempC[];
		int Gr,Sb;
		

		// tracks

		Gr = 1; Sb = 1;
		// Each call clears ntsg[Gr][Sb] and refills the SG_ tables for that group and sub-group
		// from index 1.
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
			// The body sub-group is built in two passes: owned cars whose chassis text contains
			// "MR-02" come first, then the fixed body records after them.
			String dTT_Set[], dTT_Setting[], dTT_Logo[];
			int nc,tr,t;	

			// apartado de carroceria	
			dTT_Set = new String[ncarrTengo];
			dTT_Setting = new String[ncarrTengo];
			dTT_Logo = new String[ncarrTengo];	
			// tr counts the matching owned cars; the dTT_ arrays are sized for all owned cars,
			// which always holds tr.
			tr=0;
			for (t=0;t<ncarr;t++)
			{
				// Every index below ncarr was set by IniciaDatosCarrocerias, so DC_Lotengo holds
				// "0" or "1" text here.
				if (DC_Lotengo[t].compareTo("1")==0) // la tengo
				{
		        	// Substring match, so any chassis text that contains the family name counts.
		        	if (DC_Chasis[t].indexOf("MR-02")>=0) // para este modelo
		        	{
		        		dTT_Set[tr]=DC_ID[t];
		        		dTT_Setting[tr]=DC_Carroceria[t]+" "+DC_Tipo[t];
		        		// The "t_" prefix is what makes SelectedAdapter load this image from the
		        		// other package.
		        		dTT_Logo[tr]="t_"+DC_Codigos[t].toLowerCase();
		        		tr++;
		        	}
				}
			}
			
			
			// meter las carrocerias
			ntsg[2][1]=0;
			// Owned cars take indexes 1..tr. Example: two owned cars fill indexes 1 and 2 and
			// ntsg[2][1] becomes 2.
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
			// Fixed records continue at tr+1: with tr=2 and three records they land at 3, 4 and 5
			// and the count reaches 5. IniciaDatosSubGenMRFunction is not used here because it
			// would reset the count and overwrite from index 1.
			for (t=1;t<=TempC.length;t++)
			{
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
			// Without the other package a separate fixed body list fills the sub-group instead.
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
		// One resource can fill several sub-groups; each copy is independent in the SG_ tables, so
		// choices made in one do not appear in another.
		TempC = getResources().getStringArray(R.array.MenuOilGreaseFR);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);

		Gr = 2; Sb = 8;
		TempC = getResources().getStringArray(R.array.MenuGeneralGyro8);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		
		Gr = 2; Sb = 9;
		TempC = getResources().getStringArray(R.array.MenuGeneralLights9);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
		Gr = 2; Sb = 10;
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
		// Group 6 fills only sub-groups 1 and 2.
		TempC = getResources().getStringArray(R.array.MenuTrackTransmitter1);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);

		Gr = 6; Sb = 2;
		TempC = getResources().getStringArray(R.array.MenuNote);
		IniciaDatosSubGenMRFunction(TempC, Gr, Sb);
		
	}

	
	// MR-015 menu de opciones
	public void IniciaDatosSettingsMR015() 
	{
		int t;
		String TempC[];
		
		
		// opciones del menu setting
		nset=0;
		// Same five-field record layout as the other MenuSetting resources; only the resource
		// differs.
		TempC = getResources().getStringArray(R.array.MenuSetting015);
		for (t=1;t<=TempC.length;t++)
		{
			String DC_T[] = TempC[t-1].split("@");
			MS_Set[t] = DC_T[0];
			MS_Setting[t] = DC_T[1];
			MS_Setting2[t] = DC_T[2];
			MS_Logo[t] = DC_T[3];
			MS_Demo[t] = DC_T[4];
			nset++;
		}
		
	}
			
		
	public void IniciaDatosMR015() 
	{
		int Gp;
		String TempC[];

		// Uses the same six group resources as IniciaDatosMR02, so the two families differ only in
		// their groups list and sub-group tables.
		Gp=1;
		TempC = getResources().getStringArray(R.array.MenuTrack);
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
	

	

    //Main
    public void IniciaDatosSubGenMR015(){

        int Gr=1,Sb=1;
        String[] Temp;

        //1 Track
        Gr=1;Sb=1;
        // Track sub-groups 1..7 are loaded from the same resources in every family.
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
        Temp = getResources().getStringArray(R.array.MenuNote);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        //-----------------------------------------------------
        //2 General
        //Body: owned MR-015 cars first, then the generic body list
        if (TengoZCollection) {
            // Owned cars whose chassis text contains "MR-015" go first in General/Body, followed
            // by the fixed body list, as in the MR-02 loader.
            String[] dTT_Set,dTT_Setting,dTT_Logo;
            int tr = 0;
            dTT_Set = new String[ncarrTengo];
            dTT_Setting = new String[ncarrTengo];
            dTT_Logo = new String[ncarrTengo];

            for (int t1 = 0; t1 < ncarr; t1++) {
                if (DC_Lotengo[t1].compareTo("1")==0 && DC_Chasis[t1].indexOf("MR-015")>=0) {
                    dTT_Set[tr] = DC_ID[t1];
                    dTT_Setting[tr] = DC_Carroceria[t1]+" "+DC_Tipo[t1];
                    dTT_Logo[tr] = "t_" + DC_Codigos[t1].toLowerCase();
                    tr++;
                }//fin if tengo lo
            }//fin del for

            Gr=2;
            Sb=1;
            ntsg[Gr][Sb]=0;
            for (int t1=1;t1<=tr;t1++) {
                SG_Set[Gr][Sb][t1]=dTT_Set[t1-1];
                SG_Setting[Gr][Sb][t1]=dTT_Setting[t1-1];
                SG_Logo[Gr][Sb][t1]=dTT_Logo[t1-1];
                // After this loop ntsg[2][1] equals tr, so the fixed records below start at index
                // tr+1.
                ntsg[Gr][Sb]=ntsg[Gr][Sb]+1;
            }//fin for

            String[] dDC;
            Temp = getResources().getStringArray(R.array.MenuGeneralBody1);
            for (int t1=1;t1<=Temp.length;t1++){
                dDC = Temp[t1-1].split("@");
                // Index t1+tr continues after the owned cars; the count keeps growing from tr.
                SG_Set[Gr][Sb][t1+tr]=dDC[0];
                SG_Setting[Gr][Sb][t1+tr]=dDC[1];
                SG_Logo[Gr][Sb][t1+tr]=dDC[2];
                ntsg[Gr][Sb]=ntsg[Gr][Sb]+1;
            }

        }else {
            Gr = 2;
            Sb = 1;
            Temp = getResources().getStringArray(R.array.MenuGeneralBodySC1);
            IniciaDatosSubGenMRFunction(Temp, Gr, Sb);
        }

        Gr=2;Sb=2;
        Temp = getResources().getStringArray(R.array.MenuGeneralBattery2);
        IniciaDatosSubGenMRFunction(Temp,Gr,Sb);

        Gr=2;Sb=3;
        // Chassis and wheelbase use MR-015 resources; the other General entries and all of Front
        // and Rear reuse the MR-02 lists.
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
		
		nset=0;

        // Same five-field record layout; its records 1..5 also supply the title rows that
        // MenuSheet builds for every family.
        TempC = getResources().getStringArray(R.array.MenuSetting03);
        for (int t=1;t<=TempC.length;t++){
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
        Arrays.sort(Temp);
        IniciaDatosMRFunction(Temp,Gp);

        Gp=2;
        Temp = getResources().getStringArray(R.array.MenuGeneral);
        Arrays.sort(Temp);
        IniciaDatosMRFunction(Temp,Gp);

        Gp=3;
        // Front and rear groups use MR-03 resources; the other four groups are shared with the
        // other families.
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

			int tr=0;
			String[] dTT_Set= new String[ncarrTengo];
	        String[] dTT_Setting= new String[ncarrTengo];
	        String[] dTT_Logo= new String[ncarrTengo];
	         	       
	        for (int t=0;t<ncarr;t++){
	        	// Same filter as the MR-02 loader with "MR-03" as the chassis text; both tests sit
	        	// in one condition.
	        	if ((DC_Lotengo[t].compareTo("1")==0)&&(DC_Chasis[t].indexOf("MR-03")>=0)){
	        		dTT_Set[tr]=DC_ID[t];
	        		dTT_Setting[tr]=DC_Carroceria[t] +" "+DC_Tipo[t];
	        		dTT_Logo[tr]="t_"+DC_Codigos[t].toLowerCase();
	        		tr++;
	        	}
	        }

	        // Grupo 2 ,Sub-grupo 1 General - Body
			Gr=2;Sb=1;
			ntsg[Gr][Sb]=0;
			// Owned cars fill indexes 1..tr and the fixed body records follow at tr+1, so the
			// count ends at tr plus the body record count.
			for (int t=1;t<=tr;t++){
				SG_Set[Gr][Sb][t] = dTT_Set[t-1];
				SG_Setting[Gr][Sb][t] = dTT_Setting[t-1];
				SG_Logo[Gr][Sb][t] = dTT_Logo[t-1];
				ntsg[Gr][Sb]++;
			}
			
			TempC = getResources().getStringArray(R.array.MenuGeneralBody1);
			for (int t=1;t<=TempC.length;t++){
				String[] DC_T = TempC[t-1].split("@");  		
				SG_Set[Gr][Sb][t+tr]=DC_T[0];
				SG_Setting[Gr][Sb][t+tr]=DC_T[1];
				SG_Logo[Gr][Sb][t+tr]=DC_T[2];
				ntsg[Gr][Sb]++;
			}

		}else{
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
		// The MR-03 front fills sub-groups 1..12 from its own resources, one more than the MR-02
		// front.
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
		// The MR-03 rear uses its own top-plate list and shares the rest with MR-02.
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
		
		nset=0;
		String[] TempC = getResources().getStringArray(R.array.MenuSettingAWD);
		// Same five-field record layout; the record order must match group numbers 1..6, since a
		// row position becomes the group index.
		for (int t=1;t<=TempC.length;t++){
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

		int Gp;
		String[] TempC;

		// Inicializar Grupos de los menjes con los datos de los Sub-grupos
		//GRUPO 1 Track

		Gp=1;
		TempC = getResources().getStringArray(R.array.MenuTrack);
		Arrays.sort(TempC);
		IniciaDatosMRFunction(TempC,Gp);

		// Grupo 2 General
		Gp=2;
		TempC = getResources().getStringArray(R.array.MenuGeneral);
		Arrays.sort(TempC);
		IniciaDatosMRFunction(TempC,Gp);

		//GRUPO 3 Front
		Gp=3;
		// Front and rear groups use AWD resources; the other four are shared.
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
			String[] dTT_Set=new String[ncarrTengo];
			String[] dTT_Setting=new String[ncarrTengo];
			String[] dTT_Logo=new String[ncarrTengo];
			for (int t=0;t<ncarr;t++){
				// Owned cars count here when their chassis text contains "MA-010".
				if (DC_Lotengo[t].compareTo("1")==0 && DC_Chasis[t].indexOf("MA-010")>=0){ //Generacion de Menu para los Coches que tengo
					dTT_Set[tr]=DC_ID[t];
					dTT_Setting[tr]=DC_Carroceria[t] + " " + DC_Tipo[t];
					dTT_Logo[tr]="t_"+DC_Codigos[t].toLowerCase();			
					tr=tr+1;
				}
			}
								
			Gr=2; //Grupo Seteo
			Sb=1; //Subgrupo del grupo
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
				String[] DC_T=TempC[t-1].split("@");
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
		// The same knuckle resource fills front sub-group 2 and rear sub-group 2, each as its own
		// copy.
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
		// MenuFrontShimSpacer11 is loaded into front sub-groups 5 and 11 and rear sub-group 4,
		// each as an independent copy.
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
		// The AWD rear fills 14 sub-groups, the most of any family; the SG_ tables' second
		// dimension of 25 leaves room.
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
		
		nset=0;     
		// Same five-field record layout as the other families' setting lists.
		String[] TempC = getResources().getStringArray(R.array.MenuSettingF1); 
		for (int t=1; t<=TempC.length;t++){			
			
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
        Arrays.sort(TempC); //ordenar
        IniciaDatosMRFunction(TempC,Gp);
        Gp=2; //Grupo Seteo
        // F1 has its own General, Front, Rear and Tires group lists; only Track and System are
        // shared.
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
			String[] dTT_Set = new String[ncarrTengo];
			String[] dTT_Setting = new String[ncarrTengo];
			String[] dTT_Logo = new String[ncarrTengo];
			
			for(int t=0;t<ncarr;t++){
				// Either of two chassis texts qualifies for the F1 body list.
				if ( (DC_Lotengo[t].compareTo("1")==0) && ((DC_Chasis[t].indexOf("MF-010")>=0)||(DC_Chasis[t].indexOf("MF-015")>=0))){
					dTT_Set[tr]=DC_ID[t];
					dTT_Setting[tr]=DC_Carroceria[t] + " " + DC_Tipo[t];
					dTT_Logo[tr]="t_"+DC_Codigos[t].toLowerCase();
					tr++;
				}
			}
			
			Gr=2; Sb=1;		
			/*azzero il contatore*/
			ntsg[Gr][Sb]=0;
			for(int t=1;t<=tr;t++){
				SG_Set[Gr][Sb][t]=dTT_Set[t-1];
				SG_Setting[Gr][Sb][t]=dTT_Setting[t-1];
				SG_Logo[Gr][Sb][t]=dTT_Logo[t-1];							
				ntsg[Gr][Sb]=ntsg[Gr][Sb]+1;											
			}		
		
			/*_________________________Aggiungo variabili fase modello fisso_______*/
			TempC = getResources().getStringArray(R.array.MenuGeneralBody1);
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
		// F1's General has no wheelbase sub-group, so its later entries sit one number lower than
		// in the other families: Screw is 4, not 5.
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
		// Servo/gear and FETs reuse the MR-02 lists.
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
		// The F1 tire sub-groups number only 1..10, two fewer than the other families.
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
			
		// The row count is reset first so a shorter resource does not keep the previous family's
		// count; rows past the new count keep old text but ActualizoDatosNV never reads them.
		ntrk[Gp]=0;

		for(int t=1;t<=TempC.length;t++){
			// Row t comes from sorted record t-1, so rows start at index 1 and follow the sort
			// order of field 0.
			String[] DC_T = TempC[t-1].split("@");
			// Field 1 is later parsed with Integer.parseInt, so it must be plain digits.
			MT_Set[Gp][t]=DC_T[1];
			MT_TipoM[Gp][t]=DC_T[2];
			MT_Setting[Gp][t]=DC_T[3];	
			
			ntrk[Gp]=ntrk[Gp]+1;
		}

	}

	
	/**
	 * Replaces sub-group (Gr, Sb) with the records of TempC: each record gives code, label and
	 * logo at indexes 1..length, and ntsg[Gr][Sb] ends at the record count. Entries past the new
	 * count keep earlier text, but every lookup stops at ntsg.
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
	 * Restyles the shared header for the screen named in textInPR, which each caller sets just
	 * before calling; with a name matching none of the four literals only the banner changes.
	 */
	public void CambiaFondo(String xEst){
		Drawable drawable;
		Resources res = getResources();
		LinearLayout llaLayout = (LinearLayout)findViewById(R.id.fondo_main);
		

		
		textIn  = (TextView)findViewById(R.id.titulomenu);
		textInapp  = (TextView)findViewById(R.id.titulosdsyc_home);
		SubTitulo  = (TextView)findViewById(R.id.subtitle);
		
		// The banner colour marks demo mode; the text is the same in both cases.
		if (EsDemo){
			textInapp.setBackgroundColor(Color.parseColor("#CC0000"));
			textInapp.setText(R.string.app_desc);
		} else {
			textInapp.setBackgroundColor(Color.parseColor("#000066"));
			textInapp.setText(R.string.app_desc);
		}

		
		
		// Category screen: the options icon is greyed and disabled, so ImageOption cannot run
		// here.
		if(textInPR=="MENU_CATEGORIAS"){
			drawable = res.getDrawable(R.drawable.fondo_settings);
			llaLayout.setBackgroundDrawable(drawable);
			textIn.setText(R.string.TituloSetting);
			img_menuI.setImageResource(R.drawable.ico_setmen);
			// The subtitle is hidden and gives up its space in the layout.
			SubTitulo.setVisibility(View.GONE);
			textIn.setText(R.string.TituloSetting);
			img_menuOPT.setImageResource(R.drawable.ico_optionsdes);
			img_menuOPT.setEnabled(false);

			
		}
	
		// Slot list: the options icon is enabled, and ImageOption then opens MenuNuevo.
		if(textInPR=="MENU_GUARDADAS"){
			drawable = res.getDrawable(R.drawable.fondo_settings);
			llaLayout.setBackgroundDrawable(drawable);
			textIn.setText(R.string.TituloSetting);
			img_menuI.setImageResource(R.drawable.ico_setmen);
			SubTitulo.setVisibility(View.GONE);
			textIn.setText(txCatSel);
			img_menuOPT.setImageResource(R.drawable.ico_options);
			img_menuOPT.setEnabled(true);

			
		}
		
		// Group list: the sheet icon is enabled, and ImageOption then opens MenuSheet unless demo
		// mode refuses it.
		if(textInPR=="MENU_SETTINGS"){
			drawable = res.getDrawable(R.drawable.fondo_settings);
			llaLayout.setBackgroundDrawable(drawable);
			textIn.setText(R.string.TituloSetting);
			img_menuI.setImageResource(R.drawable.ico_setmen);
			// The subtitle is shown on the settings screens.
			SubTitulo.setVisibility(View.VISIBLE);
			textIn.setText(txCatSel);
			img_menuOPT.setImageResource(R.drawable.ico_optionssheet);
			img_menuOPT.setEnabled(true);


		}
		
		// Option list: the icon is disabled again; long presses on rows take its place.
		if(textInPR=="MENU_SETTINGS_OP"){
			drawable = res.getDrawable(R.drawable.fondo_settings);
			llaLayout.setBackgroundDrawable(drawable);
			textIn.setText(R.string.TituloSetting);
			img_menuI.setImageResource(R.drawable.ico_setmen);
			SubTitulo.setVisibility(View.VISIBLE);
			textIn.setText(txCatSel);
			img_menuOPT.setImageResource(R.drawable.ico_optionsdes);
			img_menuOPT.setEnabled(false);

		}
		
	}
	

	/**
	 * Lists the categories loaded in the MC_ tables; a click runs the matching family's three
	 * loaders and opens its slot list.
	 */
	public void MenuCategorias(){
    	int t;
    	
		listItem.clear();
		maListViewPerso = (ListView) findViewById(R.id.list);
		//   CAMBIO DE FONDO
		textInPR="MENU_CATEGORIAS";
		CambiaFondo(textInPR);
		//   CAMBIO DE FONDO
		for (t=1;t<=nmenu;t++){
			// Stops at the first title of one character or less; later categories are not listed,
			// which keeps row positions equal to index minus one.
			if (MC_Categoria[t].length()<=1){break;}
			map = new HashMap<String, String>();
			map.put("titre", MC_Categoria[t]);
			map.put("titre2", MC_Categoria2[t]);
			// getIdentifier returns 0 when no drawable has that name; the id is stored as text
			// because SimpleAdapter binds map values as strings.
			int drawableResourceId = this.getResources().getIdentifier(MC_Logo[t].toLowerCase(), "drawable", this.getPackageName());
			map.put("img", String.valueOf(drawableResourceId));
			map.put("img2", String.valueOf(R.drawable.ico_fecha));
			// Titles starting with these prefixes get the pending icon, and clicking them only
			// shows a message.
			if (map.get("titre").indexOf("OVERLAND") == 0 || map.get("titre").indexOf("BUGGY") == 0||map.get("titre").indexOf("MOTO RACER") == 0){
				map.put("img2", String.valueOf(R.drawable.ico_proximamente));
			}
			listItem.add(map);
		}
		SimpleAdapter mSchedule = new SimpleAdapter (this.getBaseContext(), listItem,
				R.layout.main_list_item, 
				new String[] {"img", "titre", "titre2","img2"},
				new int[] {R.id.img, R.id.titre,R.id.titre2,R.id.imgtenquie});
		maListViewPerso.setAdapter(mSchedule);
		
		maListViewPerso.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int position, long id) {
			
				HashMap<String, String> map =(HashMap<String, String>)maListViewPerso.getItemAtPosition(position);
				// Row position p maps to index p+1 of the MC_ tables; this holds because the build
				// loop only stops early and never skips a row.
				ICategoria = MC_Logo[position+1];
				ISheetSel = MC_Isheet[position+1];
				iFilACT = MC_FILE[position+1];
				
				// MC_ID must parse as an integer below 10, since it indexes the first dimension of
				// the GR_, GT_ and MT_SettingCONF tables.
				iCatACT = Integer.parseInt(MC_ID[position+1]);
				
				// Set before any family loads so that Back from the slot list returns to the
				// categories.
				textOpPR="MENU";
				//ACA ENTRA SI SELECCIONO MR3
				if (map.get("titre").indexOf("RACER MR-03") == 0){
					// Loaders run in the order settings, groups, sub-groups, and must finish
					// before MenuConfigGuard, whose CargarConfiguracion loop reads nset and ntrk.
					IniciaDatosSettingsMR03();
					IniciaDatosMR03();
					IniciaDatosSubGenMR03();
					txCatSel = map.get("titre");
					MenuConfigGuard(iCatACT);
				}
				//ACA ENTRA SI SELECCIONO MR3
				
				//ACA ENTRA SI SELECCIONO MR2
				if (map.get("titre").indexOf("RACER MR-02") == 0){
					// The prefix tests cannot overlap: "RACER MR-02", "RACER MR-015" and "RACER
					// MR-03" differ at the character after "MR-0".
					IniciaDatosSettingsMR02();
					IniciaDatosMR02();
					IniciaDatosSubGenMR02();
					txCatSel = map.get("titre");
					MenuConfigGuard(iCatACT);
				}
				//ACA ENTRA SI SELECCIONO MR2
				
				//ACA ENTRA SI SELECCIONO MR-015
				if (map.get("titre").indexOf("RACER MR-015") == 0){
					IniciaDatosSettingsMR015();
					IniciaDatosMR015();
					IniciaDatosSubGenMR015();
					txCatSel = map.get("titre");
					MenuConfigGuard(iCatACT);
				}
				//ACA ENTRA SI SELECCIONO MR-015
				
				//ACA ENTRA SI SELECCIONO AWD
				if (map.get("titre").indexOf("AWD") == 0){
					IniciaDatosSettingsAWD();
					IniciaDatosAWD();
					IniciaDatosSubGenAWD();
					txCatSel = map.get("titre");
					MenuConfigGuard(iCatACT);
				}
				//ACA ENTRA SI SELECCIONO AWD
				
				//ACA ENTRA SI SELECCIONO F1
				if (map.get("titre").indexOf("FORMULA CAR") == 0){
					IniciaDatosSettingsF1();
					IniciaDatosF1();
					IniciaDatosSubGenF1();
					txCatSel = map.get("titre");
					MenuConfigGuard(iCatACT);
				}
				//ACA ENTRA SI SELECCIONO F1
				
				if (map.get("titre").indexOf("OVERLAND") == 0 || map.get("titre").indexOf("BUGGY") == 0||map.get("titre").indexOf("MOTO RACER") == 0){
					// Only a message is shown; textOpPR is still "MENU", so Back then reloads the
					// category list.
					Mensaje(DameCadena(R.string.OptionPendiente));
				
				}
			}
		});
		
		maListViewPerso.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> a, View v, int pos, long id) {
				
				// Returning false leaves the long press unconsumed.
				return false;
			}
		});
    }
    
	/**
	 * Shows the saved slots of category xCAT: reloads slot names and option values from
	 * preferences, sorts them into GT_, lists the non-empty ones and opens MenuNuevo when there
	 * are none.
	 */
	public void MenuConfigGuard(final int xCAT){
		// CargarConfiguracion and OrdenarG work on iCatACT rather than xCAT; every caller passes
		// iCatACT, so the two agree.
		CargarConfiguracion();
    	int t,nResult=0;
    	OrdenarG();
		listItem.clear();
		maListViewPerso = (ListView) findViewById(R.id.list);
		//   CAMBIO DE FONDO
		textInPR="MENU_GUARDADAS";
		CambiaFondo(textInPR);
		//   CAMBIO DE FONDO
		//BUCLE GUARDADOS DESTINOS
		for (t=1;t<=nsgr;t++){
			// OrdenarG leaves "0" in unused rows, and those rows are skipped.
			if (GT_ID[xCAT][t].compareTo("0")==0){continue;}
			if (GT_ID[xCAT][t].length()>0){
				map = new HashMap<String, String>();
				map.put("idn", GT_ID[xCAT][t]);
				map.put("titre", GT_Setting[xCAT][t]);
				map.put("titre2", GT_Setting2[xCAT][t]);
				// Every slot row shows the category's own logo.
				int drawableRes = this.getResources().getIdentifier(ICategoria.toLowerCase(), "drawable", this.getPackageName());
				map.put("img", String.valueOf(drawableRes));
				map.put("img2", String.valueOf(R.drawable.ico_fecha));
				listItem.add(map);
				nResult++;
			}
		}
		//BUCLE GUARDADOS DESTINOS
		SimpleAdapter mSchedule = new SimpleAdapter (this.getBaseContext(), listItem,
				R.layout.main_list_item, 
				new String[] {"idn","img", "titre", "titre2","img2","imgn"},
				new int[] {R.id.codigo,R.id.img, R.id.titre,R.id.titre2,R.id.imgtenquie,R.id.imgnv});
		maListViewPerso.setAdapter(mSchedule);
		// With no saved slot the new-slot menu opens straight away.
		if (nResult == 0){
			MenuNuevo();
		}
		maListViewPerso.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int position, long id) {
				HashMap<String, String> map =(HashMap<String, String>)maListViewPerso.getItemAtPosition(position);
			
				// Back from the group list returns to this slot list.
				textOpPR="MENU_SETTING";
				
				// idn is the slot ID text from GT_ID, which equals the slot index used in
				// preference keys.
				iCatSEL = Integer.parseInt(map.get("idn"));
				OpcionSelG=map.get("titre");//*TITULO
				OpcionSelGS=map.get("titre2");
				
				MenuSettingsMR(OpcionSelG);//SELECCIONO SETTINGS MR
			}
		});
		
		maListViewPerso.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> a, View v, int pos, long id) {
				boolean sel=false;
				// Slot options open only while textOpPR is "MENU", that is while this slot list is
				// the current screen.
				if (textOpPR=="MENU"){
					HashMap<String, String> map =(HashMap<String, String>)maListViewPerso.getItemAtPosition(pos);
					int numT = Integer.parseInt(map.get("idn"));
					iCatSEL = numT;
					OpcionSelG=map.get("titre");//*TITULO
					OpcionSelGS=map.get("titre2");
					MenuOpciones(numT);
					sel=true;
				}
				return sel;
			}
		});	
    }
	/**
	 * Builds GT_ as the slots of iCatACT sorted by name, then subtitle, then ID, with empty slots
	 * dropped.
	 */
	public void OrdenarG(){
		// xTM has nsgr+1 entries with a filler at index 0; after sorting, the filler is among the
		// last, so reading indexes 0..nsgr-1 still sees every filled slot, even when all nsgr are
		// filled.
		String OrdenXT,xTM[]=new String[nsgr+1];
		int t;
		// Empty slots become "\uffff", which sorts after every character a name can hold, so
		// filled entries move to the front, ordered by name, then subtitle, then ID.
		xTM[0]="\uffff";
		for (t=1;t<=nsgr;t++){
			// Fields are joined with "@"; only the slot number after the last "@" is read back.
			OrdenXT=GR_Setting[iCatACT][t]+"@"+GR_Setting2[iCatACT][t]+"@"+GR_ID[iCatACT][t]+"@"+t;
			// A name of "0" is how CargarConfiguracion's default and BorrarDatos mark an empty
			// slot.
			if (GR_Setting[iCatACT][t].compareTo("0")==0){
				OrdenXT="\uffff";
			}
			xTM[t]=OrdenXT;
		}
		//------------------
		Arrays.sort(xTM); //ORDENA
		//------------------
		for (t=1;t<=nsgr;t++){
			// GT_ is cleared first, so rows past the filled count read "0" and MenuConfigGuard
			// skips them.
			GT_Setting[iCatACT][t] = "0";
			GT_Setting2[iCatACT][t] = "0";
			GT_ID[iCatACT][t] = "0";
		}
		//SOLO DEJAMOS LOS CAMPOS QUE TIENEN ELEMENTOS
		for (t=1;t<=nsgr;t++){
			// The sorted array is read from index 0 but written from index 1, keeping the 1-based
			// slot layout. Empty slots are dropped; a name may hold "@", so the fields are taken
			// from the slot whose number ends the entry.
			if (xTM[t-1].compareTo("\uffff")==0){continue;}
			// Example: slots 2 and 5 named "B" and "A" sort as "A@…@5" then "B@…@2", so GT_ row 1
			// copies slot 5 and row 2 copies slot 2.
			int g=DameN(xTM[t-1].substring(xTM[t-1].lastIndexOf("@")+1));
			GT_Setting[iCatACT][t] = GR_Setting[iCatACT][g];
			GT_Setting2[iCatACT][t] = GR_Setting2[iCatACT][g];
			GT_ID[iCatACT][t] = GR_ID[iCatACT][g];
		}
	}
	/**
	 * Lists the groups held in the MS_ tables for the chosen family; clicking row p opens group
	 * p+1 unless demo mode refuses it.
	 */
	public void MenuSettingsMR(String xSelOP){
		listItem.clear();
		maListViewPerso = (ListView) findViewById(R.id.list);
		//   CAMBIO DE FONDO
		textInPR="MENU_SETTINGS";
		CambiaFondo(textInPR);
		//   CAMBIO DE FONDO
		//TITULO SELECCIONO
		SubTitulo.setText(xSelOP);
		int t;
		for (t=1;t<=nset;t++){
			// Stops at the first title of one character or less, so row positions stay equal to
			// index minus one.
			if (MS_Setting[t].length()<=1){break;}
			map = new HashMap<String, String>();
			map.put("titre", MS_Setting[t]);
			map.put("titre2", MS_Setting2[t]);
			int drawableResourceId = this.getResources().getIdentifier(MS_Logo[t].toLowerCase(), "drawable", this.getPackageName());
			map.put("img", String.valueOf(drawableResourceId));
			map.put("img2", String.valueOf(R.drawable.ico_fecha));
			// In demo mode groups flagged "1" get the pending icon; the click handler below
			// refuses them as well.
			if (EsDemo){
				if (MS_Demo[t].compareTo("1")==0){
					map.put("img2", String.valueOf(R.drawable.ico_pendiente));
				}
			}
			listItem.add(map);
		}
		SimpleAdapter mSchedule = new SimpleAdapter (this.getBaseContext(), listItem,
				R.layout.main_list_item, 
				new String[] {"img", "titre", "titre2","img2"},
				new int[] {R.id.img, R.id.titre,R.id.titre2,R.id.imgtenquie});
		maListViewPerso.setAdapter(mSchedule);
		maListViewPerso.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int position, long id)  {
				HashMap<String, String> map =(HashMap<String, String>)maListViewPerso.getItemAtPosition(position);
				// Row p is group p+1; rows are only cut off at the end and never skipped, so the
				// index matches.
				if (MS_Demo[position+1].compareTo("1")==0&&EsDemo){
					Mensaje(DameCadena(R.string.OptionDemoCat));//SOLO DEMOS
				}else{
					textOpPR="MENU_SETTING_OP";
					// The row position becomes the group number used as the first index of the MT_
					// and SG_ tables, so the MenuSetting record order must match the loaders'
					// group numbers 1..6.
					nOpcionAct = position+1;//*Nro OPCION SELECCIONADA
					tOpcionActText=map.get("titre");//*TITULO
					MenuSettingOP(nOpcionAct,tOpcionActText);//SELECCIONO SETTINGS MR
					// Set after MenuSettingOP has redrawn the header, giving the path slot /
					// group.
					SubTitulo.setText(xSelOP+" / "+map.get("titre"));
				}
			}
		});
    }
	/**
	 * Shows group xOP's rows through SelectedAdapter over listN: a click on a "D" row opens a
	 * free-text prompt, a click on an "M" row opens a choice list, and a long press offers to
	 * clear the row's stored value.
	 */
	public void MenuSettingOP(final int xOP,String xSelec){
		//   CAMBIO DE FONDO
		textInPR="MENU_SETTINGS_OP";
		CambiaFondo(textInPR);
		//   CAMBIO DE FONDO
		//-----------------
		   ActualizoDatosNV(xOP);//CARGA DATOS LISTA
		//-----------------
		   selectedAdapter = new SelectedAdapter(this,0,listN);
	        // setNotifyOnChange reacts only to the adapter's own add and remove calls; listN is
	        // refilled directly, so callers call notifyDataSetChanged after ActualizoDatosNV.
	        selectedAdapter.setNotifyOnChange(true);    
	        ListView listview = (ListView) findViewById(R.id.list);
	        listview.setAdapter(selectedAdapter);
			///////////////
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int position, long id)  {
				// Row fields: 0 sub-group number, 1 title, 2 chosen label, 3 logo, 4 status icon.
				String[] DC_T=listN.get(position).split("@");
				textOpPR="MENU_SETTING_OP_SUB";
				// MT_Set gives the sub-group number of row position+1, which indexes the SG_
				// tables and MT_SettingCONF.
				int numOPSel=Integer.parseInt(MT_Set[xOP][position+1]);
				// For a "D" row the title is searched as a label in its own sub-group; the
				// free-text prompt is titled with the row title.
				if (MT_TipoM[xOP][position+1].compareTo("D")==0){
					//D PEDIR DATOS
					String nIT=DamePosicionIDSUB(DC_T[1],xOP,numOPSel);//ELEMENTO
					int nIR=DamePosicionRGSUB(DC_T[1],xOP,numOPSel);//POSICION
					PidoOtrosX(xOP,numOPSel,nIR,nIT,DC_T[1]);
				}
				if (MT_TipoM[xOP][position+1].compareTo("M")==0){
					//M MENU GENERAL
					MenuSettingOPSB(xOP,numOPSel,DC_T[1],DC_T[2]);
				}
			}
		});
		listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> a, View v, int pos, long id) {
				boolean sel=false;
				// textInPR is "MENU_SETTINGS_OP" while this list is current, so the long press
				// acts only here.
				if (textInPR=="MENU_SETTINGS_OP"){
					int numOPSel=Integer.parseInt(MT_Set[xOP][pos+1]);
					String[] DC_T=listN.get(pos).split("@");
					MenuEliminar(xOP,numOPSel,DC_T[1],DC_T[2]);
					sel=true;
				}
				return sel;
			}
		});	
		//-----------------
    }
	/**
	 * Opens a single-choice dialog with the labels of sub-group (xPos, xPos2) sorted
	 * alphabetically and OSel preselected. An "X" item asks for free text; a "Z" item is refused
	 * without the other package; any other item stores its code and clears the free text.
	 */
	private void MenuSettingOPSB(final int xPos,final int xPos2,String xDat,String OSel){
		int t,nSel;
		// The array is exactly ntsg long and is filled from the 1-based SG_Setting entries.
		String DatosMenu[]=new String [ntsg[xPos][xPos2]]; 
		for (t=1;t<=ntsg[xPos][xPos2] ;t++){
			DatosMenu[t-1]=SG_Setting[xPos][xPos2][t];
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.ico_options);
		builder.setTitle(xDat+":");
		// Sorting changes the order from the SG_ tables, so the picked index is mapped back by
		// label through DamePosicionIDSUB and DamePosicionRGSUB, never by position.
		Arrays.sort(DatosMenu); //ORDENA EL MENU
		
		// OSel is the row's current label; DameNumSubSel gives its index in the sorted list.
		nSel=DameNumSubSel(OSel,DatosMenu);
		builder.setSingleChoiceItems(DatosMenu,nSel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				String nIT=DamePosicionIDSUB(DatosMenu[item],xPos,xPos2);//ELEMENTO
				int nIR=DamePosicionRGSUB(DatosMenu[item],xPos,xPos2);//POSICION
				
				// Items coded "Z" are refused when the other package is absent.
				if (TengoZCollection==false&&nIT.compareTo("Z")==0){
					//OpcionNoPermitida
					Mensaje(DameCadena(R.string.OptionMZCollection));
				}else {
					// Code "X" means the item stands for free text; nIR is its index in
					// SG_Setting, whose label titles the prompt.
					if (nIT.compareTo("X")==0){
						//*****************
						PidoOtrosX(xPos,xPos2,nIR,nIT,SG_Setting[xPos][xPos2][nIR]);
						//*****************
					}else{
						// Key suffix is category, slot, group and sub-group, each zero-padded to
						// three digits. Example: category 2, slot 5, group 3, sub-group 11 gives
						// 002_005_003_011.
						String cCode = zeroPad(iCatACT, 3)+"_"+zeroPad(iCatSEL, 3)+"_"+zeroPad(xPos, 3)+"_"+zeroPad(xPos2, 3);
						GuardarConfiguracionSetting(cCode,nIT);
						// Memory and preferences are updated together, so ActualizoDatosNV shows
						// the new value without reloading.
						MT_SettingCONF[iCatACT][iCatSEL][xPos][xPos2]=nIT;
						ActualizoDatosNV(xPos);
						selectedAdapter.notifyDataSetChanged();
						//Guardo X
						GuardarConfiguracionSettingX(cCode,"");//BORRO
						MT_SettingCONFX[iCatACT][iCatSEL][xPos][xPos2]="";//BORRO
					}
				}
				dialog.cancel();
			}
		});
		builder.create();
		builder.show();
    }
	
	/**
	 * Rebuilds listN for group xOP of the current slot, one '@'-joined row per MT_ row. A row
	 * whose stored code matches an SG_Set entry shows that label and logo with the date icon;
	 * otherwise it shows a blank value with the not-installed and pencil icons.
	 */
	public void ActualizoDatosNV(final int xOP){
		int numT;
		listN.clear();//LIMPIO
		int t;
		for (t=1;t<=ntrk[xOP];t++){
			if (MT_Setting[xOP][t].length()<=1){break;}//CUANDO NO HAY MAS DATOS DEJA DE CARGAR
			String DatoT=MT_Set[xOP][t];
			DatoT=DatoT+"@"+MT_Setting[xOP][t];
			int numOPSel=Integer.parseInt(MT_Set[xOP][t]);
			// Gives the 1-based item whose code equals the stored value, or 0. Example: a stored
			// code found at SG_Set[2][4][2] gives numT 2, and the row becomes
			// "4@Title@label@logo@ico_fecha".
			numT=DamePosicionRGSUBID(MT_SettingCONF[iCatACT][iCatSEL][xOP][numOPSel],xOP,numOPSel);//POSICION
			if (numT>0){
				//OPCION GUARDADA
				if (MT_SettingCONF[iCatACT][iCatSEL][xOP][numOPSel].compareTo("X")==0){
					//DATO X
					DatoT=DatoT+"@"+MT_SettingCONFX[iCatACT][iCatSEL][xOP][numOPSel];
					
				}else{
					// DameSetting turns a label of "0" into a blank value.
					DatoT=DatoT+"@"+DameSetting(xOP,numOPSel,numT);
				}
				
				DatoT=DatoT+"@"+DameLogo(xOP,numOPSel,numT);
				DatoT=DatoT+"@"+"ico_fecha"; //MUESTRO FECHA
			}else{
				//OPCION NO GUARDADA
				DatoT=DatoT+"@"+"@"+"ico_ninstall";
				// An unset row still has five fields: "4@Title@@ico_ninstall@ico_pencil" splits
				// into a blank third field, so SelectedAdapter shows an empty value.
				DatoT=DatoT+"@"+"ico_pencil";
			}
			listN.add(DatoT);
		}
		
    }
	/**
	 * Gives the index of OSel in xDatosMenu. With no match it returns -1 for an empty OSel, which
	 * leaves nothing checked, and the last index otherwise. Example: on a 4-item list "" gives -1
	 * and an unknown label gives 3.
	 */
	public int DameNumSubSel(String OSel,String[] xDatosMenu){
		int t;
		if (OSel!=null){ //SI HAY ALGUNA
			for (t=0;t<xDatosMenu.length ;t++){
				if (xDatosMenu[t].compareTo(OSel)==0){return t;}
			}
		}
		
		if (OSel.length()<=0){//NO HABIA
			return -1;
		}else{
			//ultima POSICION
			return xDatosMenu.length-1;
		}
	}
	//*******************************///////////////////////////////////
	//*******************************///////////////////////////////////
	public String DameSetting(int xOP,int xNum,int xSel){
		// A label of "0" is shown as blank.
		if (SG_Setting[xOP][xNum][xSel].compareTo("0")==0){
			return "";
		}else{
			return SG_Setting[xOP][xNum][xSel];
		}
	}
	public String DameLogo(int xOP,int xNum,int xSel){
		return SG_Logo[xOP][xNum][xSel];
	}
	//*******************************///////////////////////////////////
	//*******************************///////////////////////////////////

   	private void MenuOpciones(int xID)
   	{
	    	final int xI = xID;

	    	// Item order in the MenuOpciones resource is fixed by the handlers below: 0 copies the
	    	// slot, 1 asks to reset it, 2 reopens the name prompts, 3 exports it, 4 opens the
	    	// sheet.
	    	final String[] DatosMenu = getResources().getStringArray(R.array.MenuOpciones);
	 	 
	    	AlertDialog.Builder builder = new AlertDialog.Builder(this);

	    	builder.setIcon(R.drawable.ico_options);
	    	builder.setTitle(DameCadena(R.string.OptionMenuTitulo)+":");
        	          		
	    	builder.setItems(DatosMenu, new DialogInterface.OnClickListener()
	    	{
	    		public void onClick(DialogInterface dialog, int item)
	    		{
	    			// xI is the slot ID; DamePosicionID turns it into the GR_ slot index, or 0
	    			// when not found.
	    			int xPos = DamePosicionID(xI);
	    			
	    			if(item==0)
	    			{
	    				// The copy goes to the first free slot number, and the slot list is
	    				// rebuilt so the copy appears.
	    				int nReg = DameNumeroLibre();
	    				
	    				if(nReg > 0) 
  	    				{
	    					CopiarAB(xI,nReg);
	    					MenuConfigGuard(iCatACT);
	    					Mensaje(DameCadena(R.string.OptionSettingCopiada));
  	    				}
  	    				else
  	    				{
  	    					Mensaje(DameCadena(R.string.OptionSinEspacio));
  	    				}
  	    			}
	    			
	    			if(item==1)
	    			{
	    				int xD = DamePosicionID(xI);
	    				PreguntaEliminar(xD);
	    			}
	    			
	    			if(item==2)
	    			{
	    				// The name prompts start from the slot's current name and subtitle; a
	    				// non-empty old name makes the final message report a rename.
	    				PidoDatosTitulo(GR_Setting[iCatACT][xPos],GR_Setting2[iCatACT][xPos],xPos);
	    			}
	    			
	    			if(item==3)
	    			{
	    				// ExportarConf receives the slot index from DamePosicionID; since IDs
	    				// equal slot indexes here, this is also the slot ID.
	    				ExportarConf(xPos);
	    			}
	    			
	    			if(item==4)
	    			{
	    				// The sheet view is refused in demo mode, as in ImageOption.
	    				if(EsDemo)
	    				{
	    					Mensaje(DameCadena(R.string.OptionDemoCat));
	    				}
	    				else
	    				{
	    					MenuSheet();
	    				}
	    			}
	    			dialog.cancel();
	    		}
	    	});
       
	    	builder.create();
        	builder.show();
   	}

   	/**
   	 * Prompts for free text for sub-group (xPos, xPos2). On OK it stores "X" as the code and the
   	 * text as the extra value, in memory and in preferences, then refreshes the option list.
   	 */
   	public void PidoOtrosX(int xPos, int xPos2, int nIR, String nIT, String tituloMN)
   	{
   	 	final int xPosR = xPos;
   	 	final int xPosR2 = xPos2;
   	 	
   		AlertDialog.Builder builder = new AlertDialog.Builder(this);
   		builder.setTitle(tituloMN+":");	
	    	builder.setIcon(R.drawable.ico_options);
   		final EditText input = new EditText(this);
		
		// The prompt starts from the stored extra text, which CargarConfiguracion sets to "" when
		// none is saved.
		input.setText(MT_SettingCONFX[iCatACT][iCatSEL][xPosR][xPosR2]);
		builder.setView(input);
	
		builder.setPositiveButton(DameCadena(R.string.OptionAceptar), new DialogInterface.OnClickListener()
		{
  			public void onClick(DialogInterface dialog, int id)
  			{
  				String valueT = input.getText().toString(); 
  				String cCode = zeroPad(iCatACT,3) + "_" + zeroPad(iCatSEL,3) + "_" + zeroPad(xPosR,3) + "_" + zeroPad(xPosR2,3);
  				
  				// Storing "X" as the code is what makes ActualizoDatosNV show the extra text
  				// instead of a label.
  				GuardarConfiguracionSetting(cCode, "X");
  				MT_SettingCONF[iCatACT][iCatSEL][xPosR][xPosR2] = "X";
  						
  				GuardarConfiguracionSettingX(cCode, valueT);
  				MT_SettingCONFX[iCatACT][iCatSEL][xPosR][xPosR2] = valueT;
  						
  				ActualizoDatosNV(xPosR);
  				selectedAdapter.notifyDataSetChanged();
  						
  				// toggleSoftInput flips the keyboard state, reversing the toggle MuestroTeclado
  				// made when the dialog opened.
  				OcultoTeclado();
  			}
  		});
	
		builder.setNegativeButton(DameCadena(R.string.OptionCancelar), new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id)
			{
				OcultoTeclado();
  	  			dialog.cancel();
  			}
  		});
	
		builder.create();
		builder.show();
	
		// show does not block, so the keyboard is toggled with the dialog already on screen.
		MuestroTeclado();
	 }
   
   	/**
   	 * Offers to clear one option row: item 0 writes "0" as the code and "" as the extra text,
   	 * which ActualizoDatosNV then shows as unset.
   	 */
   	private void MenuEliminar(int xPos, int xPos2, String xDat, String OSel)
   	{
   		final int xPosR = xPos;
   		final int xPosR2 = xPos2;
   	
   		String[] DatosMenu = getResources().getStringArray(R.array.MenuEliminar);
 	 
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		//--- icono
		builder.setIcon(R.drawable.ico_options);
		builder.setTitle(DameCadena(R.string.OptionMenuOption)+":");

    	builder.setItems(DatosMenu, new DialogInterface.OnClickListener() 
    	{
    		public void onClick(DialogInterface dialog, int item) 
    		{
    			if(item==0)
  				{
    				String cCode = zeroPad(iCatACT,3) + "_" + zeroPad(iCatSEL,3) + "_" + zeroPad(xPosR,3) + "_" + zeroPad(xPosR2,3);
  				
    				GuardarConfiguracionSetting(cCode, "0");
    				MT_SettingCONF[iCatACT][iCatSEL][xPosR][xPosR2] = "0";
  				
    				GuardarConfiguracionSettingX(cCode, "");
    				MT_SettingCONFX[iCatACT][iCatSEL][xPosR][xPosR2] = "";
  				
    				ActualizoDatosNV(xPosR);
    				selectedAdapter.notifyDataSetChanged();
    				Mensaje(DameCadena(R.string.OptionKillOption));
  				}
  			}
    	});
    
		builder.create();
    	builder.show();
	}

   	/**
   	 * Maps a label to its code in sub-group (xPos, xPos2): the first matching label wins, and "0"
   	 * is returned when none matches.
   	 */
   	public String DamePosicionIDSUB(String xSL, int xPos, int xPos2)
   	{
   		String Z = "0";
   		for(int j=1;j<=ntsg[xPos][xPos2];j++)
   		{
   			if(xSL.compareTo(SG_Setting[xPos][xPos2][j])==0)
  	  	 	{
   				Z = SG_Set[xPos][xPos2][j];
	   	   		break;
  	  	  	}
   		}	
   		return Z;
   	}
   
   	/**
   	 * Same search as DamePosicionIDSUB but returns the 1-based item index, or 0 when no label
   	 * matches.
   	 */
   	public int DamePosicionRGSUB(String xSL, int xPos, int xPos2)
   	{
   		int Z = 0;
   		for(int j=1;j<=ntsg[xPos][xPos2];j++)
   		{
   			if(xSL.compareTo(SG_Setting[xPos][xPos2][j])==0)
  	  	 	{
   				Z = j;
	   	   		break;
  	  	  	}
   		}	
   		return Z;
   	}

   	/**
   	 * Searches by code instead of label; ActualizoDatosNV uses it to turn a stored code back into
   	 * an item index.
   	 */
   	public int DamePosicionRGSUBID(String xSL, int xPos, int xPos2)
   	{
   		int Z = 0;
   		for(int j=1;j<=ntsg[xPos][xPos2];j++)
   		{
   			if(xSL.compareTo(SG_Set[xPos][xPos2][j])==0)
  	  	 	{
   				Z = j;
	   	   		break;
  	  	  	}
   		}	
   		return Z;
   	}

   	/**
   	 * Acts only on the slot list and the group list; on the other screens CambiaFondo has disabled
   	 * the icon.
   	 */
   	public void ImageOption(View view)
  	{
  		if(textInPR == "MENU_GUARDADAS") MenuNuevo();
  		if(textInPR == "MENU_SETTINGS") 
  		{
  			if(EsDemo) 
  			{
  				Mensaje(DameCadena(R.string.OptionDemoCat));
  			}
  			else
  			{	
  				MenuSheet();
  			}	
  				
  		}
    }

	/**
	 * Joins two arrays in order into a new one; MenuSheet uses it to splice title and spacer rows
	 * between group rows.
	 */
	String[] UnirStr(String[] first, String[] second)
   	{
	    	List<String> both = new ArrayList<String>(first.length + second.length);
	    	Collections.addAll(both, first);
	    	Collections.addAll(both, second);
	    	return both.toArray(new String[0]);
	}

	/**
	 * Builds the data for ZoomAndroid: group 1 rows as DatoZoomT, groups 2 and 3 with title rows
	 * as DatoZoomI, groups 4 to 6 with title rows as DatoZoomD, and group 6 alone again as
	 * DatoZoomE.
	 */
	public void MenuSheet()
   	{
		String[] D0;
		String[] D2;
		String[] D3;
		String[] D4;
		String[] D5;
		String[] D6;
		
		String[] DDP_SH1;
		String[] DDP_SH2;
		String[] DDP_SH3;
		
		String[] DDP_SH1D;
		String[] DDP_SH2D;
		String[] DDP_SH3D;
    	
		String[] bothA1;
		String[] bothA2;
		String[] bothA3;
		String[] bothA4;
		String[] bothA5;
		String[] bothA6;
		String[] bothD6;
		
    		Intent intent = new Intent(this, ZoomAndroid.class);
    		intent.putExtra("DatoZoomFondo", ISheetSel);
		intent.putExtra("DatoZoomCategoria", ICategoria);

		// Tells ZoomAndroid whether the other package is present, as "OK" or "NO".
		if(TengoZCollection)
		{
	    		intent.putExtra("DatoZoomMC", "OK");
		}
		else
		{
			intent.putExtra("DatoZoomMC", "NO");
		}
	    	// Caption path: category, slot name and slot subtitle.
	    	intent.putExtra("DatoZoomC", txCatSel + " / " + OpcionSelG + " / " + OpcionSelGS);
	    	
	    	// --- linea 1
	    	ActualizoDatosNV(1);
	    	
	     	// listN is refilled by every ActualizoDatosNV call, so each group is copied to an
	     	// array before the next call overwrites it.
	     	DDP_SH1 = listN.toArray(new String[listN.size()]);
		
	 	intent.putExtra("DatoZoomT", DDP_SH1);
	 	
	 	D0 = new String[1];
	 	// Spacer row: an "SP" marker followed by four blank fields, the same five-field shape as
	 	// an option row.
	 	D0[0] = "SP@"+" "+"@"+" "+"@"+" "+"@"+" "+"@";
    	
    		// Title rows put whole records of MenuSetting03 after a "TT" marker; TC[k] is the
    		// record of group k+1 because the array is 0-based.
    		String[] TC = getResources().getStringArray(R.array.MenuSetting03);
    		
	 	D2 = new String[2];
	 	D2[0] = "SP@"+" "+"@"+" "+"@"+" "+"@"+" "+"@";
	 	D2[1] = "TT@" + TC[1] + "@";
	 	
	 	D3 = new String[2];
	 	D3[0] = "SP@"+" "+"@"+" "+"@"+" "+"@"+" "+"@";
	 	D3[1] = "TT@" + TC[2] + "@";
	 	
	 	//------ lines 2,3
	 	ActualizoDatosNV(2);
	    	
        	DDP_SH2 = listN.toArray(new String[listN.size()]);
       	
	 	ActualizoDatosNV(3);
    	
        	DDP_SH3 = listN.toArray(new String[listN.size()]);
    	
	 	// Order: title 2, group 2 rows, title 3, group 3 rows, spacer.
	 	bothA1 = UnirStr(D2,DDP_SH2);
        	bothA2 = UnirStr(bothA1,D3);
	 	bothA3 = UnirStr(bothA2,DDP_SH3);
	 	
        	bothA6 = UnirStr(bothA3,D0);
        	
	 	intent.putExtra("DatoZoomI", bothA6);
    	
        	D4 = new String[2];
	 	D4[0] = "SP@"+" "+"@"+" "+"@"+" "+"@"+" "+"@";
	 	D4[1] = "TT@" + TC[3] + "@";
    		
	 	D5 = new String[2];
	 	D5[0] = "SP@"+" "+"@"+" "+"@"+" "+"@"+" "+"@";
	 	D5[1] = "TT@" + TC[4] + "@";
	 	
	 	D6 = new String[2];
	 	D6[0] = "SP@"+" "+"@"+" "+"@"+" "+"@"+" "+"@";
	 	D6[1] = "TT@" + TC[5] + "@";
	 	
	 	//------ lines 4,5,6
	 	ActualizoDatosNV(4);
    	
        	DDP_SH1D = listN.toArray(new String[listN.size()]);
        	
	 	ActualizoDatosNV(5);
    	
        	DDP_SH2D = listN.toArray(new String[listN.size()]);
    	
	 	ActualizoDatosNV(6);
    	
        	DDP_SH3D = listN.toArray(new String[listN.size()]);
        	
	 	// Order: title 4, group 4 rows, title 5, group 5 rows, title 6, group 6 rows, spacer.
	 	bothA1 = UnirStr(D4,DDP_SH1D);
	 	bothA2 = UnirStr(bothA1,D5);
        	bothA3 = UnirStr(bothA2,DDP_SH2D);
	 	
	 	bothA4 = UnirStr(bothA3,D6);
        	bothA5 = UnirStr(bothA4,DDP_SH3D);
        	bothD6 = UnirStr(bothA5,D0);
        	
	 	intent.putExtra("DatoZoomD", bothD6);
	 	intent.putExtra("DatoZoomE", DDP_SH3D);
    	
	 	// --- lanzamos la actividad
	 	this.startActivity(intent);	
   	
   	}
	
   	/**
   	 * Asks for confirmation, then resets the slot with ID xPos and rebuilds the slot list.
   	 */
   	public void PreguntaEliminar(int xPos)
   	{
   	 	final int xPosR = xPos;
   	 	
    		AlertDialog.Builder builder = new AlertDialog.Builder(this);
    		builder.setMessage(DameCadena(R.string.OptionEliminar)).setCancelable(false).setPositiveButton(DameCadena(R.string.OptionSalirSi), new DialogInterface.OnClickListener() 
    		{
    	    	public void onClick(DialogInterface dialog, int id) 
    	    	{
    	    		// BorrarDatos writes only to preferences; MenuConfigGuard's reload then sees
    	    		// the slot as empty.
    	    		BorrarDatos(xPosR);
    	    		MenuConfigGuard(iCatACT);
    	    		Mensaje(DameCadena(R.string.OptionKillSetting));
    	    	}
    		}).setNegativeButton(DameCadena(R.string.OptionSalirNo), new DialogInterface.OnClickListener() 
    		{
    			public void onClick(DialogInterface dialog, int id){
					dialog.cancel();
    			}
    		});

    		AlertDialog alert = builder.create();
    		alert.show();
   	}
   
  	/**
  	 * Shown from ImageOption or when a category has no slots: item 0 creates a slot through two
  	 * prompts, item 1 imports a file.
  	 */
  	private void MenuNuevo()
  	{
	    	final String[] DatosMenu = getResources().getStringArray(R.array.MenuNuevo);
		 
	    	AlertDialog.Builder builder = new AlertDialog.Builder(this);

	    	//--- icono
	    	builder.setIcon(R.drawable.ico_options);
	    	builder.setTitle(DameCadena(R.string.OptionMenuOption)+":");

	    	builder.setItems(DatosMenu, new DialogInterface.OnClickListener() 
	    	{
	    		public void onClick(DialogInterface dialog, int item) 
	    		{	
	    			if(item==0)
	    			{
	         			// The new slot number is fixed before the prompts, so both prompts write
	         			// into it.
	         			int nReg = DameNumeroLibre();

  	    				if(nReg > 0) 
  	    				{
  	    					PidoDatosTitulo("","",nReg);
	    					dialog.cancel();
  	    				}
  	    				else
  	    				{
  	    					Mensaje(DameCadena(R.string.OptionSinEspacio));
  	    				}	
	    			}
	    			
	    			if(item==1)
	    			{
	         			ImportaConf();
	    			}
	    		}
	    	});
    
	    	builder.create();
	    	builder.show();
    	}

	// First slot number (1..nsgr) not used in the current category, or 0 if all are used
	public int DameNumeroLibre()
   	{
   		// Returns the first slot number 1..nsgr that no slot ID of iCatACT uses, or 0 when all are
   		// used.
   		int Z = 0;
   	
   		// For each candidate it scans every slot ID, at most 13×13 comparisons. Example: IDs 1, 2
   		// and 4 in use give 3.
   		for(int i=1;i <= nsgr;i++)
   		{
   			boolean xE = false;
   			for(int j=1;j <= nsgr;j++)
   			{
   				// Empty IDs read "0" after loading; "" is skipped as well.
   				if(GR_ID[iCatACT][j].compareTo("0")!=0 && GR_ID[iCatACT][j].compareTo("")!=0)
   				{	
   					if(GR_ID[iCatACT][j].compareTo(String.valueOf(i))==0)
   					{
   						xE = true;
   						break;
   					}
   				}
   			}
      	
   			if(!xE)
   			{
   				Z = i;
   				break;
   			}
   		}	
   		return Z;
   	}
   
   	/**
   	 * First of two prompts: asks for the name and passes it to PidoDatosSubTitulo together with
   	 * the old subtitle and the old name.
   	 */
   	public void PidoDatosTitulo(String Op, String SOp, int nReg)
   	{
   		final int nRegR = nReg;
   		
    		AlertDialog.Builder builder = new AlertDialog.Builder(this);

    		builder.setTitle(DameCadena(R.string.OptionMenuNuevo)+": ");
    		builder.setIcon(R.drawable.ico_options);
   		final String SO = SOp;
   	 	final String RO = Op;
   	 	
    		final EditText input = new EditText(this);
   	 	input.setText(Op);
    		builder.setView(input);

	    	builder.setPositiveButton(DameCadena(R.string.OptionAceptar), new DialogInterface.OnClickListener() 
	    	{
	    		public void onClick(DialogInterface dialog, int id) 
	    		{
	    			String valueT = input.getText().toString();
	    			// RO, the name before editing, lets PidoDatosSubTitulo tell a new slot (empty)
	    			// from a rename.
	    			PidoDatosSubTitulo(SO,nRegR,valueT,RO);
	    		}
	    	});

	    	builder.setNegativeButton(DameCadena(R.string.OptionCancelar), new DialogInterface.OnClickListener() 
	    	{
	    		public void onClick(DialogInterface dialog, int id) 
				{
					OcultoTeclado();
      				dialog.cancel();
      			}
   			});

    		builder.create();
    		builder.show();
   	
    		MuestroTeclado();
   	}
   
	/**
	 * Second prompt: asks for the subtitle, then writes ID, name and subtitle to slot nReg of
	 * iCatACT in memory and in preferences under T0, T1 and T2.
	 */
	public void PidoDatosSubTitulo(String Op, int nReg, final String valueT, final String TOp)
   	{
   	 	final int nRegR = nReg;
   	 
    		AlertDialog.Builder builder = new AlertDialog.Builder(this);
    		builder.setTitle(DameCadena(R.string.OptionMenuNuevoDesc)+": ");
    		builder.setIcon(R.drawable.ico_options);
    		final EditText input = new EditText(this);
   	 	
    		input.setText(Op);
    		builder.setView(input);

	    	builder.setPositiveButton(DameCadena(R.string.OptionAceptar), new DialogInterface.OnClickListener() 
	    	{
	    		public void onClick(DialogInterface dialog, int id) 
	    		{
	    			String valueS = input.getText().toString();
   			
  	  			// The ID written is the slot number itself, which keeps slot IDs equal to slot
  	  			// indexes.
  	  			GR_ID[iCatACT][nRegR] = String.valueOf(nRegR);
  	   			GR_Setting[iCatACT][nRegR] = valueT;
  	  			GR_Setting2[iCatACT][nRegR] = valueS;
  	  	  		
  	  			GuardarConfiguracionCategoria("T0", iCatACT,nRegR,GR_ID[iCatACT][nRegR]);
   			GuardarConfiguracionCategoria("T1", iCatACT,nRegR,GR_Setting[iCatACT][nRegR]);
   			GuardarConfiguracionCategoria("T2", iCatACT,nRegR,GR_Setting2[iCatACT][nRegR]);
  	  	
   			// The rebuilt list re-reads preferences, so the slot appears in its sorted place.
   			MenuConfigGuard(iCatACT);
   			// An empty old name means the slot was new rather than renamed.
   			if(TOp.length()<=0)
   			{
   				Mensaje(DameCadena(R.string.OptionAddSetting));	
	  		}
   			else
   			{
   				Mensaje(DameCadena(R.string.OptionSettingRenombrado));
  	  		}
   	   	
   			OcultoTeclado();
	    		}
   		});

	    	builder.setNegativeButton(DameCadena(R.string.OptionCancelar), new DialogInterface.OnClickListener() 
	    	{
	    		public void onClick(DialogInterface dialog, int id) 
	    		{
					OcultoTeclado();
	    			dialog.cancel();
	    		}
	    	});

    		builder.create();
    		builder.show();
   	}
   
   	public void MuestroTeclado()
   	{
   		InputMethodManager mgr = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
   		// SHOW_FORCED keeps the keyboard up until it is toggled again.
   		mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
   	}

   	public void OcultoTeclado()
   	{
   		InputMethodManager mgr = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
   		// Each toggle flips the current keyboard state, so calls to this and MuestroTeclado must
   		// pair up.
   		mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
   	}

   	public String ReemplazaEspacio(String xDato)
   	{
  		return xDato.replace(" ", "_");
   	}
   
   	public String ReemplazaDatos(String xDato)
   	{
 		return xDato.replace("_", "-");
   	}

   	public String ReemplazaLinea(String xDato)
   	{
 		return xDato.replace("_", " ");
   	}

   	public String DameCadena(int xDato)
   	{
  		return getResources().getString(xDato);
   	}
    
  	@Override  
  	public boolean onPrepareOptionsMenu(Menu menu) 
  	{  
  		 // The menu is cleared and inflated on every open, so the enabled state is set fresh each
  		 // time.
  		 menu.clear();
  		 getMenuInflater().inflate(R.menu.menu_principal, menu);
  		
  		 menu.getItem(0).setEnabled(true);
	 
  		 if(textInPR == "MENU_CATEGORIAS") 
  		 {
  			 menu.getItem(0).setEnabled(false);
  		 }
  		
  		// The players are recreated on every menu open before the click sound plays; IniciaSonidos
  		// releases the old pair first.
  		IniciaSonidos();
  		mp.start();
  		 	
	 	return true;
  	}
  	
  	@Override  
  	public boolean onOptionsItemSelected(MenuItem item) 
  	{  
  		switch (item.getItemId()) 
  		{    			
  			case R.id.MnuOpc1:
  				// Returns to the category list and resets Back to the top level.
  				mp.start();
  				textOpPR = "";
  				MenuCategorias();
  				break;
  	     case R.id.MnuOpc2:
	    	 	mpm.start();
	    	 	// The sound keeps looping until onResume stops it when this activity comes back.
	    	 	mpm.setLooping(true);
	    	 	
  	    	 	Intent intent2 = new Intent(this, AcercaDeAndroid.class);
  	    	 	startActivity(intent2);
  	    	 	break;
  	   }
      	
  	   return super.onOptionsItemSelected(item);
  	}

  	@Override
  	protected Dialog onCreateDialog(int id) 
  	{
  	  	// The same id is given to IconContextMenu in Menu().
  	  	switch(id)
  	  	{
  	  		case CONTEXT_MENU_ID:
  	  			// iconContextMenu is set only by Menu(), which must have run before this dialog is
  	  			// requested.
  	  			return iconContextMenu.createMenu("OPCIONES");
  	  	}
  	  	return super.onCreateDialog(id);
  	}

  	public void Menu()
  	{
  		Resources res = getResources(); // Resource object to get Drawables
  		// The same CONTEXT_MENU_ID is handed to onCreateDialog's switch.
  		iconContextMenu = new IconContextMenu(this, CONTEXT_MENU_ID);

  		// Set the menu items text and image
  		iconContextMenu.addItem(res, "Menu Item 1", R.drawable.ico_beldeza, MENU_ITEM_1_ACTION);
  		iconContextMenu.addItem(res, "Menu Item 2", R.drawable.ico_collection, MENU_ITEM_2_ACTION);

  		// Set the click listener
  		iconContextMenu.setOnClickListener(new IconContextMenu.IconContextMenuOnClickListener()
  		{
  			public void onClick(int menuId) 
  			{
  				switch(menuId)
  				{
  					case MENU_ITEM_1_ACTION: Toast.makeText(getApplicationContext(),
                             "You've clicked on menu item 1",
                             1000).show();
  					break;
  					case MENU_ITEM_2_ACTION: Toast.makeText(getApplicationContext(), "You've clicked on menu item 2", 1000).show();
  					break;
  				}
  			}
  		});
  	}

   	@Override
   	public boolean onKeyDown(int keyCode, KeyEvent event)
  	{
   		// Back moves up one level according to textOpPR; any other key, or Back in an unmatched
   		// state, goes to the default handler.
   		boolean result=true;

   		if((keyCode==KeyEvent.KEYCODE_BACK))
  		{
  			if(textOpPR == "MENU")
  			{
  				textOpPR = "";
  				MenuCategorias();
  				return(result);
  			}
  			
  			// From the group list Back reloads the slot list, re-reading preferences.
  			if(textOpPR == "MENU_SETTING")
  			{
  				textOpPR = "MENU";
  				MenuConfigGuard(iCatACT);
  				return(result);
  			}

  			if(textOpPR == "MENU_SETTING_OP")
  			{
  				textOpPR = "MENU_SETTING";
  				MenuSettingsMR(OpcionSelG);
  				return(result);
  			}

  			// From a sub-option Back skips the option list and shows the group list.
  			if(textOpPR == "MENU_SETTING_OP_SUB")
  			{
  				textOpPR = "MENU_SETTING";
  				MenuSettingsMR(OpcionSelG);
  				return(result);
  			}
  			
  			// At the top level Back asks before finishing the activity.
  			if(textOpPR == "")
  			{
  				Salir();
  				return(result);
  			}
  		}

  		result=super.onKeyDown(keyCode, event);
  		
   		return(result);
  	}


	// SALIR DE LA APLICACION (EN DEMO ABRE LA FICHA DEL MARKET)
	public void Salir() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(DameCadena(R.string.OptionSalir)).setCancelable(false)
			.setPositiveButton(DameCadena(R.string.OptionSalirSi), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// In demo mode a market view intent for this package is started first; any
					// failure to start it is ignored and the activity still finishes.
					if (EsDemo) {
						try {
							Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.beldeza.mzsetting"));
							startActivity(marketIntent);
						}
						catch (Exception e) {}
					}
					finish();
				}
			})
			.setNegativeButton(DameCadena(R.string.OptionSalirNo), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			});
		AlertDialog alert = builder.create();
		alert.show();
	}

	public void AbrirLink(String webl) {
		Uri uri = Uri.parse(webl);
		// Opens the given URI with whatever handles ACTION_VIEW.
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

	public void Mensaje(String mendat) {
		Toast toast1 = Toast.makeText(getApplicationContext(), mendat, Toast.LENGTH_SHORT);
		// The toast sits at the top, centred horizontally, 9 pixels down.
		toast1.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 9);
		toast1.show();
	}

	public void CargaEspere() {
		dialogCargando = new ProgressDialog(this);
		// The dialog can be cancelled by the user, so CierraEspere may dismiss one already gone.
		dialogCargando.setCancelable(true);
		dialogCargando.setMessage(DameCadena(R.string.OptionCargando));
		dialogCargando.show();
	}

	public void CierraEspere() {
		dialogCargando.dismiss();
	}
	
    // CARGAR CONFIGURACION DE DATOS INDICADO
	public void CargarConfiguracion() {
		// All slot data lives in the "MZ_Setting" preferences file; keys are built from
		// zero-padded indexes so every reader and writer here uses the same names.
		SharedPreferences prefs = getSharedPreferences("MZ_Setting", MODE_PRIVATE);
		int ca=iCatACT;
		// Loads all nsgr slots of iCatACT; missing keys read "0", or "" for extra text. j stands
		// for a sub-group number, so groups 1..nset with sub-groups 1..ntrk[t] are read, which
		// needs the family loaders first. Example: category 2, slot 1, group 3, sub-group 4 reads
		// Cnf-DAT_002_001_003_004.
		for (int g=1;g<=nsgr;g++) {
			GR_ID[ca][g]=prefs.getString("Cnf-T0_"+zeroPad(ca,3)+"_"+zeroPad(g,3), "0");
      		GR_Setting[ca][g]=prefs.getString("Cnf-T1_"+zeroPad(ca,3)+"_"+zeroPad(g,3), "0");
      		GR_Setting2[ca][g]=prefs.getString("Cnf-T2_"+zeroPad(ca,3)+"_"+zeroPad(g,3), "0");
      		for (int t=1;t<=nset;t++) {
      			for (int j=1;j<=ntrk[t];j++) {
      				String tmpSB = zeroPad(ca,3)+"_"+zeroPad(g,3)+"_"+zeroPad(t,3)+"_"+zeroPad(j,3);
      				MT_SettingCONF[ca][g][t][j]=prefs.getString("Cnf-DAT_"+tmpSB, "0");
	      			MT_SettingCONFX[ca][g][t][j]=prefs.getString("Cnf-DATX_"+tmpSB, "");
				}
			}
		}
	}
	
	//GUARDAR CONFIGURACION GLOBAL DATOS
	public void GuardarConfiguracionCategoria(String xTS,int xC,int xG,String xCod) {
		SharedPreferences prefs = getSharedPreferences("MZ_Setting", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// Key form is Cnf-<xTS>_CCC_GGG; the callers pass T0, T1 or T2 as xTS.
		editor.putString("Cnf-"+xTS+"_"+zeroPad(xC,3)+"_"+zeroPad(xG,3), xCod);
		// commit writes synchronously and returns after the write.
		editor.commit();
	}
	
	//GUARDAR CONFIGURACION DATOS
	public void GuardarConfiguracionSetting(String xCod,String xV) {
		SharedPreferences prefs = getSharedPreferences("MZ_Setting", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("Cnf-DAT_"+xCod, xV);
		editor.commit();
	}
	
	//GUARDAR CONFIGURACION DATOS EXTRA
	public void GuardarConfiguracionSettingX(String xCod,String xV) {
		SharedPreferences prefs = getSharedPreferences("MZ_Setting", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("Cnf-DATX_"+xCod, xV);
		editor.commit();
	}

	/**
	 * Copies the slot with ID xID into slot xB of iCatACT: name and subtitle get " (C)" appended,
	 * and every option code and extra text of groups 1..nset is copied in memory and written in
	 * one commit.
	 */
	public void CopiarAB(int xID,int xB) {
		int xA=DamePosicionID(xID);
		SharedPreferences prefs = getSharedPreferences("MZ_Setting", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		GR_ID[iCatACT][xB]=(xB)+"";
		// Example: the name "Dry" becomes "Dry (C)".
		GR_Setting[iCatACT][xB]=GR_Setting[iCatACT][xA]+" (C)";
		GR_Setting2[iCatACT][xB]=GR_Setting2[iCatACT][xA]+" (C)";
		editor.putString("Cnf-T0_"+zeroPad(iCatACT,3)+"_"+zeroPad(xB,3), GR_ID[iCatACT][xB]);
		editor.putString("Cnf-T1_"+zeroPad(iCatACT,3)+"_"+zeroPad(xB,3), GR_Setting[iCatACT][xB]);
		editor.putString("Cnf-T2_"+zeroPad(iCatACT,3)+"_"+zeroPad(xB,3), GR_Setting2[iCatACT][xB]);
		for (int t=1;t<=nset;t++) {
		       for (int j=1;j<=ntrk[t];j++) {
		      // Copies from memory, so the source slot must have been loaded by
		      // CargarConfiguracion, which MenuConfigGuard does before this menu can open.
		      MT_SettingCONF[iCatACT][xB][t][j]=MT_SettingCONF[iCatACT][xA][t][j];
		      MT_SettingCONFX[iCatACT][xB][t][j]=MT_SettingCONFX[iCatACT][xA][t][j];
			String tmpSB = zeroPad(iCatACT,3)+"_"+zeroPad(xB,3)+"_"+zeroPad(t,3)+"_"+zeroPad(j,3);
			editor.putString("Cnf-DAT_"+tmpSB, MT_SettingCONF[iCatACT][xB][t][j]);
		  editor.putString("Cnf-DATX_"+tmpSB, MT_SettingCONFX[iCatACT][xB][t][j]);
		       }
		}
		editor.commit();
	}
	
	/**
	 * Returns the slot index whose ID text equals xID, skipping empty IDs, or 0 when none matches.
	 */
	public int DamePosicionID(int xID) {
		for (int j=1;j<=nsgr;j++) {
			if (GR_ID[iCatACT][j].compareTo("0")!=0 && GR_ID[iCatACT][j].compareTo("")!=0) {
  			if (GR_ID[iCatACT][j].compareTo(xID + "")==0) return j;
  		}
		}
		return 0;
	}

	public void BorrarDatos(int xID) {
		// Writes "0" and "" to preferences only; the in-memory tables change when MenuConfigGuard
		// reloads them.
		int xD=DamePosicionID(xID);
		SharedPreferences prefs = getSharedPreferences("MZ_Setting", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("Cnf-T0_"+zeroPad(iCatACT,3)+"_"+zeroPad(xD,3), "0");
		editor.putString("Cnf-T1_"+zeroPad(iCatACT,3)+"_"+zeroPad(xD,3), "0");
		editor.putString("Cnf-T2_"+zeroPad(iCatACT,3)+"_"+zeroPad(xD,3), "0");
		for (int t=1;t<=nset;t++) {
		       for (int j=1;j<=ntrk[t];j++) {
		      String tmpSB = zeroPad(iCatACT,3)+"_"+zeroPad(xD,3)+"_"+zeroPad(t,3)+"_"+zeroPad(j,3);
		      editor.putString("Cnf-DAT_"+tmpSB, "0");
		      editor.putString("Cnf-DATX_"+tmpSB, "");
		       }
		}
		editor.commit();
	}
	
	// CARGAR CONFIGURACION PRINCIPAL
	public boolean CargarConfigReg() {
		// The license lives in a separate preferences file from the slot data.
		SharedPreferences prefs = getSharedPreferences("MiniZCnf", MODE_PRIVATE);
		String TL= prefs.getString("LIC", "0");
		// Prefix test against LicAc; with the default "0" and LicAc "X" it returns false.
		if (TL.indexOf(LicAc)==0) return true;
		else return false;
	}
	
	/**
	 * Left-pads with zeros by prefixing ten zeros and keeping the last size characters. Example:
	 * zeroPad(7,3) is "007"; a value with more than size digits keeps only its last ones, so
	 * zeroPad(1234,3) is "234".
	 */
	public static final String zeroPad(int value, int size) {
		String s = "0000000000" + value;
		return s.substring(s.length() - size);
	}

	// COMPRUEBA SI ESTA INSTALADA LA APLICACION MZ COLLECTION
	public void TienesMZCollection() {
		// Reset first, so a NameNotFoundException for a missing package leaves it false.
		TengoZCollection=false;
		try {
			TengoZCollection=LeoCarroceriasMZCollection();
		}
		catch (PackageManager.NameNotFoundException e) {e.printStackTrace();}
	}

	// LEE DE MZ COLLECTION QUE CARROCERIAS SE TIENEN
	public boolean LeoCarroceriasMZCollection() throws PackageManager.NameNotFoundException {
		String paqueteMZCollection="com.beldeza.miniz";
		boolean instalada=false;
		// getPackageInfo throws NameNotFoundException when the package is absent, and that
		// propagates to TienesMZCollection.
		ActivityInfo[] activityInfo = getPackageManager().getPackageInfo(paqueteMZCollection, PackageManager.GET_ACTIVITIES).activities;
		// A package whose info lists no activities is treated as absent.
		if (activityInfo!=null) instalada=true;
		if (instalada) {
			// The other package's context gives access to its preferences and its drawables.
			otherAppContextMZCollection = createPackageContext(paqueteMZCollection, Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
			SharedPreferences sharedPreferences = otherAppContextMZCollection.getSharedPreferences("MZPASODATO", MODE_WORLD_READABLE);
			for (int t=0;t<ncarr;t++) {
				// Only IDs longer than one character are looked up; the key is "lt_" plus the
				// upper-cased ID, and the value "1" marks the car as owned.
				if (DC_ID[t].length()>1) {
					DC_Lotengo[t]=sharedPreferences.getString("lt_"+DC_ID[t].toUpperCase(), "0");
					// Counts owned cars of every chassis, so the count bounds each family's
					// owned-body list.
					if (DC_Lotengo[t].compareTo("1")==0) ncarrTengo++;
				}
			}
		}
		return instalada;
	}

	/**
	 * Needs otherAppContextMZCollection, which is set only when LeoCarroceriasMZCollection found
	 * the package.
	 */
	public void PonCarroceriaMZCollection() {
		// The drawable is looked up in the other package's resources by that package's name.
		int resID = otherAppContextMZCollection.getResources().getIdentifier("t_sn_062", "drawable", "com.beldeza.miniz");
		Bitmap b1 = BitmapFactory.decodeResource(otherAppContextMZCollection.getResources(), resID);
		BitmapDrawable bitmapDrawable = new BitmapDrawable(b1);
		img_menuI.setImageDrawable(bitmapDrawable);
	}
	
	/**
	 * Writes one slot of iCatACT as text: three header lines, then one line for each stored option
	 * code and extra text that is neither "0" nor "".
	 */
	public void ExportarConf(int idConf) {
		if (isExternalStoragePresent()) {
		  if (createDirIfNotExists("/"+dirMZ)) {
		    String cD="";
		    // Each line is key:value; the key keeps the source slot number, which GuardaDatosR
		    // replaces with a free slot on import.
		    cD+="Cnf-T0_"+zeroPad(iCatACT,3)+"_"+zeroPad(idConf,3)+":"+GR_ID[iCatACT][idConf]+"\n";
		    cD+="Cnf-T1_"+zeroPad(iCatACT,3)+"_"+zeroPad(idConf,3)+":"+GR_Setting[iCatACT][idConf]+"\n";
		    cD+="Cnf-T2_"+zeroPad(iCatACT,3)+"_"+zeroPad(idConf,3)+":"+GR_Setting2[iCatACT][idConf]+"\n";
		    for (int t=1;t<=nset;t++) {
		      for (int j=1;j<=ntrk[t];j++) {
		    	  String tmpSB = zeroPad(iCatACT,3)+"_"+zeroPad(idConf,3)+"_"+zeroPad(t,3)+"_"+zeroPad(j,3);
		    	  // Only set values are written, so the export of an untouched slot holds just the
		    	  // three header lines.
		    	  if (MT_SettingCONF[iCatACT][idConf][t][j].compareTo("0")!=0 &&
		    			  MT_SettingCONF[iCatACT][idConf][t][j].compareTo("")!=0) {
					cD+="Cnf-DAT_"+tmpSB+":"+MT_SettingCONF[iCatACT][idConf][t][j]+"\n";
		    	  }
		    	  if (MT_SettingCONFX[iCatACT][idConf][t][j].compareTo("0")!=0 &&
		    			  MT_SettingCONFX[iCatACT][idConf][t][j].compareTo("")!=0) {
					cD+="Cnf-DATX_"+tmpSB+":"+MT_SettingCONFX[iCatACT][idConf][t][j]+"\n";
		    	  }
		      }
		    }
			// File name is the category prefix, slot name and subtitle joined by "_" with ".mzs"
			// appended; ImportaConf lists files by that prefix.
			GuardaSD(cD,iFilACT+"_"+OpcionSelG+"_"+OpcionSelGS+".mzs");		
		  }
		}
	}
	
	public void ImportaConf() {
		if (isExternalStoragePresent()) {
		  if (createDirIfNotExists("/"+dirMZ)) {
			  // The folder is created first, so an empty listing shows the no-import message.
			  File f=new File(Environment.getExternalStorageDirectory()+"/"+dirMZ);
			  if (f.isDirectory()) {
			    FilenameFilter filter = new FilenameFilter() {
			      // Only files whose names start with the current category's prefix and end in
			      // ".mzs" are offered.
			      public boolean accept(File dir, String name) {return name.startsWith(iFilACT+"_") && name.endsWith(".mzs");}};
			    String[] files = f.list(filter);
			    if (files.length>0) MenuFilesIMP(files);
			    else Mensaje(DameCadena(R.string.OptionImportNo));
			  }
		  }
		}
	}
	
	private void MenuFilesIMP(final String[] xFiles) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setIcon(R.drawable.ico_options);
    builder.setTitle(DameCadena(R.string.OptionMenuImport)+":");
    builder.setItems(xFiles, new DialogInterface.OnClickListener() {
    public void onClick(DialogInterface dialog, int item) {
				// A free slot is chosen when the file is picked, so an import always creates a new
				// slot rather than replacing one.
				int nReg=DameNumeroLibre();
				if (nReg > 0) LeoSD(xFiles[item],nReg);
				else Mensaje(DameCadena(R.string.OptionSinEspacio));
		  }
		});
		builder.create();
        builder.show();
	}

	public void GuardaSD(String xDatos,String xFile) {
		FileOutputStream fOut=null;
		try {
		   File myFile = new File(Environment.getExternalStorageDirectory()+"/"+dirMZ+"/"+xFile);
		   // createNewFile does nothing when the file exists; FileOutputStream then truncates it,
		   // so a repeat export overwrites the old file.
		   myFile.createNewFile();
		   fOut = new FileOutputStream(myFile);
		   OutputStreamWriter myOutWriter = new OutputStreamWriter(fOut);
		   myOutWriter.append(xDatos);

		   // Closing the writer flushes it and closes fOut as well.
		   myOutWriter.close();
		   fOut.close();
		   Mensaje(DameCadena(R.string.OptionExportSD)+" SD: "+xFile);
		}
	  catch (Exception e) {Toast.makeText(getBaseContext(), e.getMessage(),Toast.LENGTH_SHORT).show();}
	  // A failed write still closes the file.
	  finally {try {if (fOut!=null) fOut.close();} catch (Exception e) {}}
	}
	
	/**
	 * Reads an export file line by line, applying each line to slot xNN through GuardaDatosR, then
	 * rebuilds the slot list. Returns the text read, or "" when opening fails.
	 */
	public String LeoSD(String xFile,int xNN) {
		String xLeo="";
		BufferedReader myReader=null;
		try {
		   File myFile = new File(Environment.getExternalStorageDirectory()+"/"+dirMZ+"/"+xFile);
		   FileInputStream fIn = new FileInputStream(myFile);
		   myReader = new BufferedReader(new InputStreamReader(fIn));
		   String aDataRow = "";
		   String aBuffer = "";
		   while ((aDataRow = myReader.readLine()) != null) {
		       aBuffer += aDataRow + "\n";
		       // GuardaDatosR catches its own errors, so a bad line shows a message and reading
		       // continues with the next line.
		       GuardaDatosR(aDataRow,xNN);
		   }
		   xLeo=aBuffer;
		   myReader.close();
		   Mensaje(DameCadena(R.string.OptionImportSD)+" SD: "+xFile);
		   // The reload re-reads preferences, which GuardaDatosR has already written.
		   MenuConfigGuard(iCatACT);
		}
		catch (Exception e) {Mensaje(e.getMessage());}
		// A failed read still closes the file.
		finally {try {if (myReader!=null) myReader.close();} catch (Exception e) {}}
		return xLeo;
	}
	
	/**
	 * Parses one export line by fixed character positions. Example: "Cnf-T1_002_005:Dry" gives
	 * category 2 from characters 7..9 and name "Dry" from index 15, while the slot part 005 is
	 * replaced by xNN.
	 */
	public void GuardaDatosR(String xDat,int xNN) {
		try {
		      int D1,D2,D3,D4;
		      String Dato;
		      // The tests do not overlap: a "Cnf-DATX_" line does not contain "Cnf-DAT_", since
		      // the character after "DAT" differs.
		      if (xDat.indexOf("Cnf-T0_")>=0) {
		        D1=DameN(xDat.substring(7,10));
		        D2=xNN;
		        // The ID written equals xNN, keeping slot IDs equal to slot indexes.
		        GR_ID[D1][D2]=D2+"";
		        GuardarConfiguracionCategoria("T0",D1,D2,GR_ID[D1][D2]);
		      }
		      if (xDat.indexOf("Cnf-T1_")>=0) {
		        D1=DameN(xDat.substring(7,10));
		        D2=xNN;
		        Dato=xDat.substring(15);
		        GR_Setting[D1][D2]=Dato;
		        GuardarConfiguracionCategoria("T1",D1,D2,GR_Setting[D1][D2]);
		      }
		      if (xDat.indexOf("Cnf-T2_")>=0) {
		        D1=DameN(xDat.substring(7,10));
		        D2=xNN;
		        Dato=xDat.substring(15);
		        GR_Setting2[D1][D2]=Dato;
		        GuardarConfiguracionCategoria("T2",D1,D2,GR_Setting2[D1][D2]);
		      }
		      // Example: "Cnf-DAT_002_005_003_011:S3" sets group 3, sub-group 11 of category 2,
		      // slot xNN, to S3. The category comes from the line, not from iCatACT; ImportaConf
		      // only offers files with the current category's prefix.
		      if (xDat.indexOf("Cnf-DAT_")>=0) {
		        D1=DameN(xDat.substring(8,11));
		        D2=xNN;
				D3=DameN(xDat.substring(16,19));
				D4=DameN(xDat.substring(20,23));
		        Dato=xDat.substring(24);
		        String cCode = zeroPad(D1,3)+"_"+zeroPad(D2,3)+"_"+zeroPad(D3,3)+"_"+zeroPad(D4,3);
		        MT_SettingCONF[D1][D2][D3][D4]=Dato;
		        GuardarConfiguracionSetting(cCode, Dato);
		      }
		      // Positions are one character later than for Cnf-DAT_ because the prefix is one
		      // character longer, so the value starts at index 25.
		      if (xDat.indexOf("Cnf-DATX_")>=0) {
		        D1=DameN(xDat.substring(9,12));
		        D2=xNN;
				D3=DameN(xDat.substring(17,20));
				D4=DameN(xDat.substring(21,24));
		        Dato=xDat.substring(25);
		        String cCode = zeroPad(D1,3)+"_"+zeroPad(D2,3)+"_"+zeroPad(D3,3)+"_"+zeroPad(D4,3);
		        MT_SettingCONFX[D1][D2][D3][D4]=Dato;
		        GuardarConfiguracionSettingX(cCode, Dato);
		      }
		}
		catch (Exception e) {Mensaje(e.getMessage());}
	}
	
	public int DameN(String xN) {
		  // Throws NumberFormatException for text that is not an integer; GuardaDatosR catches it
		  // per line.
		  return Integer.parseInt(xN);
	}
	
	public boolean createDirIfNotExists(String path) {
		boolean ret = true;
		// path is taken relative to the external storage root; mkdirs also creates missing parent
		// folders.
		File file = new File(Environment.getExternalStorageDirectory(), path);
		if (!file.exists()) {
			if (!file.mkdirs()) {
				Mensaje(DameCadena(R.string.ErrorFolder)+": "+path);
				ret=false;
			}
		}
		return ret;
	}
	
	public boolean isExternalStoragePresent() {
	    boolean mExternalStorageAvailable = false;
	    boolean mExternalStorageWriteable = false;
	    String state = Environment.getExternalStorageState();

	    // Read-only media counts as unavailable, since the result needs both flags true.
	    if (Environment.MEDIA_MOUNTED.equals(state)) {
	        mExternalStorageAvailable = mExternalStorageWriteable = true;
	    } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
	        mExternalStorageAvailable = true;
	        mExternalStorageWriteable = false;
	    } else {
	        mExternalStorageAvailable = mExternalStorageWriteable = false;
	    }
	    
	    if (!(mExternalStorageAvailable) || !( mExternalStorageWriteable )) {
	    	Mensaje(DameCadena(R.string.ErrorSD));
	    }
	    
	    return (mExternalStorageAvailable) && ( mExternalStorageWriteable );
	}
	
  /**
   * Draws listN rows into main_list_item: field 1 as title, field 2 as value, field 3 as the main
   * image and field 4 as the status icon; logos starting with "t_" come from the other package
   * when it is present.
   */
  public class SelectedAdapter extends ArrayAdapter {

	    public SelectedAdapter(Context context, int textViewResourceId,
	        List objects) {
	      super(context, textViewResourceId, objects);
	    }

	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	      // Recycled row views are reused; both labels and both images are set on every call, so
	      // no data from an earlier row is left showing.
	      View v = convertView;
	      if (v == null) {
	        LayoutInflater vi = (LayoutInflater) getContext().
	                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	          v = vi.inflate(R.layout.main_list_item, null);
	      }
	      // Each row needs at least five '@' fields; ActualizoDatosNV and MenuSheet's spacer rows
	      // are built with five.
	      String[] DC_T = getItem(position).toString().split("@");
	      TextView label2 = (TextView) v.findViewById(R.id.titre);
	      TextView label3 = (TextView) v.findViewById(R.id.titre2);
	      ImageView imageView = (ImageView) v.findViewById(R.id.img);
	      ImageView imageView2 = (ImageView) v.findViewById(R.id.imgtenquie);
	      label2.setText(DC_T[1]);
	      label3.setText(DC_T[2]);
	      // Cargar imagen si existe
	      if (DC_T[3].toLowerCase().indexOf("t_")==0 && TengoZCollection) {
	    	
	    	// Resolved in the other package's resources, so the lookup uses that package's name
	    	// rather than this one.
	    	int drawableResourceId1 = otherAppContextMZCollection.getResources().getIdentifier(DC_T[3].toLowerCase(), "drawable", "com.beldeza.miniz");
	    	Bitmap b1 =  BitmapFactory.decodeResource(otherAppContextMZCollection.getResources(), drawableResourceId1);
        	BitmapDrawable bitmapDrawable = new BitmapDrawable(b1);
            imageView.setImageDrawable(bitmapDrawable);  
        	   
	      }
	      else {
	    	  // An empty logo name clears the image, since setImageResource(0) shows nothing.
	    	  if (DC_T[3].length()>0) {
                    int drawableResourceId0 = this.getContext().getResources()
                                    .getIdentifier(DC_T[3].toLowerCase(), "drawable", this.getContext().getPackageName());
                    imageView.setImageResource(drawableResourceId0);
		      }
		      else imageView.setImageResource(0);
	      }
	      // The status icon is looked up in this app's drawables; an empty name clears it.
	      if (DC_T[4].length()>0) {
	    	  	int drawableResourceId2 = this.getContext().getResources()
                                    .getIdentifier(DC_T[4].toLowerCase(), "drawable", this.getContext().getPackageName());
                    imageView2.setImageResource(drawableResourceId2);
		  }
	      else imageView2.setImageResource(0);
	      return v;
	      }
	    @Override
	    public void notifyDataSetChanged() {
	      // Only forwards to ArrayAdapter; listN is the adapter's backing list, so refilling it
	      // and calling this redraws the rows.
	      super.notifyDataSetChanged();
	    }
	  }

}//Fin MZSettingActivity
