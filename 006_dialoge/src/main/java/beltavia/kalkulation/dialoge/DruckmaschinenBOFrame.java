/*
 * Frame for Bogenoffset printing machine master data, built from five tab panels, one of which,
 * the limits panel, is kept in a field. When VorkalkMaschinenstammBogenDruckwerkeFrame closes, the
 * frame reloads the current record synchronously and refills that panel. Closing any other child
 * frame goes to the inherited handler.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

public class DruckmaschinenBOFrame extends AbstractMaschinenWithStaffelFrame  {
    protected LeistungsgrenzenKopfdatenPanel grenzenPanel;

    public DruckmaschinenBOFrame() {
	super();
    }
    public DruckmaschinenBOFrame(String dataSource) {
      	super(dataSource); 
    }
    
    public void childDialogClosed(MsFrame childFrame) {
	String shortClassName = childFrame.getShortClassName();
	// The class-name match ignores case.
	if (shortClassName.equalsIgnoreCase("VorkalkMaschinenstammBogenDruckwerkeFrame")) {
	  	// The reload must finish before fillWith so the panel is refilled from the record just
	  	// fetched, not from the earlier thePageData.
	  	getThePageDataSynchron(ids.getNowObject()); // neu laden
		grenzenPanel.fillWith(thePageData);
		mouseEnabled(true);
	} else {
	    super.childDialogClosed(childFrame);
	}
    } 

    public void enableButtonsDespiteOfBlocking() {
	grenzenPanel.enableButtonsDespiteOfBlocking();
    }

    public String getTitel() { return "Druckmaschinen Bogenoffset"; }
    public void initTabPanels() {
      	addPanel(new AllgemeinesForDruckmaschinePanel(this));
      	// The limits panel is kept in grenzenPanel so that childDialogClosed and
      	// enableButtonsDespiteOfBlocking can reach it later.
      	addPanel(grenzenPanel = new LeistungsgrenzenKopfdatenPanel(this));
      	addPanel(new AplLeistungen1Panel(this,false));
      	addPanel(new Fortdruckstaffel1Panel(this));
      	addPanel(new BogenoffsetDiverses1Panel(this));
	appendTitle(getTitel()); 
    }
    public static void main(String[] args) {
	new DialogManager("localhost","123",
		"beltavia.kalkulation.dialoge.DruckmaschinenBOFrame",
		"maschinenkategorie:1").start(); 
     }
    /**
     * Only a change to prioritaet is treated as irrelevant. The comparison is case-sensitive, and
     * a null attribute throws NullPointerException.
     */
    public boolean queryChangeIsRelevant(String attribute) {
	if (attribute.equals("prioritaet")) return false;
	return true;
    }
}
