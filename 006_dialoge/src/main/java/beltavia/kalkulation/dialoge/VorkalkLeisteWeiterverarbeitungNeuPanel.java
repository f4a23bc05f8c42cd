/*
 * Builds a panel of finishing options as check boxes, plus a folding group made of the "Falzen"
 * check box, a fold-scheme drop-down and an open-format combo box. Ticking "Falzen" is the only
 * thing that enables the other two folding fields, through enableComponents. fillWith loads the
 * panel from a ParameterHashtable and getInput writes it back into one. Both follow the key lists
 * returned by getFillDataDescription and getStoreDataDescription. The constructor that takes a
 * frame must be used for a usable panel, because only it calls initComponents.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteWeiterverarbeitungNeuPanelGenerated;
import beltavia.system.MsCheckBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFormatFieldComboBox;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class VorkalkLeisteWeiterverarbeitungNeuPanel 
    extends VorkalkLeisteWeiterverarbeitungNeuPanelGenerated 
{
    /**
     * Check box whose value is the single switch for enabling falzSchema and offenesFormat.
     */
    protected MsCheckBox falzen;
    protected MsDropDownList falzSchema;
    protected MsFormatFieldComboBox offenesFormat;
    
    public VorkalkLeisteWeiterverarbeitungNeuPanel() {}
    
    /**
     * Sets the parent and size first and builds the components last, so initComponents already
     * sees both.
     */
    public VorkalkLeisteWeiterverarbeitungNeuPanel(MsFrame theFrame)
    {
    	this();
    	this.parent = theFrame;
	    	            
	    // Eigene InitialSize für das Panel setzen
	    this.setInitialSize(396, 240);
	    
	    initComponents();
    }
    
    /**
     * Compares against the Swing component wrapped by falzen, because the source passed in is that
     * component and not the wrapper. The inherited handler still runs for every source.
     */
    public void actionPerformed(Object theSource) {
        if (theSource == falzen.getJComponent()) {
            enableComponents();
        }
        super.actionPerformed(theSource);
    }

    /**
     * Both folding fields follow the check box exactly. If "Falzen" is unticked, both fields are
     * disabled and keep their values.
     */
    public void enableComponents() {
        falzSchema.setEnabled(falzen.getValue());
        offenesFormat.setEnabled(falzen.getValue());
    }    
    
    /**
     * The drop-down gets its choices from "falzSchemata" before its selection from "falzSchema",
     * so the selected id can be among the contents. enableComponents runs last so the enabled
     * state matches the loaded check box.
     */
    public void fillWith(ParameterHashtable theData) {
        super.fillWith(theData);
        falzen.setValue(theData.getBoolean("queryFalzen"));
        falzSchema.contents(theData.getNamedObjectIds("falzSchemata"));
        falzSchema.setValue(theData.getNamedObjectId("falzSchema"));
        offenesFormat.setValue(theData.getFormat("offenesFormat"));
        enableComponents();
    }

    /**
     * Flat list of alternating type name and key, 13 pairs. Unlike the store list, it includes
     * "falzSchemata", the list of choices for the drop-down.
     */
    public String[] getFillDataDescription() {
        return new String[]{"Boolean", "queryNuten", "Boolean", "queryPerforieren",
                            "Boolean", "queryPraegen", "Boolean", "queryAnstanzen",
                            "Boolean", "queryAusstanzen", "Boolean", "queryNummerieren",
                            "Boolean", "queryKaschieren", "Boolean", "queryLackieren",
                            "Boolean", "traegerband", "Boolean", "queryFalzen",
                            "NamedObjectIds", "falzSchemata", "NamedObjectId", "falzSchema",
                            "Format", "offenesFormat"
                            };
    }

    /**
     * Writes 12 entries, one per pair of getStoreDataDescription. The list of scheme choices is
     * only read in and never written back.
     */
    public ParameterHashtable getInput() {
        ParameterHashtable theData = new ParameterHashtable(getStoreDataDescription());
        theData.putBoolean("queryNuten",queryNuten.getValue());
        theData.putBoolean("queryPerforieren",queryPerforieren.getValue());
        theData.putBoolean("queryPraegen",queryPraegen.getValue());
        theData.putBoolean("queryAnstanzen",queryAnstanzen.getValue());
        theData.putBoolean("queryAusstanzen",queryAusstanzen.getValue());
        theData.putBoolean("queryNummerieren",queryNummerieren.getValue());
        theData.putBoolean("queryKaschieren",queryKaschieren.getValue());
        theData.putBoolean("queryLackieren",queryLackieren.getValue());
        theData.putBoolean("traegerband", traegerband.getValue());
        theData.putBoolean("queryFalzen",falzen.getValue());
        theData.putNamedObjectId("falzSchema", falzSchema.getValue());
        theData.putFormat("offenesFormat", offenesFormat.getValue());
        return theData;
    }
    
    /**
     * Same pairs as getFillDataDescription without "falzSchemata", 12 pairs in all.
     */
    public String[] getStoreDataDescription() {
        return new String[]{"Boolean", "queryNuten", "Boolean", "queryPerforieren",
                            "Boolean", "queryPraegen", "Boolean", "queryAnstanzen",
                            "Boolean", "queryAusstanzen", "Boolean", "queryNummerieren",
                            "Boolean", "queryKaschieren", "Boolean", "queryLackieren",
                            "Boolean", "traegerband", "Boolean", "queryFalzen",
                            "NamedObjectId", "falzSchema",
                            "Format", "offenesFormat"
                            };
    }
    
    public void initComponents()
	{
	    // Allgemeine Einstellungen:
	    this.setLayout(null);  // es muss dann auch setBounds verwendet werden
	    
	    this.newBorder("");
	    // welche Breite haben die Spalten?
	    setColumnPixelWidth(new int[]{120, 10, 100, 120, 100, 100});
	    
	    queryNuten = newCheckBox("Nuten");
	    queryPerforieren = newCheckBox("Perforieren");
	    queryPraegen = newCheckBox("Prägen");
	    queryAnstanzen = newCheckBox("Anstanzen");
	    queryAusstanzen = newCheckBox("Ausstanzen");
	    queryNummerieren = newCheckBox("Nummerieren");
	    queryKaschieren = newCheckBox("Kaschieren");
	    queryLackieren = newCheckBox("Lackieren");
	    traegerband = newCheckBox("Trägerband");
	    // Only the folding fields pass explicit position arguments. The plain check boxes use the
	    // helper's default placement.
	    falzen = newCheckBox("Falzen", 2, 0);
	    falzSchema = newDropDownList("Falzschema", 2, 1);
	    offenesFormat = newFormatComboBox("Offenes Format",  2, 3, 1);
	    
	    // Runs after every component exists, so all fields are created before fill is called.
	    fill();
	}
    
    
    /**
     * Standalone test: puts the panel in a bare MsFrame and starts it.
     */
    public static void main(String[] args)
    {
	    // Dialog mit Hauptpanel erzeugen
	    MsFrame theFrame = new MsFrame();
	    VorkalkLeisteWeiterverarbeitungNeuPanel dummy = new VorkalkLeisteWeiterverarbeitungNeuPanel(theFrame);
	    System.out.println("Dummy: "+dummy.toString());
	    theFrame.addPanel(dummy);	
	    theFrame.start();

    }

    void newMethod() {}
}
