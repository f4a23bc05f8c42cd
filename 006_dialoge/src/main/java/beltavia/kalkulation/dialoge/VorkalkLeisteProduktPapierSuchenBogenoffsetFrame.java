package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteProduktPapierSuchenBogenoffsetFrameGenerated;

/**
 * Frame zum Auswählen des Bogenpapiers für Bogenoffsetpapier.
 *
 */
public class VorkalkLeisteProduktPapierSuchenBogenoffsetFrame extends VorkalkLeisteProduktPapierSuchenBogenoffsetFrameGenerated
{
	/**
	 * Erzeugt einen VorkalkLeisteProduktPapierSuchenBogenoffsetFrame.
	 */
	public VorkalkLeisteProduktPapierSuchenBogenoffsetFrame()
	{
		setInitialSize(650, 300);
	}
	/**
	 * Setzt Titel dieses Frames.
	 *
	 */
	public void setTitle()
	{
		title = "Papier suchen";
	}

	/**
	 * Main()-Methode des VorkalkLeisteProduktPapierSuchenBogenoffsetFrame.
	 *
	 * @param args Programm-Argumente. Hier nicht verwendet.
	 */
	public static void main(String[] args)
	{
		VorkalkLeisteProduktPapierSuchenBogenoffsetFrame dummy = new VorkalkLeisteProduktPapierSuchenBogenoffsetFrame();
		System.out.println("Dummy: " + dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}

	/**
	 * Erzeugt die Panels, die der VorkalkLeisteProduktPapierSuchenBogenoffsetFrame
	 * enthält.
	 */
	public void initPanels()
	{
		// The search panel takes the "NW" slot. The button panel is added separately as the frame
		// button bar.
		addPanel(new PapierSuchenBogenoffsetPanel(this), "NW");
		addFrameButtonPanel(new VorkalkLeisteProduktPapierSuchenBogenoffsetFrameButtonsPanel(this));

		// Methode der Basisklasse MsFrame rufen
		calcPanelPositions();

		// The data is loaded last, once the search panel exists and the panel positions are fixed.
		getTheData();
	}
}
