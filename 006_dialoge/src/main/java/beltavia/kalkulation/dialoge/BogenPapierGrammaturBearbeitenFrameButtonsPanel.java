/*
 * Button row for the grammage dialog with two buttons, ok and abbrechen, each using its label as
 * its action name. They sit in the first two of six 120-pixel columns.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BogenPapierGrammaturBearbeitenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class BogenPapierGrammaturBearbeitenFrameButtonsPanel extends BogenPapierGrammaturBearbeitenFrameButtonsPanelGenerated {
   
    /**
     * Leaves the panel unbuilt; only the MsFrame constructor creates the buttons.
     */
    public BogenPapierGrammaturBearbeitenFrameButtonsPanel() {
        super() ;
    }


/**
 * Sets the parent before the size (275x40) and the buttons, so the panel is complete only through
 * this constructor.
 */
public BogenPapierGrammaturBearbeitenFrameButtonsPanel(MsFrame parent) {
    this() ;
    this.parent = parent ;
       
    setInitialSize(275,40); 
    initComponents();
}


/**
 * Shows the button row alone in a plain MsFrame.
 */
public static void main(String[] args) {
        
    MsFrame   frame = new MsFrame(); 
    BogenPapierGrammaturBearbeitenFrameButtonsPanel panel = new BogenPapierGrammaturBearbeitenFrameButtonsPanel(frame) ;
    System.out.println("Dummy: "+panel.toString());	
    frame.addPanel(panel);
    frame.start();
}


public void initComponents() {
	setLayout(null);   
	setColumnPixelWidth(new int[] {120,120,120,120,120,120});
	ok = newButton("ok","ok",0,0);
	abbrechen = newButton("abbrechen","abbrechen",1,0);
}
}
