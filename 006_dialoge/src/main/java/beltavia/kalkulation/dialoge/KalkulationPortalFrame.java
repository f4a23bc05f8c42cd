/*
 * Top-level portal frame of the calculation module. It reports a fixed version object, the dialog
 * name "kalkulation" and the access-logic name "KalkulationZugriffslogik". initPanels builds the
 * portal panel, adds a beenden button bar, lays both out and then calls getTheData. main launches
 * the frame through a DialogManager instead of constructing it directly.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsPortalFrame;
import beltavia.system.MsVersion;

public class KalkulationPortalFrame extends MsPortalFrame  {

protected MsVersion _version;

public KalkulationPortalFrame () {
	super();
	_version = new MsVersion(KalkulationPortalFrame.class, "1.49", "19.9.2007");
	// Only the no-argument constructor sets an initial size. The named constructors leave sizing
	// to MsPortalFrame.
	this.setInitialSize(660, 500);
}

public KalkulationPortalFrame(String name) {
	super(name);
	_version = new MsVersion(KalkulationPortalFrame.class, "1.49", "19.9.2007");
}

public KalkulationPortalFrame(String name, DialogManager hostDialogManager) {
	super(name, hostDialogManager);
	_version = new MsVersion(KalkulationPortalFrame.class, "1.49", "19.9.2007");
}

public String getDialogNameForTeamwork() {
		return "kalkulation"; 
}

public String getTitle () { 
        // Passes "Kalkulation" to the inherited getTitle(String), which builds the final title
        // string.
        return getTitle("Kalkulation");
}

    @Override
	public MsVersion getVersion() {
		return _version;
	}

	@Override
	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}


    public void initPanels () {    

        // The panel is stored in the inherited portalPanel field as well as added to the frame.
        // The beenden bar is added after it, and calcPanelPositions runs once both exist.
        super.portalPanel = new KalkulationPortalPanel(this);
        addPanel(super.portalPanel);
        addFrameButtonPanel("beenden");
        calcPanelPositions();
                
        getTheData();
     } // initPanels      


    public static void main(String args[]) {
            // The DialogManager gets this frame's class name as a string and "kalkulation:1" as
            // the object to open, and its start is called at once.
            new DialogManager("Betaserver", "567", "beltavia.kalkulation.dialoge.KalkulationPortalFrame", "kalkulation:1"). 
            		start();
    } // main
   
} // end of Class KalkulationPortalFrame
