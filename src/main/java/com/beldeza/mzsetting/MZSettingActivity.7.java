package com.beldeza.mzsetting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

//////////////////////////////////////////////////////////////////////

public class MZSettingActivity extends Activity {
	/**
	 * Number of saved-setup slots per category, held at indexes 1 to nsgr; the GT_ and GR_ arrays
	 * need at least nsgr+1 columns.
	 */
	int nsgr=13; //CANTIDAD DE GUARDADOS DESTINOS
	
	///////////////////////////////////////////
	Boolean EsDemo=false;
	boolean TengoZCollection=false;
	private SelectedAdapter selectedAdapter;
	private ListView maListViewPerso;
	List<String> listN = new ArrayList<String>(); //Listado
	ArrayList<HashMap<String, String>> listItem = new ArrayList<HashMap<String, String>>();
	HashMap<String, String> map; 
	TextView SubTitulo;
	//Datos
		int nOpcionAct;//*Opcion Seleccionada*
		private String tOpcionActText;//*Opcion Seleccionada*
		String textOpPR,textInPR;
		String ICategoria,ISheetSel,iFilACT;
		int iCatACT,iCatSEL;

//////////////////////////////////////////////////////////////////////

	//*******************************///////////////////////////////////

	int nmenu =0;
	/**
	 * Menu arrays are read from index 1, so the ten slots give at most nine categories.
	 */
	private String MC_ID [] = new String [10];
	private String MC_Categoria [] = new String [10];
	private String MC_Categoria2 [] = new String [10];
	private String MC_Logo [] = new String[10];
	private String MC_Isheet [] = new String[10];
	private String MC_FILE [] = new String[10];

	int nset=0;
	private String MS_Setting [] = new String[50];
	private String MS_Setting2 [] = new String[50];
	private String MS_Logo [] = new String[50];
	private String MS_Demo [] = new String[50];
	int [] ntrk = new int[25];
	private String MT_Setting [][];
	private String MT_Set [][];
	private String MT_TipoM [][];
	/**
	 * Indexed as [iCatACT][iCatSEL][option][sub-option]; a stored "X" means the real value is in
	 * MT_SettingCONFX at the same position.
	 */
	private String MT_SettingCONF [][][][]; //OPCIONES QUE YO SELECCIONO MR   POS(iCatACT,iCatSEL,nOpcionAct,X)
	private String MT_SettingCONFX [][][][]; //OPCIONES QUE YO SELECCIONO MR   X > PARA OTROS DATOS...
	int [][] ntsg;
	private String SG_Setting  [][][];
	private String SG_Logo  [][][];
	private String GR_Setting  [][];
	private String GR_Setting2 [][];
	private String GR_ID [][]; 
	private String GT_Setting  [][];
	private String GT_Setting2 [][];
	private String GT_ID [][]; 
	///////////////////////////////////////////
	String OpcionSelG,OpcionSelGS;

	String txCatSel;
	
