/*
 * Assembles the paper category window from three panels: a control table of all categories, a page
 * panel for the chosen category placed at SW, and a row of frame buttons. initPanels adds the
 * panels, then computes their positions, then loads data. getAllIds hands the framework the ids in
 * alleKategorien, the same key the control table lists.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class KategorienBogenPapierFrameGenerated
		 extends MsSingleClientPageFrame {



	 public KategorienBogenPapierFrameGenerated() {
	 setTitle();
 }

 public void setTitle() { super.title = "KategorienBogenPapier"; }

public static void main(String[] args) {
	KategorienBogenPapierFrameGenerated dummy = new KategorienBogenPapierFrameGenerated();
  	System.out.println("Dummy: " + dummy.toString());
  	dummy.initMenusAndListener();
  	dummy.start();       // startet als Applikation;
     }



	public void initPanels() {
		setInitialSize(798, 600);
		addControlPanel(new KategorienPanelGenerated(this));
		addPagePanel(new KategoriePanelGenerated (this), "SW");
		addFrameButtonPanel (new KategorienPapierFrameButtonsPanelGenerated(this));
		calcPanelPositions();
		getTheData();
		}



	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}

	
	
	public void getAllIds() {
		setObjects(theData.getNamedObjectIds("alleKategorien"));
		
	}
}
