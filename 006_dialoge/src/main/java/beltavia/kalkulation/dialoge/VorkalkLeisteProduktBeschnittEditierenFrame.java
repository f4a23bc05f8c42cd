/*
 * Dialog for editing a product's Anschnitt: an info panel above an edit panel, plus a button bar,
 * with the data loaded in initPanels. getNewGraphic, called from the bar's anwenden button, stores
 * the current input and then reloads the data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteProduktBeschnittEditierenFrameGenerated;
import beltavia.system.DialogManager;

public class VorkalkLeisteProduktBeschnittEditierenFrame
	extends VorkalkLeisteProduktBeschnittEditierenFrameGenerated
{	
	 
	 public VorkalkLeisteProduktBeschnittEditierenFrame()
	 { setInitialSize(600,520);
	 }
	 
	 public void setTitle()
   { title = "Anschnitt editieren";
   }

   public static void main(String[] args)
   { DialogManager dialogManager = new DialogManager("localhost", "123", "beltavia.kalkulation.dialoge.VorkalkLeisteProduktBeschnittEditierenFrame", "produkteingabe:1");
	 dialogManager.start();
   }
	 public void initPanels()
	 {
	   this.addPanel(new BeschnittInfoPanel(this),"NW");
		 this.addPanel(new BeschnittEditierenPanel(this),"SW");
		 this.addFrameButtonPanel(new VorkalkLeisteProduktBeschnittEditierenFrameButtonsPanel(this));
		 this.calcPanelPositions();
		 this.getTheData();
	 }	 

	 public void getNewGraphic()
	 {
		 // Storing first means the following getTheData reads back the values just edited.
		 this.storeTheData();
		 this.getTheData();
	 }
	 
}
