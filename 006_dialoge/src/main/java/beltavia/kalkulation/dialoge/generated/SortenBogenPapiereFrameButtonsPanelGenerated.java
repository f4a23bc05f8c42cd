/*
 * Builds the neueSorte, löschen and beenden button strip for the SortenBogenPapiere frame. The
 * parent constructor stores the frame, sizes the strip and then creates the three buttons with
 * position pairs 0,0, 1,0 and 2,0. main shows the strip alone in a bare frame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class SortenBogenPapiereFrameButtonsPanelGenerated extends MsFrameButtonPanel{
	protected MsButton neueSorte;
	protected MsButton löschen;
	protected MsButton beenden;
	

	public SortenBogenPapiereFrameButtonsPanelGenerated(){
	}
	public SortenBogenPapiereFrameButtonsPanelGenerated(MsFrame parent){
		this();
		super.parent=parent;
		// A width of 360 is three buttons at 120 pixels each.
		setInitialSize(360,40);
		initComponents();
	}
	public static void main(String[] args){
		MsFrame f = new MsFrame();
		SortenBogenPapiereFrameButtonsPanelGenerated b = new SortenBogenPapiereFrameButtonsPanelGenerated(f);
		System.out.println("Dummy: "+ b.toString());
		f.addPanel(b);
		f.start();
	}
	
	public void initComponents(){
		setLayout(null);
		setColumnPixelWidth(new int[] { 120,120,120,120,120,120,});
		neueSorte = newButton("neueSorte","NeueSorte",0,0);
		löschen	= newButton("löschen","loeschen",1,0);
		beenden = newButton("beenden","beenden",2,0);
	}
}
