/*
 * Button bar with three buttons, neu, ok and abbrechen, each created with its caption repeated as
 * its second argument.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;

public class MaschinenbogenfarbeingabeFrameButtonsPanelGenerated 
	extends beltavia.system.MsFrameButtonPanel {
	protected MsButton
		neu,ok,abbrechen;

	public MaschinenbogenfarbeingabeFrameButtonsPanelGenerated() {}

	public MaschinenbogenfarbeingabeFrameButtonsPanelGenerated(MsFrame parentFrame) { 
		this(); 
		parent = parentFrame;
		setInitialSize(360,40);
		initComponents();
	}

	public static void main(String[] args) {
		MsFrame testFrame = new MsFrame();
		MaschinenbogenfarbeingabeFrameButtonsPanelGenerated panel = new MaschinenbogenfarbeingabeFrameButtonsPanelGenerated(testFrame);
		System.out.println("Dummy: "+panel.toString());
		testFrame.addPanel(panel);
		testFrame.start();
	} 

	public void initComponents() {
		setLayout(null);
		// Six columns of 120 pixels each, 720 in total. The three buttons take 0, 1 and 2 as the
		// third argument, with the fourth always 0.
		setColumnPixelWidth(new int[]{120,120,120,120,120,120});

		neu = newButton("neu","neu",0,0);
		ok = newButton("ok","ok",1,0);
		abbrechen = newButton("abbrechen","abbrechen",2,0);
	} 
}
