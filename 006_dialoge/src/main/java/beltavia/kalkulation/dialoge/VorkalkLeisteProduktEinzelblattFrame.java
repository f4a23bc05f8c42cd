/*
 * Single-sheet variant of the Produkt frame, with a header panel without factor and a
 * BlattgruppeEinzelblattPanel page. When leiste is set, enableFrameButtonsPanels enables every
 * button and then turns off neu and löschen, not fremdkosten and drucken as the base does.
 */
package beltavia.kalkulation.dialoge;

public class VorkalkLeisteProduktEinzelblattFrame
	extends VorkalkLeisteProduktFrame
{	

    public VorkalkLeisteProduktEinzelblattFrame()
    {
    }

    public void addVariablePanels()
    { this.addHeaderPanel(new ProduktkopfdatenPanelOhneFaktor(this),"NW");
      this.addPagePanel(pagePanel = new BlattgruppeEinzelblattPanel(this),"SW");
    }

    public void enableFrameButtonsPanels()
    { leisteFrameButtonsPanel.setAllEnabled(true);
    if (leiste!=null)
	   { leisteFrameButtonsPanel.setNeuEnabled(false);
		 leisteFrameButtonsPanel.setLöschenEnabled(false);
		 
	   }
    }	
	
	public static void main(String[] args)
	{ VorkalkLeisteProduktEinzelblattFrame demo = new VorkalkLeisteProduktEinzelblattFrame();
	  System.out.println("Dummy: " +demo.toString());
	  demo.initMenusAndListener();
	  demo.start();
	}




}
