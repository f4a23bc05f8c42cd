/*
 * Defines the frame "Weiterverarbeitung und BuBi": one compact processing panel above a cancel/OK
 * button row, using the KalkulationZugriffslogik access logic. Only the no-argument constructor
 * sets its size and title.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class WeiterverarbeitungKompaktFrame extends MsFrame
{

public WeiterverarbeitungKompaktFrame() {
	super();
	setInitialSize(600,490);
    setTitle();
}

public WeiterverarbeitungKompaktFrame( String aName )
{
	super( aName );
}

public WeiterverarbeitungKompaktFrame( String aName, DialogManager aManager )
{
	super( aName, aManager );
}

public String getZugriffslogikName()
{
	return "KalkulationZugriffslogik";
}

/**
 * The panel and the button row must be added before calcPanelPositions lays them out, and
 * getTheData runs last so the panel is in place when its data arrives.
 */
public void initPanels() {
    addPanel (new WeiterverarbeitungKompaktPanel(this), "NW");
	addFrameButtonPanel (new MsFrameButtonPanel (this));
    frameButtonsPanel.initCancelOk (0);
    calcPanelPositions ();
    getTheData();
}

public static void main(String[] args)
{
	(new DialogManager("localhost","123","beltavia.kalkulation.dialoge.WeiterverarbeitungKompaktFrame","Broschurhauptteil:11")).start();
}

public void setTitle() {
  title = "Weiterverarbeitung und BuBi";
}
}
