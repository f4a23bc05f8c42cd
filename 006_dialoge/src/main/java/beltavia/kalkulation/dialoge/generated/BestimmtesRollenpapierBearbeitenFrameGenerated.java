/*
 * Frame for editing roll papers. The constructor sets a fixed title, and initPanels assembles a
 * control panel, a grammage panel at "NW", a page panel at "SW" and the button row, then computes
 * positions and loads data. getAllIds feeds setObjects from the loaded data, and
 * getZugriffslogikName returns a constant name.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class BestimmtesRollenpapierBearbeitenFrameGenerated extends MsSingleClientPageFrame {


      public BestimmtesRollenpapierBearbeitenFrameGenerated() {
			setTitle();
			}


      public void setTitle () {
	   title = "BestimmtesRollenpapierBearbeiten";
	}
      public static void main(String args[]) {
         BestimmtesRollenpapierBearbeitenFrameGenerated bestimmtesRollenpapierBearbeitenFrame = new BestimmtesRollenpapierBearbeitenFrameGenerated();
			 System.out.println("Dummy: "+bestimmtesRollenpapierBearbeitenFrame.toString());
         bestimmtesRollenpapierBearbeitenFrame.initMenusAndListener();
			bestimmtesRollenpapierBearbeitenFrame.start();

       }

      /**
       * The order matters: all four panels are added before calcPanelPositions runs, and
       * getTheData comes last, after the layout is computed.
       */
      public void initPanels() {
         setInitialSize(798,600);

	 addControlPanel(new BestimmteRollenpapierePanelGenerated(this));
	 addPanel(new RollenpapierGrammaturPanelGenerated(this), "NW");
         addPagePanel(new BestimmtesRollenpapierPanelGenerated(this), "SW");

         addFrameButtonPanel(new BestimmtesRollenpapierBearbeitenFrameButtonsPanelGenerated(this));
         calcPanelPositions();
         getTheData();
       }
      /**
       * Takes the id list stored under "bestimmteRollenpapiereEinerSorte" in theData and hands it
       * to setObjects.
       */
      public void getAllIds () {
	   setObjects (theData.getNamedObjectIds("bestimmteRollenpapiereEinerSorte"));
	}
      public String getZugriffslogikName() {
          return "KalkulationZugriffslogik";
       }

}
