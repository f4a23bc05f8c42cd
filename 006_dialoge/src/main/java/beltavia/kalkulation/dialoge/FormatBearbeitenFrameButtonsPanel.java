/*
 * ok/abbrechen button bar for the format frame, on a null layout over a table of column widths.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FormatBearbeitenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;


public class FormatBearbeitenFrameButtonsPanel
        extends FormatBearbeitenFrameButtonsPanelGenerated {

    public FormatBearbeitenFrameButtonsPanel() {
    }

    public FormatBearbeitenFrameButtonsPanel(MsFrame parentFrame) {
      this();

      parent = parentFrame;
        setInitialSize(396, 40);

      initComponents();
    }

    public static void main(String[] Args){
      MsFrame msFrame = new MsFrame();
      FormatBearbeitenFrameButtonsPanel formatBearbeitenFrameButtonsPanel =
              new FormatBearbeitenFrameButtonsPanel(msFrame);
      System.out.println("Dummy: " + formatBearbeitenFrameButtonsPanel.toString());
      msFrame.addPanel(formatBearbeitenFrameButtonsPanel);
      msFrame.start();
    }
    public void initComponents() {
      setLayout(null);

      // Column 0 (108 px) stays empty, and ok and abbrechen take columns 1 and 2 at 130 px each.
      // They end at 108 + 130 + 130 = 368 px, the same end point as the film format bar, within
      // the 396 px panel.
      setColumnPixelWidth(new int[] { 108, 130, 130, 120, 120, 120, 120 });
      ok           = newButton("ok",         "ok",                    1, 0);
      abbrechen    = newButton("abbrechen",  "abbrechen",             2, 0);

    }
}
