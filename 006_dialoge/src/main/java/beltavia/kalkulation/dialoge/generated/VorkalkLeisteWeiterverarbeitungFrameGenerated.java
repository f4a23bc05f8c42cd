/*
 * Configures a VorkalkLeisteBereichsFrame subclass. The constructor sets its title string, and
 * initPanels fixes a 798 by 600 size and installs control, header, page and button panels.
 * getAllIds loads the object ids that theData holds under "arbeitsvorgaenge" into the frame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.VorkalkLeisteWeiterverarbeitungFrameButtonsPanel;

public class VorkalkLeisteWeiterverarbeitungFrameGenerated extends beltavia.kalkulation.dialoge.VorkalkLeisteBereichsFrame
{
	public VorkalkLeisteWeiterverarbeitungFrameGenerated()
	{
		setTitle();
	}

	
	public void getAllIds()
	{
		setObjects(( theData.getNamedObjectIds("arbeitsvorgaenge")));
	}
	
/**
 * Get DB-Zugriffslogik Name
 * @return java.lang.String
 */
public String getZugriffslogikName() {return "KalkulationZugriffslogik";}
	public void initPanels()
	{	
		setInitialSize( 798, 600 );	
		addControlPanel( new ArbeitsvorgaengeWeiterverarbeitungPanelGenerated( this ));
		addHeaderPanel( new FremdarbeitenInfoWeiterverarbeitungPanelGenerated( this ), "NW" );
		addPagePanel( new ArbeitsvorgangWeiterverarbeitungPanelGenerated( this ), "SW" );
		addFrameButtonPanel( new VorkalkLeisteWeiterverarbeitungFrameButtonsPanel( this ));
		// Positions are calculated only after all four panels have been added, and getTheData runs
		// last, after the layout call.
		calcPanelPositions();
		
		getTheData();
	}	
public static void main(String[] args)
{
	/// Test entry: opens the frame on its own
	VorkalkLeisteWeiterverarbeitungFrameGenerated mf = new VorkalkLeisteWeiterverarbeitungFrameGenerated();
	System.out.println( "Dummy: " + mf.toString());
	mf.initMenusAndListener();
	mf.start();
}
	public void setTitle()
	{	
		title = "VorkalkLeisteWeiterverarbeitung";
	}	

}
