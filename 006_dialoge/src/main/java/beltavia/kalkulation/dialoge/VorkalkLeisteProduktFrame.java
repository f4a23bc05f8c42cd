/*
 * Base frame for product entry; the variant frames override addVariablePanels to swap the header
 * and page panels. initPanels places the BlaetterPanel control, the variant panels and the button
 * bar, computes positions, loads the data and then sets up the buttons, and fremdkosten stays off
 * whenever leiste is set. Closing the KalkParameter, NeueBlattgruppe or BeschnittEditieren child
 * frames marks the data changed, and storeTheData always marks it changed before storing. The
 * current object is theData's "blattgruppe" id.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteProduktFrameGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsPanels;
import beltavia.system.NamedObjectIds;

public class VorkalkLeisteProduktFrame
	extends VorkalkLeisteProduktFrameGenerated
{	
    /**
     * Set by addVariablePanels; queryEnableAnwenden delegates to it, so panels must be added
     * before that is called.
     */
    protected BlattgruppePanel pagePanel;

    public VorkalkLeisteProduktFrame()
    { setInitialSize(798,530);
    }

    public void addVariablePanels()
    { this.addHeaderPanel(new ProduktkopfdatenPanel(this),"NW");
      this.addPagePanel(pagePanel = new BlattgruppePanel(this),"SW");
    }

    public void childDialogClosed(MsFrame i_childFrame)
    { String kindname =  i_childFrame.getShortClassName();
      // The Beschnitt dialog counts here on close, but queryChanged leaves it out.
      if (kindname.equalsIgnoreCase("VorkalkLeisteProduktKalkParameterFrame") ||
          kindname.equalsIgnoreCase("NeueBlattgruppeFrame") ||
          kindname.equalsIgnoreCase("VorkalkLeisteProduktBeschnittEditierenFrame")) dataChanged();
      // The base handling runs for every child, after any change has been flagged.
      super.childDialogClosed(i_childFrame);
    }

    public void enableFrameButtonsPanels()
    {
        leisteFrameButtonsPanel.setAllEnabled(true);
        if (leiste!=null)
        {
            leisteFrameButtonsPanel.setFremdkostenEnabled(false);
            leisteFrameButtonsPanel.setDruckenEnabled(false);
        }
    }

    public String getBereichsName()
    { return("Produkt");
    }

    public MsPanel getFocusPanel()
    { if (this.getPagePanels().isEmpty()) return(null);
      return((MsPanel)(this.getPagePanels().get(0)));
    }

    public int getHeaderHeight()
    {
        // A fixed 120 pixels plus the toolbar, e.g. 120 + 30 = 150 with a 30-pixel toolbar.
        return(120+getToolBarHeight());
    }

    public String getNameForDelete()
    { return("Produkteingabe");
    }

    public MsPanels getThePanels()
    { this.setInitialSize(798,530);
      this.addControlPanel(new BlaetterPanel(this));
      this.addVariablePanels();
      return(panels);
    }

    public void initFrameButtons()
    {
        super.initFrameButtons();

        // Turns fremdkosten off again after the base setup, whenever leiste is set.
        if (leiste!=null)
        { ((VorkalkLeisteAbstractButtonsPanel)getLeisteFrameButtonsPanel()).setFremdkostenEnabled(false);
        }
    }

	public void initPanels()
    {
		this.addControlPanel(new BlaetterPanel(this));
		this.addVariablePanels();
		this.addFrameButtonPanel(leisteFrameButtonsPanel = new VorkalkLeisteProduktFrameButtonsPanel(this));
            this.setHelpID("Produkteingaben");
    	this.calcPanelPositions();
		this.getTheData();
		this.initFrameButtons();
    }

	public static void main(String[] args)
	{
        VorkalkLeisteProduktFrame demo = new VorkalkLeisteProduktFrame();
	    System.out.println("Dummy: " +demo.toString());
        demo.initMenusAndListener();
	    demo.start();
	}

    public void queryChanged(MsFrame i_childFrame)
    { String kindname =  i_childFrame.getShortClassName();
      // Only these two children count here; the Beschnitt dialog is handled on close alone.
      if (kindname.equalsIgnoreCase("VorkalkLeisteProduktKalkParameterFrame") ||
          kindname.equalsIgnoreCase("NeueBlattgruppeFrame") ) dataChanged();
    }
    public boolean queryChangeIsRelevant(String message)
    { return(true);
    }

	public boolean queryEnableAnwenden()
	{
		return(pagePanel.queryEnableAnwenden());
	} 


   public void setNowObjectInIds(NamedObjectIds i_ids)
   { i_ids.setNowObject(theData.getNamedObjectId("blattgruppe"));
   }

    public void setTitle()
    { title = "Produkteingaben";
    }

    public boolean storeTheData()
    { this.dataChanged();
      return(super.storeTheData());
    }


}
