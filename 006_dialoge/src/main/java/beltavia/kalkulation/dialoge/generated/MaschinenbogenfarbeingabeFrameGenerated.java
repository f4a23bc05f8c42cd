/*
 * Frame titled Maschinenbogenfarbeingabe that assembles a control panel, one page panel under the
 * key SW and a button panel, then positions them and loads data. getAllIds hands the
 * maschinenbogengruppen ids from theData to setObjects. getZugriffslogikName returns a fixed name.
 */
package beltavia.kalkulation.dialoge.generated;

public class MaschinenbogenfarbeingabeFrameGenerated extends beltavia.system.MsSingleClientPageFrame {

	public MaschinenbogenfarbeingabeFrameGenerated() {
		setTitle();
	}

	public void setTitle() {
		title = "Maschinenbogenfarbeingabe";
	}

	public static void main(String[] args) {
		MaschinenbogenfarbeingabeFrameGenerated testFrame = new MaschinenbogenfarbeingabeFrameGenerated();
		System.out.println("Dummy: "+testFrame.toString());
		testFrame.initMenusAndListener();
		testFrame.start();
	} 

	public void initPanels() {

		// setzt die Framegröße und Laage ###############################
		setInitialSize(798, 600);		

		// fügt das Gruppenfeld hinzu ###################################
		addControlPanel(new Maschinenbogen3PanelGenerated(this));

		// fügt die Daten hinzu #########################################
		addPagePanel(new FarbenDerMaschinenbogengruppePanelGenerated(this),"SW");  

		// allgemeine Funktionsleiste ###################################
		addFrameButtonPanel(new MaschinenbogenfarbeingabeFrameButtonsPanelGenerated(this));  

		// Positions are calculated only after all three panels are added, and getTheData runs
		// last.
		calcPanelPositions();
		getTheData();
	}

	public void getAllIds() {

		setObjects(theData.getNamedObjectIds("maschinenbogengruppen"));

	}

	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";

	}

}
