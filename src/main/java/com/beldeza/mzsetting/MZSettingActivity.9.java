package com.beldeza.mzsetting;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.List;

public class MZSettingActivity extends Activity {					

	String OpcionSelG;
	String OpcionSelGS;
	private ProgressDialog dialogCargando;
	String iFilACT;
	ImageView img_menuI;
	Context otherAppContextMZCollection;
	String LicAc = "X";
	int nsgr = 13;
	Boolean EsDemo = false;
	String dirMZ = "mzsetting";
	boolean TengoZCollection = false;
	int ncarr = 0;
	int ncarrTengo = 0;
	private String[] DC_ID = new String[600];
	private String[] DC_Lotengo = new String[600];
	int nset = 0;
	/**
	 * Holds the entry count for each set, indexed 1..nset, so nset can be at most 24.
	 */
	int[] ntrk = new int[25];
	private String[][][][] MT_SettingCONF;
	private String[][][][] MT_SettingCONFX;
	private String[][] GR_ID;
	private String[][] GR_Setting;
	private String[][] GR_Setting2;

	// SALIR DE LA APLICACION (EN DEMO ABRE LA FICHA DEL MARKET)
	public void Salir() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(DameCadena(R.string.OptionSalir)).setCancelable(false)
			.setPositiveButton(DameCadena(R.string.OptionSalirSi), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// In demo mode the market page opens before finishing. Any failure to open it
					// is ignored, so the activity still closes.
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
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

	public void Mensaje(String mendat) {
		Toast toast1 = Toast.makeText(getApplicationContext(), mendat, Toast.LENGTH_SHORT);
		toast1.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 9);
		toast1.show();
	}

	public void CargaEspere() {
		dialogCargando = new ProgressDialog(this);
		dialogCargando.setCancelable(true);
		dialogCargando.setMessage(DameCadena(R.string.OptionCargando));
		dialogCargando.show();
	}

	/**
	 * Requires CargaEspere to have run first, since dialogCargando is only created there.
	 */
	public void CierraEspere() {
		dialogCargando.dismiss();
	}
	
    // CARGAR CONFIGURACION DE DATOS INDICADO
	public void CargarConfiguracion() {
		SharedPreferences prefs = getSharedPreferences("MZ_Setting", MODE_PRIVATE);
		int ca=iCatACT;
		// Groups, sets and entries are indexed from 1, so index 0 of each array is never loaded.
		// The arrays must hold at least nsgr+1, nset+1 and ntrk[t]+1 slots.
		for (int g=1;g<=nsgr;g++) {
			// A missing key reads as "0", which DamePosicionID treats as an empty slot.
			String TitGR0 = prefs.getString("Cnf-T0_"+zeroPad(ca,3)+"_"+zeroPad(g,3), "0");
			String TitGR1 = prefs.getString("Cnf-T1_"+zeroPad(ca,3)+"_"+zeroPad(g,3), "0");
			String TitGR2 = prefs.getString("Cnf-T2_"+zeroPad(ca,3)+"_"+zeroPad(g,3), "0");
			GR_ID[ca][g]=TitGR0;
      		GR_Setting[ca][g]=TitGR1;
      		GR_Setting2[ca][g]=TitGR2;
      		for (int t=1;t<=nset;t++) {
      			for (int j=1;j<=ntrk[t];j++) {
      				String tmpSB = zeroPad(ca,3)+"_"+zeroPad(g,3)+"_"+zeroPad(t,3)+"_"+zeroPad(j,3);
      				String TitLQ = prefs.getString("Cnf-DAT_"+tmpSB, "0");
      				MT_SettingCONF[ca][g][t][j]=TitLQ;
	      			String TitLX = prefs.getString("Cnf-DATX_"+tmpSB, "");
	      			MT_SettingCONFX[ca][g][t][j]=TitLX;
				}
			}
		}
	}
	
