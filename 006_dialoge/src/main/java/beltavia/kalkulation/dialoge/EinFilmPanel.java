/*
 * Builds and drives an edit form for a film record: short name, name, status and priority
 * dropdowns, three pairs of radio buttons, and a list box of formats with four buttons. fillWith
 * loads data shaped by getFillDataDescription, keeps the einkaufsMaterialId, and turns the edit
 * and delete buttons on only when the format list has entries. getInput collects just the editable
 * values in the shape of getStoreDataDescription. getObjectIdForButton picks the object each
 * button works on: the selected row of the frame's films table, the selected format, or a
 * Lieferinformation id fetched through the frame. The panel must sit in a SpezifikationFilmeFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EinFilmPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class EinFilmPanel extends EinFilmPanelGenerated {

	/**
	 * Set by fillWith from the einkaufsMaterialId entry of the loaded data.
	 */
	protected ObjectId einkaufsMaterial;
	/**
	 * Created in initComponents, so fillWith relies on initComponents having run first.
	 */
	protected MsButton formatEditieren;

	public EinFilmPanel() {
		super();
	}

	public EinFilmPanel(MsFrame frame) {
		this();
		parent = frame;
		setInitialSize(770, 250);
		initComponents();
	}

	/**
	 * Turns on only the Lieferinformation button, leaving every other control as the blocking left
	 * it.
	 */
	public void enableButtonsDespiteOfBlocking() {
		lieferinformation.setEnabled(true);

	}

	public void fillWith(ParameterHashtable data) {
		super.fillWith(data);
		einkaufsMaterial = data.getObjectId("einkaufsMaterialId");
		// An empty format list disables both editing and deleting, while the button for a new
		// format stays as it is.
		formatEditieren.setEnabled(!filmformate.getData().isEmpty());
		format_löschen.setEnabled(!filmformate.getData().isEmpty());
	}

	/**
	 * Type name and key alternate, giving fifteen entries; the NamedObjectIds lists, the format
	 * list and the purchase-material id appear here but not in the store description.
	 */
	public String[] getFillDataDescription() {
		return new String[] {
			"String",
			"kurznameFilm",
			"String",
			"nameFilm",
			"NamedObjectId",
			"statusLogischesMaterial",
			"NamedObjectIds",
			"statiLogischesMaterial",
			"NamedObjectId",
			"prioritaetVorbelegungKalkulation",
			"NamedObjectIds",
			"prioritaeten",
			"Boolean",
			"queryProoffilm",
			"Boolean",
			"queryProoffilm1",
			"Boolean",
			"queryFilm",
			"Boolean",
			"queryFilm1",
			"Boolean",
			"queryDirektpositiv",
			"Boolean",
			"queryFilm2",
			"NamedObjectId",
			"filmformate",
			"NamedObjectIds",
			"alleFilmformate",
			"ObjectId",
			"einkaufsMaterialId" };
	}

	public MsTable getFilmeTable() {
		return getSpezifikationFilmeFrame().getFilmeTable();
	}

	/**
	 * Fills the ten keys of the store description from the current field values; each radio button
	 * is stored as its own Boolean.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable data =
			new ParameterHashtable(getStoreDataDescription());
		data.putString("kurznameFilm", kurznameFilm.getValue());
		data.putString("nameFilm", nameFilm.getValue());
		data.putNamedObjectId(
			"statusLogischesMaterial",
			((MsComboBox) statusLogischesMaterial).getValue());
		data.putNamedObjectId(
			"prioritaetVorbelegungKalkulation",
			((MsComboBox) prioritaetVorbelegungKalkulation).getValue());
		data.putBoolean("queryProoffilm", queryProoffilm.getValue());
		data.putBoolean("queryProoffilm1", queryProoffilm1.getValue());
		data.putBoolean("queryFilm", queryFilm.getValue());
		data.putBoolean("queryFilm1", queryFilm1.getValue());
		data.putBoolean("queryDirektpositiv", queryDirektpositiv.getValue());
		data.putBoolean("queryFilm2", queryFilm2.getValue());

		return data;

	}

	/**
	 * Both new-format and delete-format use the selected row of the frame's films table, while
	 * edit-format uses the selected entry of the format list.
	 */
	public ObjectId getObjectIdForButton(MsButton button) {
		if ((button == neues_Format) || (button == format_löschen)) {
			getFilmeTable().getValue().getObjectId();
			return getFilmeTable().getValue().getObjectId();
		} else if (button == formatEditieren) {
			return filmformate.getValue().getObjectId();
		} else if (button == lieferinformation) {
			// Asks the frame for fresh data, built from the current input and the selected format,
			// and returns its lieferinformation id.
			ParameterHashtable data =
				(ParameterHashtable) getFrame().getNewData(
					getInput(),
					filmformate.getValue().getObjectId());
			return data.getObjectId("lieferinformation");
		} else {
			return super.getObjectIdForButton(button);
		}
	}

	public SpezifikationFilmeFrame getSpezifikationFilmeFrame() {
		return (SpezifikationFilmeFrame) getFrame();
	}

	/**
	 * Must list exactly the keys getInput writes: ten type-and-key pairs with no choice lists and
	 * no ids.
	 */
	public String[] getStoreDataDescription() {
		return new String[] {
			"String",
			"kurznameFilm",
			"String",
			"nameFilm",
			"NamedObjectId",
			"statusLogischesMaterial",
			"NamedObjectId",
			"prioritaetVorbelegungKalkulation",
			"Boolean",
			"queryProoffilm",
			"Boolean",
			"queryProoffilm1",
			"Boolean",
			"queryFilm",
			"Boolean",
			"queryFilm1",
			"Boolean",
			"queryDirektpositiv",
			"Boolean",
			"queryFilm2" };
	}

	/**
	 * The format list shows one left-aligned column, Filmformate, 24 wide.
	 */
	public MsTableColumns initColumns() {
		MsTableColumns columns = new MsTableColumns();
		columns.addColumn("Filmformate", "filmformate", 24, "left");
		return columns;
	}

	public void initComponents() {
		setLayout(null);
		newBorder("");
		skipLine();
		setColumnPixelWidth(new int[] { 120, 180, 100, 100, 100, 100 });
		kurznameFilm = newText("Kurzname");
		nameFilm = newText("Name");
		setColumnPixelWidth(new int[] { 120, 180, 100, 100, 100, 100 });
		statusLogischesMaterial = newDropDownList("Status");
		setColumnPixelWidth(new int[] { 120, 140, 100, 100, 100, 100 });
		prioritaetVorbelegungKalkulation = newDropDownList("Priorität");
		skipLine();
		setColumnPixelWidth(new int[] { 120, 14, 100, 100, 100, 100 });
		// Each group holds one pair of radio buttons, and the first of each pair is selected as
		// the default.
		MsButtonGroup group1 = new MsButtonGroup();
		queryProoffilm = newRadioButton("Proof");
		group1.add(queryProoffilm);
		appendNextField();
		queryProoffilm1 = newRadioButton("nicht Proof");
		group1.add(queryProoffilm1);
		restorePosition();
		queryProoffilm.setSelected(true);
		MsButtonGroup group2 = new MsButtonGroup();
		queryFilm = newRadioButton("Film");
		group2.add(queryFilm);
		appendNextField();
		queryFilm1 = newRadioButton("Fotopapier");
		group2.add(queryFilm1);
		restorePosition();
		queryFilm.setSelected(true);
		MsButtonGroup group3 = new MsButtonGroup();
		queryDirektpositiv = newRadioButton("direkt positiv Film");
		group3.add(queryDirektpositiv);
		appendNextField();
		queryFilm2 = newRadioButton("anderer Film");
		group3.add(queryFilm2);
		restorePosition();
		queryDirektpositiv.setSelected(true);
		// A first column of 580 pixels moves the format list and its buttons to the right of the
		// fields above.
		setColumnPixelWidth(new int[] { 580, 150, 100, 100, 100, 100 });
		setColumnTop(1);
		filmformate = newListBox("Filmformate", 5);
		formatEditieren = newButton("Format editieren", "FilmFormatBearbeiten", 1, 6);
		neues_Format = newButton("neues Format", "NeuesFilmFormat", 1, 7);
		format_löschen = newButton("Format löschen", "löschen");
		lieferinformation =
			newButton("Lieferinformation", "EinkaufLieferinformationsdaten");
		// fill runs only after every field, list and button exists.
		fill();
	}

	public static void main(String args[]) {
		MsFrame frame = new MsFrame();
		EinFilmPanel dummy = new EinFilmPanel(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}

	/**
	 * Delete-format removes the object selected in the format list through the frame's
	 * deleteObject with the label Format; any other action goes to the superclass.
	 */
	public void actionPerformed(Object comp) {
		if (comp == format_löschen.getJComponent()) {
			((SpezifikationFrame) getSpezifikationFilmeFrame()).deleteObject(
				filmformate.getValue().getObjectId(),
				"Format");
		} else {
			super.actionPerformed(comp);
		}
	}
}
