/*
 * Builds and drives an edit form for a blanket record: short name, name, status and priority
 * dropdowns, and a list box of formats with four buttons. It works like the film panel, but has no
 * radio buttons. Its table comes from the page-control panel that the SpezifikationGummituchFrame
 * exposes. fillWith keeps the einkaufsMaterialId and turns the edit and delete buttons on only
 * when the format list has entries. getObjectIdForButton chooses between the table row, the
 * selected format and a Lieferinformation id fetched from the frame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EinGummituchPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class EinGummituchPanel extends EinGummituchPanelGenerated {

	protected ObjectId einkaufsMaterial;
	protected MsButton formatEditieren;

	public EinGummituchPanel() {
		super();
	}

	/**
	 * The parameter shadows the inherited field, so this.parent is needed to store the frame
	 * before sizing to 770 by 260 and building the fields.
	 */
	public EinGummituchPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(770, 260);
		initComponents();
	}

	public void enableButtonsDespiteOfBlocking() {
		lieferinformation.setEnabled(true);
	}

	/**
	 * An empty format list disables both editing and deleting; the entry einkaufsMaterialId is
	 * kept for later use.
	 */
	public void fillWith(ParameterHashtable superData) {
		super.fillWith(superData);
		einkaufsMaterial = superData.getObjectId("einkaufsMaterialId");
		formatEditieren.setEnabled(!gummituchformate.getData().isEmpty());
		format_löschen.setEnabled(!gummituchformate.getData().isEmpty());
	}

	/**
	 * Nine type-and-key pairs; the two NamedObjectIds lists, the format list and the
	 * purchase-material id are load-only.
	 */
	public String[] getFillDataDescription() {
		return new String[] {
			"String",
			"kurznameGummituch",
			"String",
			"nameGummituch",
			"NamedObjectId",
			"statusLogischesMaterial",
			"NamedObjectIds",
			"statiLogischesMaterial",
			"NamedObjectId",
			"prioritaetVorbelegungKalkulation",
			"NamedObjectIds",
			"prioritaeten",
			"NamedObjectId",
			"gummituchformate",
			"NamedObjectIds",
			"alleGummituchformate",
			"ObjectId",
			"einkaufsMaterialId" };
	}

	/**
	 * Reads the frame's blanket panel, casts it to MsPageControlPanel and returns its control box
	 * table, so that panel must be a page-control panel.
	 */
	public MsTable getGummitücherTable() {
		return ((MsPageControlPanel) getSpezifikationGummituchFrame()
			.getGummituecherPanel())
			.getControlBox();
	}

	/**
	 * Writes only the four keys of the store description.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable data =
			new ParameterHashtable(getStoreDataDescription());
		data.putString("kurznameGummituch", kurznameGummituch.getValue());
		data.putString("nameGummituch", nameGummituch.getValue());
		data.putNamedObjectId(
			"statusLogischesMaterial",
			((MsComboBox) statusLogischesMaterial).getValue());
		data.putNamedObjectId(
			"prioritaetVorbelegungKalkulation",
			((MsComboBox) prioritaetVorbelegungKalkulation).getValue());

		return data;

	}

	/**
	 * New-format and delete-format take the selected table row, edit-format takes the selected
	 * list entry, and Lieferinformation asks the frame's getNewData with the current input and the
	 * selected format.
	 */
	public ObjectId getObjectIdForButton(MsButton button) {
		if ((button == neues_Format) || (button == format_löschen)) {
			return getGummitücherTable().getValue().getObjectId();
		} else if (button == formatEditieren) {
			return gummituchformate.getValue().getObjectId();
		} else if (button == lieferinformation) {
			ParameterHashtable data =
				(ParameterHashtable) getFrame().getNewData(
					getInput(),
					gummituchformate.getValue().getObjectId());
			return data.getObjectId("lieferinformation");
		} else {
			return super.getObjectIdForButton(button);
		}
	}

	public SpezifikationGummituchFrame getSpezifikationGummituchFrame() {
		return (SpezifikationGummituchFrame) getFrame();
	}

	/**
	 * Must match the keys getInput writes, four type-and-key pairs.
	 */
	public String[] getStoreDataDescription() {
		return new String[] {
			"String",
			"kurznameGummituch",
			"String",
			"nameGummituch",
			"NamedObjectId",
			"statusLogischesMaterial",
			"NamedObjectId",
			"prioritaetVorbelegungKalkulation" };
	}

	/**
	 * One left-aligned Formate column, 12 wide.
	 */
	public MsTableColumns initColumns() {
		MsTableColumns columns = new MsTableColumns();
		columns.addColumn("Formate", "gummituchformate", 12, "left");
		return columns;
	}

	public void initComponents() {
		setLayout(null);
		newBorder("");
		skipLine();
		setColumnPixelWidth(new int[] { 100, 180, 100, 100, 100, 100 });
		kurznameGummituch = newText("Kurzname");
		nameGummituch = newText("Name");
		setColumnPixelWidth(new int[] { 100, 180, 100, 100, 100, 100 });
		statusLogischesMaterial = newDropDownList("Status");
		setColumnPixelWidth(new int[] { 100, 110, 100, 100, 100, 100 });
		prioritaetVorbelegungKalkulation = newDropDownList("Priorität");
		// A first column of 570 pixels places the format list and buttons beside the fields.
		setColumnPixelWidth(new int[] { 570, 160, 100, 100, 100, 100 });
		setColumnTop(1);
		gummituchformate = newListBox("Gummituchformate", 5);
		formatEditieren = newButton("Format editieren", "FormatBearbeiten", 1, 6);
		neues_Format = newButton("neues Format", "NeuesFormatGummituch", 1, 7);
		format_löschen = newButton("Format löschen", "loeschen");
		lieferinformation =
			newButton("Lieferinformation", "EinkaufLieferinformationsdaten");
		fill();
	}

	public static void main(String args[]) {
		MsFrame frame = new MsFrame();
		EinGummituchPanel dummy = new EinGummituchPanel(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}

	/**
	 * Delete-format removes the selected list entry through the frame's deleteObject with the
	 * label Format; other actions go to the superclass.
	 */
	public void actionPerformed(Object comp) {
		if (comp == format_löschen.getJComponent()) {
			((SpezifikationFrame) getSpezifikationGummituchFrame()).deleteObject(
				gummituchformate.getValue().getObjectId(),
				"Format");
		} else {
			super.actionPerformed(comp);
		}
	}
}
