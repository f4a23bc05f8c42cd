/*
 * Button bar for the Plattenkopie frame, 798 by 40 pixels, that names NeuerAvgFormerstellung as
 * its new-step dialog.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class VorkalkLeistePlattenkopieFrameButtonsPanel 
	extends VorkalkLeisteAbstractButtonsPanel

{   
	 
	 public VorkalkLeistePlattenkopieFrameButtonsPanel() 
	 { super();
	 } 
	  
	 public VorkalkLeistePlattenkopieFrameButtonsPanel(MsFrame i_frame) 
	 { parent = i_frame;
	   setInitialSize(798,40); 
	   initComponents();
	  
	 }
	 

   public String getNeuerAvgDialog()
   { return("NeuerAvgFormerstellung");
   }

   /**
    * With no data, only neu and beenden are switched on; the other buttons keep their current
    * state.
    */
   public void enableFrameButtonsForNoData()
	{
                neu.setEnabled(true);
                beenden.setEnabled(true);
	}
		
    

    
}
