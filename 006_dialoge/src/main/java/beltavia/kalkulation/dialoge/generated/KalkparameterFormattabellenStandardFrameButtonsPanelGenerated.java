/*
 * Shows a single row of four buttons in a 480 by 40 frame button panel; the frame-taking
 * constructor sets parent and the size, then builds the buttons.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class KalkparameterFormattabellenStandardFrameButtonsPanelGenerated extends MsFrameButtonPanel {

  protected MsButton hinzufügen;
  protected MsButton bearbeiten;
  protected MsButton löschen;
  protected MsButton beenden;
  
  public KalkparameterFormattabellenStandardFrameButtonsPanelGenerated() {
    super();
  }

  public KalkparameterFormattabellenStandardFrameButtonsPanelGenerated(MsFrame aParentFrame) {
    this();
    parent = aParentFrame;
    setInitialSize(480, 40);
    initComponents();
  }

  public static void main(String[] args) {

	  MsFrame parent = new MsFrame();
      KalkparameterFormattabellenStandardFrameButtonsPanelGenerated panel = new KalkparameterFormattabellenStandardFrameButtonsPanelGenerated(parent);
    System.out.println("Dummy: " + panel.toString());
    parent.addPanel(panel);
    parent.start();

  }

  /**
   * Each button takes a column index from 0 to 3 in row 0. With columns of 120 pixels, the four
   * used columns span 4 × 120 = 480 pixels, matching the panel width. No border is set and fill()
   * is not called here.
   */
  public void initComponents() {

	  setLayout(null);
	  
	  setColumnPixelWidth(new int[] {120,120, 120, 120, 120, 120});
	  hinzufügen=newButton("hinzufügen", "FormattabellenHinzufuegen",0,0);
      bearbeiten=newButton("bearbeiten", "FormattabellenBearbeiten",1,0);
      löschen=newButton("löschen", "loeschen",2,0);
      beenden=newButton("beenden", "beenden",3,0);
  }
}
