/*
 * Assembles the small materials window from three panels: a table of all small materials, a page
 * panel for one item placed at SW, and a quit button row. initPanels adds the panels before
 * computing positions and loading data. getAllIds passes on the ids in alleKleinmaterialien, the
 * same list the control table shows.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class KleinmaterialienFrameGenerated
		 extends MsSingleClientPageFrame {



	 public KleinmaterialienFrameGenerated() {
	 setTitle();
 }

 public void setTitle() { super.title = "Kleinmaterialien"; }

public static void main(String[] args) {
	KleinmaterialienFrameGenerated dummy = new KleinmaterialienFrameGenerated();
  	System.out.println("Dummy: " + dummy.toString());
  	dummy.initMenusAndListener();
  	dummy.start();       // startet als Applikation;
     }



	public void initPanels() {
		setInitialSize(798, 600);
		addControlPanel(new Kleinmaterialien1PanelGenerated(this));
		addPagePanel(new EinKleinmaterialPanelGenerated (this), "SW");
		addFrameButtonPanel (new KleinmaterialienFrameButtonsPanelGenerated(this));
		calcPanelPositions();
		getTheData();
		}



	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}

	
	
	public void getAllIds() {

		setObjects(theData.getNamedObjectIds("alleKleinmaterialien"));
	}
}
