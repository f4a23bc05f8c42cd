/*
 * Builds the ok/abbrechen button strip for the Ausschiessmuster output dialog. The MsFrame
 * constructor sets the parent and a 270 by 40 size and then creates the buttons, and main shows
 * the strip alone in a new MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogAusschiessmusterFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class AusgabeDialogAusschiessmusterFrameButtonsPanel extends AusgabeDialogAusschiessmusterFrameButtonsPanelGenerated{

	public AusgabeDialogAusschiessmusterFrameButtonsPanel (){};
	public AusgabeDialogAusschiessmusterFrameButtonsPanel(MsFrame parent){
		this();
		this.parent = parent;
		setInitialSize(270,40);
		initComponents();
	}public static void main(String[] args) {
		MsFrame msFrame = new MsFrame();
		AusgabeDialogAusschiessmusterFrameButtonsPanel dummy =new AusgabeDialogAusschiessmusterFrameButtonsPanel(msFrame);
		System.out.println("Dummy: "+dummy.toString());
		msFrame.addPanel(dummy);
		msFrame.start();
	}public void initComponents(){setLayout(null);
		setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});
		ok = newButton("ok","ok",0,0);
		abbrechen = newButton("abbrechen","abbrechen",1,0);
	}
}
