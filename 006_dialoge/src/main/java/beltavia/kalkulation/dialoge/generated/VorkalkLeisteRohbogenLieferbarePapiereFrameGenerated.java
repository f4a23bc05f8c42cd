/*
 * Page frame built on MsSingleClientPageFrame: initPanels adds an AnfragenPanelGenerated control
 * panel, an AnfragekopfdatenPanelGenerated page at "CW" and the neu/beenden bar, then computes
 * positions and calls getTheData. getAllIds loads its object list from theData under AlleAnfragen.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class VorkalkLeisteRohbogenLieferbarePapiereFrameGenerated
	extends MsSingleClientPageFrame
{
	public VorkalkLeisteRohbogenLieferbarePapiereFrameGenerated(
	)
	{
		setTitle() ;
	}
	public void setTitle()
	{
		super.title = "VorkalkLeisteRohbogenLieferbarePapiere" ;
	}
	public static void main(
		String[] args
	)
	{
		VorkalkLeisteRohbogenLieferbarePapiereFrameGenerated dummy = new VorkalkLeisteRohbogenLieferbarePapiereFrameGenerated() ;
		System.out.println("Dummy: " + dummy.toString()) ;
		dummy.initMenusAndListener() ;
		dummy.start() ;
	}
	public void initPanels()
	{
		this.setInitialSize(798, 600) ;
		this.addControlPanel(new AnfragenPanelGenerated(this)) ;
		this.addPagePanel(new AnfragekopfdatenPanelGenerated(this), "CW") ;
		this.addFrameButtonPanel(new VorkalkLeisteRohbogenLieferbarePapiereFrameButtonsPanelGenerated(this)) ;

		calcPanelPositions() ;
		// Called only after all three panels are added and positioned.
		this.getTheData() ;
	}
	public void getAllIds()
	{
		// Object ids come from theData under the name AlleAnfragen, not from a Rohbogen-specific
		// list.
		this.setObjects(theData.getNamedObjectIds("AlleAnfragen")) ;
	}
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik" ;
	}
}
