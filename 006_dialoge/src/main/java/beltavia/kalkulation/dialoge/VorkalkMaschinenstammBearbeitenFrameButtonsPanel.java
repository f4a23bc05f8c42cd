/*
 * Button bar for the machine-master edit frame, 147 by 40, holding a single "beenden" button that
 * carries the action "cancel". The frame-taking constructor sets the parent and size before
 * initComponents builds the button. main shows the bar alone in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkMaschinenstammBearbeitenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class VorkalkMaschinenstammBearbeitenFrameButtonsPanel extends VorkalkMaschinenstammBearbeitenFrameButtonsPanelGenerated 
{  
	public VorkalkMaschinenstammBearbeitenFrameButtonsPanel() {}
	public VorkalkMaschinenstammBearbeitenFrameButtonsPanel(MsFrame parent) {
		     this();
		     this.parent = parent;
		     this.setInitialSize(147,40);
		     initComponents();
	}
    
    public static void main(String[] args)
    {
    	// Dialog mit Hauptpanel erzeugen
	    MsFrame dialog = new MsFrame();
	    
	    VorkalkMaschinenstammBearbeitenFrameButtonsPanel dummy = new VorkalkMaschinenstammBearbeitenFrameButtonsPanel(dialog);
	    System.out.println("Dummy: "+dummy.toString());
	    	    
		dialog.addPanel(dummy);	
		
		dialog.start();

    }		

	/**
	 * Six columns of 120 pixels are declared, but only the first cell is used, by the one button
	 * at 0, 0.
	 */
	public void initComponents()
	{
	    // Allgemeine Einstellungen:
	    this.setLayout(null);  // es muss dann auch setBounds verwendet werden

	    // welche Breite haben die Spalten?
	    setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});
	    
	    beenden = newButton("beenden", "cancel", 0, 0);
    }
}
