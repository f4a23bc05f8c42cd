/*
 * Parameter panel for a new maximum fill format with format, Füllhöhe and Hüllfläche fields. Its
 * document listener methods forward every insert and removal to the owning frame's
 * setEnabledRegistrieren. That method asks queryComplete here whether all three fields hold
 * nonzero values. clearFields resets the fields to fresh empty objects.
 */
package beltavia.kalkulation.dialoge;

import javax.swing.event.DocumentEvent;

import beltavia.kalkulation.dialoge.generated.NeuesMaxFuellformatMasseneingabeParameterPanelGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsFrame;
import beltavia.system.MsSystem;

public class NeuesMaxFuellformatMasseneingabeParameterPanel extends NeuesMaxFuellformatMasseneingabeParameterPanelGenerated {

    public NeuesMaxFuellformatMasseneingabeParameterPanel() {
         super();
    }

    public NeuesMaxFuellformatMasseneingabeParameterPanel(MsFrame parent) {
         this();
         this.parent = parent;
         setInitialSize(396, 240);
         initComponents();
    }

    public NeuesMaxFuellformatFrame getNeuesMaxFuellformatFrame() {    //cast unvermeidlich?
         return (NeuesMaxFuellformatFrame)getFrame();
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[] {120, 130, 100, 100, 100, 100});
        format = newFormat("Format", 0, 0, 1);
        fuellhoehe = newFixedDecimal("Füllhöhe cm", 0, 1, 1, 2);
        huellflaeche = newFormat("Hüllfläche  cm x cm", 0, 2, 1);
        fill();
    }

    /**
     * Casts the frame, so the panel must sit in a NeuesMaxFuellformatFrame or a ClassCastException
     * follows.
     */
    public void insertUpdate(DocumentEvent e) {
            ((NeuesMaxFuellformatFrame)getFrame()).setEnabledRegistrieren();
    }

    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        NeuesMaxFuellformatMasseneingabeParameterPanel panel = new NeuesMaxFuellformatMasseneingabeParameterPanel(frame);
        System.out.println("Dummy: " + panel.toString());
        frame.addPanel(panel);
        frame.start();
    }

    public boolean queryComplete() {
        // Evaluates left to right and stops at the first false test, so isNotZero is only reached
        // once all three fields are non-empty. For example, a filled format and Füllhöhe with a
        // zero Hüllfläche returns false. Füllhöhe's emptiness is tested on its value, the other
        // two on the field itself.
        if ( (!format.isEmpty()) && (!huellflaeche.isEmpty()) && (!fuellhoehe.getValue().isEmpty()) &&
             format.getValue().isNotZero() && huellflaeche.getValue().isNotZero() && fuellhoehe.getValue().isNotZero() )
            return true;
        else
            return false;
    }

    public void removeUpdate(DocumentEvent e) {
      MsSystem.println("NeuesMaxFuellformatMasseneingabeParameterPanel reomoveUpdate: ");//nur debug
      // Deletions recheck completeness too, so clearing a field can disable registering.
      insertUpdate(e);
    }

    public void clearFields() {
        format.setValue(new MsFormat());
        fuellhoehe.setValue(new MsFixedDecimal());
        huellflaeche.setValue(new MsFormat());
    }


}
