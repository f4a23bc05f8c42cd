/*
 * Button bar for the Produkt frame, 773 by 25 pixels, whose new-item dialog is NeueBlattgruppe;
 * its buttons come from the inherited initComponents, and main shows it alone in a plain MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class VorkalkLeisteProduktFrameButtonsPanel 
	extends VorkalkLeisteAbstractButtonsPanel
{   
	 
	 public VorkalkLeisteProduktFrameButtonsPanel() 
	 { super();
	 } 
	  
	 public VorkalkLeisteProduktFrameButtonsPanel(MsFrame i_frame) 
	 {
	   this();
	   parent = i_frame;
	   setInitialSize(773,25);
	   initComponents();
	  
	 }
	 
	 public String getNeuerAvgDialog()
	 { return("NeueBlattgruppe");
	 }
	 
	 public static void main(String[] args) {
        	
		MsFrame frame = new MsFrame();
        	VorkalkLeisteProduktFrameButtonsPanel dummy = new VorkalkLeisteProduktFrameButtonsPanel(frame);
		System.out.println("Dummy: " +dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}



}
