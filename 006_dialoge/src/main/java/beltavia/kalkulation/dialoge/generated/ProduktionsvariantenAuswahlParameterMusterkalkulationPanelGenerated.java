/*
 * Lets the user narrow a sample-calculation choice by area (Bereich) and by product group, and
 * offers an anwenden button. Each criterion has a pair of radio buttons, for any value or a
 * specific one, plus a drop-down list. fillWith loads both lists and all six values from a
 * ParameterHashtable. getInput writes the four booleans and two selected ids back under the keys
 * that getStoreDataDescription names. The parent constructor sets the size to 396×240, lays out
 * the controls in initComponents and ends with fill.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class ProduktionsvariantenAuswahlParameterMusterkalkulationPanelGenerated extends MsPanel {
    protected MsRadioButton queryBereich;
    protected MsRadioButton queryBereich1;
    protected MsDropDownList bereich;
    protected MsButton anwenden;
    protected MsRadioButton queryProduktgruppe;
    protected MsRadioButton queryProduktgruppe1;
    protected MsDropDownList produktgruppe;
    
    public ProduktionsvariantenAuswahlParameterMusterkalkulationPanelGenerated() {
        super();
    }
    
    public ProduktionsvariantenAuswahlParameterMusterkalkulationPanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
        this.setInitialSize(396, 240);
        initComponents();
    }
    
    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        MsPanel dummy = new ProduktionsvariantenAuswahlParameterMusterkalkulationPanelGenerated(frame);
        System.out.println("Dummy: " + dummy.toString());
        frame.addPanel(dummy);
        frame.start();
    }
    
    public void initComponents() {
        this.setLayout(null);        
        newBorder("");
        setColumnPixelWidth(new int[] {100, 150, 100,  100, 100, 100});
        // The layout calls alternate strictly: every appendNextField is matched by a
        // restorePosition before the next appendNextField. Removing or reordering either call
        // shifts every control that follows.
        queryBereich = newRadioButton("beliebiger Bereich");
        appendNextField();
        queryBereich1 = newRadioButton("bestimmter Bereich");
        restorePosition();
        appendNextField();
        bereich = newDropDownList("name: not found");
        restorePosition();
        appendNextField();
        // The button passes anwenden as both its label and its second argument, and unlike the
        // frame button panels it is given no position numbers.
        anwenden = newButton("anwenden", "anwenden");
        restorePosition();
        queryProduktgruppe = newRadioButton("beliebige Produktgruppen");
        appendNextField();
        queryProduktgruppe1 = newRadioButton("bestimmte Produktgruppe");
        restorePosition();
        appendNextField();
        produktgruppe = newDropDownList("name: not found");
        restorePosition();
        fill();
    }
    
    public String[] getFillDataDescription() {
        // These are type/key pairs. The two NamedObjectIds lists, bereiche and produktgruppen,
        // appear only here because they feed the drop-downs and are not stored.
        return new String[] {"Boolean", "queryBereich", "Boolean", "queryBereich1", "NamedObjectId", "bereich", "NamedObjectIds", "bereiche", "Boolean", "queryProduktgruppe", "Boolean", "queryProduktgruppe1", "NamedObjectId", "produktgruppe", "NamedObjectIds", "produktgruppen"};
    }
    
    public String[] getStoreDataDescription() {
        return new String[] {"Boolean", "queryBereich", "Boolean", "queryBereich1", "NamedObjectId", "bereich", "Boolean", "queryProduktgruppe", "Boolean", "queryProduktgruppe1", "NamedObjectId", "produktgruppe"};
    }
    
    public void fillWith(ParameterHashtable theContents) {
        // Fill reads the same lower-case keys as the descriptions and getInput.
        queryBereich.setValue(theContents.getBoolean("queryBereich"));
        queryBereich1.setValue(theContents.getBoolean("queryBereich1"));
        // Each list is filled before its value is set, so the chosen id is applied to a list that
        // already holds the options.
        bereich.contents(theContents.getNamedObjectIds("bereiche"));
        bereich.setValue(theContents.getNamedObjectId("bereich"));
        queryProduktgruppe.setValue(theContents.getBoolean("queryProduktgruppe"));
        queryProduktgruppe1.setValue(theContents.getBoolean("queryProduktgruppe1"));
        produktgruppe.contents(theContents.getNamedObjectIds("produktgruppen"));
        produktgruppe.setValue(theContents.getNamedObjectId("produktgruppe"));
    }
    
    public ParameterHashtable getInput() {
        ParameterHashtable theData = new ParameterHashtable(getStoreDataDescription());
        // Both radio buttons of a pair are stored separately, so the receiving side gets
        // queryBereich and queryBereich1 as two booleans rather than one choice.
        theData.putBoolean("queryBereich", queryBereich.getValue());
        theData.putBoolean("queryBereich1", queryBereich1.getValue());
        theData.putNamedObjectId("bereich", bereich.getValue());
        theData.putBoolean("queryProduktgruppe", queryProduktgruppe.getValue());
        theData.putBoolean("queryProduktgruppe1", queryProduktgruppe1.getValue());
        theData.putNamedObjectId("produktgruppe", produktgruppe.getValue());
        return theData;
    }
}
