/*
 * Six-button bar for the Versand frame, with the same buttons, strings and layout as the Rohbogen
 * bar. The parent-taking constructor stores the frame, sets a 720 × 40 size and lays out
 * Fremdkosten, Falzbg, Maschinenbg, Neu, anwenden and beenden across six 120-pixel columns; main
 * previews it in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class VorkalkLeisteVersandFrameButtonsPanelGenerated
	extends MsFrameButtonPanel
{
	public VorkalkLeisteVersandFrameButtonsPanelGenerated(
	)
	{
		super() ;
	}
	public VorkalkLeisteVersandFrameButtonsPanelGenerated(
		MsFrame parent
	)
	{
		this() ;

		this.parent = parent ;
		// 720 is 6 × 120, the summed widths of the six columns in cw.
		this.setInitialSize(720, 40) ;
		this.initComponents() ;
	}
	public static void main(
		String[] args
	)
	{
		MsFrame f = new MsFrame() ;
		VorkalkLeisteVersandFrameButtonsPanelGenerated dummy = new VorkalkLeisteVersandFrameButtonsPanelGenerated(f) ;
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
	
		// Indices 0 to 5 fill every column of cw, so the row has no spare column left.
		fremdkosten = newButton("Fremdkosten", "VorkalkFremdarbeitenBereich", 0, 0) ;
		falzbg = newButton("Falzbg", "Falzbogenfarbeingabe", 1, 0) ;
		maschinenbg = newButton("Maschinenbg", "Maschinenbogenfarbeingabe", 2, 0) ;
		neu = newButton("Neu", "Neu", 3, 0) ;
		anwenden = newButton("anwenden", "anwenden", 4, 0) ;
		beenden = newButton("beenden", "beenden", 5, 0) ;
	}
}
