/*
 * Rohbogen area frame built on VorkalkLeisteBereichsFrame: initPanels adds a
 * RohbogenPanelGenerated control panel, two page panels at "NW" and "SE" and the six-button bar,
 * then computes positions and calls getTheData. getAllIds supplies the frame's object list from
 * theData under the name rohbogengruppen.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.VorkalkLeisteBereichsFrame;

public class VorkalkLeisteRohbogenFrameGenerated
	extends VorkalkLeisteBereichsFrame
{
	public VorkalkLeisteRohbogenFrameGenerated(
	)
	{
		setTitle() ;
	}
	public void getAllIds()
	{
		// Fills the frame's object list with theData's ids stored under rohbogengruppen; no single
		// current id is passed, unlike the Vorstufe frame.
		this.setObjects(theData.getNamedObjectIds("rohbogengruppen")) ;
	}
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik" ;
	}
	public void initPanels()
	{
		this.setInitialSize(798, 580) ;
		this.addControlPanel(new RohbogenPanelGenerated(this)) ;
		this.addPagePanel(new RohbogenInfoPanelGenerated(this), "NW") ;
		this.addPagePanel(new RohbogenbogengruppenInfoPanelGenerated(this), "SE") ;
		this.addFrameButtonPanel(new VorkalkLeisteRohbogenFrameButtonsPanelGenerated(this)) ;

		calcPanelPositions() ;
		this.getTheData() ;
	}
	public static void main(
		String[] args
	)
	{
		VorkalkLeisteRohbogenFrameGenerated dummy = new VorkalkLeisteRohbogenFrameGenerated() ;
		System.out.println("Dummy: " + dummy.toString()) ;
		dummy.initMenusAndListener() ;
		dummy.start() ;
	}
	public void setTitle()
	{
		this.title = "VorkalkLeisteRohbogen" ;
	}
}
