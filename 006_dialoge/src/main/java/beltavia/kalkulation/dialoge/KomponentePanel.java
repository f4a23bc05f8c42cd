/*
 * Edits one component's identifying values (name, printing method and percent of the variant run)
 * and offers buttons to calculate the component, show its costs and show its external costs.
 * fillWith loads the fields from a ParameterHashtable laid out as in getFillDataDescription. It
 * also reads control entries that choose the dialog the kalkulieren button opens, enable or
 * disable the printing-method list, and enable or disable deleting in the surrounding frame.
 * getActionForButton then answers with that loaded dialog name for kalkulieren.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KomponentePanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/** Die eigenen identifizierenden Parameter der Komponente: 
Name, Druckverfahren, % der Auflage.
Buttons: 'kalkulieren', 'Kosten Komponente', 'Fremdkosten'
 **/

public class KomponentePanel extends KomponentePanelGenerated {

	/**
	 * Action returned for the kalkulieren button; it starts as VorkalkLeiste and is overwritten on
	 * every fillWith.
	 */
	protected String kalkDialog = "VorkalkLeiste";	
	/**
	 * Set from the queryLeiste entry of the data in fillWith.
	 */
	protected boolean queryLeiste = true;
	protected boolean queryDruckverfahrenEnabled = true;
	
	public KomponentePanel() {
		super();
	}
	public KomponentePanel(MsFrame f) {
		this();
		parent = f;
		setInitialSize(780,105);
		initComponents();
	}
	public void enableButtonsDespiteOfBlocking() {
		kalkulieren.setEnabled(true);
		kosten.setEnabled(true);
	}
	/** takes queryLeiste, the enabling of druckverfahren and delete, and the kalkDialog from the data */
	public void fillWith(ParameterHashtable ph) {
		// The superclass fill runs first; the lines after it handle the four control entries at
		// the end of getFillDataDescription.
		super.fillWith(ph);
		queryLeiste = ph.getBoolean("queryLeiste").get();
		druckverfahren.setEnabled(ph.getBoolean("queryDruckverfahrenEnabled").get());
		// The cast in getProduktionsvariantenFrame means this panel must sit inside a
		// ProduktionsvariantenFrame; otherwise a ClassCastException is thrown here.
		getProduktionsvariantenFrame().setDeleteEnabled(ph.getBoolean("queryDelete").get());
		kalkDialog = ph.getString("kalkDialog").get();
	}
	/** the kalkulieren-button is the action button */
	public MsButton getActionButton() {
		return kalkulieren;
	}
	/**
	 * Only the kalkulieren button is redirected to the data-driven dialog name; every other button
	 * keeps the action it was created with.
	 */
	public String getActionForButton (MsButton button) {
		if (button==kalkulieren) {
			return kalkDialog;
		} else {
			return button.getActionForButton();
		}
	}	
	/** Description of all data fields.
	This follows the convention of the ParameterHashtable */
	public String[] getFillDataDescription() {
		// Entries come in pairs of type name and field name. The last four are the ones fillWith
		// reads itself, after the superclass fill.
		return new String[] {
				"String","komponentenname",
				"NamedObjectId","druckverfahren",
				"NamedObjectIds","DasDruckverfahren",
				"FixedDecimal","prozentDerVariantenauflage",
				"Boolean","queryLeiste",
				"Boolean","queryDruckverfahrenEnabled",
				"Boolean","queryDelete",
				"String","kalkDialog"};
	}
	/**
	 * Every button acts on the page frame's current object, whichever button was pressed.
	 */
	public ObjectId getObjectIdForButton (MsButton button) {
		return getPageFrame().getThePageObject();
	}
	public ProduktionsvariantenFrame getProduktionsvariantenFrame () {
		return (ProduktionsvariantenFrame)getFrame();
	}
	public void initComponents() {
		setLayout(null);
		newBorder();
		setColumnPixelWidth(new int[] {150,150,200,200,100,100});

		// Created directly rather than with newText, so no label text is passed for the name
		// field.
		komponentenname = new MsTextField(this);
		druckverfahren = newDropDownList("Druckverfahren");
		prozentDerVariantenauflage =	newFixedDecimal("% der Auflage");
		// Moves placement to the top of column 3 for the three buttons that follow.
		setColumn(3);
		setColumnTop(3);
		kalkulieren =			newButton("kalkulieren","VorkalkLeiste");
		kosten =				newButton("Kosten Komponente","KostenueberblickKomponente");
		fremdkosten =			newButton("Fremdkosten","FremdarbeitenKomponente");
		fill();
	}
	/**
	 * True only when the action string equals kalkulieren, ignoring case; the button and tooltip
	 * are not consulted.
	 */
	public boolean isButtonActionBearbeiten(MsButton button, String action, String tooltip) {
		return action.equalsIgnoreCase("kalkulieren");
	}
	public int topGap() {
		return 20;
	}
	public static void main(String[] arguments) {
		// Das Hauptfenster
		MsFrame frame = new MsFrame();
		MsPanel dummy = new KomponentePanel(frame);
		System.out.println("Dummy: "+dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}
}
