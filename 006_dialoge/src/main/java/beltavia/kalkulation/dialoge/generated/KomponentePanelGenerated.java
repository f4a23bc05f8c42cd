/*
 * Edits one component: its name, a printing method chosen from a drop-down, and a fixed-decimal
 * percentage of the run. Four buttons each carry a command string. fillWith copies stored values
 * into the widgets, and getInput returns the three edited values under lowercase keys.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFixedDecimalField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;



public class KomponentePanelGenerated extends MsPanel {
	
	
	protected MsTextField komponentenname;
	protected MsDropDownList druckverfahren;
	protected MsFixedDecimalField prozentDerVariantenauflage;
	protected MsButton kalkulieren;
	protected MsButton kosten;
	protected MsButton artikelbasiert;
	protected MsButton fremdkosten;
	
	
	
  public KomponentePanelGenerated() {

	}

	public KomponentePanelGenerated(MsFrame parent) {
		this();
	  super.parent = parent;
	  setInitialSize(396, 240);
		initComponents();
	}
	


	  public static void main (String args[]) {
		MsFrame frame = new MsFrame();
  	KomponentePanelGenerated dummy = new KomponentePanelGenerated(frame );
   	System.out.println("Dummy: " + dummy.toString());
  	frame.addPanel(dummy);
  	frame.start();        // Anzeigen und eigenen Ablauf starten
	}


  public void initComponents() {
			setLayout( null );
		newBorder("");
			
    setColumnPixelWidth(
      new int[] { 100, 150, 100, 100, 100, 100 });

    komponentenname = newText("Komponentenname");

    druckverfahren = newDropDownList("Druckverfahren");

    prozentDerVariantenauflage = newFixedDecimal("% der Auflage");
    
    

    
    // These buttons get only a label and a command, with no index arguments as in the button
    // panels.
    kalkulieren = newButton("kalkulieren", "VorkalkLeiste");

    kosten = newButton("Kosten", "KostenueberblickKomponente");

    artikelbasiert = newButton("artikelbasiert", "ProduktionsvariantenAuswahlStandardartikelAuswaehlen");

    fremdkosten = newButton("Fremdkosten", "FremdarbeitenKomponente");

  		fill();
	}



  /**
   * DasDruckverfahren appears only in this description and not in the store description. It
   * supplies the drop-down's choices, and getInput never writes it back.
   */
  public String[] getFillDataDescription() {
  	return new String[] { "String", "komponentenname", "NamedObjectId", "druckverfahren", "NamedObjectIds", "DasDruckverfahren", "FixedDecimal", "prozentDerVariantenauflage"};
  }

   public String[] getStoreDataDescription() {
  		  	return new String[] { "String", "komponentenname", "NamedObjectId", "druckverfahren", "FixedDecimal", "prozentDerVariantenauflage"};
     }

  /**
   * The choices are loaded before the value is set. The keys read here start with a capital
   * letter, while getInput writes lowercase ones.
   */
  public void fillWith( ParameterHashtable theData ) {
  		komponentenname.setValue(theData.getString("Komponentenname"));
		druckverfahren.contents(theData.getNamedObjectIds("DasDruckverfahren"));
		druckverfahren.setValue(theData.getNamedObjectId("Druckverfahren"));
		prozentDerVariantenauflage.setValue(theData.getFixedDecimal("ProzentDerVariantenauflage"));
     }



	public ParameterHashtable getInput() {
		ParameterHashtable result = new ParameterHashtable (getStoreDataDescription());
		result.putString( "komponentenname", komponentenname.getValue());
		result.putNamedObjectId( "druckverfahren", druckverfahren.getValue());
		result.putFixedDecimal( "prozentDerVariantenauflage", prozentDerVariantenauflage.getValue());
		return result;
	}

  
}
