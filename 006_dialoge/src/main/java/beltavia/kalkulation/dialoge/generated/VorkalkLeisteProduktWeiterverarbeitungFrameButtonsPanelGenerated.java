/*
 * Two-button bar, ok and abbrechen, used by the Weiterverarbeitung frame: the parent-taking
 * constructor stores the frame, sets a 240 × 40 size and then creates the buttons; main previews
 * the bar inside a bare MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class VorkalkLeisteProduktWeiterverarbeitungFrameButtonsPanelGenerated
	extends MsFrameButtonPanel
{
	public VorkalkLeisteProduktWeiterverarbeitungFrameButtonsPanelGenerated(
	)
	{
		super() ;
	}
	public VorkalkLeisteProduktWeiterverarbeitungFrameButtonsPanelGenerated(
		MsFrame parent
	)
	{
		this() ;

		// Assigned before initComponents, so the buttons are created with the parent already set.
		this.parent = parent ;
		this.setInitialSize(240, 40) ;
		this.initComponents() ;
	}
	public static void main(
		String[] args
	)
	{
		MsFrame f = new MsFrame() ;
		VorkalkLeisteProduktWeiterverarbeitungFrameButtonsPanelGenerated dummy = new VorkalkLeisteProduktWeiterverarbeitungFrameButtonsPanelGenerated(f) ;
		System.out.println("Dummy: " + dummy.toString()) ;
	
		f.addPanel(dummy) ;
		f.start()  ;
	}
	protected MsButton ok ;
	protected MsButton abbrechen ;
	public void initComponents()
	{
		this.setLayout(null) ;
		// Six 120-pixel columns are declared but only indices 0 and 1 are filled; 2 × 120 gives
		// the 240-pixel width set in the constructor.
		int[] cw =
		{
			120, 120, 120, 120, 120, 120,
		} ;
		this.setColumnPixelWidth(cw) ;
	
		ok = newButton("ok", "ok", 0, 0) ;
		abbrechen = newButton("abbrechen", "abbrechen", 1, 0) ;
	}
}
