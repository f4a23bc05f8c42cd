/*
 * Frame for the pre-calculation protocol output: a 510 by 500 window titled by setTitle. It holds
 * a parameter panel top-right, the protocol options panel bottom-left and a shared button bar.
 * initPanels adds all three before calcPanelPositions and calls getTheData last; the extern
 * subclass repeats this sequence with its own options panel.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogVorkalkulationsprotokollFrameGenerated;
import beltavia.system.AusgabedialogFrameButtonsPanel;
import beltavia.system.AusgabedialogParameterPanel;

public class AusgabeDialogVorkalkulationsprotokollFrame extends AusgabeDialogVorkalkulationsprotokollFrameGenerated {

	public AusgabeDialogVorkalkulationsprotokollFrame() {
		super();
        setInitialSize(510,500);

	}

	public void setTitle() {
		title = "Vorkalkulationsprotokoll";
	}

	/**
	 * Standalone start: menus and listeners are set up before start().
	 */
	public static void main(String[] args) {
		AusgabeDialogVorkalkulationsprotokollFrame thisFrame = new AusgabeDialogVorkalkulationsprotokollFrame();
	        
        System.out.println("Dummy: " + thisFrame.toString());
		
		thisFrame.initMenusAndListener();    //FRAMEMENUE
        
		thisFrame.start();
	}
	
	public void initPanels() {
		AusgabedialogParameterPanel parameterPanel;
		parameterPanel =new AusgabedialogParameterPanel(this);
		addPanel(parameterPanel, "NE");
				
		AusgabeDialogVorkalkulationsprotokollPanel thisPanel;
		thisPanel = new AusgabeDialogVorkalkulationsprotokollPanel(this);
		addPanel(thisPanel, "SW");

		AusgabedialogFrameButtonsPanel bottomPanel;
		bottomPanel = new AusgabedialogFrameButtonsPanel(this);
		addFrameButtonPanel(bottomPanel);
		
		calcPanelPositions();
		
		getTheData();
	}
}
