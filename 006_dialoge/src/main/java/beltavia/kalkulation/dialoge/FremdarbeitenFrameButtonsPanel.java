/*
 * Lays out three frame buttons (new, delete, finish) on a column grid in a panel of 395 by 40
 * pixels, and offers a method that sets their enabled state for the case with no data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FremdarbeitenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class FremdarbeitenFrameButtonsPanel extends FremdarbeitenFrameButtonsPanelGenerated {
    public FremdarbeitenFrameButtonsPanel() {
        super();
    }

    public FremdarbeitenFrameButtonsPanel(MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(395, 40);
        initComponents();
    }

    public void initComponents() {
        setLayout(null);

        // Six columns are defined, but only the first three are used by the buttons.
        setColumnPixelWidth(new int[] {120,120,120,120,120,120});
        // Each button uses the same string as its label and its action name.
        neu = newButton ("neu", "neu", 0, 0);
        löschen = newButton ("löschen", "löschen", 1, 0);
        beenden = newButton ("beenden", "beenden", 2, 0);
    }

    public static void main(String[] args) {
        MsFrame f = new MsFrame();
        FremdarbeitenFrameButtonsPanel panel = new FremdarbeitenFrameButtonsPanel(f);
        System.out.println("Dummy: " + panel.toString());
        f.addPanel(panel);
        f.start();
    }

    /**
     * With no data, only new and finish are enabled; the delete button is disabled.
     */
    public void enableFrameButtonsForNoData () {
        neu.setEnabled(true);
        löschen.setEnabled(false);
        beenden.setEnabled(true);
    }


}
