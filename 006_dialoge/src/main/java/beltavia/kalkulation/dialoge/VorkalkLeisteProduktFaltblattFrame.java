/*
 * Faltblatt variant of the Produkt frame, with a header panel without factor and a
 * BlattgruppeFaltblattPanel page; when leiste is set, it enables every button and then turns off
 * neu and löschen.
 */
package beltavia.kalkulation.dialoge;

public class VorkalkLeisteProduktFaltblattFrame
	extends VorkalkLeisteProduktFrame
{	

    public VorkalkLeisteProduktFaltblattFrame()
    { }

    public void addVariablePanels()
    { this.addHeaderPanel(new ProduktkopfdatenPanelOhneFaktor(this),"NW");
      this.addPagePanel(pagePanel = new BlattgruppeFaltblattPanel(this),"SW");
    }
public void enableFrameButtonsPanels()
{
	leisteFrameButtonsPanel.setAllEnabled(true);
	if (leiste!=null)
	{ leisteFrameButtonsPanel.setNeuEnabled(false);
	  leisteFrameButtonsPanel.setLöschenEnabled(false);
	  
	}		
}	
}
