/*
 * Panel with a single text field. Both descriptions list the one pair String/papierfarbe, so
 * fillWith reads the same key that getInput writes. The frame constructor is the only path that
 * creates the field.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class PapierfarbeBearbeitenPPanelGenerated extends MsPanel {
    /**
     * Null until initComponents runs.
     */
    protected MsTextField papierfarbe;

    public PapierfarbeBearbeitenPPanelGenerated() {
        super();
    }

    public PapierfarbeBearbeitenPPanelGenerated(final MsFrame parent) {
        super();
        this.parent = parent;
        setInitialSize(396, 240);
        initComponents();
    }

    public static void main(final String[] args) {
        MsFrame frame = new MsFrame();
        MsPanel dummy = new PapierfarbeBearbeitenPPanelGenerated(frame);
        System.out.println("Dummy: " + dummy.toString());
        frame.addPanel(dummy);
        frame.start();
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
        // The field is created before fill, so it exists when fill runs.
        papierfarbe = newText("Papierfarbe");
        fill();
    }

    /**
     * One type tag and key pair; the key matches the one read in fillWith.
     */
    public String[] getFillDataDescription() {
        return new String[] { "String", "papierfarbe" };
    }

    public String[] getStoreDataDescription() {
        return new String[] { "String", "papierfarbe" };
    }

    /**
     * Fuellt die Anzeige mit Daten. Die Daten werden hier aufbereitet und
     * dargestellt.
     * 
     * @param data
     */
    public void fillWith(ParameterHashtable data) {
        // The text field is filled from the "papierfarbe" entry of the data.
        papierfarbe.setValue(data.getString("papierfarbe"));
    }

    /**
     * Returns a new table holding the field's current text under papierfarbe.
     */
    public ParameterHashtable getInput() {
        ParameterHashtable value = new ParameterHashtable(
                getStoreDataDescription());
        value.putString("papierfarbe", papierfarbe.getValue());
        return value;
    }
}
