/*
 * Six-button bar for the Rohbogen frame: Fremdkosten, Falzbg, Maschinenbg, Neu, anwenden and
 * beenden. The parent-taking constructor stores the frame, sets a 720 × 40 size and builds the
 * buttons in a row of six 120-pixel columns; main shows the bar alone in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class VorkalkLeisteRohbogenFrameButtonsPanelGenerated
	extends MsFrameButtonPanel
{
	public VorkalkLeisteRohbogenFrameButtonsPanelGenerated(
	)
	{
		super() ;
	}
	public VorkalkLeisteRohbogenFrameButtonsPanelGenerated(
		MsFrame parent
	)
	{
		this() ;

		this.parent = parent ;
		// 720 equals the six 120-pixel columns set in initComponents (6 × 120), one column per
		// button.
		this.setInitialSize(720, 40) ;
		this.initComponents() ;
	}
	public static void main(
		String[] args
	)
	{
		MsFrame f = new MsFrame() ;
		VorkalkLeisteRohbogenFrameButtonsPanelGenerated dummy = new VorkalkLeisteRohbogenFrameButtonsPanelGenerated(f) ;
		System.out.println("Dummy: " + dummy.toString()) ;
	
		f.addPanel(dummy) ;
		f.start()  ;
	}
	protected MsButton fremdkosten ;
	protected MsButton falzbg ;
	protected MsButton maschinenbg ;
	protected MsButton neu ;
	protected MsButton anwenden ;
	protected MsButton beenden ;
	public void initComponents()
	{
		this.setLayout(null) ;
		int[] cw =
		{
			120, 120, 120, 120, 120, 120,
		} ;
		this.setColumnPixelWidth(cw) ;
	
		// Buttons take indices 0 to 5, one per entry of the six-entry cw array; the second string
		// differs from the label for the first three buttons.
		fremdkosten = newButton("Fremdkosten", "VorkalkFremdarbeitenBereich", 0, 0) ;
		falzbg = newButton("Falzbg", "Falzbogenfarbeingabe", 1, 0) ;
		maschinenbg = newButton("Maschinenbg", "Maschinenbogenfarbeingabe", 2, 0) ;
		neu = newButton("Neu", "Neu", 3, 0) ;
		anwenden = newButton("anwenden", "anwenden", 4, 0) ;
		beenden = newButton("beenden", "beenden", 5, 0) ;
	}
}
