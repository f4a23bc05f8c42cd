/*
 * Single-selection table of quantity surcharges, each with a name and a percentage. fillWith loads
 * the rows and the selection from a ParameterHashtable. getSelectedObject returns the object id of
 * the row currently selected.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MengensatzErschwernisse1PanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class MengensatzErschwernisse1Panel extends MengensatzErschwernisse1PanelGenerated {

    public MengensatzErschwernisse1Panel() {
        super();
    }

    public MengensatzErschwernisse1Panel(MsFrame parent) {
        this();
        this.parent = parent;
        this.setInitialSize(660, 400);
        initComponents();
    }

    public void initComponents() {
        this.setLayout(null);
        // The table is created with first argument 1, so the 30-pixel column 0 stays empty and the
        // 300-pixel column holds the table.
        this.setColumnPixelWidth(new int[]{30, 300, 150, 100, 100, 100, 100});
        mengensatzerschwernisse = this.newTable(1, 0, 1, 16, initColumns());
        mengensatzerschwernisse.singleSelection();
        this.fill();
    }

    public static void main(String[] args) {
        MsFrame dummymain = new MsFrame();
        MengensatzErschwernisse1Panel dummy1 = new MengensatzErschwernisse1Panel(dummymain);
        System.out.println("Dummy: " + dummy1.toString());
        dummymain.addPanel(dummy1);
        dummymain.start();
    }

    /**
     * Binds "Bezeichnung" to bezeichnungMengensatzerschwernis and "Erschwernis %" to
     * prozentMengensatzerschwernis, both left-aligned.
     */
    public MsTableColumns initColumns() {
        MsTableColumns zurueck = new MsTableColumns();
        zurueck.addColumn("Bezeichnung", "bezeichnungMengensatzerschwernis", 24, "left");
        zurueck.addColumn("Erschwernis %", "prozentMengensatzerschwernis", 16, "left");
        return zurueck;
    }


    /**
     * Loads all rows from the named list "alleMengensatzerschwernisse" first, then sets the value
     * to the single id stored under "Mengensatzerschwernisse". The selection is therefore applied
     * after the rows are in the table.
     */
    public void fillWith(ParameterHashtable mitWas) {
        mengensatzerschwernisse.contents(mitWas.getNamedObjectIds("alleMengensatzerschwernisse"));
        mengensatzerschwernisse.setValue(mitWas.getNamedObjectId("Mengensatzerschwernisse"));
    }

    /**
     * Reads the current table value and returns its ObjectId; it gives no fallback of its own when
     * nothing is selected.
     */
    public ObjectId getSelectedObject() {
        return mengensatzerschwernisse.getValue().getObjectId();
    }


}
