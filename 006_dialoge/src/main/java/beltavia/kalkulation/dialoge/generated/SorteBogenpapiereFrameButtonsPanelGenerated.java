/*
 * Builds the übernehmen and abbrechen button strip for a sheet paper sort. The parent constructor
 * stores the owning frame, sizes the strip and then creates both buttons, and main shows the strip
 * alone in a bare frame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class SorteBogenpapiereFrameButtonsPanelGenerated extends MsFrameButtonPanel{
	protected MsButton übernehmen;
	protected MsButton abbrechen;
	
	public SorteBogenpapiereFrameButtonsPanelGenerated(){
	}
	public SorteBogenpapiereFrameButtonsPanelGenerated(MsFrame parent){
		this();
		super.parent=parent;
		// A width of 240 is two buttons at 120 pixels each, matching the first two column widths
		// set in initComponents.
		setInitialSize(240,40);
		initComponents();
	}
	public static void main(String[] args){
		MsFrame f = new MsFrame();
		// This main method builds SorteBogenpapiereFrameButtonsPanelGenerated.
		SorteBogenpapiereFrameButtonsPanelGenerated b = new SorteBogenpapiereFrameButtonsPanelGenerated(f);
		System.out.println("Dummy: "+ b.toString());
		f.addPanel(b);
		f.start();
	}
	public void initComponents(){
		setLayout(null);
		setColumnPixelWidth(new int[] { 120,120,120,120,120,120,});
		übernehmen	= newButton("übernehmen","uebernehmen",0,0);
		abbrechen = newButton("abbrechen","abbrechen",1,0);
	}
}
