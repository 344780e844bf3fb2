package com.beldeza.mzsetting;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Screen for browsing setting categories and their saved slots. Most tables are indexed from 1,
 * with nsgr slots per category.
 */
public class MZSettingActivity extends Activity
{
	int iCatSEL;
	int iCatACT;
	
	/**
	 * Number of setting slots per category. DameNumeroLibre and the copy and new-entry checks
	 * depend on it.
	 */
	int nsgr = 13;
	
	private String[][] GR_ID;
	private String[][] GR_Setting;
	private String[][] GR_Setting2;
	
	private String[][][] SG_Set;
	private String[][][] SG_Setting;
	private String[][][][] MT_SettingCONF;
	private String[][][][] MT_SettingCONFX;
	
	int[][] ntsg;
	List<String> listN = new ArrayList<>();
	
	String OpcionSelG;
	String OpcionSelGS;
	
	MediaPlayer mp;
	MediaPlayer mpm;
	
	private SelectedAdapter selectedAdapter;
	
	String textInPR;
	String textOpPR;
	
	private IconContextMenu iconContextMenu;
	
	String txCatSel;
	String ICategoria;
	String ISheetSel;
	boolean TengoZCollection = false;
	
	Boolean EsDemo = false;

   	private void MenuOpciones(int xID)
   	{
	    	final int xI = xID;

	    	final String[] DatosMenu = getResources().getStringArray(R.array.MenuOpciones);
	 	 
	    	AlertDialog.Builder builder = new AlertDialog.Builder(this);

	    	builder.setIcon(R.drawable.ico_options);
	    	builder.setTitle(DameCadena(R.string.OptionMenuTitulo)+":");
        	          		
	    	builder.setItems(DatosMenu, new DialogInterface.OnClickListener()
	    	{
	    		public void onClick(DialogInterface dialog, int item)
	    		{
	    			// The position is resolved once from the menu's id and then shared by the
	    			// copy, rename and export branches.
	    			int xPos = DamePosicionID(xI);
	    			
	    			if(item==0)
	    			{
	    				int nReg = DameNumeroLibre();
	    				
	    				if(nReg < nsgr) 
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
	    				PidoDatosTitulo(GR_Setting[iCatACT][xPos],GR_Setting2[iCatACT][xPos],xPos);
	    			}
	    			
	    			if(item==3)
	    			{
	    				ExportarConf(xPos);
	    			}
	    			
	    			if(item==4)
	    			{
	    				// The sheet view is blocked in demo mode, from this menu and from
	    				// ImageOption alike.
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

   	public void PidoOtrosX(int xPos, int xPos2, int nIR, String nIT, String tituloMN)
   	{
   	 	final int xPosR = xPos;
   	 	final int xPosR2 = xPos2;
   	 	
   		AlertDialog.Builder builder = new AlertDialog.Builder(this);
   		builder.setTitle(tituloMN+":");	
	    	builder.setIcon(R.drawable.ico_options);
   		final EditText input = new EditText(this);
		
		input.setText(MT_SettingCONFX[iCatACT][iCatSEL][xPosR][xPosR2]);
		builder.setView(input);
	
		builder.setPositiveButton(DameCadena(R.string.OptionAceptar), new DialogInterface.OnClickListener()
		{
  			public void onClick(DialogInterface dialog, int id)
  			{
  				String valueT = input.getText().toString(); 
  				// Key for one option: category, sheet, position and option index, each through
  				// zeroPad with width 3, joined by underscores. The same layout is used when the
  				// option is cleared, so both paths write the same stored entry.
  				String cCode = zeroPad(iCatACT,3) + "_" + zeroPad(iCatSEL,3) + "_" + zeroPad(xPosR,3) + "_" + zeroPad(xPosR2,3);
  				
  				// The flag and the text are saved and mirrored into the in-memory arrays together,
  				// so the adapter refresh below sees the same values that were persisted.
  				GuardarConfiguracionSetting(cCode, "X");
  				MT_SettingCONF[iCatACT][iCatSEL][xPosR][xPosR2] = "X";
  						
  				GuardarConfiguracionSettingX(cCode, valueT);
  				MT_SettingCONFX[iCatACT][iCatSEL][xPosR][xPosR2] = valueT;
  						
  				ActualizoDatosNV(xPosR);
  				selectedAdapter.notifyDataSetChanged();
  						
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
	
		MuestroTeclado();
	 }
   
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
  				
    				// Clearing undoes what PidoOtrosX writes: the flag goes back to "0" and the
    				// text to an empty string.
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

   	public String DamePosicionIDSUB(String xSL, int xPos, int xPos2)
   	{
   		String Z = "0";
   		// Slots run from 1 to ntsg inclusive, and index 0 is never read. The first name match
   		// wins, and "0" is returned when nothing matches.
   		for(int j=1;j<=ntsg[xPos][xPos2];j++)
   		{
   			String AA = SG_Setting[xPos][xPos2][j];
   			String BB = xSL;
  	  	
   			if(BB.compareTo(AA)==0)
  	  	 	{
   				Z = SG_Set[xPos][xPos2][j];
	   	   		break;
  	  	  	}
   		}	
   		return Z;
   	}
   
   	public int DamePosicionRGSUB(String xSL, int xPos, int xPos2)
   	{
   		int Z = 0;
   		// Returns the slot index of the first name match. 0 means not found, because real slots
   		// start at 1.
   		for(int j=1;j<=ntsg[xPos][xPos2];j++)
   		{
   			String AA = SG_Setting[xPos][xPos2][j];
   			String BB = xSL;
  	  	
   			if(BB.compareTo(AA)==0)
  	  	 	{
   				Z = j;
	   	   		break;
  	  	  	}
   		}	
   		return Z;
   	}

   	public int DamePosicionRGSUBnnn(String xSL, int xPos, int xPos2)
   	{
   		int Z = 0;
   		// Same search as DamePosicionRGSUB, but it compares against the SG_Set values instead of
   		// the names.
   		for(int j=1;j<=ntsg[xPos][xPos2];j++)
   		{
   			String AA = SG_Set[xPos][xPos2][j];
   			String BB = xSL;
  	  	
   			if(BB.compareTo(AA)==0)
  	  	 	{
   				Z = j;
	   	   		break;
  	  	  	}
   		}	
   		return Z;
   	}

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

	String[] UnirStr(String[] first, String[] second)
   	{
	    	// The result keeps all of first, then all of second, in order. Either argument being
	    	// null throws.
	    	List<String> both = new ArrayList<String>(first.length + second.length);
	    	Collections.addAll(both, first);
	    	Collections.addAll(both, second);
	    	return both.toArray(new String[0]);
	}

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

		// The zoom screen receives "OK" or "NO" as a string, not a boolean.
		if(TengoZCollection)
		{
	    		intent.putExtra("DatoZoomMC", "OK");
		}
		else
		{
			intent.putExtra("DatoZoomMC", "NO");
		}
	    	intent.putExtra("DatoZoomC", txCatSel + " / " + OpcionSelG + " / " + OpcionSelGS);
	    	
	    	// --- linea 1
	    	ActualizoDatosNV(1);
	    	
	     	// listN is refilled by every ActualizoDatosNV call, so each line must be copied out
	     	// before the next call.
	     	DDP_SH1 = new String[listN.size()];
		DDP_SH1 = listN.toArray(DDP_SH1);
		
	 	intent.putExtra("DatoZoomT", DDP_SH1);
	 	
	 	D0 = new String[1];
	 	// Spacer row of "SP@" followed by four blank fields; it closes each block sent to the zoom
	 	// screen.
	 	D0[0] = "SP@"+" "+"@"+" "+"@"+" "+"@"+" "+"@";
    	
    		// TC needs at least six entries; index 0 is not read here, and 1 to 5 become the "TT@"
    		// title rows.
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
	
   	public void PreguntaEliminar(int xPos)
   	{
   	 	final int xPosR = xPos;
   	 	
    		AlertDialog.Builder builder = new AlertDialog.Builder(this);
    		// Not cancelable, so the dialog only closes through Yes or No. Deletion and the list
    		// redraw happen only on Yes.
    		builder.setMessage(DameCadena(R.string.OptionEliminar)).setCancelable(false).setPositiveButton(DameCadena(R.string.OptionSalirSi), new DialogInterface.OnClickListener() 
    		{
    	    	public void onClick(DialogInterface dialog, int id) 
    	    	{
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
	         			int nReg = DameNumeroLibre();

  	    				if(nReg < nsgr) 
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
   		int Z = 0;
   	
   		for(int i=1;i <= nsgr;i++)
   		{
   			boolean xE = false;
   			for(int j=1;j <= nsgr;j++)
   			{
   				// Slots holding "0" or an empty id count as free. Rows are read from index 1 to
   				// nsgr, so each GR_ID row needs nsgr+1 entries, which is 14 with nsgr at 13.
   				if(GR_ID[iCatACT][j].compareTo("0")!=0 && GR_ID[iCatACT][j].compareTo("")!=0)
   				{	
   					String AA = GR_ID[iCatACT][j];
   					String BB = String.valueOf(i);
  	  	
   					if(AA.compareTo(BB)==0)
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
   	 * First of two dialogs. Nothing is stored here; the title is only passed on, so cancelling at
   	 * either step leaves the slot untouched.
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
	    			// RO keeps the title the dialog opened with. An empty one marks a new record,
	    			// and a non-empty one marks a rename.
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
   			
  	  			// The slot's id is its own number as text, which is what DameNumeroLibre later
  	  			// looks for to treat the slot as taken.
  	  			GR_ID[iCatACT][nRegR] = String.valueOf(nRegR);
  	   			GR_Setting[iCatACT][nRegR] = valueT;
  	  			GR_Setting2[iCatACT][nRegR] = valueS;
  	  	  		
  	  			// The three fields are saved under the separate tags T0, T1 and T2. Redrawing
  	  			// comes after all three are written.
  	  			GuardarConfiguracionCategoria("T0", iCatACT,nRegR,GR_ID[iCatACT][nRegR]);
   			GuardarConfiguracionCategoria("T1", iCatACT,nRegR,GR_Setting[iCatACT][nRegR]);
   			GuardarConfiguracionCategoria("T2", iCatACT,nRegR,GR_Setting2[iCatACT][nRegR]);
  	  	
   			MenuConfigGuard(iCatACT);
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
   		mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
   	}

   	public void OcultoTeclado()
   	{
   		InputMethodManager mgr = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
   		mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
   	}

   	public String ReemplazaEspacio(String xDato)
   	{
  		// For example, "a b" becomes "a_b". A null argument throws.
  		String r = xDato.replace(" ", "_");
  		return r;
   	}
   
   	public String ReemplazaDatos(String xDato)
   	{
 		// For example, "a_b" becomes "a-b".
 		String r = xDato.replace("_", "-");
 		return r;
   	}

   	public String ReemplazaLinea(String xDato)
   	{
 		// For example, "a_b" becomes "a b", which reverses ReemplazaEspacio for values that had no
 		// underscores of their own.
 		String r = xDato.replace("_", " ");
 		return r;
   	}

   	public String DameCadena(int xDato)
   	{
  		String r = getResources().getString(xDato);
  		return r;
   	}
    
  	@Override  
  	public boolean onPrepareOptionsMenu(Menu menu) 
  	{  
  		 // The menu is rebuilt on every prepare, so item 0 starts enabled and is disabled again
  		 // only while the categories menu is showing.
  		 menu.clear();
  		 getMenuInflater().inflate(R.menu.menu_principal, menu);
  		
  		 menu.getItem(0).setEnabled(true);
	 
  		 if(textInPR == "MENU_CATEGORIAS") 
  		 {
  			 menu.getItem(0).setEnabled(false);
  		 }
  		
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
  				mp.start();
  				textOpPR = "";
  				MenuCategorias();
  				break;
  	     case R.id.MnuOpc2:
	    	 	mpm.start();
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
  	  	// Id 1 matches the id given to IconContextMenu in Menu().
  	  	switch(id)
  	  	{
  	  		case 1:
  	  			return iconContextMenu.createMenu("OPCIONES");
  	  	}
  	  	return super.onCreateDialog(id);
  	}

  	public void Menu()
  	{
  		Resources res = getResources(); // Resource object to get Drawables
  		iconContextMenu = new IconContextMenu(this, 1);

  		// Set the menu items text and image
  		iconContextMenu.addItem(res, "Menu Item 1", R.drawable.ico_beldeza, 1);
  		iconContextMenu.addItem(res, "Menu Item 2", R.drawable.ico_collection, 2);

  		// Set the click listener
  		iconContextMenu.setOnClickListener(new IconContextMenu.IconContextMenuOnClickListener()
  		{
  			public void onClick(int menuId) 
  			{
  				switch(menuId)
  				{
  					case 1: Toast.makeText(getApplicationContext(),
                             "You've clicked on menu item 1",
                             1000).show();
  					break;
  					case 2: Toast.makeText(getApplicationContext(), "You've clicked on menu item 2", 1000).show();
  					break;
  				}
  			}
  		});
  	}

   	@Override
   	public boolean onKeyDown(int keyCode, KeyEvent event)
  	{
   		boolean result=true;

   		// Back goes up one level: MENU to categories, MENU_SETTING to MENU, and both option levels
   		// back to MENU_SETTING. An empty state exits. The state is set before the menu is redrawn.
   		if((keyCode==KeyEvent.KEYCODE_BACK))
  		{
  			if(textOpPR == "MENU")
  			{
  				textOpPR = "";
  				MenuCategorias();
  				return(result);
  			}
  			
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

  			if(textOpPR == "MENU_SETTING_OP_SUB")
  			{
  				textOpPR = "MENU_SETTING";
  				MenuSettingsMR(OpcionSelG);
  				return(result);
  			}
  			
  			if(textOpPR == "")
  			{
  				Salir();
  				return(result);
  			}
  		}

  		// Other keys, and back in any state not listed above, go to the default handling.
  		result=super.onKeyDown(keyCode, event);
  		
   		return(result);
  	}

}
