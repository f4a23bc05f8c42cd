/*
 * Builds the frame for the shipping-label pre-calculation dialog. The constructor sets the size
 * and setTitle supplies the title. initPanels adds the options panel top-left and a button bar,
 * computes panel positions and then loads the data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogVersandetikettenVorkalkulationFrameGenerated;

public class AusgabeDialogVersandetikettenVorkalkulationFrame
    extends AusgabeDialogVersandetikettenVorkalkulationFrameGenerated {

	public AusgabeDialogVersandetikettenVorkalkulationFrame() {
        setInitialSize(570, 580);
	}
    
    public void setTitle() {
        title = "Versandetiketten Vorkalkulation";
    }



	/**
	 * Standalone start: menus and listeners are set up before start().
	 */
	public static void main(String args[]) {
		AusgabeDialogVersandetikettenVorkalkulationFrame thisFrame = new AusgabeDialogVersandetikettenVorkalkulationFrame();

        System.out.println("Dummy: " + thisFrame.toString());

		thisFrame.initMenusAndListener();    //FRAMEMENUE

		thisFrame.start();
	}


	/**
	 * Positions are computed only after both panels are added, and data is fetched last, once the
	 * panel widgets exist.
	 */
	public void initPanels() {
		AusgabeDialogVersandetikettenVorkalkulationPanel thisPanel;
		
		thisPanel = new AusgabeDialogVersandetikettenVorkalkulationPanel(this);
		addPanel(thisPanel, "NW");
		
		AusgabeDialogVersandetikettenVorkalkulationFrameButtonsPanel bottomPanel;
		bottomPanel = new AusgabeDialogVersandetikettenVorkalkulationFrameButtonsPanel(this);
		addFrameButtonPanel(bottomPanel);

		calcPanelPositions();

		getTheData();
	}

}
