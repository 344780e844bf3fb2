/*
 * Shows a detail sheet for one item, built entirely from the extras of the launching intent. Most
 * data comes as '@'-separated records: field 0 is a tag, field 1 a label, field 2 a value, and
 * field 3 an optional drawable name. onCreate reads every extra, sets the background and the
 * summary line, shows the category and emisora icons, then fills two ListViews from DatoZoomI and
 * DatoZoomD through SelectedAdapter. In each array, the first element of one character or less
 * ends the data. Drawables are looked up by name with getIdentifier. When DatoZoomMC is "OK",
 * MuestraImagen looks them up in the com.beldeza.miniz package through a context that
 * ConectaZActivities builds.
 */
package com.beldeza.mzsetting;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;


public class ZoomAndroid extends Activity{

    Context otherAppContextMZCollection;

    /**
     * Only read in onCreate; both branches set the same text and differ only in the title's
     * background colour.
     */
    Boolean EsDemo=false;
    String DatoZC,DatoZF,DatoZE[],DatoZT[],DatoZI[],DatoZD[],DatoZG;

    List<String> listN_I = new ArrayList<String>();
    List<String> listN_D = new ArrayList<String>();
    /**
     * Must be set in onCreate before MenuDatos_IN runs, because MuestraImagen reads it to decide
     * which package supplies the image.
     */
    boolean TengoZCollection = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zoom);

        TextView imagetxtT = (TextView)findViewById(R.id.titulosdsyc_zoom);
        if (EsDemo){
            imagetxtT.setBackgroundColor(Color.parseColor("#CC0000"));
            imagetxtT.setText(R.string.app_desc);
        }else{
            imagetxtT.setBackgroundColor(Color.parseColor("#000066"));
            imagetxtT.setText(R.string.app_desc);
        }

        ImageView imgv1 = (ImageView) findViewById(R.id.img_zoom);
        // Stays hidden unless a DatoZI record names an image, in which case MuestraImagen shows
        // it.
        imgv1.setVisibility(View.GONE);

        Bundle bundle= getIntent().getExtras();
        // The extras must contain "DatoZoomMC". Only the exact value "OK" makes images load from
        // the com.beldeza.miniz package.
        if (bundle.getString("DatoZoomMC").compareTo("OK") == 0){
            TengoZCollection=true;
        }else{
            TengoZCollection=false;
                }

        DatoZG = bundle.getString("DatoZoomCategoria");
        DatoZF = bundle.getString("DatoZoomFondo");
        DatoZC = bundle.getString("DatoZoomC");
        DatoZT = bundle.getStringArray("DatoZoomT");
        DatoZI = bundle.getStringArray("DatoZoomI");
        DatoZD = bundle.getStringArray("DatoZoomD");
        DatoZE = bundle.getStringArray("DatoZoomE");

        final LinearLayout llaLayout = (LinearLayout) findViewById(R.id.fondo_sheet);
        // getIdentifier returns 0 when no drawable has that lowercased name, and
        // setBackgroundResource(0) then removes the background.
        int drawableResourceId0 = this.getResources().getIdentifier(DatoZF.toLowerCase(), "drawable", this.getPackageName());
        llaLayout.setBackgroundResource(drawableResourceId0);


        String DaTT="";
        TextView txtTT  = (TextView)findViewById(R.id.sheet_info_sub);
        // The last element is never read. Fields 1 and 2 are joined as label and value, so
        // "X@Peso@12" adds "Peso: 12    ", and "X@Peso@" adds "Peso:     ".
        for (int t = 0; t < (DatoZT.length-1); t++){
            // An element of length 0 or 1 is taken as the end marker, so all later elements are
            // ignored.
            if (DatoZT[t].length()>1){
                String[] DC_T = DatoZT[t].split("@", -1);
                DaTT= DaTT + DC_T[1] + ": " + DC_T[2] + "    " ;
            }else{
                break;
                    }
             }
        txtTT.setText(DaTT);

        TextView txtTC  = (TextView)findViewById(R.id.sheet_info);
        txtTC.setText(DatoZC);

        // Icons are set first, then the two lists; building the first list may also reveal the
        // zoom image.
        MuestroCategoria();

        MuestroEmisora();

        MenuDatos_IN();
        MenuDatos_DN();

    }

    /**
     * Copies DatoZI into listN_I up to the first element shorter than two characters. A record
     * whose fourth field starts with "t_" or "r_bodyx", ignoring case, also calls MuestraImagen.
     * For example, "A@Ancho@10@T_Foo" loads "t_foo". If several records match, the last one
     * decides the image.
     */
    public void MenuDatos_IN(){
        listN_I.clear();
        for (int t = 0; t < DatoZI.length; t++){
            if (DatoZI[t].length()>1){
                listN_I.add(DatoZI[t]);

                // Without a limit, split drops trailing empty fields, so "A@B@C@" gives three
                // parts and is not checked for an image.
                String[] DC_T = DatoZI[t].split("@");
                if (DC_T.length>3 && ((DC_T[3].toLowerCase().indexOf("t_")==0)  || (DC_T[3].toLowerCase().indexOf("r_bodyx")==0))){
                    this.MuestraImagen(DC_T[3]);
                }

            }else{
                break;
                    }
        }

        // The selectedAdapter field is reassigned here and again in MenuDatos_DN; each ListView
        // keeps the adapter it was given.
        selectedAdapter = new SelectedAdapter(this, 0 , listN_I);
        selectedAdapter.setNotifyOnChange(true);
        ListView listview = (ListView)findViewById(R.id.list_sheet_I);
        listview.setAdapter(selectedAdapter);
        listview.setDivider(null);

    }


    /**
     * Works like MenuDatos_IN for DatoZD into listN_D, but never looks for images.
     */
    public void MenuDatos_DN(){
        listN_D.clear();

        for (int t = 0; t < DatoZD.length; t++){
            if (DatoZD[t].length()>1){
                listN_D.add(DatoZD[t]);

            }else{
                break;
                    }
        }

        selectedAdapter = new SelectedAdapter(this, 0 , listN_D);
        selectedAdapter.setNotifyOnChange(true);
        ListView listview = (ListView)findViewById(R.id.list_sheet_D);
        listview.setAdapter(selectedAdapter);
        listview.setDivider(null);

    }

    private SelectedAdapter selectedAdapter;
    /**
     * Turns each record into a main_list_sheet row based on field 0. "SP" gives a small empty
     * spacer. "TT" gives a header showing field 2 in upper case with the mico_setting icon on the
     * left. Any other tag shows "label:" and the value, with mico_ok on the right when the value
     * is not empty and mico_no when it is. For example, "X@Color@" shows "Color:" with mico_no.
     */
    public class SelectedAdapter extends ArrayAdapter
    {
        public SelectedAdapter(Context context, int textViewResourceId, List objects) {
            super(context, textViewResourceId, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            String[] DC_T;
            String tmpN,icoL;

            // Rows are reused when the list recycles views, which is why both images are cleared
            // below before any branch sets its own icon.
            if (v == null) {
                LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.main_list_sheet, null);
            }
            // Trailing empty fields are kept, so a value that is empty and last still reads as "".
            DC_T= getItem(position).toString().split("@", -1);

            TextView label1 = (TextView)v.findViewById(R.id.sheet_title);
            TextView label2 = (TextView)v.findViewById(R.id.sheet_title_dato);
            ImageView imageViewI = (ImageView)v.findViewById(R.id.img_sheet_setting);
            ImageView imageViewD = (ImageView)v.findViewById(R.id.img_sheet_okno);
            imageViewI.setImageResource(0);
            imageViewD.setImageResource(0);

            if (DC_T[0].compareTo("SP") == 0){
                label1.setText("");
                label2.setText("");
                // A text size of 4sp with both images gone makes this row act as a thin gap.
                label1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 4);
                label2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 4);
                imageViewI.setVisibility(View.GONE);
                imageViewD.setVisibility(View.GONE);
            }else if (DC_T[0].compareTo("TT") == 0){
                tmpN=DC_T[2].toUpperCase();
                label1.setText(tmpN);
                label2.setText("");
                label1.setTextColor(Color.parseColor("#8A0808"));
                label1.setTypeface(Typeface.DEFAULT_BOLD);
                label1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                label2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                icoL = "mico_setting";
                int drawableId = getContext().getResources().getIdentifier(icoL, "drawable", getContext().getPackageName());
                imageViewI.setImageResource(drawableId);
                imageViewI.setVisibility(View.VISIBLE);
                imageViewD.setVisibility(View.GONE);

            }else {
                tmpN=DC_T[1] + ":";
                label1.setText(tmpN );
                label2.setText(DC_T[2]);
                label1.setTextColor(Color.parseColor("#000000"));
                label1.setTypeface(Typeface.DEFAULT_BOLD);
                label2.setTypeface(Typeface.DEFAULT_BOLD);
                label2.setTextColor(Color.parseColor("#0B0B61"));

                label1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                label2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);

                // Because the split keeps trailing empty fields, a record ending in '@' reaches
                // this check with an empty value and gets mico_no.
                if ( DC_T[2].length()>0) {
                    icoL = "mico_ok";
                }else{
                    icoL = "mico_no";
                        }
                int drawableId = getContext().getResources().getIdentifier(icoL, "drawable", getContext().getPackageName());
                imageViewI.setVisibility(View.GONE);
                imageViewD.setVisibility(View.VISIBLE);
                imageViewD.setImageResource(drawableId);

                    }

            return v;
        }

        @Override
        public void notifyDataSetChanged()
        {
            super.notifyDataSetChanged();
        }

        @Override
        public boolean isEnabled(int position)
        {
            // Every row reports itself disabled, so rows cannot be clicked or selected; the lists
            // are display only.
            return false;
        }

    }


    /**
     * Only DatoZE[0] is read. The icon is shown when its fourth field starts with "r_", ignoring
     * case; "E@a@b@R_Radio" shows drawable "r_radio". In every other case the icon is cleared and
     * hidden.
     */
    public void MuestroEmisora(){
        String cIcon;
        int drawableId;
        ImageView imageView = (ImageView) findViewById(R.id.img_emisora);
        if ( DatoZE[0].length()>1) {
            String[] DC_T = DatoZE[0].split("@");
            if ( DC_T.length>3 && DC_T[3].toLowerCase().indexOf("r_") == 0 ) {
                cIcon = DC_T[3].toLowerCase();
                drawableId = this.getResources().getIdentifier(cIcon, "drawable", this.getPackageName());
                imageView.setImageResource(drawableId);
                imageView.setVisibility(View.VISIBLE);
            }else{
                imageView.setImageDrawable(null);
                imageView.setVisibility(View.GONE);
                    }
        }else{
            imageView.setImageDrawable(null);
            imageView.setVisibility(View.GONE);
                }
    }

    /**
     * Shows the drawable named by the whole lowercased DatoZG when it starts with "l_"; otherwise
     * the icon is cleared and hidden.
     */
    public void MuestroCategoria(){
        String cIcon;
        int drawableId;
        ImageView imageView = (ImageView) findViewById(R.id.img_categoria);
        if ( DatoZG.toLowerCase().indexOf("l_") == 0 ) {
            cIcon = DatoZG.toLowerCase();
            drawableId = this.getResources().getIdentifier(cIcon, "drawable", this.getPackageName());
            imageView.setImageResource(drawableId);
            imageView.setVisibility(View.VISIBLE);
        }else{
            imageView.setImageDrawable(null);
            imageView.setVisibility(View.GONE);
                }
    }

    /**
     * Decodes the named drawable into a Bitmap and wraps it in a BitmapDrawable before setting it
     * on the zoom view.
     */
    public void MuestraImagen(String cImageC){
        Bitmap myTempbMap;
        BitmapDrawable bD1;
        int drawableId;

        ImageView imgvz = (ImageView) findViewById(R.id.img_zoom);
        // With the collection present, the image is looked up by name in com.beldeza.miniz instead
        // of this package.
        if (TengoZCollection) {

            // Refreshes otherAppContextMZCollection before each lookup; if the package is not
            // installed, only a stack trace is printed and the field keeps its earlier value.
            ConectaMZ();

            // The name is lowercased and looked up among the other package's resources, not this
            // app's.
            drawableId = this.otherAppContextMZCollection.getResources().getIdentifier(cImageC.toLowerCase(), "drawable", "com.beldeza.miniz");
            myTempbMap= BitmapFactory.decodeResource(this.otherAppContextMZCollection.getResources(), drawableId);
            bD1 = new BitmapDrawable(myTempbMap);
            imgvz.setImageDrawable(bD1);
            imgvz.setVisibility(View.VISIBLE);


        } else if(!TengoZCollection){

            drawableId = this.getResources().getIdentifier(cImageC.toLowerCase(), "drawable", this.getPackageName());
            myTempbMap=BitmapFactory.decodeResource(getResources(),drawableId);
            bD1 = new BitmapDrawable(myTempbMap);
            imgvz.setImageDrawable(bD1);
            imgvz.setVisibility(View.VISIBLE);

        }else{
            imgvz.setImageDrawable(null);
            imgvz.setVisibility(View.GONE);
                }

    }

    public void Mensaje(String mendat){
        final Toast toast1 = Toast.makeText(getApplicationContext(), mendat, Toast.LENGTH_SHORT);

        toast1.setGravity(Gravity.TOP|Gravity.CENTER, 0, 12);

        toast1.show();
    }

    /**
     * Wraps ConectaZActivities, catching NameNotFoundException so callers do not have to handle
     * it.
     */
    public void ConectaMZ() {

        try {
            ConectaZActivities();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    public void ConectaZActivities() throws PackageManager.NameNotFoundException {

        String paqueteMZCollection="com.beldeza.miniz";
        // The context is rebuilt on every call.
        otherAppContextMZCollection  = createPackageContext(paqueteMZCollection, Context.CONTEXT_IGNORE_SECURITY | Context.CONTEXT_INCLUDE_CODE);

    }

    }
