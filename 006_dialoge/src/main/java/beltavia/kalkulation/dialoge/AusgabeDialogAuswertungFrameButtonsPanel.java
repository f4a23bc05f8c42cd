/*
 * Builds the ok/abbrechen button strip for the Auswertung output dialog. The MsFrame constructor
 * stores the parent, sets a 270 by 40 size and lays out the buttons, and main shows the strip
 * alone in a new MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogAuswertungFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class AusgabeDialogAuswertungFrameButtonsPanel extends AusgabeDialogAuswertungFrameButtonsPanelGenerated{

	public AusgabeDialogAuswertungFrameButtonsPanel (){};
	/**
	 * parent is set before initComponents, so the buttons are created with their owning frame
	 * known.
	 */
	public AusgabeDialogAuswertungFrameButtonsPanel(MsFrame parent){
		this();
		this.parent = parent;
		setInitialSize(270,40);
		initComponents();
	}public static void main(String[] args) {
		MsFrame msFrame = new MsFrame();
		AusgabeDialogAuswertungFrameButtonsPanel dummy =new AusgabeDialogAuswertungFrameButtonsPanel(msFrame);
		System.out.println("Dummy: "+dummy.toString());
		msFrame.addPanel(dummy);
		msFrame.start();
	}public void initComponents(){setLayout(null);
		setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});
		ok = newButton("ok","ok",0,0);
		abbrechen = newButton("abbrechen","abbrechen",1,0);
	}
}
