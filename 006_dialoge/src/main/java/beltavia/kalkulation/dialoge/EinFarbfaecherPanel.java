/*
 * Maintains colour fans in the calculation module: short name, name, two hidden radio buttons
 * choosing between printing inks and varnishes, and buttons for the fan's colours and colour
 * macros. fillWith sets these fields straight from its parameters and enables farben or lacke
 * depending on the "Druckfarben" flag. The two buttons handled in getObjectIdForButton take their
 * target from the row selected in the owning FarbfaecherFrame's fan table. initComponents is the
 * layout in use; initComponents_old1 describes a different layout.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EinFarbfaecherPanelGenerated;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsButton;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

//
// Diese Klasse wird verwendet, um im Kalkulationmodul Farbfächer zu pflegen.
//
public class EinFarbfaecherPanel extends EinFarbfaecherPanelGenerated {	    

    /**
     * Declared here rather than in the generated superclass; initComponents creates it, and
     * getObjectIdForButton maps it to the selected fan.
     */
    protected MsButton makros;
    
    public EinFarbfaecherPanel() {
    }
    
    public EinFarbfaecherPanel(MsFrame frame) {
        this();
        parent = frame;
        setInitialSize(577, 140);
        initComponents();
    }

    // Schaltfl"achen aktivieren
    public void enableButtonsDespiteOfBlocking() {
        
        // Turns both buttons back on, whatever fillWith decided from the "Druckfarben" flag.
        farben.setEnabled(true);
        lacke.setEnabled(true);
    }
    
    /**
     * Sets each field itself from capitalised keys without calling the superclass fillWith. The
     * radio buttons still receive their values even though they are hidden.
     */
    public void fillWith(ParameterHashtable parameters) {
        
        ((MsAbstractTextField) kurznameFarbfaecher).setValue(parameters.getString("KurznameFarbfaecher"));
        ((MsAbstractTextField) nameFarbfaecher).setValue(parameters.getString("NameFarbfaecher"));
        druckfarben.setValue(parameters.getBoolean("Druckfarben"));
        drucklacke.setValue(parameters.getBoolean("Drucklacke"));
        // farben and lacke are enabled as opposites: with Druckfarben true, farben is on and lacke
        // is off; with false, the reverse.
        farben.setEnabled(parameters.getBoolean("Druckfarben").get());
        lacke.setEnabled(!parameters.getBoolean("Druckfarben").get());
    }
    
    public FarbfaecherFrame getFarbfaecherFrame() {
        
        return (FarbfaecherFrame) getFrame();
    } 
  
    public String[] getFillDataDescription() {

        return new String[] {
            "String", "zugeordneterFarbfaecher",
            "String", "farbnummer",
            "String", "farbbezeichnung",
            "NamedObjectIds", "alleMaterialStati",
            "NamedObjectId", "statusLogischesMaterial",
            "Integer", "farbverbrauch",
            "NamedObjectIds", "alleWaschenFaktoren",
            "NamedObjectId", "gewichtungWaschen",
            "NamedObjectIds", "alleFarbwechselFaktoren",
            "NamedObjectId", "gewichtungFarbwechsel",
            "Boolean", "queryMischung",
            "Boolean", "queryMischung1",
            "Boolean", "queryLack",
            "ObjectId", "einkaufId"};
    }
    
    /**
     * Both farben and makros open data for the colour fan selected in the FarbfaecherFrame's fan
     * table; every other button goes to the superclass.
     */
    public ObjectId getObjectIdForButton(MsButton source) {
        if(source == farben || source == makros)
            return getFarbfaecherFrame().getFarbfaecherPanel().getFarbfaecherTable().getValue().getObjectId();
        else 
            return super.getObjectIdForButton(source);
    }
    
    public void initComponents() {
        
        setLayout(null);

        newBorder("");
        
        setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
        
        skipLine();
        
        kurznameFarbfaecher = newText("Kurzname");
        
        nameFarbfaecher = newText("Name");
        
        skipLine();
        
        // Grouping the two radio buttons lets only one of them be selected at a time.
        MsButtonGroup group = new MsButtonGroup();

        druckfarben = newRadioButton("Druckfarben");
        group.add(druckfarben);
        
        // appendNextField and setColumn(1) put the varnish radio button in the next column on the
        // same line as the ink radio button.
        appendNextField();
        setColumn(1);
        drucklacke = newRadioButton("Lacke");
        group.add(drucklacke);
            
        // Auswahl der Art wird ausgeblendet:
        druckfarben.setVisible(false);
        drucklacke.setVisible(false);
        
        // Buttons:
        setColumnPixelWidth(new int[]{410, 140, 100, 100, 100, 100});
        // farben and makros are placed with explicit position arguments in the second column
        // block, with widths set in the line above.
        farben = newButton("Farben", "Druckfarben", 1, 0);
        // lacke is created as a bare MsButton and is not laid out, so fillWith and
        // enableButtonsDespiteOfBlocking still have an object to call setEnabled on.
        lacke = new MsButton();
        makros = newButton("Makros", "FarbenMakrosBuntUndUnbunt", 1, 2);
                
        fill();
    }
    
    /**
     * Layout with short name and name on separate lines and separate Farben and Lacke buttons,
     * where Lacke opens "SpezifikationLacke"; the constructor calls initComponents instead.
     */
    public void initComponents_old1() {
        
        setLayout(null);

        newBorder("");
        
        setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
        
        skipLine();
        
        kurznameFarbfaecher = newText("Kurzname");
        
        skipLine();
        
        nameFarbfaecher = newText("Name");
        
        setColumnPixelWidth(new int[]{410, 140, 100, 100, 100, 100});
        
        setColumnTop(1);
        
        farben = newButton("Farben", "Druckfarben");
        
        skipLine();
        
        lacke = newButton("Lacke", "SpezifikationLacke");
        
        fill();
    }

    public static void main(String[] args) {

        MsFrame frame = new MsFrame();
        EinFarbfaecherPanel panel = new EinFarbfaecherPanel(frame);

        System.out.println("Dummy: "+panel.toString());

        frame.addPanel(panel);
        frame.start();
    }
}
