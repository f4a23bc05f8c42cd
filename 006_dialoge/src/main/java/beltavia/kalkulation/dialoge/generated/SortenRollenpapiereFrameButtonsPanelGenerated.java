/*
 * Builds the neueSorte, löschen and beenden button strip for the SortenRollenpapiere frame. The
 * parent constructor stores the owning frame, sizes the strip and then creates the three buttons,
 * and main shows the strip alone in a bare frame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class SortenRollenpapiereFrameButtonsPanelGenerated extends MsFrameButtonPanel{
	protected MsButton neueSorte;
	protected MsButton löschen;
	protected MsButton beenden;
	public SortenRollenpapiereFrameButtonsPanelGenerated(){
	}
	public SortenRollenpapiereFrameButtonsPanelGenerated(MsFrame parent){
		this();
		super.parent=parent;
		// A width of 360 gives each of the three buttons 120 pixels, one column width.
		setInitialSize(360,40);
		initComponents();
	}
	public static void main(String[] args){
		MsFrame f = new MsFrame();
		SortenRollenpapiereFrameButtonsPanelGenerated b = new SortenRollenpapiereFrameButtonsPanelGenerated(f);
		System.out.println("Dummy: "+ b.toString());
		f.addPanel(b);
		f.start();
	}
	public void initComponents(){
		setLayout(null);
		setColumnPixelWidth(new int[] { 120,120,120,120,120,120,});
		neueSorte = newButton("neueSorte","neueSorte",0,0);
		löschen = newButton("löschen","loeschen",1,0);
		beenden = newButton("beenden","beenden",2,0);
	}

}
