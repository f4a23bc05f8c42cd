/*
 * Collects a printing process and a product group for a new variant and returns them as a
 * ParameterHashtable. When the process drop-down changes, actionPerformed calls
 * updateProduktgruppe, which swaps the product-group list and its preselection for the chosen
 * process id. getFillDataDescription lists the keys the panel is filled from.
 * getStoreDataDescription lists the keys that getInput writes, in the same type/key pair layout.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueVariantePanelGenerated;
import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class NeueVariantePanel extends NeueVariantePanelGenerated {

    /**
     * Created in initComponents but never added to the panel, so it stays null for a panel built
     * with the no-argument constructor.
     */
    protected MsCheckBox defaultVariante;

    public NeueVariantePanel() {}

    public NeueVariantePanel(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(376, 200);
        initComponents();
    }

    /**
     * Saves field states first and re-enables the mouse last, so the product-group update and the
     * inherited handling both run in between.
     */
    public void actionPerformed(Object source) {
        getFrame().saveFieldStati();
        // Only a change of the process combo box refreshes the product groups; every other source
        // goes straight to the inherited handler.
        if (source == druckverfahren.getJComboBox()) {
            updateProduktgruppe(
                    druckverfahren.getValue().getObjectId().getIdAsInt());
        }
        super.actionPerformed(source);
        getFrame().mouseEnabled(true);
    }

    /**
     * Writes exactly the three keys named in getStoreDataDescription: two NamedObjectIds from the
     * drop-downs and one Boolean.
     */
    public ParameterHashtable getInput() {
        ParameterHashtable toReturn =
                new ParameterHashtable(getStoreDataDescription());
        toReturn.putNamedObjectId(
                "druckverfahren",
                druckverfahren.getValue());
        toReturn.putNamedObjectId(
                "produktgruppe",
                produktgruppe.getValue());
        // If the checkbox was never created, as with the no-argument constructor,
        // queryInitialisieren falls back to false instead of failing.
        if (defaultVariante != null) {
            toReturn.putBoolean(
                    "queryInitialisieren",
                    defaultVariante.getValue());
        } else {
            toReturn.putBoolean("queryInitialisieren", false);
        }
        return toReturn;
    }

    public String[] getStoreDataDescription() {
        // Entries come in type/key pairs: three pairs, one for each value that getInput puts.
        return new String[] {
            "NamedObjectId",
            "druckverfahren",
            "NamedObjectId",
            "produktgruppe",
            "Boolean",
            "queryInitialisieren" };
    }

    public void initComponents() {

        setLayout(null);
        newBorder("");
        nextLine();
        // The first two columns are 150 pixels wide, so the labels and the two drop-downs share
        // 300 pixels.
        setColumnPixelWidth(new int[] { 150, 150, 100, 100, 100, 100 });
        // Aufruf der "add Methoden:"

        druckverfahren = newDropDownList("Druckverfahren");
        produktgruppe = newDropDownList("Produktgruppe");
        // The first column is widened to 300 pixels after both drop-downs exist, so only
        // components created later would see this width.
        setColumnPixelWidth(new int[] { 300, 150, 100, 100, 100, 100 });

        // the check box is not added to the panel
        defaultVariante = new MsCheckBox();

        fill();
    }

    public static void main(String[] arg) {
        MsFrame frame = new MsFrame();
        NeueVariantePanel panel = new NeueVariantePanel(frame);
        System.out.println("Dummy: " + panel.toString());
        frame.addPanel(panel);
        frame.start();
    }

    /**
     * Each known process id replaces the drop-down's list and preselects its default; ids outside
     * 1 to 4 leave the list as it is. For example, id 2 loads "alleProduktgruppenEndlos" and
     * selects "ProduktgruppenEndlos".
     */
    public void updateProduktgruppe(int verfahrenId) {

        if (verfahrenId == 1) {
            produktgruppe.contents(
                    theData.getNamedObjectIds("alleProduktgruppenBogenOffset"));
            produktgruppe.setValue(
                    (theData.getNamedObjectId("ProduktgruppenBogenOffset")));
        }
        if (verfahrenId == 2) {
            produktgruppe.contents(
                    theData.getNamedObjectIds("alleProduktgruppenEndlos"));
            produktgruppe.setValue(
                    (theData.getNamedObjectId("ProduktgruppenEndlos")));
        }
        if (verfahrenId == 3) {
            produktgruppe.contents(
                    theData.getNamedObjectIds("alleProduktgruppenSonstiges"));
            produktgruppe.setValue(
                    (theData.getNamedObjectId("ProduktgruppenSonstiges")));
        }
        if (verfahrenId == 4) {
            produktgruppe.contents(
                    theData.getNamedObjectIds("alleProduktgruppenVorstufe"));
            produktgruppe.setValue(
                    (theData.getNamedObjectId("ProduktgruppenVorstufe")));
        }
    }

    /**
     * Four type/key pairs: the current process, all processes, the current product group and all
     * product groups.
     */
    public String[] getFillDataDescription() {
        return new String[] {
            "NamedObjectId",
            "druckverfahren",
            "NamedObjectIds",
            "alleDruckverfahren",
            "NamedObjectId",
            "produktgruppe",
            "NamedObjectIds",
            "alleProduktgruppen" };
    }

}
