/*
 * Dialog frame for editing a paper grammage: initPanels adds the grammage panel and its button
 * panel, positions them and then loads the data with getTheData.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BogenPapierGrammaturBearbeitenFrameGenerated;

public class BogenPapierGrammaturBearbeitenFrame extends BogenPapierGrammaturBearbeitenFrameGenerated {
public BogenPapierGrammaturBearbeitenFrame() {
    super();
    setInitialSize(420,280);
}


public void setTitle() {
        
    title = "Grammatur bearbeiten";
}


/**
 * Runs the frame alone without a DialogManager, calling initMenusAndListener before start.
 */
public static void main(String[] args) {
    
    BogenPapierGrammaturBearbeitenFrame frame = new BogenPapierGrammaturBearbeitenFrame();
		
    System.out.println("Dummy: "+frame.toString());
    frame.initMenusAndListener();
    frame.start();
}


public void initPanels() {

    addPanel(new BogenPapierGrammaturBearbeitenPanel(this),"NW");
    addFrameButtonPanel(new BogenPapierGrammaturBearbeitenFrameButtonsPanel(this)) ;
        
    calcPanelPositions () ;
    
    getTheData() ;
}


/**
 * Empty override, so no toolbar is added.
 */
public void addToolBar() {
}
}
