/*
 * Bar with three buttons for a new sort, deleting and closing, bound to the process names
 * NeueSorte, loeschen and beenden.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.SortenBogenPapiereFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class SortenBogenPapiereFrameButtonsPanel extends SortenBogenPapiereFrameButtonsPanelGenerated {

  public SortenBogenPapiereFrameButtonsPanel(){
    super();
  }
  public SortenBogenPapiereFrameButtonsPanel(MsFrame parent){
    this();
    this.parent = parent;

    setInitialSize(395,40);

    initComponents();
  }

  public static void main(String[] s) {
  }

  public void initComponents(){
    setLayout(null);

    // The three 120-pixel columns, 360 pixels in all, fit the 395-pixel width from the
    // constructor.
    int[] firstRowWidth = {120,120,120,120,120,120};
    setColumnPixelWidth(firstRowWidth);

    neueSorte = newButton("neueSorte", "NeueSorte", 0, 0);
    löschen = newButton("löschen", "loeschen", 1, 0);
    beenden = newButton("beenden", "beenden", 2, 0);

  }
}
