/*
 * Shows a supplier combo box and a free-text supplier designation and exchanges both with a
 * ParameterHashtable. fillWith loads all suppliers into the combo box before selecting one.
 * getInput returns the selected supplier id and the text under the two keys of
 * getStoreDataDescription. The list alleLieferanten appears only in the fill description and is
 * never written back.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class MaterialMasseneingabeSpezifikationPanelGenerated extends MsPanel {

    protected MsComboBox lieferant;
    protected MsTextField lieferantenbezeichnung;

    public MaterialMasseneingabeSpezifikationPanelGenerated() {
    }

    public MaterialMasseneingabeSpezifikationPanelGenerated(MsFrame parent_) {
        this();
        parent = parent_;
        setInitialSize(396, 240);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame p = new MsFrame();
        MaterialMasseneingabeSpezifikationPanelGenerated pp = new MaterialMasseneingabeSpezifikationPanelGenerated(p);
        System.out.println("Dummy: " + pp.toString());
        p.addPanel(pp);
        p.start();
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
        lieferant = newComboBox("Lieferant");
        lieferantenbezeichnung = newText("Lief.Bezeichnung");
        // fill() must come after both fields are created, because fillWith dereferences each of
        // them.
        fill();
    }

    public String[] getFillDataDescription() {
        return new String[]{
                "NamedObjectId", "lieferant",
                "NamedObjectIds", "alleLieferanten",
                "String", "lieferantenbezeichnung"
        };
    }

    public String[] getStoreDataDescription() {
        return new String[]{
                "NamedObjectId", "lieferant",
                "String", "lieferantenbezeichnung"
        };
    }

    public void fillWith(ParameterHashtable parameter) {
        // contents comes before setValue, so the chosen supplier id is set on a box that already
        // holds the full list.
        lieferant.contents(parameter.getNamedObjectIds("alleLieferanten"));
        lieferant.setValue(parameter.getNamedObjectId("Lieferant"));
        lieferantenbezeichnung.setValue(parameter.getString("Lieferantenbezeichnung"));
    }

    public ParameterHashtable getInput() {
        // Two entries are written, matching the two pairs of getStoreDataDescription; the supplier
        // list itself is not included.
        ParameterHashtable parameter = new ParameterHashtable(getStoreDataDescription());
        parameter.putNamedObjectId("lieferant", lieferant.getValue());
        parameter.putString("lieferantenbezeichnung", lieferantenbezeichnung.getValue());
        return parameter;
    }
}
