/*
 * Keeps the header panel's layout and behaviour but builds its components differently. The set
 * count is a plain IntTextField rather than a field made by newInteger. Both dropdowns get help
 * IDs instead of the F1 special handling.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.IntTextField;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsFrame;

/**
 * Das Panel in den Vorkalkulationsdialogen, in dem die
 * Produktkopfdaten eingegeben und angezeigt werden.
 */
public class ProduktkopfdatenPanelOhneFaktor extends ProduktkopfdatenPanel
{
	public ProduktkopfdatenPanelOhneFaktor()
	{
		super();
	}

	/**
	 * Erzeugt ein ProduktkopfdatenPanelOhneFaktor und übergibt den Parent-Frame.
	 */
	public ProduktkopfdatenPanelOhneFaktor(MsFrame parent)
	{
		// The superclass constructor calls initComponents, and Java dispatch runs this class's
		// override there.
		super(parent);
	}

 	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		int[] widths = { 90, 50, 120, 10, 100, 215, 140 };
		setColumnPixelWidth(widths);
	
		modellPlattenkopie = newDropDownList("Formerstellung", 0, 0, 2);
		((MsAbstractComboBox)modellPlattenkopie).setHelpID("ModellPlattenkopie");		
		vorprodukt = newDropDownList("Vorprodukt", 0, 1, 2);
		((MsAbstractComboBox)vorprodukt).setHelpID("Vorprodukt");		
		// The field must still exist because the inherited fillWith and getInput read it.
		anzahlSaetzeInEinenBlock = new IntTextField(this);
		setColumnTop(4);
		defaultQualitaetssufe = newInfo("Qualität");
		infoWeiterverarbeitung = newInfo("Verarbeitungsstufen");
		setColumnTop(6);
		kalk__Parameter = newButton("Kalk. Parameter",
				"VorkalkLeisteProduktKalkParameter");
		fill();
	}
}
