/*
 * Provides the "Leistungsgrenzen" tab: minimum and maximum format, maximum stack height in mm, the
 * number of Werke and a "Nuten bewirkt" dropdown, placed on fields that the generated superclass
 * declares.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.WeiterverarbeitungLeistungsgrenzen1PanelGenerated;
import beltavia.system.MsFrame;

public class WeiterverarbeitungLeistungsgrenzen1Panel extends WeiterverarbeitungLeistungsgrenzen1PanelGenerated
{

public WeiterverarbeitungLeistungsgrenzen1Panel() {

}

public WeiterverarbeitungLeistungsgrenzen1Panel( MsFrame aParent )
{
       this(); // immer dummy konstruktor
       parent = aParent;
       setInitialSize(700,400) ;
       initComponents();  // erzeugt alle dynamischen Objekte und platziert sie
}

public static void main(String[] args)
{
	MsFrame p = new MsFrame();
	WeiterverarbeitungLeistungsgrenzen1Panel panel = new WeiterverarbeitungLeistungsgrenzen1Panel( p );
	System.out.println("Dummy: " + panel.toString());
	p.addPanel( panel );
	p.start();
}

public String getName()
{
    return "Leistungsgrenzen";
}

/**
 * Trailing one-pixel columns keep the column count at ten while taking up no visible width.
 */
public void initComponents() {
    this.setLayout( null ); // wichtig ! Panel spezifisches Layout.

    newBorder("");
    setColumnPixelWidth(new int[] { 140,150,50,100,100,100,1,1,1,1 });
        
    minimalesFormat = newFormat ("min. Format", 0, 2, 1);
	
    maximalesFormat = newFormat ("max. Format", 3, 2, 1);
    maximaleStapelhoehe = newIntegerField("max. Stapelhöhe  mm", 0, 3, 1);
    anzahlBohrwerke = newIntegerField ("Werke", 3, 3, 1);
    
    queryGummituch   = newDropDownList("Nuten bewirkt", 0, 4, 1);

    // Called last, after every field it may fill has been created.
    fill();
    
}

}
