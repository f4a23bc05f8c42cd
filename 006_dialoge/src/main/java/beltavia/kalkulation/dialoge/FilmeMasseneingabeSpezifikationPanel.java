/*
 * Specification panel for film bulk entry: a supplier combo box and three text fields for supplier
 * designation, short name and designation, inside a border.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FilmeMasseneingabeSpezifikationPanelGenerated;
import beltavia.system.MsFrame;

public class FilmeMasseneingabeSpezifikationPanel
        extends FilmeMasseneingabeSpezifikationPanelGenerated {

    public FilmeMasseneingabeSpezifikationPanel() {

    }

    public FilmeMasseneingabeSpezifikationPanel(MsFrame parentFrame) {
      this();

      parent = parentFrame;
        // Its width of 490 matches the width of FilmeMasseneingabeParameterPanel.
        setInitialSize(490, 110);
      initComponents();
    }

    public static void main(String[] Args) {
      MsFrame msFrame = new MsFrame();
      FilmeMasseneingabeSpezifikationPanel filmeMasseneingabeSpezifikationPanel =
              new FilmeMasseneingabeSpezifikationPanel(msFrame);
      System.out.println("Dummy: " + filmeMasseneingabeSpezifikationPanel.toString());
      msFrame.addPanel(filmeMasseneingabeSpezifikationPanel);
      msFrame.start();

    }

    public void initComponents() {
      setLayout(null);

      newBorder("");
      setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
      // The fields are added in this order with no explicit column or row, unlike the
      // newRadioButton calls in the parameter panel. fill follows the last one.
      lieferant              = newComboBox("Lieferant");
      lieferantenbezeichnung = newText("Lief.Bezeichnung");
      kurzname               = newText("Kurzname");
      bezeichnung            = newText("Bezeichnung");

      fill();
    }
}
