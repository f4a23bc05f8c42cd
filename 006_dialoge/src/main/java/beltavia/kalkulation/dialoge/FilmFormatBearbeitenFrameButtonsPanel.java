/*
 * Button bar with ok and abbrechen for the film format frame, built on a null layout over a table
 * of column widths.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FilmFormatBearbeitenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class FilmFormatBearbeitenFrameButtonsPanel
        extends FilmFormatBearbeitenFrameButtonsPanelGenerated {

    public FilmFormatBearbeitenFrameButtonsPanel() {
    }

    /**
     * Sets parent and size before initComponents runs, the same order used by the other panels
     * here.
     */
    public FilmFormatBearbeitenFrameButtonsPanel(MsFrame parentFrame) {
      this();

      parent = parentFrame;
        setInitialSize(395, 40);

      initComponents();
    }

    public static void main(String[] Args){
      MsFrame msFrame = new MsFrame();
        FilmFormatBearbeitenFrameButtonsPanel filmFormatBearbeitenFrameButtonsPanel =
                new FilmFormatBearbeitenFrameButtonsPanel(msFrame);
        System.out.println("Dummy: " + filmFormatBearbeitenFrameButtonsPanel.toString());

      msFrame.addPanel(filmFormatBearbeitenFrameButtonsPanel);
      msFrame.start();
    }

    public void initComponents() {
      setLayout(null);

      // Column 0 (128 px) stays empty, so ok and abbrechen sit in columns 1 and 2. They end at 128
      // + 120 + 120 = 368 px, inside the 395 px width set in the constructor.
      setColumnPixelWidth(new int[] { 128, 120, 120, 120, 120, 120, 120 });

      ok           = newButton("ok",         "ok",                    1, 0);
      abbrechen    = newButton("abbrechen",  "abbrechen",             2, 0);

    }
}
