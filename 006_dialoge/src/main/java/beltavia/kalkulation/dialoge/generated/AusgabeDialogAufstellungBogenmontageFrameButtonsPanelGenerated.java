/*
 * Builds a two-button row for a frame panel. initComponents creates "ok" and "abbrechen" with the
 * position arguments 0,0 and 1,0. The column widths are set to 120 pixels each, and the initial
 * width of 240 equals two such columns. Only the MsFrame constructor calls initComponents.
 */
package beltavia.kalkulation.dialoge.generated;

import java.awt.event.ActionEvent;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class AusgabeDialogAufstellungBogenmontageFrameButtonsPanelGenerated extends
        MsFrameButtonPanel {
    protected MsButton ok;
    protected MsButton abbrechen;

    /**
     * Leaves ok and abbrechen null.
     */
    public AusgabeDialogAufstellungBogenmontageFrameButtonsPanelGenerated() {
    }

    /**
     * Dialog mit Parameter initialisieren
     * @param parent MsFrame, zentrales Fenster der Anwendung
     */
    public AusgabeDialogAufstellungBogenmontageFrameButtonsPanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(240, 40);
        initComponents();
    }

    /**
     * Alle Elemente in das MsPanel eintragen
     */
    public void initComponents() {
        setLayout(null);
        setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
        ok = newButton("ok", "ok", 0, 0);
        abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
    }

    public void actionPerformed(ActionEvent e) {
    }

    /**
     * Testrahmen
     * @param arg ignoriert
     */
    public static void main(String arg[]) {
        // Test launch that shows the button row inside a new frame.
        MsFrame msFrame = new MsFrame();
        AusgabeDialogAufstellungBogenmontageFrameButtonsPanelGenerated dlg = new AusgabeDialogAufstellungBogenmontageFrameButtonsPanelGenerated(msFrame);
        System.out.println("Dummy: " + dlg.toString());
        msFrame.addPanel(dlg);
        msFrame.start();
    }
}
