/*
 * Defines the frame titled NeuePapiersorte, which shows the paper sort panel in the NE slot above
 * the NeuePapiersorte button strip. initPanels sizes the frame, adds both panels, positions them
 * and then fetches data through KalkulationZugriffslogik.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class SorteBogenpapiereFrameGenerated extends MsFrame{
	public SorteBogenpapiereFrameGenerated(){
		setTitle();
	}
	public String getZugriffslogikName(){
		return "KalkulationZugriffslogik";
	}
	public void initPanels(){
		setInitialSize(798,580);
		addPanel(new PapiersortePanelGenerated(this), "NE");
		addFrameButtonPanel(new NeuePapiersorteFrameButtonsPanelGenerated(this));
		calcPanelPositions();
		getTheData();
	}
	public static void main(String[] args){
		SorteBogenpapiereFrameGenerated	f	= new SorteBogenpapiereFrameGenerated();
		System.out.println("Dummy: "+f.toString());
		f.initMenusAndListener();
		f.start();
	}
	public void setTitle(){
		title = "NeuePapiersorte";
	}
}
