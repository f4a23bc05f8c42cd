/*
 * Two-button bar, übernehmen and abbrechen, for the roll-paper search frame: the parent-taking
 * constructor records the frame, sets a 240 × 40 size and lays out the buttons, while main shows
 * the bar alone inside a bare MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class VorkalkLeisteProduktPapierSuchenRolleFrameButtonsPanelGenerated
	extends MsFrameButtonPanel
{
	public VorkalkLeisteProduktPapierSuchenRolleFrameButtonsPanelGenerated(
	)
	{
		super() ;
	}
	public VorkalkLeisteProduktPapierSuchenRolleFrameButtonsPanelGenerated(
		MsFrame parent
	)
	{
		this() ;

		this.parent = parent ;
		this.setInitialSize(240, 40) ;
		// Called last, so parent and initial size are already set when newButton creates the
		// buttons.
		this.initComponents() ;
	}
	public static void main(
		String[] args
	)
	{
		MsFrame f = new MsFrame() ;
		VorkalkLeisteProduktPapierSuchenRolleFrameButtonsPanelGenerated dummy = new VorkalkLeisteProduktPapierSuchenRolleFrameButtonsPanelGenerated(f) ;
		System.out.println("Dummy: " + dummy.toString()) ;
	
		f.addPanel(dummy) ;
		f.start()  ;
	}
	protected MsButton übernehmen ;
	protected MsButton abbrechen ;
	public void initComponents()
	{
		this.setLayout(null) ;
		// Six 120-pixel columns; only indices 0 and 1 are used, and the 240-pixel panel width
		// equals those two columns (2 × 120).
		int[] cw =
		{
			120, 120, 120, 120, 120, 120,
		} ;
		this.setColumnPixelWidth(cw) ;
	
		übernehmen = newButton("übernehmen", "uebernehmen", 0, 0) ;
		abbrechen = newButton("abbrechen", "abbrechen", 1, 0) ;
	}
}
