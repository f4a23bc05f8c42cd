/*
 * Builds the ok/abbrechen button strip for the fixed and variable costs dialog. The MsFrame
 * constructor stores the parent, sizes the strip to 270 by 40 and creates the buttons, and main
 * shows the strip alone in a fresh MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogFixkostenVariableKostenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class AusgabeDialogFixkostenVariableKostenFrameButtonsPanel extends AusgabeDialogFixkostenVariableKostenFrameButtonsPanelGenerated{

	public AusgabeDialogFixkostenVariableKostenFrameButtonsPanel (){};
	/**
	 * This constructor chains to the empty one and sets parent before initComponents. The
	 * no-argument constructor alone sets neither a size nor any buttons.
	 */
	public AusgabeDialogFixkostenVariableKostenFrameButtonsPanel(MsFrame parent){
		this();
		this.parent = parent;
		setInitialSize(270,40);
		initComponents();
	}public static void main(String[] args) {
		MsFrame msFrame = new MsFrame();
		AusgabeDialogFixkostenVariableKostenFrameButtonsPanel dummy =new AusgabeDialogFixkostenVariableKostenFrameButtonsPanel(msFrame);
		System.out.println("Dummy: "+dummy.toString());
		msFrame.addPanel(dummy);
		msFrame.start();
	}public void initComponents(){setLayout(null);
		setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});
		ok = newButton("ok","ok",0,0);
		abbrechen = newButton("abbrechen","abbrechen",1,0);
	}
}
