/*
 * Defines the frame for this dialog. The constructor sets the title, and initPanels sizes the
 * frame to 798 by 580, docks the button panel at "NW", computes panel positions and only then
 * loads data with getTheData.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class KomponentenLoeschenFrameGenerated extends MsFrame {

	public KomponentenLoeschenFrameGenerated() {
		super();
		setTitle();
	}

	public static void main(String[] args) {
		KomponentenLoeschenFrameGenerated f = new KomponentenLoeschenFrameGenerated();
		System.out.println("Dummy: " + f.toString());
		f.initMenusAndListener();
		f.start();
	}

	public void setTitle() {
		super.title = "KomponentenLoeschen";
	}

	public void initPanels() {
	    setInitialSize(798, 580);

		addPanel(new KomponentenLoeschenButtonsPanelGenerated(this), "NW");

        calcPanelPositions();
		getTheData();
	}


    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
