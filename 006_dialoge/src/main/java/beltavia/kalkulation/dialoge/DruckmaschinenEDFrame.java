/*
 * Frame for Endlos printing machine master data with six tab panels, among them a second
 * operations panel and Endlos-specific limits and miscellaneous panels. Like the Bogenoffset
 * frame, it reloads the current record and refills its limits panel when
 * VorkalkMaschinenstammBogenDruckwerkeFrame closes. Other child frames go to the inherited
 * handler.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

public class DruckmaschinenEDFrame extends AbstractMaschinenWithStaffelFrame  {
    protected LeistungsgrenzenKopfdatenEDPanel grenzenPanel;

    public DruckmaschinenEDFrame() {
	super();
    }
    public DruckmaschinenEDFrame(String dataSource) {
      	super(dataSource); 
    }
    
    public void childDialogClosed(MsFrame childFrame) {
	String shortClassName = childFrame.getShortClassName();
	if (shortClassName.equalsIgnoreCase("VorkalkMaschinenstammBogenDruckwerkeFrame")) {
	  	// The reload runs before fillWith so the limits panel shows the record as it stands after
	  	// the child dialog's changes.
	  	getThePageDataSynchron(ids.getNowObject()); // neu laden
		grenzenPanel.fillWith(thePageData);
		mouseEnabled(true);
	} else {
	    super.childDialogClosed(childFrame);
	}
    } 

    public void enableButtonsDespiteOfBlocking() {
	((LeistungsgrenzenKopfdatenPanel)grenzenPanel).enableButtonsDespiteOfBlocking();
    }

    public String getTitel() { return "Druckmaschinen Endlos"; }
    /**
     * Assigns the title field directly, while initTabPanels separately appends getTitel's text to
     * the title.
     */
    public void setTitle() { 
      	title= "Druckmaschinen - Endlos"; 
    }
    public void initTabPanels() {
      	addPanel(new AllgemeinesForDruckmaschinePanel(this));
      	// The panel is kept in grenzenPanel for childDialogClosed and
      	// enableButtonsDespiteOfBlocking.
      	addPanel(grenzenPanel = new LeistungsgrenzenKopfdatenEDPanel(this));
      	addPanel(new AplLeistungen1Panel(this,false));
      	addPanel(new AplLeistungen2Panel(this,false));
      	addPanel(new Fortdruckstaffel1Panel(this));
      	addPanel(new EndlosDiverses1Panel(this));
	appendTitle(getTitel()); 
    }
    public static void main(String[] args) {
	new DialogManager("localhost","123",
		"beltavia.kalkulation.dialoge.DruckmaschinenEDFrame",
		"maschinenkategorie:2").start(); 
     }
}
