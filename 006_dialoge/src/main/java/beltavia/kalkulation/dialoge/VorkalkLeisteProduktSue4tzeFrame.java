/*
 * Supplies the variable part of a product frame: a ProduktkopfdatenPanel at "NW", a
 * BlattgruppeSue4tzePanel at "SW", and up/down plus regular tool buttons.
 */
package beltavia.kalkulation.dialoge;

/**
 * Frame für Buchproduktion.
 *
 */
public class VorkalkLeisteProduktSue4tzeFrame extends VorkalkLeisteProduktFrame
{

	/**
	 * @see beltavia.kalkulation.dialoge.VorkalkLeisteProduktFrame#addVariablePanels()
	 */
	public void addVariablePanels()
	{
		addHeaderPanel(new ProduktkopfdatenPanel(this), "NW");
		// Assigned to the inherited pagePanel field before being added, so the field and the
		// placed panel match.
		pagePanel = new BlattgruppeSue4tzePanel(this);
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
