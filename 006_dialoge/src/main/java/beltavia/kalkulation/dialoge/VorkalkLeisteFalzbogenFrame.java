/*
 * Frame for entering the Falzbogen of the Vorkalk Leiste. initPanels registers a control panel,
 * two page panels and the frame button bar, then loads data. getNewData asks the Zugriffslogik for
 * data for a given falzschema and waits for the answer, using dummy input when no answer arrives,
 * then fills the page. The subDialogClosed flag is set when a child dialog closes and cleared
 * whenever the page is filled. While it is set, queryChanged reports a change even if the compared
 * tables are equal.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorkalkLeisteFalzbogenFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsPanels;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;

/**
 * Frame zur Eingabe des Falzbogens.
 */

public class VorkalkLeisteFalzbogenFrame extends VorkalkLeisteFalzbogenFrameGenerated {
	protected FalzbogenInfoPanel falzbogenInfoPanel;
	protected FalzbogengruppeButtonsPanel falzbogenPanel;

	/**
	 * Set by childDialogClosed and reset by fillPageBasic and initPanels; queryChanged reads it.
	 */
	protected boolean subDialogClosed = false;

public VorkalkLeisteFalzbogenFrame() {
	super();
	setInitialSize(798,540);
}

/**
 * Reloads the data after a child dialog closes and tells the Leiste, if present, that the area
 * changed, then marks the page as changed.
 */
public void childDialogClosed(MsFrame childFrame) {
	getTheData();
	if (getLeiste()!=null) getLeiste().nowBereichHasChanged();
	subDialogClosed = true;
}

	/**
	 * All buttons are enabled first; inside a Leiste, Fremdkosten, Neu and Löschen are switched
	 * off again.
	 */
	public void enableFrameButtonsPanels() {
		leisteFrameButtonsPanel.setAllEnabled(true);
		if (leiste!=null) {
			leisteFrameButtonsPanel.setFremdkostenEnabled(false);
			leisteFrameButtonsPanel.setNeuEnabled(false);
			leisteFrameButtonsPanel.setLöschenEnabled(false);
		}
	}

	public void fillPageBasic() {
		super.fillPageBasic();
		subDialogClosed = false;
	}
public String getBereichsName() {
	return "Falzbogen";
}

public MsPanel getFocusPanel() {
	// Returns the page panel at index 1, cast to MsPanel.
	return (MsPanel)getPagePanels().get(1);
}

public void getNewData(NamedObjectId theObject) {


		// The chosen object travels under the key falzschema in the request parameters.
		ParameterHashtable nameHash = new ParameterHashtable(new String[] {"NamedObjectId","falzschema"});
		nameHash.putNamedObjectId("falzschema",theObject);
		MsSystem.println("FalzbogenFrame getNewData"+theObject);
		// A request is sent only when data come from a Komponente; otherwise dummy input is used
		// at once.
		if (queryGetDataFromKomponente()) {
			appendTitle(" - Waiting for Data");
			// Cleared before the request so that a thrown exception leaves null and the dummy
			// fallback below applies.
			theData=null;
			try {

				theData = getDialogManager().sendRequestAndWait(
												this,
												getZugriffslogikName(),
												"getNewData",
												getThePageObject(), nameHash
											).getParameter();
			}
			catch(Exception e) {
				MsSystem.println("Exception: getNewData");
			}
			// Resets the title suffix after the wait, also after an exception.
			appendTitle("");
			MsSystem.println("VorkalkleisteFalzbogenFrame getNewData: answer is: "+theData);

			if (theData==null) theData = getTheDummyInput();
		}
		else theData = getTheDummyInput();

		// Page data and frame data refer to the same object before the page is filled.
		thePageData=theData;
		fillBasic();
}

public String getPrintDialogNameBereich() {
return "beltavia.kalkulation.dialoge.AusgabeDialogFalzbogenaufstellungFrame";
}

	/**
	 * Gets the thePanels
	 * @return Returns a MsPanels
	 */
	public MsPanels getThePanels() {
		// Builds the same panels as initPanels, but keeps no references in the fields, adds no
		// button bar and loads no data.
		setInitialSize(798,530);
		addControlPanel(new FalzbogenPanel(this));

		addPagePanel(new FalzbogenInfoPanel(this), "NW");
		addPagePanel(new FalzbogengruppeButtonsPanel(this), "SW");
		return panels;
	}
public void initPanels() {

	addControlPanel(new FalzbogenPanel(this));
	addPagePanel(falzbogenInfoPanel= new FalzbogenInfoPanel(this), "NW");

	addPagePanel(falzbogenPanel = new FalzbogengruppeButtonsPanel(this), "SW");
	addFrameButtonPanel(leisteFrameButtonsPanel = new VorkalkLeisteFrameButtonsPanel(this));
	calcPanelPositions();
	getTheData();
	// Reset after loading, so the initial load does not count as a change.
	subDialogClosed = false;
}
/**
 * Frame als Haupt-Frame starten.
 */
public static void main(String args[]) {

	DialogManager dialogManager = new DialogManager(
										"localhost",
									"123",
												"beltavia.kalkulation.dialoge.VorkalkLeisteFalzbogenFrame",
												"broschurhauptteil:1"
											);

	dialogManager.start();

}
/**
 * A change is reported if the superclass finds one or while a closed sub-dialog is pending.
 */
public boolean queryChanged(ParameterHashtable first, ParameterHashtable second) {
	if (super.queryChanged(first,second)) return true;
	return subDialogClosed;
}
	public void setTitle() {
		title = "Falzbogen";
	}

public void storeThePageData() {
}
	public void setNowObjectInIds(NamedObjectIds ids) {
		// Needs theData to be loaded; its falzbogen id becomes the current object.
		ids.setNowObject(theData.getNamedObjectId("falzbogen"));
	}

}
