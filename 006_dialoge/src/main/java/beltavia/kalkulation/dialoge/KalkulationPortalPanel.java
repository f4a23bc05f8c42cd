/*
 * Start panel of the calculation module: a grid of buttons, each naming the follow-up dialog it
 * opens. getObjectIdForButton picks the object id that dialog is opened with. setButtonStati
 * switches buttons on or off from a server-supplied hash, with two roll-paper buttons also
 * depending on whether continuous-form calculation is active. initComponents builds the grid
 * through initComponentsBasic and then adds the practice-calculation button. The grid is three 200
 * px columns wide.
 */
package beltavia.kalkulation.dialoge;

import java.awt.Font;

import beltavia.system.MsButton;
import beltavia.system.MsComponent;
import beltavia.system.MsFrame;
import beltavia.system.MsPortalPanel;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnAllDescription;

public class KalkulationPortalPanel extends MsPortalPanel {

protected MsButton maschinen;
protected MsButton bogenPapiere;
protected MsButton rollenPapiere;
protected MsButton eingabeBogenpapiere;
protected MsButton eingabeRollenpapiere;
protected MsButton hitlisten;
protected MsButton druckfarben;
protected MsButton farbenmakros;
protected MsButton andereMaterialien;
protected MsButton kalkParameter;
protected MsButton fremdarbeiten;
protected MsButton falzSchemata;
protected MsButton papierÜbersicht;
protected MsButton farbenÜbersicht;
protected MsButton testKalkulation;

public KalkulationPortalPanel() {
	super();
	setInitialSize(630, 280);
	initComponents();
}

public KalkulationPortalPanel(MsFrame parent) {
	super(parent);
	// With a parent the panel is 630 by 400. The no-argument constructor uses 630 by 280.
	setInitialSize(630, 400);
	initComponents();
}


       // Liefert das Objekt, mit dem der Folgedialog des Buttons geöffnet wird
    public ObjectId getObjectIdForButton(MsButton pButton) {
    	// Ids are chosen by button identity. For example, kalkParameter and fremdarbeiten open
    	// "kalkulationsparameter:1", and farbenmakros or farbenÜbersicht open "allematerialien:1".
    	// papierÜbersicht uses the spelling "AlleMaterialien:1". Any other button, such as
    	// hitlisten or maschinen, falls through to "kalkulation:1".
    	if (pButton == kalkParameter || pButton == fremdarbeiten ) {
    		return new ObjectId("kalkulationsparameter:1");
    	} else {
    		if (pButton == farbenmakros || pButton == farbenÜbersicht) {
    			return new ObjectId("allematerialien:1");
    		} else if (pButton == papierÜbersicht ) {
    			return new ObjectId("AlleMaterialien:1");
    		}  else {
    			return new ObjectId("kalkulation:1" );
    		}
    	}
    }
    
    
    public KalkulationPortalFrame getKalkulationPortalFrame() {
        return (KalkulationPortalFrame)getFrame();
    }
    
    public void initComponents() {
	// The basic grid must exist before the extra button is placed, and fill and queryPanelActive
	// follow only once every button is on the panel.
	initComponentsBasic();
	// Row 5 is left empty, so this button sits one row below the last grid row, at column 1, row
	// 6.
	testKalkulation = newButtonAt("Übungs-Kalkulation", "Produktionsvarianten", 1, 6) ;	
	
	fill();
	queryPanelActive = true;
    }

    public void initComponentsBasic() {
        setLayout(null);
       // Three columns of 200 px each. newButtonAt takes column then row, so for example
       // kalkParameter sits at column 2, row 0.
       int[] columnPixelWidth = new int[] { 200 , 200 , 200 };
       setColumnPixelWidth(columnPixelWidth);


       newBorder( // label
                "");


       // Kopfzeile

       MsComponent headerStaticText = (MsComponent) newStaticText( // label
                "            Kalkulation",
                1, // column
                0);
       // The header is bold 18 point.
       headerStaticText.setFont(new Font("SansSerif", Font.BOLD, 18));

       maschinen = newButtonAt("Maschinen", "KalkMaschinenPortal", 0, 0);
       falzSchemata = newButtonAt("Falzschemata", "Falzschemata", 1, 0);
       kalkParameter = newButtonAt("Kalk.Parameter", "Kalkulationsparameter", 2, 0);


       bogenPapiere = newButtonAt("Bogenpapiere", "MaterialbaumBogenpapiere", 0, 1);
       eingabeBogenpapiere = newButtonAt("Eingabe Bogenpap.", "BogenpapiereMasseneingabe", 1, 1);
       hitlisten = newButtonAt("Papierhitlisten", "PapierHitlistenPortal", 2, 1);
       
       rollenPapiere = newButtonAt("Rollenpapiere", "MaterialbaumRollenpapiere", 0, 2);
       eingabeRollenpapiere = newButtonAt("Eingabe Rollenpap.", "RollenpapiereMasseneingabe", 1, 2);
       papierÜbersicht = newButtonAt("Übersicht Papiere", "PapierÜbersicht", 2, 2);

       druckfarben = newButtonAt("Druckfarben", "Farbfaecher", 0, 3);
       farbenmakros = newButtonAt("Farbenmakros", "FarbenMakrosBuntUndUnbunt", 1, 3);
       farbenÜbersicht = newButtonAt("Übersicht Farben", "FarbenÜbersicht", 2, 3);

       

       // Row 4 has only two buttons, so column 2 stays empty.
       andereMaterialien = newButtonAt("andere Materialien", "SonstigeLogischeMaterialien", 0, 4);
       fremdarbeiten = newButtonAt("Aufschl.Fremdkosten", "LogischeFremdarbeiten", 1, 4);


    }
	
	
	public static void main(String args[]) {
	// zum Ausprobieren der Panelgrafik ohne Server		
		MsFrame theApp = new MsFrame();
        KalkulationPortalPanel dummy = new KalkulationPortalPanel(theApp);
        System.out.println("Dummy: " + dummy.toString());
        theApp.addPanel(dummy);
        theApp.start();
    }


	/**
	 * Each button's state comes from its key in the hash. rollenPapiere and eingabeRollenpapiere
	 * also receive the continuous-form calculation flag from TwnAllDescription. falzSchemata,
	 * papierÜbersicht, farbenÜbersicht and testKalkulation are not touched here.
	 */
	public void setButtonStati(ParameterHashtable button_enable_hash) {
		setButtonEnabled(maschinen, button_enable_hash,"maschinen");
		setButtonEnabled(andereMaterialien, button_enable_hash,"andere_materialien");
		setButtonEnabled(druckfarben, button_enable_hash,"druckfarben");
		setButtonEnabled(farbenmakros, button_enable_hash,"farbenmakros");
		setButtonEnabled(bogenPapiere, button_enable_hash,"bogenPapiere");
		setButtonEnabled(rollenPapiere, button_enable_hash,"rollenPapiere", 
				TwnAllDescription.getDescription().queryEndlosKalkulation());
		setButtonEnabled(eingabeBogenpapiere, button_enable_hash,"eingabe_bogenpapiere");
		setButtonEnabled(eingabeRollenpapiere, button_enable_hash,"eingabe_rollenpapiere", 
				TwnAllDescription.getDescription().queryEndlosKalkulation());
		setButtonEnabled(hitlisten, button_enable_hash,"hitlisten");
		setButtonEnabled(fremdarbeiten, button_enable_hash,"fremdarbeiten");
		setButtonEnabled(kalkParameter, button_enable_hash,"kalkParameter");
	}

} // END CLASS KalkulationPortalPanel
