/*
 * Dialog frame for editing a sheet paper format with one format panel and a frame button panel.
 * Its data is loaded through getTheData after the panels are placed, and loaded again whenever a
 * child dialog closes.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuesBogenPapierFormatFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

public class BogenPapierFormatBearbeitenFrame extends NeuesBogenPapierFormatFrameGenerated {
	public BogenPapierFormatBearbeitenFrame() {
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
    
    addPanel(new  NeuesBogenPapierFormatPanel(this),"NW");
    addFrameButtonPanel(new NeuesBogenPapierFormatFrameButtonsPanel(this)) ;   
    calcPanelPositions () ;   
    getTheData() ;
 
}


/**
 * Starts the dialog through a DialogManager on localhost for the object key papierformat:12.
 */
public static void main(String[] args) {
    
    new DialogManager(	"localhost",
                        "123",
                        "beltavia.kalkulation.dialoge.BogenPapierFormatBearbeitenFrame",
                        "papierformat:12").start();
}


public void setTitle() {
        
    title = "Format bearbeiten" ;
}


/**
 * Empty override, so this dialog gets no toolbar.
 */
public void addToolBar() {
}
}
