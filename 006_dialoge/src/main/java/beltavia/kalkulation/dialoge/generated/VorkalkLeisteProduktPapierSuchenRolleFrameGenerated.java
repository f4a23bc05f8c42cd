/*
 * Frame titled VorkalkLeisteProduktPapierSuchenRolle that adds a
 * PapierSuchenRollenpapierPanelGenerated at "NE" and the two-button
 * VorkalkLeisteProduktPapierSuchenRolleFrameButtonsPanelGenerated, computes panel positions and
 * then calls getTheData; it names KalkulationZugriffslogik as its access logic.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkLeisteProduktPapierSuchenRolleFrameGenerated
	extends MsFrame
{
	public VorkalkLeisteProduktPapierSuchenRolleFrameGenerated(
	)
	{
		// setTitle is public and overridable, so a subclass override runs here, before that
		// subclass's own field initialisers.
		setTitle() ;
	}
	public void setTitle()
	{
		super.title = "VorkalkLeisteProduktPapierSuchenRolle" ;
	}
	public static void main(
		String[] args
	)
	{
		VorkalkLeisteProduktPapierSuchenRolleFrameGenerated dummy = new VorkalkLeisteProduktPapierSuchenRolleFrameGenerated() ;
		System.out.println("Dummy: " + dummy.toString()) ;
		dummy.initMenusAndListener() ;
		dummy.start() ;
	}
	public void initPanels()
	{
		this.setInitialSize(798, 600) ;
		this.addPanel(new PapierSuchenRollenpapierPanelGenerated(this), "NE") ;
		this.addFrameButtonPanel(new VorkalkLeisteProduktPapierSuchenRolleFrameButtonsPanelGenerated(this)) ;

		calcPanelPositions() ;
		this.getTheData() ;
	}
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik" ;
	}
}
