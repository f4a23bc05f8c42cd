/*
 * Reuses MaterialienudcbersichtFrame for the Farbenübersicht. It swaps in a colour-specific table
 * panel at SW and keeps the material button row. initPanels sets the title before requesting data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class FarbenudcbersichtFrame extends MaterialienudcbersichtFrame {

  public FarbenudcbersichtFrame() {}
  
  public String getZugriffslogikName(){
  return "KalkulationZugriffslogik";
}
  void newMethod(){}
  
  public void initPanels(){
    addPanel(tableDataPanel = new FarbenudcbersichtTableDataPanel(this),"SW");
    addFrameButtonPanel(tableDataButtonsPanel = new MaterialienudcbersichtFrameButtonsPanel(this)); 
    calcPanelPositions();
    setTitle();
    getTheData();
  }

  public static void main(String[] args) {
		// Launches the frame through a DialogManager with the parameter string AlleMaterialien:1.
		DialogManager dm=new DialogManager("localhost", "123", "beltavia.kalkulation.dialoge.FarbenudcbersichtFrame", "AlleMaterialien:1");
		dm.start(); 
  } 
  
  public void setTitle(){
	    title = "Farben\u00FCbersicht";
	}
}
