/*
 * Vorstufe area frame on VorkalkLeisteBereichsFrame, laid out like the Versand frame: control
 * panel, header panel at "NW", ArbeitsvorgangPanelGenerated page at "SW", then position
 * calculation and getTheData. It uses the shared VorkalkLeisteFrameButtonsPanel instead of a
 * frame-specific bar, and getAllIds passes a current id along with the list.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.VorkalkLeisteBereichsFrame;
import beltavia.kalkulation.dialoge.VorkalkLeisteFrameButtonsPanel;

public class VorkalkLeisteVorstufeFrameGenerated
	extends VorkalkLeisteBereichsFrame
{
	public VorkalkLeisteVorstufeFrameGenerated(
	)
	{
		setTitle() ;
	}
	public void getAllIds()
	{
		// Passes the id list under arbeitsvorgaenge together with the single id under
		// arbeitsvorgang, using the two-argument setObjects that the Rohbogen and Versand frames
		// do not call.
		this.setObjects(theData.getNamedObjectIds("arbeitsvorgaenge"), theData.getNamedObjectId("arbeitsvorgang")) ;
	}
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik" ;
	}
	public void initPanels()
	{
		this.setInitialSize(798, 600) ;
		this.addControlPanel(new ArbeitsvorgaengeVorstufePanelGenerated(this)) ;
		this.addHeaderPanel(new FremdarbeitenInfoVorstufePanelGenerated(this), "NW") ;
		this.addPagePanel(new ArbeitsvorgangPanelGenerated(this), "SW") ;
		// Uses the shared VorkalkLeisteFrameButtonsPanel from the dialoge package, so its buttons
		// are defined outside this frame.
		this.addFrameButtonPanel(new VorkalkLeisteFrameButtonsPanel(this)) ;

		calcPanelPositions() ;
		this.getTheData() ;
	}
	public static void main(
		String[] args
	)
	{
		VorkalkLeisteVorstufeFrameGenerated dummy = new VorkalkLeisteVorstufeFrameGenerated() ;
		System.out.println("Dummy: " + dummy.toString()) ;
		dummy.initMenusAndListener() ;
		dummy.start() ;
	}
	public void setTitle()
	{
		this.title = "VorkalkLeisteVorstufe" ;
	}
}
