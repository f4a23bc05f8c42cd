/*
 * Extends MaterialMasseneingabeSpezifikationPanel with a supplier combo box and three text fields,
 * and moves their values through a ParameterHashtable. The MsFrame constructor sets parent and
 * size, then initComponents creates the widgets in display order and calls fill(). fillWith loads
 * the list of all suppliers into the combo box before selecting one, then sets the three texts.
 * getInput reads the four values back under lowercase keys.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeSpezifikationPanel;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class MontagefolieMasseneingabeSpezifikationPanelGenerated extends MaterialMasseneingabeSpezifikationPanel {
    /**
     * A combo box rather than a drop-down list; fillWith reaches it through MsAbstractComboBox,
     * while getInput calls its getValue directly.
     */
    protected MsComboBox lieferant;
    protected MsTextField lieferantenbezeichnung;
    protected MsTextField kurzname;
    protected MsTextField bezeichnung;
    
    public MontagefolieMasseneingabeSpezifikationPanelGenerated(){
        super();
    }

    public MontagefolieMasseneingabeSpezifikationPanelGenerated(MsFrame aparent){
        this();
        parent = aparent;
        setInitialSize(396, 240);
        initComponents();
    }

    public void fillWith( ParameterHashtable Data ){
        ((MsAbstractComboBox)lieferant).contents(Data.getNamedObjectIds("alleLieferanten"));
        ((MsAbstractComboBox)lieferant).setValue(Data.getNamedObjectId("Lieferant"));
        ((MsAbstractTextField)lieferantenbezeichnung).setValue(Data.getString("Lieferantenbezeichnung"));
        ((MsAbstractTextField)kurzname).setValue(Data.getString("Kurzname"));
        ((MsAbstractTextField)bezeichnung).setValue(Data.getString("Bezeichnung"));
    }

    /**
     * Five pairs of type name and key; alleLieferanten supplies the combo box choices only.
     */
    public String[] getFillDataDescription(){
        return new String[] {"NamedObjectId", "lieferant", "NamedObjectIds", "alleLieferanten", "String", "lieferantenbezeichnung", "String", "kurzname", "String", "bezeichnung"};
    }

    /**
     * Values go in under the keys of getStoreDataDescription, lieferant as a NamedObjectId and the
     * other three as String.
     */
    public ParameterHashtable getInput(){
        ParameterHashtable Data = new ParameterHashtable(getStoreDataDescription());
        Data.putNamedObjectId("lieferant",lieferant.getValue());
        Data.putString("lieferantenbezeichnung",lieferantenbezeichnung.getValue());
        Data.putString("kurzname",kurzname.getValue());
        Data.putString("bezeichnung",bezeichnung.getValue());
        return Data;
    }

    /**
     * Four pairs, the same as the fill description without the supplier list.
     */
    public String[] getStoreDataDescription(){
        return new String[] {"NamedObjectId", "lieferant", "String", "lieferantenbezeichnung", "String", "kurzname", "String", "bezeichnung"};
    }

    public void initComponents(){
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
        lieferant = (MsComboBox)newComboBox("Lieferant");
        lieferantenbezeichnung = (MsTextField)newText("Lief.Bezeichnung");
        kurzname = (MsTextField)newText("Kurzname");
        bezeichnung = (MsTextField)newText("Bezeichnung");
        fill();
    }

    public static void main(String[] args){
        MsFrame dummyMsFrame = new MsFrame();
        MsPanel dummyMsPanel = new MontagefolieMasseneingabeSpezifikationPanelGenerated(dummyMsFrame);
        System.out.println("Dummy: "+dummyMsPanel.toString());
        dummyMsFrame.addPanel(dummyMsPanel);
        dummyMsFrame.start();
        
    }
}
