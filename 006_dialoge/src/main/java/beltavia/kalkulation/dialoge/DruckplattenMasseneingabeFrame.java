/*
 * Bulk-entry window for printing plates, built on the material bulk-entry frame. initPanels places
 * the plate-specific specification and parameter panels beside the default-value, price/quantity
 * and button panels, computes their positions and then loads data. When a child dialog closes, the
 * window title is refreshed.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsSystem;

public class DruckplattenMasseneingabeFrame extends MaterialMasseneingabeFrame {

	public DruckplattenMasseneingabeFrame() {
		setInitialSize(798, 580);
	}
	
	public void setTitle() {
		title = "Druckplattenmasseneingabe";
	}


	public void childDialogClosed(MsFrame childFrame) { 
		String callerName   = childFrame.getShortClassName();
		// Both casts rely on initPanels having stored the plate-specific panels in the inherited
		// fields; a different panel type there would throw ClassCastException.
		DruckplattenMasseneingabeSpezifikationPanel spezifikationPanel =(DruckplattenMasseneingabeSpezifikationPanel)super.spezifikationPanel;
		DruckplattenMasseneingabeParameterPanel parameterPanel =(DruckplattenMasseneingabeParameterPanel)super.parameterPanel;
		MsSystem.println("DruckplattenMasseneingabeFrame childDialogClosed: " + callerName);
		appendTitleWaitingForData();
		appendTitle();
	}
	
	public void initPanels() {

		addPanel(super.spezifikationPanel = new DruckplattenMasseneingabeSpezifikationPanel(this),"NW");

		addParameterPanel(new DruckplattenMasseneingabeParameterPanel(this));

		addDefaultwertePanel();
		
		addPanelPreiseUndMengenPanel(new MaterialMasseneingabePreiseUndMengenPanel(this));
		

		addFrameButtonPanel(buttonPanel = new MaterialMasseneingabeFrameButtonsPanel(this));
		// Positions are computed only after all panels are added, and getTheData runs last, once
		// the layout exists.
		calcPanelPositions();
		
		getTheData(); 
	}

    
	
  public static void main(String[] args) {

	DialogManager dm= new DialogManager("localhost","567","beltavia.kalkulation.dialoge.DruckplattenMasseneingabeFrame","kalkulation:1");
	dm.start();

  }
}