	//GUARDAR CONFIGURACION GLOBAL DATOS
	public void GuardarConfiguracionCategoria(String xTS,int xC,int xG,String xCod) {
		SharedPreferences prefs = getSharedPreferences("MZ_Setting", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("Cnf-"+xTS+"_"+zeroPad(xC,3)+"_"+zeroPad(xG,3), xCod);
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

	public void CopiarAB(int xID,int xB) {
		int xA=DamePosicionID(xID);
		SharedPreferences prefs = getSharedPreferences("MZ_Setting", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// The copy's ID is its own slot number, and both labels get " (C)" appended. All keys are
		// written in one commit.
		GR_ID[iCatACT][xB]=(xB)+"";
		GR_Setting[iCatACT][xB]=GR_Setting[iCatACT][xA]+" (C)";
		GR_Setting2[iCatACT][xB]=GR_Setting2[iCatACT][xA]+" (C)";
		editor.putString("Cnf-T0_"+zeroPad(iCatACT,3)+"_"+zeroPad(xB,3), GR_ID[iCatACT][xB]);
		editor.putString("Cnf-T1_"+zeroPad(iCatACT,3)+"_"+zeroPad(xB,3), GR_Setting[iCatACT][xB]);
		editor.putString("Cnf-T2_"+zeroPad(iCatACT,3)+"_"+zeroPad(xB,3), GR_Setting2[iCatACT][xB]);
		for (int t=1;t<=nset;t++) {
		       for (int j=1;j<=ntrk[t];j++) {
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
	 * Returns the slot whose stored ID equals xID, skipping slots marked "0" or "". Returns 0 when
	 * nothing matches.
	 */
	public int DamePosicionID(int xID) {
		for (int j=1;j<=nsgr;j++) {
			if (GR_ID[iCatACT][j].compareTo("0")!=0 && GR_ID[iCatACT][j].compareTo("")!=0) {
  			String AA = GR_ID[iCatACT][j];
  			String BB = xID + "";
  			if (AA.compareTo(BB)==0) return j;
  		}
		}
		return 0;
	}

	/**
	 * Only the stored values are reset to their defaults. The in-memory arrays keep their contents
	 * until the configuration is loaded again.
	 */
	public void BorrarDatos(int xID) {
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
		SharedPreferences prefs = getSharedPreferences("MiniZCnf", MODE_PRIVATE);
		String TL= prefs.getString("LIC", "0");
		// The licence counts as active only when the stored value starts with LicAc. The default
		// "0" fails unless LicAc itself starts with "0".
		if (TL.indexOf(LicAc)==0) return true;
		else return false;
	}
	
	/**
	 * Pads to a fixed width by keeping the last size characters, e.g. zeroPad(7,3) gives "007". A
	 * value wider than size loses its leading digits: zeroPad(1234,3) gives "234". Every stored
	 * key relies on this three-digit width.
	 */
	public static final String zeroPad(int value, int size) {
		String s = "0000000000" + value;
		return s.substring(s.length() - size);
	}

	// COMPRUEBA SI ESTA INSTALADA LA APLICACION MZ COLLECTION
	public void TienesMZCollection() {
		TengoZCollection=false;
		try {
			// When the package is not installed, getPackageInfo throws NameNotFoundException and
			// TengoZCollection stays false.
			TengoZCollection=listAllActivities();
		}
		catch (PackageManager.NameNotFoundException e) {e.printStackTrace();}
	}

	// LEE DE MZ COLLECTION QUE CARROCERIAS SE TIENEN
	public boolean listAllActivities() throws PackageManager.NameNotFoundException {
		String BB="com.beldeza.miniz";
		boolean xTT=false;
		ActivityInfo[] activityInfo = getPackageManager().getPackageInfo(BB, PackageManager.GET_ACTIVITIES).activities;
		if (activityInfo!=null) xTT=true;
		if (xTT) {
			otherAppContextMZCollection = createPackageContext(BB, Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
			SharedPreferences sharedPreferences = otherAppContextMZCollection.getSharedPreferences("MZPASODATO", MODE_WORLD_READABLE);
			for (int t=0;t<ncarr;t++) {
				// IDs of one character or less are skipped. Ownership is read from key "lt_" plus
				// the upper-cased ID, and a value of "1" counts as owned.
				if (DC_ID[t].length()>1) {
					String TitLT = sharedPreferences.getString("lt_"+DC_ID[t].toUpperCase(), "0");
					DC_Lotengo[t]=TitLT;
					if (DC_Lotengo[t].compareTo("1")==0) ncarrTengo++;
				}
			}
		}
		return xTT;
	}

	/**
	 * Needs otherAppContextMZCollection, which is set only when listAllActivities found the
	 * package.
	 */
	public void PonCarroceriaMZCollection() {
		int resID = otherAppContextMZCollection.getResources().getIdentifier("t_sn_062", "drawable", "com.beldeza.miniz");
		Bitmap b1 = BitmapFactory.decodeResource(otherAppContextMZCollection.getResources(), resID);
		BitmapDrawable bitmapDrawable = new BitmapDrawable(b1);
		img_menuI.setImageDrawable(bitmapDrawable);
	}
	
	public void ExportarConf(int idConf) {
		if (isExternalStoragePresent()) {
		  if (createDirIfNotExists("/"+dirMZ)) {
		    String cD="";
		    cD+="Cnf-T0_"+zeroPad(iCatACT,3)+"_"+zeroPad(idConf,3)+":"+GR_ID[iCatACT][idConf]+"\n";
		    cD+="Cnf-T1_"+zeroPad(iCatACT,3)+"_"+zeroPad(idConf,3)+":"+GR_Setting[iCatACT][idConf]+"\n";
		    cD+="Cnf-T2_"+zeroPad(iCatACT,3)+"_"+zeroPad(idConf,3)+":"+GR_Setting2[iCatACT][idConf]+"\n";
		    for (int t=1;t<=nset;t++) {
		      for (int j=1;j<=ntrk[t];j++) {
		    	  String tmpSB = zeroPad(iCatACT,3)+"_"+zeroPad(idConf,3)+"_"+zeroPad(t,3)+"_"+zeroPad(j,3);
		    	  // Entries equal to "0" or "" are skipped because they match the defaults
		    	  // CargarConfiguracion reads back when a key is absent.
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
			// The file name starts with iFilACT plus "_", which is the prefix ImportaConf filters
			// on.
			GuardaSD(cD,iFilACT+"_"+OpcionSelG+"_"+OpcionSelGS+".mzs");		
		  }
		}
	}
	
	public void ImportaConf() {
		if (isExternalStoragePresent()) {
		  if (createDirIfNotExists("/"+dirMZ)) {
			  File f=new File(Environment.getExternalStorageDirectory()+"/"+dirMZ);
			  if (f.isDirectory()) {
			    FilenameFilter filter = new FilenameFilter() {
			      // Only files for the current iFilACT with the .mzs extension are offered.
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
				int nReg=DameNumeroLibre();
				// Lines are persisted one by one as they are read, each with its own commit.
				LeoSD(xFiles[item],nReg);
		  }
		});
		builder.create();
        builder.show();
	}

	public void GuardaSD(String xDatos,String xFile) {
		try {
		   // FileOutputStream truncates an existing file, so exporting the same name again
		   // replaces it.
		   File myFile = new File("/sdcard/"+dirMZ+"/"+xFile);
		   myFile.createNewFile();
		   FileOutputStream fOut = new FileOutputStream(myFile);
		   OutputStreamWriter myOutWriter = new OutputStreamWriter(fOut);
		   myOutWriter.append(xDatos);

		   myOutWriter.close();
		   fOut.close();
		   Mensaje(DameCadena(R.string.OptionExportSD)+" SD: "+xFile);
		}
	  catch (Exception e) {Toast.makeText(getBaseContext(), e.getMessage(),Toast.LENGTH_SHORT).show();}
	}
	
	public String LeoSD(String xFile,int xNN) {
		String xLeo="";
		try {
		   File myFile = new File("/sdcard/"+dirMZ+"/"+xFile);
		   FileInputStream fIn = new FileInputStream(myFile);
		   BufferedReader myReader = new BufferedReader(new InputStreamReader(fIn));
		   String aDataRow = "";
		   String aBuffer = "";
		   while ((aDataRow = myReader.readLine()) != null) {
		       aBuffer += aDataRow + "\n";
		       GuardaDatosR(aDataRow,xNN);
		   }
		   xLeo=aBuffer;
		   myReader.close();
		   Mensaje(DameCadena(R.string.OptionImportSD)+" SD: "+xFile);
		   MenuConfigGuard(iCatACT);
		}
		catch (Exception e) {Mensaje(e.getMessage());}
		return xLeo;
	}
	
	public void GuardaDatosR(String xDat,int xNN) {
		try {
		      int D1,D2,D3,D4;
		      String Dato;
		      // The substring offsets below assume the exported layout with three-digit fields.
		      // "Cnf-T1_" is 7 characters, so the category is at 7..10 and the value starts at 15,
		      // after "_GGG:".
		      if (xDat.indexOf("Cnf-T0_")>=0) {
		        D1=DameN(xDat.substring(7,10));
		        // The group number written in the file is ignored. Every imported line goes into
		        // slot xNN, so importing never overwrites the group it was exported from.
		        D2=xNN;
		        GR_ID[D1][D2]=D2+"";
		        GuardarConfiguracionCategoria("T0",D1,D2,GR_ID[D1][D2]);
		      }
		      if (xDat.indexOf("Cnf-T1_")>=0) {
		        D1=DameN(xDat.substring(7,10));
		        D2=xNN;
		        // The value is everything after the fixed offset, not after the first ':', so a
		        // name may itself contain colons.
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
		      // "Cnf-DAT_" needs the underscore right after DAT, so it never matches a "Cnf-DATX_"
		      // line. Offsets: category 8..11, set 16..19, entry 20..23, value from 24.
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
		      if (xDat.indexOf("Cnf-DATX_")>=0) {
		        // Same layout as the DAT line, shifted by one character for the extra X.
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
		  int  numT = Integer.parseInt(xN);
		  return numT;
	}
	
	public boolean createDirIfNotExists(String path) {
		boolean ret = true;
		File file = new File(Environment.getExternalStorageDirectory(), path);
		// An existing path counts as success without creating anything.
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

	    if (Environment.MEDIA_MOUNTED.equals(state)) {
	        mExternalStorageAvailable = mExternalStorageWriteable = true;
	    } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
	        mExternalStorageAvailable = true;
	        mExternalStorageWriteable = false;
	    } else {
	        mExternalStorageAvailable = mExternalStorageWriteable = false;
	    }
	    
	    // A read-only card counts as unavailable, because both export and import need to write.
	    if (!(mExternalStorageAvailable) || !( mExternalStorageWriteable )) {
	    	Mensaje(DameCadena(R.string.ErrorSD));
	    }
	    
	    return (mExternalStorageAvailable) && ( mExternalStorageWriteable );
	}
	
  public class SelectedAdapter extends ArrayAdapter {

	    public SelectedAdapter(Context context, int textViewResourceId,
	        List objects) {
	      super(context, textViewResourceId, objects);
	    }

	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	      View v = convertView;
	      if (v == null) {
	        LayoutInflater vi = (LayoutInflater) getContext().
	                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	          v = vi.inflate(R.layout.main_list_item, null);
	      }
	      // Each item is an '@'-separated string. Fields 1 and 2 are the two texts, 3 is the main
	      // image name and 4 is the second image name, so at least five fields are needed.
	      String[] DC_T = getItem(position).toString().split("@");
	      TextView label2 = (TextView) v.findViewById(R.id.titre);
	      TextView label3 = (TextView) v.findViewById(R.id.titre2);
	      ImageView imageView = (ImageView) v.findViewById(R.id.img);
	      ImageView imageView2 = (ImageView) v.findViewById(R.id.imgtenquie);
	      label2.setText(DC_T[1]);
	      label3.setText(DC_T[2]);
	      // Cargar imagen si existe
	      if (DC_T[3].toLowerCase().indexOf("t_")==0 && TengoZCollection) {
	    	
	    	int drawableResourceId1 = otherAppContextMZCollection.getResources().getIdentifier(DC_T[3].toLowerCase(), "drawable", "com.beldeza.miniz");
	    	Bitmap b1 =  BitmapFactory.decodeResource(otherAppContextMZCollection.getResources(), drawableResourceId1);
        	BitmapDrawable bitmapDrawable = new BitmapDrawable(b1);
            imageView.setImageDrawable(bitmapDrawable);  
        	   
	      }
	      else {
	    	  if (DC_T[3].length()>0) {
                    int drawableResourceId0 = this.getContext().getResources()
                                    .getIdentifier(DC_T[3].toLowerCase(), "drawable", this.getContext().getPackageName());
                    // getIdentifier returns 0 for an unknown name, which clears the image. Every
                    // branch sets the image, so a recycled row never keeps the previous picture.
                    imageView.setImageResource(drawableResourceId0);
		      }
		      else imageView.setImageResource(0);
	      }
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
	      super.notifyDataSetChanged();
	    }
	  }

	int iCatACT;
	
}
