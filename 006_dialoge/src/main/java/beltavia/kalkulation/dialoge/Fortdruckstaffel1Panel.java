/*
 * Builds a form of nine rows, each holding a count and a time per thousand, plus a quality-level
 * checkbox, and moves its contents to and from a ParameterHashtable. fillLines copies the entries
 * of arbeitsvorgänge into the rows in order and clears any rows left over. fillWith restores the
 * checkbox after the superclass fill. getInput packs the rows and the flag under the same type/key
 * pairs that getStoreDataDescription and getFillDataDescription list. The key of the row list
 * comes from avgsString, so stored and restored data use the same name.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.TimeTextField;

public class Fortdruckstaffel1Panel extends AbstractAplLeistungenPanel {
    /**
     * Quality-level flag, written by getInput and read back by fillWith under the key
     * querySchwierigkeit.
     */
    protected MsCheckBox querySchwierigkeit;

    public Fortdruckstaffel1Panel() {
        super();
    }

    public Fortdruckstaffel1Panel(MsFrame parent) {
        this();
        this.parent = parent;
        // parent is assigned before initComponents runs, so the components are built with the
        // frame already set.
        setInitialSize(760, 330);
        initComponents();
    }

    public String avgsString () {
        return "Fortdruckstaffel";
    }

    public void createComponents () {
        lines = new LeistungPanelLines();

        setColumnPixelWidth (new int[] {80,100,50,100,50,100,50,150});
        // i + 1 is passed as spalte, so the nine rows get positions 1 through 9.
        for (int i = 0; i < 9; i++)
            lines.add (createLine(i + 1));

        // The checkbox sits at position 7, 1 of the grid, after the rows have been created.
        querySchwierigkeit = newCheckBox ("Qualitätstufe", 7, 1);
    }

    public void createHeader (int spalte) {
        setColumnPixelWidth (new int[] {80,150,150,150,150,150});
        newLabel ("Drucke von", 1, spalte);
        newLabel ("bis", 2, spalte);
        newLabel ("Zeit/Tausend", 3, spalte);
    }

    public LeistungPanelLine createLine (int spalte) {
        LeistungPanelLine theLine = new DruckzeitPanelLine();
        theLine.setLabel (newLabel ("von", 1, spalte));
        theLine.setAnzahl (newIntegerBasic (3, spalte, 1));
        TimeTextField ausführen = newTimeFieldBasic (5, spalte, 1);
        ausführen.setPanel (this);
        theLine.setAusführen (ausführen);
        ausführen.setHelpID ("neuerLieferant");
        return theLine;
    }

    /**
     * The name must contain at least two '|' separators, since parts 0, 1 and 2 are read without a
     * length check.
     */
    public void fillLine (int i, NamedObjectId namedID) {
        LeistungPanelLine l = lines.get(i);
        // Name hat die Form "Label|Anzahl|Zeit"
        String[] teile = MsSystem.asSubstrings ('|', namedID.getName());
        l.getLabel().setText(teile [0]);
        l.getAnzahl().setText(teile [1]);
        l.getAusführen().setText(teile [2]);
    }

    public void fillLines () {
        // Fills one row per entry, in order, and casts each entry to NamedObjectId; this relies on
        // there being no more entries than the nine rows.
        for (int i = 0; i < arbeitsvorgänge.size(); i++)
            fillLine (i, (NamedObjectId) arbeitsvorgänge.get(i));

        // Rows past the last entry are blanked so values from an earlier fill do not remain; with
        // an empty list, all nine rows are cleared.
        for (int i = arbeitsvorgänge.size(); i < lines.size(); i++)
            initLine (i);
    }


    public void fillWith (ParameterHashtable data) {
        super.fillWith (data);

        querySchwierigkeit.setValue (data.getBoolean ("querySchwierigkeit"));

    }

    public String[] getFillDataDescription () {
        return new  String[] {
          "NamedObjectIds", avgsString(),
          "Boolean", "querySchwierigkeit"
        };
    }

    public ParameterHashtable getInput() {
        // The table is built from the store description, so its keys match what
        // getStoreDataDescription advertises.
        ParameterHashtable data = new ParameterHashtable (getStoreDataDescription());

        data.putNamedObjectIds (avgsString(), lines.getAsNamedObjectIds());

        data.putBoolean ("querySchwierigkeit", querySchwierigkeit.getValue());

        return data;
    }

    public String getName () {
        return "Fortdruckstaffel";
    }

    public String[] getStoreDataDescription() {
        return new String[] {
          "NamedObjectIds", avgsString(),
          "Boolean", "querySchwierigkeit"
        };
    }

    /**
     * Blanks the label, count and time of row i, leaving the row itself in place.
     */
    public void initLine (int i) {
        LeistungPanelLine l = lines.get(i);
        l.getLabel().setText("");
        l.getAnzahl().setText("");
        l.getAusführen().setText("");
    }

    public static void main (String[] args) {
        MsFrame frame = new MsFrame ();

        Fortdruckstaffel1Panel panel = new Fortdruckstaffel1Panel (frame);

        System.out.println ("Dummy: " + panel.toString());

        frame.addPanel (panel);

        frame.start();
    }

    public void initComponents() {
        super.initComponents();

        // The apply button is placed below the rows, which end at position 9.
        anwenden = newButton ("anwenden", 4, 10, 1);
    }

}
