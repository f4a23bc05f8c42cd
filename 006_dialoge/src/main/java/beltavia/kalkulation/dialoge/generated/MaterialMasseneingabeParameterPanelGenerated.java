/*
 * Shows drop-down lists labelled Grammatur, Farbe and Format, each with a neu button, plus four
 * radio buttons (SB u. BB, SB, BB, unbestimmt), and exchanges their values with a
 * ParameterHashtable. initComponents builds the widgets and calls fill(). fillWith loads each
 * list's entries, then its selected id, then the four booleans. getInput returns the three
 * selected ids and four booleans under the keys of getStoreDataDescription. The fill description
 * adds three id lists that the store description leaves out, because the lists are only loaded for
 * display.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class MaterialMasseneingabeParameterPanelGenerated extends MsPanel {

    protected MsDropDownList grammatur;
    protected MsButton neu;
    protected MsDropDownList papierfarbe;
    protected MsButton neu1;
    protected MsDropDownList lieferformat;
    protected MsButton neu2;
    protected MsRadioButton schmalbahnUndBreitbahn;
    protected MsRadioButton schmalbahn;
    protected MsRadioButton breitbahn;
    protected MsRadioButton keineLaufrichtung;
    protected MsButton neu3;

    public MaterialMasseneingabeParameterPanelGenerated() {
    }

    public MaterialMasseneingabeParameterPanelGenerated(MsFrame parent_) {
        this();
        parent = parent_;
        setInitialSize(396, 240);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame p = new MsFrame();
        MaterialMasseneingabeParameterPanelGenerated pp = new MaterialMasseneingabeParameterPanelGenerated(p);
        System.out.println("Dummy: " + pp.toString());
        p.addPanel(pp);
        p.start();
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
        grammatur = newDropDownList("Grammatur");
        // appendNextField before each neu button and restorePosition after it bracket the button;
        // the same pair is repeated for all three lists.
        appendNextField();
        neu = newButton("neu", "GrammaturHinzufuegen");
        restorePosition();
        papierfarbe = newDropDownList("Farbe");
        appendNextField();
        neu1 = newButton("neu", "PapierFarbeHinzufuegen");
        restorePosition();
        lieferformat = newDropDownList("Format");
        appendNextField();
        neu2 = newButton("neu", "LieferformatHinzufuegen");
        restorePosition();
        schmalbahnUndBreitbahn = newRadioButton("SB u. BB");
        // The first radio button is placed without a bracket. Each of the other three is wrapped
        // in appendNextField and restorePosition, and the last pair closes before neu3 is added.
        appendNextField();
        schmalbahn = newRadioButton("SB");
        restorePosition();
        appendNextField();
        breitbahn = newRadioButton("BB");
        restorePosition();
        appendNextField();
        keineLaufrichtung = newRadioButton("unbestimmt");
        restorePosition();
        // neu3 passes NeueParameterBogenpapier as its second argument, while neu, neu1 and neu2
        // each pass a string tied to their own list.
        neu3 = newButton("neu", "NeueParameterBogenpapier");
        fill();
    }

    public String[] getFillDataDescription() {
        return new String[]{
                "NamedObjectId", "grammatur",
                "NamedObjectIds", "grammaturen",
                "NamedObjectId", "papierfarbe",
                "NamedObjectIds", "papierfarben",
                "NamedObjectId", "lieferformat",
                "NamedObjectIds", "lieferformate",
                "Boolean", "schmalbahnUndBreitbahn",
                "Boolean", "schmalbahn",
                "Boolean", "breitbahn",
                "Boolean", "keineLaufrichtung"
        };
    }

    public String[] getStoreDataDescription() {
        return new String[]{
                "NamedObjectId", "grammatur",
                "NamedObjectId", "papierfarbe",
                "NamedObjectId", "lieferformat",
                "Boolean", "schmalbahnUndBreitbahn",
                "Boolean", "schmalbahn",
                "Boolean", "breitbahn",
                "Boolean", "keineLaufrichtung"
        };
    }

    public void fillWith(ParameterHashtable parameter) {
        // In each pair contents comes before setValue, so the selected id is set on a list that
        // already holds its entries.
        grammatur.contents(parameter.getNamedObjectIds("grammaturen"));
        grammatur.setValue(parameter.getNamedObjectId("Grammatur"));
        papierfarbe.contents(parameter.getNamedObjectIds("papierfarben"));
        papierfarbe.setValue(parameter.getNamedObjectId("Papierfarbe"));
        lieferformat.contents(parameter.getNamedObjectIds("lieferformate"));
        lieferformat.setValue(parameter.getNamedObjectId("Lieferformat"));
        schmalbahnUndBreitbahn.setValue(parameter.getBoolean("SchmalbahnUndBreitbahn"));
        schmalbahn.setValue(parameter.getBoolean("Schmalbahn"));
        breitbahn.setValue(parameter.getBoolean("Breitbahn"));
        keineLaufrichtung.setValue(parameter.getBoolean("KeineLaufrichtung"));
    }

    public ParameterHashtable getInput() {
        // Seven entries are written, matching the seven type/name pairs of
        // getStoreDataDescription. A key added there needs a matching put here.
        ParameterHashtable parameter = new ParameterHashtable(getStoreDataDescription());
        parameter.putNamedObjectId("grammatur", grammatur.getValue());
        parameter.putNamedObjectId("papierfarbe", papierfarbe.getValue());
        parameter.putNamedObjectId("lieferformat", lieferformat.getValue());
        parameter.putBoolean("schmalbahnUndBreitbahn", schmalbahnUndBreitbahn.getValue());
        parameter.putBoolean("schmalbahn", schmalbahn.getValue());
        parameter.putBoolean("breitbahn", breitbahn.getValue());
        parameter.putBoolean("keineLaufrichtung", keineLaufrichtung.getValue());
        return parameter;
    }
}
