/*
 * The main digital print calculation window. initPanels builds a control panel, six page panels at
 * fixed positions and a button row, then computes positions and loads the data. createProduktPanel
 * keeps the product panel so getKomponentenId can delegate to it for the button row. The title
 * starts as "Digitaldruck" from setTitle(), and a non-empty "frameTitle" in the page data replaces
 * it. This applies whether page data arrives through setThePageData or is redrawn in
 * fillPageBasic.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DigitalDruckKalkulationFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class DigitalDruckKalkulationFrame extends
		DigitalDruckKalkulationFrameGenerated {

	/**
	 * Null until createProduktPanel runs inside initPanels, so getKomponentenId must not be called
	 * before that.
	 */
	protected DigitalDruckKalkulationProduktPanel produktPanel;

	public DigitalDruckKalkulationFrame() {
		super();
		setInitialSize(798, 580);
	}

	/**
	 * Reloads the frame's data whenever a child dialog closes.
	 */
	public void childDialogClosed(MsFrame childDialog) {
		getTheData();
	}

	@Override
	public void comment() {

	}

	public DigitalDruckKalkulationDruckPanel createDruckPanel(int lineHeight) {
		return new DigitalDruckKalkulationDruckPanel(this, lineHeight);
	};

	/**
	 * Each create method receives the shared line height from initPanels.
	 */
	public DigitalDruckKalkulationFarbenPanel createFarbenPanel(int lineHeight) {
		return new DigitalDruckKalkulationFarbenPanel(this, lineHeight);
	};

	public DigitalDruckKalkulationKostenPanel createKostenPanel(int lineHeight) {
		return new DigitalDruckKalkulationKostenPanel(this, lineHeight);
	};

	public DigitalDruckKalkulationProduktPanel createProduktPanel(int lineHeight) {
		produktPanel = new DigitalDruckKalkulationProduktPanel(this, lineHeight);
		return produktPanel;
	};

	@Override
	public void fillPageBasic() {
		super.fillPageBasic();

		// An empty frameTitle keeps the current title; setTitle(title) is applied either way.
		if (thePageData.getString("frameTitle").length() > 0)
			title = thePageData.getString("frameTitle").get();

		setTitle(title);
	}

	public ObjectId getKomponentenId() {
		return produktPanel.getKomponentenId();
	}

	@Override
	public void getNewDataAnwenden(MsPanel panel, String anwendenName) {
		// The answer replaces the page data completely before the page is redrawn.
		thePageData = getNewData(panel, anwendenName, getThePageObject());
		fillPageBasic();
	}

	@Override
	public String getPrintDialogName() {
		return "beltavia.kalkulation.dialoge.AusgabeDialogVorkalkulationsprotokollFrame";
	}

	@Override
	public void initPanels() {
		controlPanel = new DigitalDruckKalkulationControlPanel(this);

		// One line height of 20 is passed to every page panel.
		int lineHeight = 20;

		addPagePanel(createProduktPanel(lineHeight), 10, 25);
		addPagePanel(createFarbenPanel(lineHeight), 10, 100);
		addPagePanel(createKostenPanel(lineHeight), 588, 100);
		addPagePanel(createDruckPanel(lineHeight), 10, 195);
		addPagePanel(new DigitalDruckKalkulationRohbogenPanel(this, lineHeight), 10, 285);
		addPagePanel(new DigitalDruckKalkulationSonstigesPanel(this, lineHeight), 10, 355);

		addFrameButtonPanel(new DigitalDruckKalkulationFrameButtonsPanel(this));

		// Positions are computed only after all panels are added, and data is loaded last so that
		// every fill target exists.
		calcPanelPositions();
		getTheData();
	}

	public static void main(String[] args) {
		// Starts this frame through DialogManager on localhost for the object given as
		// "Einzelblattkomponente:23".
		new DialogManager("localhost", "123", //
			"beltavia.kalkulation.dialoge.DigitalDruckKalkulationFrame", //
			"Einzelblattkomponente:23"
		).start();
	}

	@Override
	public void setTitle() {
		title = "Digitaldruck";
	}

	@Override
	public void setActualPageObject() {
		// The product group in theData becomes the current object of ids.
		ids.setNowObject(theData.getNamedObjectId("produktgruppe"));
	}
	
	void newMethod() {}

	@Override
	public void setThePageData(ParameterHashtable pageData) {
		super.setThePageData(pageData);

		// The colour panel reaches this through fillWithNewData, so a title sent in new data shows
		// at once.
		if (pageData.getString("frameTitle").length() > 0)
			setTitle(pageData.getString("frameTitle").get());
	}

}
