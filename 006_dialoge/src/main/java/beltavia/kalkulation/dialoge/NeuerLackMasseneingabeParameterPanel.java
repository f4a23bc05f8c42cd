/*
 * Collects a consumption value in grams per square metre and two effort choices for a new varnish.
 * Text changes reach insertUpdate or removeUpdate, and both call the frame's
 * setEnabledRegistrieren. That method in turn asks queryComplete here whether consumption is
 * filled in and nonzero.
 */
package beltavia.kalkulation.dialoge;

import javax.swing.event.DocumentEvent;

import beltavia.kalkulation.dialoge.generated.NeuerLackMasseneingabeParameterPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsSystem;

public class NeuerLackMasseneingabeParameterPanel extends NeuerLackMasseneingabeParameterPanelGenerated {

    public NeuerLackMasseneingabeParameterPanel() {
        super();
    }

    public NeuerLackMasseneingabeParameterPanel(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(396, 110);
        initComponents();
    }

    public NeuerLackFrame getNeuerLackFrame() {
        // The cast assumes the panel sits in a NeuerLackFrame, which is the frame that adds it in
        // initPanels.
        return (NeuerLackFrame) getFrame();
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
        verbrauch = newIntegerField("Verbrauch g/qm", 0, 1);
        waschaufwand = newComboBox("Waschaufwand", 0, 2, 1);
        farbwaschAufwand = newComboBox("Farbw.aufwand", 0, 3, 1);
        fill();
    }

    public void insertUpdate(DocumentEvent ev) {
        MsSystem.println("NeuerLackParameterPanel insertUpdate: ");
        getNeuerLackFrame().setEnabledRegistrieren();
    }

    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        NeuerLackMasseneingabeParameterPanel dummy = new NeuerLackMasseneingabeParameterPanel(frame);
        System.out.println("Dummy: " + dummy.toString());
        frame.addPanel(dummy);
        frame.start();
    }

    public boolean queryComplete() {
        // Only verbrauch decides the result: an empty field or 0 gives false, while a value such
        // as 250 gives true. The two combo boxes never affect completeness.
        if (verbrauch.isEmpty() || verbrauch.getValue().get() == 0)
            return false;
        else
            return true;
    }

    public void removeUpdate(DocumentEvent ev) {
        MsSystem.println("NeuerLackParameterPanel reomoveUpdate: ");
        // Deletions reuse the insertion path, so clearing verbrauch also re-evaluates the
        // registration button.
        insertUpdate(ev);

    }

    public void clearFields() {
        verbrauch.clear();
        // Index 0 resets each combo box to its first entry instead of leaving it empty.
        waschaufwand.setSelectedIndex(0);
        farbwaschAufwand.setSelectedIndex(0);
    }
}
