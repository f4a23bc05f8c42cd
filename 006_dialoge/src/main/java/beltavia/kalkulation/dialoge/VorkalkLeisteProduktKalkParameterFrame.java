package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteProduktKalkParameterFrameGenerated;

/**
 * Frame zum Einstellen der Parameter der Kalkulation: Papierlaufrichtung und
 * Verarbeitungsstufe.
 *
 */
public class VorkalkLeisteProduktKalkParameterFrame extends VorkalkLeisteProduktKalkParameterFrameGenerated
{
	/**
	 * Erzeugt einen VorkalkLeisteProduktKalkParameterFrame. Hier werden
	 * vor allem Eigenschaften der Darstellung gesetzt.
	 */
	public VorkalkLeisteProduktKalkParameterFrame()
	{
		// The size is set here in the constructor so that it is in place before the panels are
		// built and positioned.
		setInitialSize(798, 598);
	}

	/**
	 * Setzt den Titel für diesen Dialog.
	 */
	public void setTitle()
	{
		title = "Produkt: Parameter";
	}

	/**
	 * Main()-Methode dieser Klasse.
	 * @param args Programm-Argumente. Hier nicht verwendet.
	 */
	public static void main(String[] args)
	{
		VorkalkLeisteProduktKalkParameterFrame dummy = new VorkalkLeisteProduktKalkParameterFrame();
		System.out.println("Dummy: "+dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}

	/**
	 * Erzeugt die drei Panels des Rahmens und legt sie an vordefinierten
	 * Plätzen innerhalb des Rahmens an. Anschliessend werden die Daten
	 * geladen.
	 */
	public void initPanels()
	{
		// "NW" and "NE" are placement keys of the frame: the Papierlaufrichtung panel goes on the
		// left and the Verarbeitungsstufen panel on its right.
		addPanel(new KalkulationsparameterPapierlaufrichtungPanel(this), "NW");
		addPanel(new VerarbeitungsstufenPanel(this), "NE");
		addFrameButtonPanel(new VorkalkLeisteProduktKalkParameterFrameButtonsPanel(this));
		// Panel positions are calculated only after every panel, including the button panel, has
		// been added, and the data is loaded only once the layout is fixed. Adding a panel after
		// this call leaves it unpositioned.
		calcPanelPositions();
		getTheData();
	}
}
