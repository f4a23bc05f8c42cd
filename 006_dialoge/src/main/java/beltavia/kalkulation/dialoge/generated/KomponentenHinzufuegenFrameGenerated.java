/*
 * Opens the add-components dialog as a plain MsFrame, holding the component list panel at NW and
 * the two-button row. Unlike the page frames, it adds no control or page panel and defines no
 * getAllIds. initPanels still computes positions before loading data.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class KomponentenHinzufuegenFrameGenerated
		 extends MsFrame {



	 public KomponentenHinzufuegenFrameGenerated() {
	 setTitle();
 }

 public void setTitle() { super.title = "KomponentenHinzufuegen"; }

public static void main(String[] args) {
	KomponentenHinzufuegenFrameGenerated dummy = new KomponentenHinzufuegenFrameGenerated();
  	System.out.println("Dummy: " + dummy.toString());
  	dummy.initMenusAndListener();
  	dummy.start();       // startet als Applikation;
     }



	public void initPanels() {
		setInitialSize(798, 580);
		addPanel(new KomponentenHinzufuegenPanelGenerated(this), "NW");
		addFrameButtonPanel(new KomponentenHinzufuegenButtonsPanelGenerated(this));
		calcPanelPositions();
		getTheData();
		}



	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}
}
