/*
 * Panel for choosing a film format and a page format through two format combo boxes inside a
 * border on a null layout.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FilmFormatBearbeitenPanelGenerated;
import beltavia.system.MsFrame;

public class FilmFormatBearbeitenPanel extends FilmFormatBearbeitenPanelGenerated {

    public FilmFormatBearbeitenPanel() {
    }

    public FilmFormatBearbeitenPanel(MsFrame parentFrame) {
      this();

      parent = parentFrame;
        setInitialSize(386, 140);
      initComponents();
    }

    public static void main(String[] Args) {
      MsFrame msFrame = new MsFrame();
      FilmFormatBearbeitenPanel  filmFormatBearbeitenPanel = new FilmFormatBearbeitenPanel(msFrame);
      System.out.println("Dummy: " + filmFormatBearbeitenPanel.toString());
      msFrame.addPanel(filmFormatBearbeitenPanel);
      msFrame.start();
    }

    public void initComponents() {
        setLayout(null);

      newBorder("");
        setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
      // Two skipped lines before each combo box leave vertical space; removing them moves the
      // boxes up.
      skipLine();
      skipLine();
      filmformat             = newFormatComboBox("Filmformat");
      skipLine();
      skipLine();
      seitenformat           = newFormatComboBox("Seitenformat");
      // fill is the last step, after both combo boxes exist.
      fill();
    }
}
