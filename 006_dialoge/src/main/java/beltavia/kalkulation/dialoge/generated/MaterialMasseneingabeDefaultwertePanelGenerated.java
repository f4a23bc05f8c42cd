/*
 * Shows eight read-only info fields of material default values plus one button, and gives nothing
 * back when input is collected. The constructor that takes a frame sets the parent and a 396 by
 * 240 size, then builds the fields. fillWith then copies eight string values from a
 * ParameterHashtable into them. Because getStoreDataDescription is empty, getInput returns a table
 * built from no entries. The no-argument constructor skips initComponents, so after it alone every
 * field is still unset when fillWith dereferences them.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class MaterialMasseneingabeDefaultwertePanelGenerated extends MsPanel {

    /**
     * Each info field is created in initComponents and written only by fillWith; getInput never
     * reads any of them back.
     */
    protected MsInfoField materialtyp;
    protected MsInfoField minimalbestand;
    protected MsInfoField maximalbestand;
    protected MsInfoField preiseinheit;
    protected MsInfoField mengeneinheit;
    protected MsInfoField waehrung;
    protected MsInfoField mindestabnahme;
    protected MsInfoField lieferfrist;
    protected MsButton ändern;

    public MaterialMasseneingabeDefaultwertePanelGenerated() {
    }

    /**
     * this() runs first, and parent is assigned before initComponents, which ends in fill(), so
     * everything those calls do already sees the frame.
     */
    public MaterialMasseneingabeDefaultwertePanelGenerated(MsFrame parent_) {
        this();
        parent = parent_;
        setInitialSize(396, 240);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame p = new MsFrame();
        MaterialMasseneingabeDefaultwertePanelGenerated pp = new MaterialMasseneingabeDefaultwertePanelGenerated(p);
        System.out.println("Dummy: " + pp.toString());
        p.addPanel(pp);
        p.start();
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        // Six column widths are set before any field is created, the first two being 100 and 150
        // pixels.
        setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
        materialtyp = newInfo("Bestellung");
        minimalbestand = newInfo("min. Bestand");
        maximalbestand = newInfo("max. Bestand");
        preiseinheit = newInfo("Preiseinheit");
        mengeneinheit = newInfo("Mengeneinheit");
        waehrung = newInfo("währung");
        mindestabnahme = newInfo("Mindestabnahme");
        lieferfrist = newInfo("Lieferfrist");
        // The second argument, VorbelegungMasseneingabeAendern, is a separate string from the
        // visible label ändern.
        ändern = newButton("ändern", "VorbelegungMasseneingabeAendern");
        // fill() comes last because fillWith dereferences all eight info fields, which exist only
        // from this point on.
        fill();
    }

    public String[] getFillDataDescription() {
        return new String[]{
                "String", "materialtyp",
                "String", "minimalbestand",
                "String", "maximalbestand",
                "String", "preiseinheit",
                "String", "mengeneinheit",
                "String", "waehrung",
                "String", "mindestabnahme",
                "String", "lieferfrist"
        };
    }

    public String[] getStoreDataDescription() {
        // An empty description means getInput builds a table with no entries, so the values shown
        // in this panel are never stored from here.
        return new String[0];
    }

    public void fillWith(ParameterHashtable parameter) {
        materialtyp.setValue(parameter.getString("Materialtyp"));
        minimalbestand.setValue(parameter.getString("Minimalbestand"));
        maximalbestand.setValue(parameter.getString("Maximalbestand"));
        preiseinheit.setValue(parameter.getString("Preiseinheit"));
        mengeneinheit.setValue(parameter.getString("Mengeneinheit"));
        waehrung.setValue(parameter.getString("Waehrung"));
        mindestabnahme.setValue(parameter.getString("Mindestabnahme"));
        lieferfrist.setValue(parameter.getString("Lieferfrist"));
    }

    public ParameterHashtable getInput() {
        return new ParameterHashtable(getStoreDataDescription());
    }
}
