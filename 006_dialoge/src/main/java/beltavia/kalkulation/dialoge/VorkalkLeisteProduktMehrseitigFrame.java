/*
 * Supplies the variable part of a product frame for multi-page print: a
 * ProduktkopfdatenPanelOhneFaktor at "NW", a BlattgruppeMehrseitigPanel at "SW", and the tool bar
 * buttons.
 */
package beltavia.kalkulation.dialoge;

/**
 * Frame für Produktdefinition Mehrseitiger Druck.
 *
 */
public class VorkalkLeisteProduktMehrseitigFrame extends VorkalkLeisteProduktFrame
{

	/**
	 * @see beltavia.kalkulation.dialoge.VorkalkLeisteProduktFrame#addVariablePanels()
	 */
	public void addVariablePanels()
	{
		addHeaderPanel(new ProduktkopfdatenPanelOhneFaktor(this), "NW");
		// Assigned to the inherited pagePanel field first, so that field holds the same panel that
		// addPagePanel places.
		pagePanel = new BlattgruppeMehrseitigPanel(this);
		addPagePanel(pagePanel, "SW");
	}

	/**
	* @see beltavia.system.MsFrame#initToolButtons()
	*/
	public void initToolButtons()
	{
		toolBar.initUpDownButtons();
		toolBar.initToolButtons(queryToolBarWithNotizen());
	}

}
