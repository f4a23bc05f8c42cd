/*
 * Button bar for the shipping-label frame: ok and abbrechen buttons in the first two of six
 * 120-pixel columns, inside a 270 by 40 panel.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogVersandetikettenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class AusgabeDialogVersandetikettenFrameButtonsPanel extends AusgabeDialogVersandetikettenFrameButtonsPanelGenerated {

    public AusgabeDialogVersandetikettenFrameButtonsPanel() {
    }

    /**
     * The parent is assigned and the size is set before initComponents creates the two buttons.
     */
    public AusgabeDialogVersandetikettenFrameButtonsPanel(MsFrame parentFrame) {
        this();
        parent = parentFrame;
        setInitialSize(270, 40);
        initComponents();
    }

    /**
     * Standalone preview: puts the bar into a bare MsFrame and starts it.
     */
    public static void main(String[] args) {
        MsFrame msFrame = new MsFrame();
        AusgabeDialogVersandetikettenFrameButtonsPanel panel = new AusgabeDialogVersandetikettenFrameButtonsPanel(msFrame);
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
