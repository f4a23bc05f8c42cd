/*
 * Button bar for the activity-record frame: ok and abbrechen buttons in the first two of six
 * 120-pixel columns, inside a 270 by 40 panel.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogTaetigkeitsnachweisFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class AusgabeDialogTaetigkeitsnachweisFrameButtonsPanel extends AusgabeDialogTaetigkeitsnachweisFrameButtonsPanelGenerated {

    public AusgabeDialogTaetigkeitsnachweisFrameButtonsPanel() {
    }

    /**
     * The parent is assigned and the size is set before initComponents creates the two buttons.
     */
    public AusgabeDialogTaetigkeitsnachweisFrameButtonsPanel(MsFrame parentFrame) {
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
        AusgabeDialogTaetigkeitsnachweisFrameButtonsPanel panel = new AusgabeDialogTaetigkeitsnachweisFrameButtonsPanel(msFrame);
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
