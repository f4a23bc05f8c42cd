/*
 * Frame titled VorkalkLeisteProduktWeiterverarbeitung that shows an
 * AktuelleArbeitsvorgaengeDerBlattgruppePanelGenerated at "NE" with the ok/abbrechen button bar,
 * calculates panel positions once both are added, then calls getTheData.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkLeisteProduktWeiterverarbeitungFrameGenerated
	extends MsFrame
{
	public VorkalkLeisteProduktWeiterverarbeitungFrameGenerated(
	)
	{
		setTitle() ;
	}
	public void setTitle()
	{
		super.title = "VorkalkLeisteProduktWeiterverarbeitung" ;
	}
	public static void main(
		String[] args
	)
	{
		VorkalkLeisteProduktWeiterverarbeitungFrameGenerated dummy = new VorkalkLeisteProduktWeiterverarbeitungFrameGenerated() ;
		System.out.println("Dummy: " + dummy.toString()) ;
		dummy.initMenusAndListener() ;
		dummy.start() ;
	}
	public void initPanels()
	{
		this.setInitialSize(798, 600) ;
		this.addPanel(new AktuelleArbeitsvorgaengeDerBlattgruppePanelGenerated(this), "NE") ;
		this.addFrameButtonPanel(new VorkalkLeisteProduktWeiterverarbeitungFrameButtonsPanelGenerated(this)) ;

		calcPanelPositions() ;
		// Comes after calcPanelPositions, so every panel is added and positioned before it runs.
		this.getTheData() ;
	}
	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik" ;
	}
}
