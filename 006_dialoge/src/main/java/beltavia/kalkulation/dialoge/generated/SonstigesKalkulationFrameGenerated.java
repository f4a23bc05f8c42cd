/*
 * Defines the SonstigesKalkulation frame, whose constructor sets its title. initPanels places the
 * cost panel in the NW slot with an ok and abbrechen strip, positions them after both are added
 * and only then fetches data via KalkulationZugriffslogik. main adds menus and listeners before
 * starting.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class SonstigesKalkulationFrameGenerated extends MsFrame{
	public SonstigesKalkulationFrameGenerated(){
		setTitle();//setzen des Fenstertitels
	}
	public void setTitle(){
		title = "SonstigesKalkulation";
	}
	public static void main(String[] args){
		SonstigesKalkulationFrameGenerated	f	= new SonstigesKalkulationFrameGenerated();
		System.out.println("Dummy: "+f.toString());
		f.initMenusAndListener();
		f.start();
	}
	public void initPanels(){
		/*Setzt die Groesse des Fensters*/
		setInitialSize(798,580);
		addPanel(new SonstigesKalkulationPanelGenerated(this), "NW");

		addFrameButtonPanel(new SonstigesKalkulationFrameButtonsPanelGenerated(this));
		calcPanelPositions();
		getTheData();
	}
	public String getZugriffslogikName(){
		return "KalkulationZugriffslogik";
	}

}
