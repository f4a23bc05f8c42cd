/*
 * Defines the SonstigeLogischeMaterialien frame, whose constructor sets the title. initPanels
 * sizes the frame, puts the category panel in the NE slot above the beenden strip, positions both
 * panels once they are added and only then fetches data through the name KalkulationZugriffslogik.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class SonstigeLogischeMaterialienFrameGenerated extends MsFrame{
	public SonstigeLogischeMaterialienFrameGenerated(){
		setTitle();
	}
	public void setTitle(){
		title = "SonstigeLogischeMaterialien";
	}
	public static void main(String[] args){
		SonstigeLogischeMaterialienFrameGenerated	f	= new SonstigeLogischeMaterialienFrameGenerated();
		System.out.println("Dummy: "+f.toString());
		f.initMenusAndListener();
		f.start();
	}
	public void initPanels(){
		setInitialSize(798,600);
		addPanel(new SonstigeLogischeMaterialienPPanelGenerated(this),"NE");
		addFrameButtonPanel(new SonstigeLogischeMaterialienFrameButtonsPanelGenerated(this));
		calcPanelPositions();
		getTheData();
	}
	public String getZugriffslogikName(){
		return "KalkulationZugriffslogik";
	}

}
