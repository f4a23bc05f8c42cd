package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteProduktPapierSuchenRolleFrameGenerated;

/**
 * Frame zum Auswählen des Rollenpapiers.
 *
 */
public class VorkalkLeisteProduktPapierSuchenRolleFrame extends VorkalkLeisteProduktPapierSuchenRolleFrameGenerated
{
	/**
	 * Erzeugt einen VorkalkLeisteProduktPapierSuchenRolleFrame. Hier werden
	 * vor allem Eigenschaften der Darstellung gesetzt.
	 */
	public VorkalkLeisteProduktPapierSuchenRolleFrame()
	{
		setInitialSize(650, 300);
	}

	/**
	 * Setzt Titel dieses Frames.
	 */
	public void setTitle()
	{
		title = "Papier suchen: Rolle";
	}

	/**
	 * Main()-Methode dieser Klasse.
	 *
	 * @param args Programm-Argumente. Hier nicht verwendet.
	 */
	public static void main(String[] args)
	{
		VorkalkLeisteProduktPapierSuchenRolleFrame dummy = new VorkalkLeisteProduktPapierSuchenRolleFrame();
		System.out.println("Dummy: " + dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}

	/**
	 * Erzeugt die zwei Panels des Rahmens und legt sie an vordefinierten
	 * Plätzen innerhalb des Rahmens an. Anschliessend werden die Daten
	 * geladen.
	 */
	public void initPanels()
	{
		// The roll-paper search panel takes the "NW" slot. Data is loaded after the positions are
		// calculated.
		addPanel(new PapierSuchenRollenpapierPanel(this), "NW");
		addFrameButtonPanel(new VorkalkLeisteProduktPapierSuchenRolleFrameButtonsPanel(this));

		// Methode der Basisklasse MsFrame rufen
		calcPanelPositions();

		getTheData();
	}
}
