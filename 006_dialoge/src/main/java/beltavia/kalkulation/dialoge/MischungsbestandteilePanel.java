/*
 * Panel for the components of a mixture, built on a control box. initComponents creates it with
 * initControlBox(5). fillWith fills it from the "druckfarben" list and preselects the entry stored
 * under "Mischungsbestandteile". initColumns describes four left-aligned columns: fan, single
 * colour, quantity and unit.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MischungsbestandteilePanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class MischungsbestandteilePanel extends MischungsbestandteilePanelGenerated {
    public MischungsbestandteilePanel() {
        super();
    }


    public MischungsbestandteilePanel(MsFrame parent) {
        this();
        this.parent = parent;
        this.setInitialSize(420, 140);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame dummymain = new MsFrame();
        MischungsbestandteilePanel dummy1 = new MischungsbestandteilePanel(dummymain);
        System.out.println("Dummy: " + dummy1.toString());
        dummymain.addPanel(dummy1);
        dummymain.start();
    }

    /**
     * Unlike the sibling panels, calls neither newBorder nor fill; the whole layout comes from
     * initControlBox.
     */
    public void initComponents() {
        this.setLayout(null);
        this.initControlBox(5);
    }

    public MsTableColumns initColumns() {
        MsTableColumns zurueck = new MsTableColumns();
        zurueck.addColumn("Fächer", "farbfaecher", 16, "left");
        zurueck.addColumn("Einzelfarben", "farbnummer", 16, "left");
        zurueck.addColumn("Menge", "menge", 12, "left");
        // The unit column has an empty header and sits beside Menge.
        zurueck.addColumn("", "mengeneinheit", 6, "left");
        return zurueck;
    }

    /**
     * The contents are set before the value, so the preselected id is applied to the list just
     * loaded.
     */
    public void fillWith(ParameterHashtable mitWas) {
        controlBox.contents(mitWas.getNamedObjectIds("druckfarben"));
        controlBox.setValue(mitWas.getNamedObjectId("Mischungsbestandteile"));
    }

}
