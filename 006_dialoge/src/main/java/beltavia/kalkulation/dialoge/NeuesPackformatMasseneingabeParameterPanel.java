/*
 * Parameter panel for a new pack format with format, Füllhöhe and packing-material weight fields.
 * Insert and removal events go to the owning frame's setEnabledRegistrieren, which relies on
 * queryComplete here. getInput packs the three values under the keys format, fuellhoehe and
 * gewichtpackmaterial, and fillWith reads them back. Both description methods list the matching
 * type and key pairs.
 */
package beltavia.kalkulation.dialoge;

import javax.swing.event.DocumentEvent;

import beltavia.kalkulation.dialoge.generated.NeuesPackformatMasseneingabeParameterPanelGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsFrame;
import beltavia.system.MsInteger;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class NeuesPackformatMasseneingabeParameterPanel extends NeuesPackformatMasseneingabeParameterPanelGenerated {

    public NeuesPackformatMasseneingabeParameterPanel() {
         super();
    }

    public NeuesPackformatMasseneingabeParameterPanel(MsFrame parent) {
         this();
         this.parent = parent;
         setInitialSize(396, 240);
         initComponents();
    }

    public NeuesPackformatFrame getNeuesPackformatFrame() {    //cast unvermeidlich?
         return (NeuesPackformatFrame)getFrame();
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
        format = newFormat("Format", 0, 0, 1);
        fuellhoehe = newFixedDecimal("Füllhöhe cm", 0, 1, 1, 2);
        gewichtpackmaterial = newInteger("Gewicht gramm", 0, 2, 1);
        fill();
    }

    /**
     * Casts the frame, so this panel only works inside a NeuesPackformatFrame or a subclass; any
     * other frame raises ClassCastException.
     */
    public void insertUpdate(DocumentEvent e) {
        MsSystem.println("NeuesPackformatParameterPanel insertUpdate: ");
        ((NeuesPackformatFrame)getFrame()).setEnabledRegistrieren();
    }

    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        NeuesPackformatMasseneingabeParameterPanel panel = new NeuesPackformatMasseneingabeParameterPanel(frame);
        System.out.println("Dummy: " + panel.toString());
        frame.addPanel(panel);
        frame.start();
    }

    public boolean queryComplete() {
        // Weight is tested with get() != 0, so a negative weight such as -5 still counts as
        // complete. A weight of 0 or an empty format keeps registering disabled.
        if ( (!format.isEmpty()) && (!fuellhoehe.isEmpty()) && (!gewichtpackmaterial.isEmpty()) &&
             format.getValue().isNotZero() && fuellhoehe.getValue().isNotZero() && gewichtpackmaterial.getValue().get() != 0 )
            return true;
        else
            return false;
    }

    public void removeUpdate(DocumentEvent e) {
      MsSystem.println("NeuesPackformatParameterPanel reomoveUpdate: ");//nur debug
      // Removals take the same path as inserts, so the button state follows deletions.
      insertUpdate(e);
    }

    public void clearFields() {
        format.setValue(new MsFormat());
        fuellhoehe.setValue(new MsFixedDecimal());
        gewichtpackmaterial.setValue(new MsInteger());
    }

    /**
     * Reads the keys "format", "fuellhoehe" and "gewichtpackmaterial", the same
     * lowercase names that getInput writes.
     */
    public void fillWith(ParameterHashtable ph) {
        format.setValue(ph.getFormat("format"));
        fuellhoehe.setValue(ph.getFixedDecimal("fuellhoehe"));
        gewichtpackmaterial.setValue(ph.getInteger("gewichtpackmaterial"));
    }

    /**
     * Entries alternate type name and key. The list matches getStoreDataDescription entry for
     * entry, so a stored record lines up with the keys fillWith reads.
     */
    public String[] getFillDataDescription() {
        return new String[] {"Format",  "format", "FixedDecimal", "fuellhoehe",
                             "Integer", "gewichtpackmaterial"};
    }

    public ParameterHashtable getInput() {
        // The table is built from the store description, whose keys are the ones written below.
        ParameterHashtable ph = new ParameterHashtable(getStoreDataDescription());
        ph.putFormat("format", format.getValue());
        ph.putFixedDecimal("fuellhoehe", fuellhoehe.getValue());
        ph.putInteger("gewichtpackmaterial", gewichtpackmaterial.getValue());
        return ph;
    }

    public String[] getStoreDataDescription() {
        return new String[] {"Format",  "format", "FixedDecimal", "fuellhoehe",
                             "Integer", "gewichtpackmaterial"};
    }

}
