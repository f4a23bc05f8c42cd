/*
 * Dialog frame for editing a sheet paper colour with one colour panel and a frame button panel.
 * Its data is loaded through getTheData once the panels are placed, and loaded again whenever a
 * child dialog closes.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueBogenPapierFarbeFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

public class BogenPapierFarbeBearbeitenFrame extends NeueBogenPapierFarbeFrameGenerated {
	public BogenPapierFarbeBearbeitenFrame() {
		super();
		setInitialSize(460,180);
	}
public void childDialogClosed(MsFrame child) {
    getTheData() ;  
}


/**
 * getTheData runs last, after both panels exist and have been positioned.
 */
public void initPanels() {

    addPanel(new NeueBogenPapierFarbePanel(this),"NW");
    addFrameButtonPanel(new NeueBogenPapierFarbeFrameButtonsPanel(this)) ;   
    calcPanelPositions () ;   
    getTheData() ;
 
}


/**
 * Starts the dialog through a DialogManager on localhost for the object key bogenpapierfarbe:12.
 */
public static void main(String[] args) {
    
    new DialogManager(	"localhost",
                        "123",
                        "beltavia.kalkulation.dialoge.BogenPapierFarbeBearbeitenFrame",
                        "bogenpapierfarbe:12").start();
}


public void setTitle() {
        
    title = "Papierfarbe bearbeiten" ;
}


/**
 * Empty override, so this dialog gets no toolbar.
 */
public void addToolBar() {
}
}
