/*
 * Two-button bar, neu and beenden, for the deliverable-papers frame: the parent-taking constructor
 * stores the frame, sets a 240 × 40 size and creates the buttons; main previews it inside a bare
 * MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class VorkalkLeisteRohbogenLieferbarePapiereFrameButtonsPanelGenerated
	extends MsFrameButtonPanel
{
	public VorkalkLeisteRohbogenLieferbarePapiereFrameButtonsPanelGenerated(
	)
	{
		super() ;
	}
	public VorkalkLeisteRohbogenLieferbarePapiereFrameButtonsPanelGenerated(
		MsFrame parent
	)
	{
		this() ;

		// Set before initComponents so newButton runs with the parent in place.
		this.parent = parent ;
		this.setInitialSize(240, 40) ;
		this.initComponents() ;
	}
	public static void main(
		String[] args
	)
	{
		MsFrame f = new MsFrame() ;
		VorkalkLeisteRohbogenLieferbarePapiereFrameButtonsPanelGenerated dummy = new VorkalkLeisteRohbogenLieferbarePapiereFrameButtonsPanelGenerated(f) ;
		System.out.println("Dummy: " + dummy.toString()) ;
	
		f.addPanel(dummy) ;
		f.start()  ;
	}
	protected MsButton neu ;
	protected MsButton beenden ;
	public void initComponents()
	{
		this.setLayout(null) ;
		int[] cw =
		{
			120, 120, 120, 120, 120, 120,
		} ;
		// Six 120-pixel columns, of which indices 0 and 1 hold the buttons; 2 × 120 matches the
		// 240-pixel panel width.
		this.setColumnPixelWidth(cw) ;
	
		neu = newButton("neu", "neu", 0, 0) ;
		beenden = newButton("beenden", "beenden", 1, 0) ;
	}
}
