/*
 * Frame with the shipping information for deliveries, built on a single-client page frame. A
 * control panel lists all product parts, a page panel shows the shipping data of one part, and a
 * button strip sits below. initPanels adds all three, computes their positions and loads the data.
 * getAllIds supplies the ids of the objects the frame shows.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class VorkalkulationVersandInformationFuerLieferungenFrameGenerated extends MsSingleClientPageFrame {

/*************************** Konstruktoren ************************************/

  public VorkalkulationVersandInformationFuerLieferungenFrameGenerated() {
    setTitle();
  }

  public void setTitle() {
  	title = "VorkalkulationVersandInformationFuerLieferungen";
  }
  
  public static void main(String args[] ) {
    VorkalkulationVersandInformationFuerLieferungenFrameGenerated dummy = new VorkalkulationVersandInformationFuerLieferungenFrameGenerated();
    System.out.println("Dummy: " + dummy.toString());
    dummy.initMenusAndListener();
    dummy.start();
  }

/***************************** Initialisierung ********************************/

  public void initPanels() {
		setInitialSize(798 , 600 );
		// The control panel is added with addControlPanel and the page panel with addPagePanel, so
		// the two are registered in different roles rather than as plain panels.
		addControlPanel(new AlleProduktteilePanelGenerated(this));
		addPagePanel(new VersandinformationEinesProduktteilsPanelGenerated(this), "CW");
    addFrameButtonPanel(new VorkalkulationVersandInformationFuerLieferungenFrameButtonsPanelGenerated(this));
    calcPanelPositions();
    getTheData();
  }

  public void getAllIds() {
    // Reads the named id list alleVersandfertigenProduktteile from theData and passes it to
    // setObjects; theData must already be set when this runs, because it is dereferenced.
    setObjects(theData.getNamedObjectIds("alleVersandfertigenProduktteile"));
  }

	public String getZugriffslogikName() { return "KalkulationZugriffslogik"; }

}
