/*
 * Runs the short-calculation window, which has one order panel and a button bar. getNewPrice
 * either prices the input for the selected printing machine or, when the panel asks for the
 * cheapest one, tries the machines in turn. In that case it keeps the lowest nonzero price and
 * shows each candidate's name in the title while that machine is computed.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuerStandardAuftragFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;

public class NeuerStandardAuftragFrame extends NeuerStandardAuftragFrameGenerated {

	protected NeuerStandardAuftragPanel neuerAuftragPanel;
	protected NeuerStandardAuftrag_FrameButtonsPanel buttonsPanel;

	public NeuerStandardAuftragFrame() {
		super();
		setInitialSize(444, 540);
	}

	public void getNewData() {
	}
	public void getNewPrice() {
		setCursor(false);

		// When the cheapest-machine option is set, the search loop fills the panel itself.
		// Otherwise one calculation with the current input is shown.
		if (neuerAuftragPanel.queryCalcGünstigsterApl())
			getNewPriceForAllApls();
		else
			neuerAuftragPanel.fillNewPrice(getNewData(getInput()));

		setCursor(true);
	}
	public void initPanels() {
		addPanel(neuerAuftragPanel = new NeuerStandardAuftragPanel(this), "NW");
		addFrameButtonPanel(buttonsPanel = new NeuerStandardAuftrag_FrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();
	}
	/** Starts the DialogManager
	 */
	public static void main(String[] args) {
		new DialogManager("localhost", "567", "beltavia.kalkulation.dialoge.NeuerStandardAuftragFrame", "kalkulation:1").start();
	}
	public void setEnabled(boolean b) {
		// Enabling or disabling here affects only the button panel.
		buttonsPanel.setEnabled(b);
	}
	public void setTitle() {
		title = "Kurzkalkulation";
	}
	// für alle Druckmaschinen neu kalkulieren
	public void getNewPriceForAllApls() {

		MsFixedDecimal min = null;
		NamedObjectIds allApls = neuerAuftragPanel.getAplIds();
		ParameterHashtable input = getInput();
		ParameterHashtable result = null;

		// Starts at index 2, so the first two entries of the id list are never priced.
		for (int i = 2; i < allApls.size(); i++) {
			// The same input table is reused for every machine, and only its druckmaschine entry
			// changes.
			input.putNamedObjectId("druckmaschine", allApls.get(i));
			setTitle(allApls.get(i).getName());
			updateGraphicsBasic();
			result = getNewData(input);
			// The preis string of each result is parsed as an MsAmount, and only its amount is
			// compared.
			MsFixedDecimal current = new MsAmount(result.getString("preis")).getBetrag();
			// A zero price is skipped. The first nonzero price sets min, and later ones replace it
			// only when lower: for prices 0, 120 and 95, 120 becomes min and 95 then replaces it
			// along with the panel's machine and price.
			if (current.isNotZero() && (min == null || current.lower(min))) {
				min = current;
				neuerAuftragPanel.setApl(allApls.get(i));
				neuerAuftragPanel.fillNewPrice(result);
				neuerAuftragPanel.updateGraphics();
			}
		}
		// Restores the fixed caption after the loop has replaced it with machine names.
		setTitle("Kurzkalkulation");
	}
}
