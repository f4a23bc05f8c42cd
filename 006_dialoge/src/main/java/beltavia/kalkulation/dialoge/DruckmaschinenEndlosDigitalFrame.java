/*
 * Sets up the dialog for endless digital printing machines: initTabPanels adds six tab panels in a
 * fixed order and then appends the getTitel text to the window title.
 */
package beltavia.kalkulation.dialoge;

public class DruckmaschinenEndlosDigitalFrame extends DruckmaschinenEDFrame {

	public DruckmaschinenEndlosDigitalFrame() {
	}
	
	public DruckmaschinenEndlosDigitalFrame(String pDataDescription) {
		super(pDataDescription);
	} 
	
	
	public String getTitel() {
	  return "Druckmaschinen Endlos-Digital";
	}
	
	

	public void initTabPanels() {

		addPanel(new AllgemeinesForDruckmaschinePanel((this)));
		
		// Stores the limits panel in the inherited grenzenPanel field in the same step that adds
		// it as a tab.
		addPanel(super.grenzenPanel = new LeistungsgrenzenKopfdatenEDPanel(this));

		addPanel(new AplLeistungen1Panel(this, false));

		addPanel(new AplLeistungen2Panel(this, false));

		addPanel(new Fortdruckstaffel1Panel(this));
		
		addPanel(new EndlosDiverses1Panel(this));
		
		appendTitle(getTitel());
	}
}
