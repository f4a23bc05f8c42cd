/*
 * Defines a single-client page frame for editing sheet papers. The constructor sets the title.
 * initPanels sizes the frame, adds the table control panel, two more panels at NW and SW and the
 * button bar, then positions them and loads the data. getAllIds takes the object list from the
 * loaded data.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class BestimmtesBogenpapierBearbeitenFrameGenerated extends MsSingleClientPageFrame {

   // Description:
   //      Generated constructor
   //      Initializes attribute title
   public BestimmtesBogenpapierBearbeitenFrameGenerated() {
      setTitle();
   }
   // end BestimmtesBogenpapierBearbeitenFrameGenerated

   public void setTitle() {
      this.title = "BestimmtesBogenpapierBearbeiten";
   }
   // end setTitle

   public static void main(String[] args) {
      BestimmtesBogenpapierBearbeitenFrameGenerated frame = new BestimmtesBogenpapierBearbeitenFrameGenerated();
      System.out.println("Dummy: "+frame.toString());
      // initMenusAndListener runs before start. initPanels is not called here directly.
      frame.initMenusAndListener();
      frame.start();
   }

   public void initPanels() {
      setInitialSize(798, 600);
      addControlPanel(new BestimmteBogenpapierePanelGenerated(this));
      addPanel(new BogenpapierGrammaturPanelGenerated(this), "NW");
      addPagePanel(new BestimmtesBogenpapierPanelGenerated(this), "SW");
      addFrameButtonPanel(new BestimmtesBogenpapierBearbeitenFrameButtonsPanelGenerated(this));
      // Positions are computed only after all four panels are added, and data is fetched last,
      // once the panels exist.
      calcPanelPositions();
      getTheData();
   }
   // end public void initPanels()

   public void getAllIds() {
      // This uses the same key from which BestimmteBogenpapierePanelGenerated fills its table
      // rows, so the frame's object list and the table draw on one list.
      setObjects(theData.getNamedObjectIds("bestimmteBogenpapiereEinerSorte"));
   }
   // end public void getAllIds()

   public String getZugriffslogikName() {return "KalkulationZugriffslogik";}
}
