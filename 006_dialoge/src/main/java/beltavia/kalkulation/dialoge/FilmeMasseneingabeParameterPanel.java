/*
 * Film parameter panel for bulk entry: three rows of paired radio buttons, then a format drop-down
 * with a neu button, placed on a grid of column widths inside a border.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FilmeMasseneingabeParameterPanelGenerated;
import beltavia.system.MsFrame;


public class FilmeMasseneingabeParameterPanel
        extends FilmeMasseneingabeParameterPanelGenerated {

    public FilmeMasseneingabeParameterPanel() {

    }

    public FilmeMasseneingabeParameterPanel(MsFrame parentFrame) {
      this();

      parent = parentFrame;
        setInitialSize(490, 240);
      initComponents();
    }

    public static void main(String[] Args) {
      MsFrame msFrame = new MsFrame();
      FilmeMasseneingabeParameterPanel filmeMasseneingabeParameterPanel =
              new FilmeMasseneingabeParameterPanel(msFrame);
      System.out.println("Dummy: " + filmeMasseneingabeParameterPanel.toString());
      msFrame.addPanel(filmeMasseneingabeParameterPanel);
      msFrame.start();

    }

    public void initComponents() {
      setLayout(null);

      newBorder("");
      // Coordinates are column, then row. Row 0 holds Proof/nicht Proof, row 1 Film/Fotopapier,
      // row 2 the two film kinds, and row 3 the format list with its button.
      setColumnPixelWidth(new int[] { 150, 150, 100, 100, 100, 100 });
      proof                                 = newRadioButton("Proof",                0, 0);
      nichtProof                            = newRadioButton("nicht Proof",          1, 0);

      film                                  = newRadioButton("Film",                 0, 1);
      fotopapier                            = newRadioButton("Fotopapier",           1, 1);

      direktPositivFilm                     = newRadioButton("direkt positiv Film",  0, 2);
      andererFilm                           = newRadioButton("anderer Film",         1, 2);

      format                                = newDropDownList("Format",              0, 3);
      // Column 2 starts after 150 + 150 = 300 px, to the right of the drop-down. Its name string
      // 'neuesFormat' differs from the label 'neu'.
      neu                                   = newButton("neu",  "neuesFormat",       2, 3);

      fill();
    }
}