	public void MenuCategorias(){
    	int t;
    	
		listItem.clear();
		maListViewPerso = (ListView) findViewById(R.id.list);
		//   CAMBIO DE FONDO
		textInPR="MENU_CATEGORIAS";
		CambiaFondo(textInPR);
		//   CAMBIO DE FONDO
		for (t=1;t<=nmenu;t++){
			// The first title of one character or less ends the category list, even if nmenu is
			// larger.
			if (MC_Categoria[t].length()<=1){break;}
			map = new HashMap<String, String>();
			map.put("titre", MC_Categoria[t]);
			map.put("titre2", MC_Categoria2[t]);
			int drawableResourceId = this.getResources().getIdentifier(MC_Logo[t].toLowerCase(), "drawable", this.getPackageName());
			map.put("img", String.valueOf(drawableResourceId));
			map.put("img2", String.valueOf(R.drawable.ico_fecha));
			// Titles are matched by prefix; these categories get the "coming soon" icon and only
			// show a message when clicked.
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
				// The list holds rows 1..n of the arrays in order, so row position p maps to array
				// index p+1. This holds only while no row was skipped before the break above.
				ICategoria = MC_Logo[position+1];
				ISheetSel = MC_Isheet[position+1];
				iFilACT = MC_FILE[position+1];
				
				int numT = Integer.parseInt(MC_ID[position+1]);
				iCatACT = numT;
				
				textOpPR="MENU";
				//ACA ENTRA SI SELECCIONO MR3
				if (map.get("titre").indexOf("RACER MR-03") == 0){
					IniciaDatosSettingsMR03();
					IniciaDatosMR03();
					IniciaDatosSubGenMR03();
					txCatSel = map.get("titre");
					// Each branch loads that category's tables first, because MenuConfigGuard and
					// later menus read them.
					MenuConfigGuard(iCatACT);
				}
				//ACA ENTRA SI SELECCIONO MR3
				
				//ACA ENTRA SI SELECCIONO MR2
				if (map.get("titre").indexOf("RACER MR-02") == 0){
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
					Mensaje(DameCadena(R.string.OptionPendiente));
				
				}
			}
		});
		
		maListViewPerso.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> a, View v, int pos, long id) {
				
				// Returning false leaves the long click unconsumed.
				return false;
			}
		});
    }
    
	public void MenuConfigGuard(final int xCAT){
		// The saved data is loaded before OrdenarG, because the GT_ arrays are only filled by the
		// sort. OrdenarG sorts iCatACT, so xCAT must equal iCatACT.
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
			// Slots whose ID is "0" are empty after the sort and are not listed.
			if (GT_ID[xCAT][t].compareTo("0")==0){continue;}
			if (GT_ID[xCAT][t].length()>0){
				map = new HashMap<String, String>();
				map.put("idn", GT_ID[xCAT][t]);
				map.put("titre", GT_Setting[xCAT][t]);
				map.put("titre2", GT_Setting2[xCAT][t]);
				int drawableRes;
		    	drawableRes = this.getResources().getIdentifier(ICategoria.toLowerCase(), "drawable", this.getPackageName());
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
		// With no saved setups, the new-setup screen opens straight away.
		if (nResult == 0){
			MenuNuevo();
		}
		maListViewPerso.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int position, long id) {
				HashMap<String, String> map =(HashMap<String, String>)maListViewPerso.getItemAtPosition(position);
			
				textOpPR="MENU_SETTING";
				
				int numT = Integer.parseInt(map.get("idn").toString());
				iCatSEL = numT;
				OpcionSelG=map.get("titre");//*TITULO
				OpcionSelGS=map.get("titre2");
				
				MenuSettingsMR(OpcionSelG);//SELECCIONO SETTINGS MR
			}
		});
		
		maListViewPerso.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> a, View v, int pos, long id) {
				boolean sel=false;
				// This compares references. It matches only while textOpPR still holds the "MENU"
				// literal set when the category was picked; clicking a saved entry replaces it.
				if (textOpPR=="MENU"){
					HashMap<String, String> map =(HashMap<String, String>)maListViewPerso.getItemAtPosition(pos);
					int numT = Integer.parseInt(map.get("idn").toString());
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
	public void OrdenarG(){
		// Slot 0 is not used as data, so it is filled with the empty marker to keep the sort input
		// full.
		String OrdenXT,xTM[]=new String[nsgr+1];
		int t;
		// Empty slots become "~@~@~". Tilde sorts after ASCII letters and digits, so filled
		// entries move to the front, ordered by name, then subtitle, then ID.
		xTM[0]="~@~@~";
		for (t=1;t<=nsgr;t++){
			// Fields are joined with "@" and later split on it, so names must not contain "@" or
			// "~".
			OrdenXT=GR_Setting[iCatACT][t]+"@"+GR_Setting2[iCatACT][t]+"@"+GR_ID[iCatACT][t];
			if (GR_Setting[iCatACT][t].compareTo("0")==0){
				OrdenXT="~@~@~";
			}
			xTM[t]=OrdenXT;
		}
		//------------------
		Arrays.sort(xTM); //ORDENA
		//------------------
		for (t=1;t<=nsgr;t++){
			// Every slot is reset to "0" first, so slots left unfilled below read as empty.
			GT_Setting[iCatACT][t] = "0";
			GT_Setting2[iCatACT][t] = "0";
			GT_ID[iCatACT][t] = "0";
		}
		//SOLO DEJAMOS LOS CAMPOS QUE TIENEN ELEMENTOS
		for (t=1;t<=nsgr;t++){
			// The sorted array is read from index 0 but written from index 1, keeping the 1-based
			// slot layout. Any entry holding "~" is dropped.
			if (xTM[t-1].indexOf("~") >= 0){continue;}
			String[] DC_T=xTM[t-1].split("@");
			GT_Setting[iCatACT][t] = DC_T[0];
			GT_Setting2[iCatACT][t] = DC_T[1];
			GT_ID[iCatACT][t] = DC_T[2];
		}
	}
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
			if (MS_Setting[t].length()<=1){break;}
			map = new HashMap<String, String>();
			map.put("titre", MS_Setting[t]);
			map.put("titre2", MS_Setting2[t]);
			int drawableResourceId = this.getResources().getIdentifier(MS_Logo[t].toLowerCase(), "drawable", this.getPackageName());
			map.put("img", String.valueOf(drawableResourceId));
			map.put("img2", String.valueOf(R.drawable.ico_fecha));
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
				// Options flagged "1" in MS_Demo stay locked only in demo mode.
				if (MS_Demo[position+1].compareTo("1")==0&&EsDemo){
					Mensaje(DameCadena(R.string.OptionDemoCat));//SOLO DEMOS
				}else{
					textOpPR="MENU_SETTING_OP";
					nOpcionAct = position+1;//*Nro OPCION SELECCIONADA
					tOpcionActText=map.get("titre");//*TITULO
					MenuSettingOP(nOpcionAct,tOpcionActText);//SELECCIONO SETTINGS MR
					SubTitulo.setText(xSelOP+" / "+map.get("titre"));
				}
			}
		});
    }
	public void MenuSettingOP(final int xOP,String xSelec){
		//   CAMBIO DE FONDO
		textInPR="MENU_SETTINGS_OP";
		CambiaFondo(textInPR);
		//   CAMBIO DE FONDO
		//-----------------
		   ActualizoDatosNV(xOP);//CARGA DATOS LISTA
		//-----------------
		   selectedAdapter = new SelectedAdapter(this,0,listN);
	        selectedAdapter.setNotifyOnChange(true);    
	        ListView listview = (ListView) findViewById(R.id.list);
	        listview.setAdapter(selectedAdapter);
			///////////////
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int position, long id)  {
				String listItemText = listN.get(position);
				String[] DC_T=listItemText.split("@");
				textOpPR="MENU_SETTING_OP_SUB";
				// Row p shows option MT_Set[xOP][p+1]. Each row splits into the parts
				// ID@name@value@logo@icon, so DC_T[1] is the name and DC_T[2] is the current
				// value.
				int numOPSel=Integer.parseInt(MT_Set[xOP][position+1]);
				// Type "D" asks for a free value; type "M" opens the choice dialog.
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
				if (textInPR=="MENU_SETTINGS_OP"){
					int numOPSel=Integer.parseInt(MT_Set[xOP][pos+1]);
					String listItemText = listN.get(pos);
					String[] DC_T=listItemText.split("@");
					MenuEliminar(xOP,numOPSel,DC_T[1],DC_T[2]);
					sel=true;
				}
				return sel;
			}
		});	
		//-----------------
    }
	private void MenuSettingOPSB(final int xPos,final int xPos2,String xDat,String OSel){
		int t,nSel;
		// The 1-based SG_Setting entries are copied into a 0-based array and then sorted. Dialog
		// indexes therefore differ from SG indexes, and the choice is looked up again by its text.
		String DatosMenu[]=new String [ntsg[xPos][xPos2]]; 
		for (t=1;t<=ntsg[xPos][xPos2] ;t++){
			DatosMenu[t-1]=SG_Setting[xPos][xPos2][t];
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setIcon(R.drawable.ico_options);
		builder.setTitle(xDat+":");
		Arrays.sort(DatosMenu); //ORDENA EL MENU
		
		nSel=DameNumSubSel(OSel,DatosMenu);
		builder.setSingleChoiceItems(DatosMenu,nSel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				String nIT=DamePosicionIDSUB(DatosMenu[item],xPos,xPos2);//ELEMENTO
				int nIR=DamePosicionRGSUB(DatosMenu[item],xPos,xPos2);//POSICION
				
				// "Z" entries need TengoZCollection; "X" entries ask for a free value instead of
				// storing a choice.
				if (TengoZCollection==false&&nIT.compareTo("Z")==0){
					//OpcionNoPermitida
					Mensaje(DameCadena(R.string.OptionMZCollection));
				}else {
					if (nIT.compareTo("X")==0){
						//*****************
						PidoOtrosX(xPos,xPos2,nIR,nIT,SG_Setting[xPos][xPos2][nIR]);
						//*****************
					}else{
						// The key joins category, saved entry, option and sub-option in that
						// order, with underscores between them.
						String cCode = zeroPad(iCatACT, 3)+"_"+zeroPad(iCatSEL, 3)+"_"+zeroPad(xPos, 3)+"_"+zeroPad(xPos2, 3);
						GuardarConfiguracionSetting(cCode,nIT);
						MT_SettingCONF[iCatACT][iCatSEL][xPos][xPos2]=nIT;
						ActualizoDatosNV(xPos);
						// This works because ActualizoDatosNV refills the same listN the adapter
						// holds; replacing the list would leave the view stale.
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
	
	public void ActualizoDatosNV(final int xOP){
		int numT;
		listN.clear();//LIMPIO
		int t;
		// This builds "ID@name@value@logo@ico_fecha" for saved options and
		// "ID@name@@ico_ninstall@ico_pencil" for unsaved ones, whose value part is empty.
		for (t=1;t<=ntrk[xOP];t++){
			if (MT_Setting[xOP][t].length()<=1){break;}//CUANDO NO HAY MAS DATOS DEJA DE CARGAR
			String DatoT=MT_Set[xOP][t];
			DatoT=DatoT+"@"+MT_Setting[xOP][t];
			int numOPSel=Integer.parseInt(MT_Set[xOP][t]);
			numT=DamePosicionRGSUBnnn(MT_SettingCONF[iCatACT][iCatSEL][xOP][numOPSel],xOP,numOPSel);//POSICION
			// A position above 0 means the stored choice was found, so the option counts as saved.
			if (numT>0){
				//OPCION GUARDADA
				if (MT_SettingCONF[iCatACT][iCatSEL][xOP][numOPSel].compareTo("X")==0){
					//DATO X
					DatoT=DatoT+"@"+MT_SettingCONFX[iCatACT][iCatSEL][xOP][numOPSel];
					
				}else{
					DatoT=DatoT+"@"+DameSetting(xOP,numOPSel,numT);
				}
				
				DatoT=DatoT+"@"+DameLogo(xOP,numOPSel,numT);
				DatoT=DatoT+"@"+"ico_fecha"; //MUESTRO FECHA
			}else{
				//OPCION NO GUARDADA
				DatoT=DatoT+"@"+"@"+"ico_ninstall";
				DatoT=DatoT+"@"+"ico_pencil";
			}
			listN.add(DatoT);
		}
		
    }
	public int DameNumSubSel(String OSel,String[] xDatosMenu){
		int t;
		// This returns the index of an exact match in the sorted menu.
		if (OSel!=null){ //SI HAY ALGUNA
			for (t=0;t<xDatosMenu.length ;t++){
				String AA=xDatosMenu[t];
				String BB=OSel;
				if (AA.compareTo(BB)==0){return t;}
			}
		}
		
		// An empty selection gives -1, so the dialog opens with nothing checked. A non-empty value
		// not found in the menu checks the last entry.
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
		// A stored "0" means no value and is shown as blank.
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
}
