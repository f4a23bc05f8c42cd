/*
 * Panel for entering a single format in a bordered null layout: three skipped lines, then one
 * format field, then fill.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FormatBearbeitenPanelGenerated;
import beltavia.system.MsFrame;

public class FormatBearbeitenPanel extends FormatBearbeitenPanelGenerated {

    public FormatBearbeitenPanel() {
    }

    public FormatBearbeitenPanel(MsFrame parentFrame) {
      this();

      parent = parentFrame;
      // Components are built here before setInitialSize runs, the reverse of the order in the
      // other panels.
      initComponents();
        setInitialSize(386, 140);
    }

    public static void main(String[] Args) {
      MsFrame msFrame = new MsFrame();
      FormatBearbeitenPanel formatBearbeitenPanel = new FormatBearbeitenPanel(msFrame);
      System.out.println("Dummy: " + formatBearbeitenPanel.toString());
      msFrame.addPanel(formatBearbeitenPanel);
      msFrame.start();
    }

    public void initComponents() {
        setLayout(null);

      newBorder("");
        setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
      // Three skipLine calls, one more than before each box in FilmFormatBearbeitenPanel, push the
      // single field further down.
      skipLine();
      skipLine();
      skipLine();
      format                 = newFormat("Format");
      fill();
    }
}
