/*
 * Button bar for the production-variant output frame: an ok button and an abbrechen button in the
 * first two of six 120-pixel columns, inside a 268 by 40 panel.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogProduktionsvarNetzplanFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class AusgabeDialogProduktionsvarNetzplanFrameButtonsPanel extends AusgabeDialogProduktionsvarNetzplanFrameButtonsPanelGenerated {

    public AusgabeDialogProduktionsvarNetzplanFrameButtonsPanel() {
    }

    /**
     * The parent is assigned and the size is set before initComponents creates the two buttons.
     */
    public AusgabeDialogProduktionsvarNetzplanFrameButtonsPanel(MsFrame parentFrame) {
        this();
        parent = parentFrame;
        setInitialSize(268, 40);
        initComponents();
    }

    /**
     * Standalone preview: puts the bar into a bare MsFrame and starts it.
     */
    public static void main(String[] args) {
        MsFrame msFrame = new MsFrame();
        AusgabeDialogProduktionsvarNetzplanFrameButtonsPanel panel = new AusgabeDialogProduktionsvarNetzplanFrameButtonsPanel(msFrame);
        System.out.println("Dummy: " + panel.toString());
        msFrame.addPanel(panel);
        msFrame.start();
    }

    public void initComponents() {
        setLayout(null);

        setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});
		ok = newButton("ok", "ok", 0, 0);
		abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
	}


}
