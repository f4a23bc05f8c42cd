/*
 * Frame for editing a format. initPanels adds the FormatBearbeitenPanel and its ok/abbrechen
 * button bar, positions them once both are added, then loads the data. main previews the frame
 * with menus and listeners wired first.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FormatBearbeitenFrameGenerated;

public class FormatBearbeitenFrame extends FormatBearbeitenFrameGenerated {

    public FormatBearbeitenFrame() {
      setInitialSize(400, 250);
    }

    public void setTitle() {
      title = "Format bearbeiten";
    }

    public static void main(String[] Args){
      FormatBearbeitenFrame formatBearbeitenFrame = new FormatBearbeitenFrame();
      System.out.println("Dummy: " + formatBearbeitenFrame.toString());

      formatBearbeitenFrame.initMenusAndListener();
      formatBearbeitenFrame.start();
    }

    public void initPanels() {
      addPanel(new FormatBearbeitenPanel(this), "CC");
      addFrameButtonPanel(new FormatBearbeitenFrameButtonsPanel(this));

      calcPanelPositions();
      getTheData();
    }
}
