/*
 * Builds the three-button bar for the Farbfächer frame (neu, löschen, beenden) on a null layout
 * over a table of 120 px columns.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FarbfaecherFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class FarbfaecherFrameButtonsPanel
        extends FarbfaecherFrameButtonsPanelGenerated {

    public FarbfaecherFrameButtonsPanel() {
    }

    public FarbfaecherFrameButtonsPanel(MsFrame parentFrame) {
      this();

      parent = parentFrame;
        setInitialSize(400, 40);
      initComponents();
    }

    public static void main(String[] Args) {
      MsFrame msFrame = new MsFrame();
        FarbfaecherFrameButtonsPanel farbfaecherFrameButtonsPanel =
                new FarbfaecherFrameButtonsPanel(msFrame);
        System.out.println("Dummy: " + farbfaecherFrameButtonsPanel.toString());

        msFrame.addPanel(farbfaecherFrameButtonsPanel);

        msFrame.start();
    }

    public void initComponents() {
        setLayout(null);

        // The buttons use columns 0 to 2 of row 0, so 3 × 120 = 360 px of the 400 px panel. No
        // button here uses the other three widths.
        setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120 });
        // Each button gets a visible label and a separate name string. Changing the label, for
        // example 'löschen', leaves 'loeschen' as it is.
        neu      = newButton("neu",       "NeuerFarbfaecher",0, 0);
        löschen  = newButton("löschen",   "loeschen",        1, 0);
        beenden  = newButton("beenden",   "beenden",         2, 0);
    }

    /**
     * Enables only neu and beenden; löschen keeps whatever state it already had.
     */
    public void enableFrameButtonsForNoData() {
        neu.setEnabled(true);
        beenden.setEnabled(true);
    }
}
