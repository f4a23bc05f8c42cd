package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteProduktWeiterverarbeitungFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsPanels;

/**
 * Dialog für die Weiterverarbeitung eines Produkts.
 *
 */
public class VorkalkLeisteProduktWeiterverarbeitungFrame extends VorkalkLeisteProduktWeiterverarbeitungFrameGenerated
{
	/**
	 * Erzeugt einen VorkalkLeisteProduktWeiterverarbeitungFrame. Hier werden
	 * vor allem Eigenschaften der Darstellung gesetzt.
	 */
	public VorkalkLeisteProduktWeiterverarbeitungFrame()
	{
		setInitialSize(420, 360);
	}

	/**
	 * Setzt den Titel für diesen Dialog.
	 */
	public void setTitle()
	{
		title = "Produkt: Weiterverarbeitung";
	}

	/**
	 * Main()-Methode der VorkalkLeisteProduktWeiterverarbeitungFrame.
	 *
	 * @param args Programm-Argumente. Hier nicht verwendet.
	 */
	public static void main(String[] args)
	{
	 // This starts the dialog through a DialogManager on localhost, using the class name and the
	 // context string "produkteingabe:1".
	 new DialogManager("localhost", "123", "beltavia.kalkulation.dialoge.VorkalkLeisteProduktWeiterverarbeitungFrame", "produkteingabe:1").start();
	}

	/**
	 * Erzeugt die zwei Panels des Rahmens und legt sie an vordefinierten
	 * Plätzen innerhalb des Rahmens an. Hier sind es
	 * VorkalkLeisteWeiterverarbeitungNeuPanel und RahmenButtonPanel.
	 */
	public void initPanels()
	{
		addPanel(new VorkalkLeisteWeiterverarbeitungNeuPanel(this), "NW");
		addFrameButtonPanel(new VorkalkLeisteProduktWeiterverarbeitungFrameButtonsPanel(this));
		// Positions are calculated only after the button panel has been added, and data is loaded
		// afterwards.
		calcPanelPositions();
		getTheData();
	}


	/**
	 * Setzt die Grösse, legt das Panel an und liefert die Panels
	 * dieses Rahmens.
	 */
	public MsPanels getThePanels()
	{
		// This path sets the larger size of 798×530 instead of the 420×360 from the constructor.
		// It adds only the Weiterverarbeitung panel, without a button panel or a position
		// calculation.
		setInitialSize(798, 530);

		addPanel(new VorkalkLeisteWeiterverarbeitungNeuPanel(this), "NW");
		return panels;
	}

	/**
	 * Liefert den Namen des Bereichs.
	 * @return der Bereichsname der VorkalkLeisteProduktWeiterverarbeitungFrame
	 */
	public String getBereichsName()
	{
		// Returns the area name "Weiterverarbeitung" for this dialog.
		return "Weiterverarbeitung";
	}
}
