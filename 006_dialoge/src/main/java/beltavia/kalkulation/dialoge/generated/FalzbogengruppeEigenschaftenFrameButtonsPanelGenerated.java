/*
 * Builds the bottom button row of the fold-sheet group properties dialog, holding an ok and an
 * abbrechen button in one row. The MsFrame constructor sets the parent, sizes the bar and creates
 * both buttons; the class stores and reads no data.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

/**
* FalzbogengruppeEigenschaftenFrameButtonsPanelGenerated
**/

public class FalzbogengruppeEigenschaftenFrameButtonsPanelGenerated extends MsFrameButtonPanel {

   protected MsButton ok;
   protected MsButton abbrechen;

   public FalzbogengruppeEigenschaftenFrameButtonsPanelGenerated() {
   }

   public FalzbogengruppeEigenschaftenFrameButtonsPanelGenerated(MsFrame parent) {

      this();
      this.parent = parent;
      // A width of 240 matches two of the 120-pixel columns set below, one per button.
      setInitialSize(240,40);
      initComponents();
   }

   /*********************************************************************************************************
    * initComponents
    *********************************************************************************************************/
   public void initComponents() {
     this.setLayout(null);
     setColumnPixelWidth(new int[]{120,120,120,120,120,120});
     // The trailing arguments 0,0 and 1,0 set ok and abbrechen side by side in row 0; here the
     // label and the identifier string are the same.
     ok = newButton("ok", "ok", 0, 0);
     abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
   } // initComponents

   /**
    * Standalone demo that shows the bar alone inside a bare MsFrame.
    */
   public static void main(String[] args) {
      MsFrame frame= new MsFrame();
      FalzbogengruppeEigenschaftenFrameButtonsPanelGenerated panel =  new FalzbogengruppeEigenschaftenFrameButtonsPanelGenerated(frame);
      System.out.println("Dummy: "+panel.toString());
      frame.addPanel(panel);
      frame.start();
   }
}  // Klassenende
