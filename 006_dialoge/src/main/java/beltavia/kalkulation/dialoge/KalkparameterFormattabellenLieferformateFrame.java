/*
 * Frame that shows the Lieferformate table in a single panel anchored at NW, with no button panel
 * of its own. initPanels adds the panel, then computes positions and loads data; getSelectedObject
 * delegates to that panel, so initPanels must have run first.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkparameterFormattabellenLieferformateFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.ObjectId;

public class KalkparameterFormattabellenLieferformateFrame extends KalkparameterFormattabellenLieferformateFrameGenerated {

   	FormattabellenLieferformatePanel posPanel2;   
    
    public KalkparameterFormattabellenLieferformateFrame() {
      	setInitialSize(698, 520);
   	}
    
    public ObjectId getSelectedObject(){
		return posPanel2.getSelectedObject();
    }

      /**
    * Add the sub-panels to this frame
    */
   public void initPanels() {
		// The panel is kept in posPanel2 so getSelectedObject can reach it; positions are computed
		// only after the panel is added.
		addPanel(posPanel2 = new FormattabellenLieferformatePanel(this),
					"NW");
        calcPanelPositions();
        getTheData();
	}
    
    public static void main(String args[])
        {
            new DialogManager(	"localhost", 
                                "567", 
                                "beltavia.kalkulation.dialoge.KalkparameterFormattabellenLieferformateFrame", 
                                "kalkulationsparameter:1"
                            ).start();
    }

   public void setTitle() {
      title = "Formattabellen: Lieferformate";
   }
    
}
