/*
 * Builds the four-button bar of the group-merge dialog, with alles auswählen, nichts auswählen,
 * zusammenfassen and abbrechen in one row. The MsFrame constructor sets the parent and size and
 * creates the buttons; the class holds no data and reads no input.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

/**
* FalzbogengruppenZusammenfassenFrameButtonsPanelGenerated
**/

public class FalzbogengruppenZusammenfassenFrameButtonsPanelGenerated extends MsFrameButtonPanel {

   protected MsButton alles_auswählen;
   protected MsButton nichts_auswählen;
   protected MsButton zusammenfassen;
   protected MsButton abbrechen;

   public FalzbogengruppenZusammenfassenFrameButtonsPanelGenerated() {
   }

   public FalzbogengruppenZusammenfassenFrameButtonsPanelGenerated(MsFrame parent) {

      this();
      this.parent = parent;
      // 480 is four 120-pixel columns, one per button.
      setInitialSize(480,40);
      initComponents();
   }

   /*********************************************************************************************************
    * initComponents
    *********************************************************************************************************/
   public void initComponents() {
     this.setLayout(null);
     setColumnPixelWidth(new int[]{120,120,120,120,120,120});
     // Columns 0 to 3 in row 0 give the left-to-right order. The identifiers spell ä as ae, e.g.
     // allesAuswaehlen, while the field names keep the umlaut, which Java allows in identifiers.
     alles_auswählen = newButton("alles auswählen", "allesAuswaehlen", 0, 0);
     nichts_auswählen = newButton("nichts auswählen", "nichtsAuswaehlen", 1, 0);
     zusammenfassen = newButton("zusammenfassen", "zusammenfassen", 2, 0);
     abbrechen = newButton("abbrechen", "abbrechen", 3, 0);
   } // initComponents

   /**
    * Standalone demo that shows the bar alone inside a bare MsFrame.
    */
   public static void main(String[] args) {
      MsFrame frame= new MsFrame();
      FalzbogengruppenZusammenfassenFrameButtonsPanelGenerated panel =  new FalzbogengruppenZusammenfassenFrameButtonsPanelGenerated(frame);
      System.out.println("Dummy: "+panel.toString());
      frame.addPanel(panel);
      frame.start();
   }
}  // Klassenende
