/*
 * Builds the ok/abbrechen button strip for the Falzbogenaufstellung output dialog. The MsFrame
 * constructor sets the parent and a 270 by 40 size and then creates the buttons, and main previews
 * the strip in its own MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogFalzbogenaufstellungFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class AusgabeDialogFalzbogenaufstellungFrameButtonsPanel extends AusgabeDialogFalzbogenaufstellungFrameButtonsPanelGenerated{

	public AusgabeDialogFalzbogenaufstellungFrameButtonsPanel (){};
	public AusgabeDialogFalzbogenaufstellungFrameButtonsPanel(MsFrame parent){
		this();
		this.parent = parent;
		setInitialSize(270,40);
		initComponents();
	}public static void main(String[] args) {
		MsFrame msFrame = new MsFrame();
		AusgabeDialogFalzbogenaufstellungFrameButtonsPanel dummy =new AusgabeDialogFalzbogenaufstellungFrameButtonsPanel(msFrame);
		System.out.println("Dummy: "+dummy.toString());
		msFrame.addPanel(dummy);
		msFrame.start();
	}public void initComponents(){setLayout(null);
		setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});
		ok = newButton("ok","ok",0,0);
		abbrechen = newButton("abbrechen","abbrechen",1,0);
	}
}
