/*
 * Window frame titled VorkalkLeisteProduktPapierSuchenBogenoffset whose initPanels sets a 798 ×
 * 600 size, adds a PapierSuchenBogenoffsetPanelGenerated at "NE" and its own button panel, then
 * computes panel positions and calls getTheData; main opens it on its own after
 * initMenusAndListener.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkLeisteProduktPapierSuchenBogenoffsetFrameGenerated
	extends MsFrame
{
	public VorkalkLeisteProduktPapierSuchenBogenoffsetFrameGenerated(
	)
	{
		setTitle() ;
	}
	public void setTitle()
	{
		super.title = "VorkalkLeisteProduktPapierSuchenBogenoffset" ;
	}
	public static void main(
		String[] args
	)
	{
		VorkalkLeisteProduktPapierSuchenBogenoffsetFrameGenerated dummy = new VorkalkLeisteProduktPapierSuchenBogenoffsetFrameGenerated() ;
		System.out.println("Dummy: " + dummy.toString()) ;
		dummy.initMenusAndListener() ;
		dummy.start() ;
	}
	public void initPanels()
	{
		this.setInitialSize(798, 600) ;
		this.addPanel(new PapierSuchenBogenoffsetPanelGenerated(this), "NE") ;
		this.addFrameButtonPanel(new VorkalkLeisteProduktPapierSuchenBogenoffsetFrameButtonsPanelGenerated(this)) ;

		// Runs only after both panels are added, so every panel is present when positions are
		// calculated.
		calcPanelPositions() ;
		this.getTheData() ;
	}
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik" ;
	}
}
