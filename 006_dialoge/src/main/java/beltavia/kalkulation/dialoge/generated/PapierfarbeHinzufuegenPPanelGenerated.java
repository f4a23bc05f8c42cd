/*
 * Panel with one text field for a colour name. getInput returns the text under papierfarbe, and
 * fillWith fills the field from the String entry Papierfarbe. The field exists only after the
 * frame constructor has run initComponents.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class PapierfarbeHinzufuegenPPanelGenerated extends MsPanel {
    protected MsTextField papierfarbe;

    public PapierfarbeHinzufuegenPPanelGenerated() {
        super();
    }

    public PapierfarbeHinzufuegenPPanelGenerated(final MsFrame parent) {
        super();
        this.parent = parent;
        setInitialSize(396, 240);
        initComponents();
    }

    public static void main(final String[] args) {
        MsFrame frame = new MsFrame();
        MsPanel dummy = new PapierfarbeHinzufuegenPPanelGenerated(frame);
        System.out.println("Dummy: " + dummy.toString());
        frame.addPanel(dummy);
        frame.start();
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
        papierfarbe = newText("Papierfarbe");
        fill();
    }

    /**
     * A single String pair keyed papierfarbe, in lowercase.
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
        // The lookup uses the capitalised key Papierfarbe, not the lowercase key in the
        // descriptions and in getInput.
        papierfarbe.setValue(data.getString("Papierfarbe"));
    }

    /**
     * A new table on each call with the field's current text under papierfarbe.
     */
    public ParameterHashtable getInput() {
        ParameterHashtable value = new ParameterHashtable(getStoreDataDescription());
        value.putString("papierfarbe", papierfarbe.getValue());
        return value;
    }
	}
