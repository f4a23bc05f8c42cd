/*
 * Builds the ok/abbrechen button strip for the Aufstellung Bogenmontage output dialog. The MsFrame
 * constructor stores the parent, sets a 270 by 40 size and creates the buttons, and main previews
 * the strip alone in a fresh MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogAufstellungBogenmontageFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class AusgabeDialogAufstellungBogenmontageFrameButtonsPanel extends AusgabeDialogAufstellungBogenmontageFrameButtonsPanelGenerated{

	public AusgabeDialogAufstellungBogenmontageFrameButtonsPanel (){};
	/**
	 * Chains to the empty constructor, then assigns parent before initComponents, so the buttons
	 * are created with the owning frame already set.
	 */
	public AusgabeDialogAufstellungBogenmontageFrameButtonsPanel(MsFrame parent){
		this();
		this.parent = parent;
		setInitialSize(270,40);
		initComponents();
	}public static void main(String[] args) {
		MsFrame msFrame = new MsFrame();
		AusgabeDialogAufstellungBogenmontageFrameButtonsPanel dummy =new AusgabeDialogAufstellungBogenmontageFrameButtonsPanel(msFrame);
		System.out.println("Dummy: "+dummy.toString());
		msFrame.addPanel(dummy);
		msFrame.start();
	}public void initComponents(){setLayout(null);
		setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});
		ok = newButton("ok","ok",0,0);
		abbrechen = newButton("abbrechen","abbrechen",1,0);
	}
}
