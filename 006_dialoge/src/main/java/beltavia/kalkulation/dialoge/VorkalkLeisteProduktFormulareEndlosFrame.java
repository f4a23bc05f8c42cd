/*
 * Endlos-forms variant of the Produkt frame, using the full header panel and a multi-page
 * Blattgruppe panel.
 */
package beltavia.kalkulation.dialoge;

public class VorkalkLeisteProduktFormulareEndlosFrame
	extends VorkalkLeisteProduktFrame
{	

    public VorkalkLeisteProduktFormulareEndlosFrame()
    { }

    public void addVariablePanels()
    { this.addHeaderPanel(new ProduktkopfdatenPanel(this),"NW");
      this.addPagePanel(pagePanel = new BlattgruppeMehrseitigPanel(this),"SW");
    }

    /**
     * Calls initToolButtons with only the notes flag, unlike the two-argument call in the
     * Plattenkopie frame.
     */
    public void initToolButtons()
    {
		toolBar.initUpDownButtons();
		toolBar.initToolButtons(this.queryToolBarWithNotizen());
    }



}
