/*
 * Builds the one-button strip, holding beenden, for the SonstigeLogischeMaterialien frame. The
 * parent constructor stores the frame, sizes the strip and then creates the button, and main shows
 * the strip alone in a bare frame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class SonstigeLogischeMaterialienFrameButtonsPanelGenerated extends MsFrameButtonPanel{
	protected MsButton beenden;
	

	public SonstigeLogischeMaterialienFrameButtonsPanelGenerated(){
	}
	public SonstigeLogischeMaterialienFrameButtonsPanelGenerated(MsFrame parent){
		this();
		super.parent=parent;
		// A width of 120 fits the one button, which is one 120-pixel column.
		setInitialSize(120,40);
		initComponents();
	}
	public static void main(String[] args){
		MsFrame f = new MsFrame();
		SonstigeLogischeMaterialienFrameButtonsPanelGenerated b = new SonstigeLogischeMaterialienFrameButtonsPanelGenerated(f);
		System.out.println("Dummy: "+ b.toString());
		f.addPanel(b);
		f.start();
	}
	
	public void initComponents(){
		setLayout(null);
		setColumnPixelWidth(new int[] { 120,120,120,120,120,120,});
		beenden = newButton("beenden","beenden",0,0);
	}
}
