/*
 * Frame for editing a film format. initPanels adds the FilmFormatBearbeitenPanel and an
 * ok/abbrechen button bar, computes positions once both are in place, then loads the data. main
 * previews the frame on its own, wiring menus and listeners before start.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FilmFormatBearbeitenFrameGenerated;

public class FilmFormatBearbeitenFrame
        extends FilmFormatBearbeitenFrameGenerated {

    public FilmFormatBearbeitenFrame() {
      setInitialSize(400, 250);
    }

    public void setTitle() {
      title = "Filmformat bearbeiten";
    }

    public static void main(String[] Args){
      FilmFormatBearbeitenFrame filmFormatBearbeitenFrame =
              new FilmFormatBearbeitenFrame();
      System.out.println("Dummy: " + filmFormatBearbeitenFrame.toString());

      filmFormatBearbeitenFrame.initMenusAndListener();

      filmFormatBearbeitenFrame.start();
    }

    public void initPanels() {
      addPanel(new FilmFormatBearbeitenPanel(this), "CC");
      addFrameButtonPanel(new FilmFormatBearbeitenFrameButtonsPanel(this));

      calcPanelPositions();
      getTheData();
    }
}
