/*
 * Versand area frame on VorkalkLeisteBereichsFrame: initPanels adds an
 * ArbeitsvorgaengeVersandPanelGenerated control panel, a header panel at "NW", an
 * ArbeitsvorgangVersandPanelGenerated page at "SW" and the Versand button bar, then computes
 * positions and calls getTheData. getAllIds takes the object list from theData under
 * arbeitsvorgaenge.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.VorkalkLeisteBereichsFrame;

public class VorkalkLeisteVersandFrameGenerated
	extends VorkalkLeisteBereichsFrame
{
	public VorkalkLeisteVersandFrameGenerated(
	)
	{
		setTitle() ;
	}
	public void getAllIds()
	{
		// Only the id list is passed; the Vorstufe frame also passes a single current id.
		this.setObjects(theData.getNamedObjectIds("arbeitsvorgaenge")) ;
	}
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik" ;
	}
	public void initPanels()
	{
		this.setInitialSize(798, 600) ;
		this.addControlPanel(new ArbeitsvorgaengeVersandPanelGenerated(this)) ;
		this.addHeaderPanel(new FremdarbeitenInfoVersandPanelGenerated(this), "NW") ;
		this.addPagePanel(new ArbeitsvorgangVersandPanelGenerated(this), "SW") ;
		this.addFrameButtonPanel(new VorkalkLeisteVersandFrameButtonsPanelGenerated(this)) ;

		calcPanelPositions() ;
		this.getTheData() ;
	}
	public static void main(
		String[] args
	)
	{
		VorkalkLeisteVersandFrameGenerated dummy = new VorkalkLeisteVersandFrameGenerated() ;
		System.out.println("Dummy: " + dummy.toString()) ;
		dummy.initMenusAndListener() ;
		dummy.start() ;
	}
	public void setTitle()
	{
		this.title = "VorkalkLeisteVersand" ;
	}
}
