/*
 * Frame for the Plattenkopie work steps in the Formerstellung area, built on its generated base
 * class. initPanels adds the control panel, two page panels and the button bar, then computes
 * positions, loads the data and sets up the frame buttons last. The step list comes from theData's
 * "arbeitsvorgaenge" ids and the current step from "arbeitsvorgang"; getAllIds and
 * setNowObjectInIds both read them. Closing any child frame reloads the data, and closing a
 * NeuerAvgVorstufeFrame also sets queryNeu.
 */
package beltavia.kalkulation.dialoge;

import javax.swing.JMenu;

import beltavia.kalkulation.dialoge.generated.VorkalkLeistePlattenkopieFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsPanels;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;

public class VorkalkLeistePlattenkopieFrame
	extends VorkalkLeistePlattenkopieFrameGenerated
{	
    /**
     * Set once a NeuerAvgVorstufeFrame child closes; nothing shown here resets it.
     */
    protected boolean queryNeu = false;
   
    /**
     * Assigned only in initPanels, so enableButtonsDespiteOfBlocking needs initPanels to have run
     * first, or it dereferences null.
     */
    protected ArbeitsvorgangPlattenkopiePanel arbeitsvorgangPlattenkopiePanel;

    public VorkalkLeistePlattenkopieFrame()
    { this.setInitialSize(798,530);
    }

    public void childDialogClosed(MsFrame i_childFrame)
    { String kindname =  i_childFrame.getShortClassname();
      // Matched case-insensitively against the child's short class name; every other child only
      // triggers the reload.
      if (kindname.equalsIgnoreCase("NeuerAvgVorstufeFrame")) queryNeu = true;
	  this.getTheData();
    }

   
	public void createToolsMenu(JMenu i_menu)
    { i_menu.removeAll();
	  
    }
			
    public void enableButtonsDespiteOfBlocking()
    { arbeitsvorgangPlattenkopiePanel.enableButtonsDespiteOfBlocking();
    }

    public void getAllIds()
   {
      this.setObjects(theData.getNamedObjectIds("arbeitsvorgaenge"),theData.getNamedObjectId("arbeitsvorgang"));
   }

    public String getBereichsName()
    { return("Formerstellung");
    }

    public String getNeuerDialog()
    { return("NeuerAvgMitGruppe");
    }

    /**
     * Puts the changed object's name under "ChangedObject", lets getInput add the panel's input,
     * then passes the table to the loaded page object and returns whatever table it sends back.
     */
    public ParameterHashtable getNewData(MsPanel i_panel,String i_changedObject)
    { MsSystem.println("MsFrame getNewData(panel, message): "+i_changedObject);
      ParameterHashtable parameters = new ParameterHashtable(new String[]{"String","ChangedObject"});
      parameters.putString("ChangedObject",i_changedObject);
     
      this.getInput(i_panel,parameters);
	  
      // The loaded object must be an MsAbstractObject; any other type throws a ClassCastException
      // here.
      parameters = ((MsAbstractObject) MsFrame.getTheLoadedObject(this.getThePageObject())).getNewDataFor(this.getShortClassname(), parameters);
	  
      return(parameters);
    }

    public MsPanels getThePanels()
    { this.setInitialSize(798,530);
      this.addHeaderPanel(new FremdarbeitenInfoPlattenkopiePanel(this),"NW");
      this.addControlPanel(new ArbeitsvorgaengePlattenkopiePanel(this));
      this.addPagePanel(new ArbeitsvorgangPlattenkopiePanel(this),"SW");
      this.addPagePanel(new FormerstellungsmodellInfoPanel(this),"SE");
      return(panels);
    }

    public void initPanels()
    { this.addControlPanel(new ArbeitsvorgaengePlattenkopiePanel(this));
      this.addPagePanel(new FormerstellungsmodellInfoPanel(this),"SE");
      // Kept in a field so button enabling can reach it; it is added after the SE panel here, the
      // reverse of getThePanels.
      this.addPagePanel(arbeitsvorgangPlattenkopiePanel = new ArbeitsvorgangPlattenkopiePanel(this),"SW");
      this.addFrameButtonPanel(leisteFrameButtonsPanel = new VorkalkLeistePlattenkopieFrameButtonsPanel(this));
      this.calcPanelPositions();
      this.getTheData();
      // Runs after getTheData, so the buttons are set up once the data is loaded.
      this.initFrameButtons();
    }

	public void initToolButtons()
	{
    	toolBar.initUpDownButtons();
		toolBar.initToolButtons(this.queryToolBarWithNotizen(),true);
	}
	
    public static void main(String[] args)
    { DialogManager dialogManager = new DialogManager("localhost", "123", "beltavia.kalkulation.dialoge.VorkalkLeistePlattenkopieFrame", "einzelblattkomponente:1");
      dialogManager.start();
    }

    
    /**
     * Every change message counts as relevant, whatever its text.
     */
    public boolean queryChangeIsRelevant(String message)
    { return(true);
    }
		
    
	
    public void setNowObjectInIds(NamedObjectIds i_ids)
    { i_ids.setNowObject(theData.getNamedObjectId("arbeitsvorgang"));
    }

    public void setTitle()
    { title = "Plattenkopie";
    }

}
