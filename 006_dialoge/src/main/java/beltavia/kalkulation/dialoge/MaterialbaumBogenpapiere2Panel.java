/*
 * Shows the price lists and delivery entries for the selected sheet paper as a single-selection
 * table whose rows are NamedObjectIds. fillWithNewInfo loads the rows from the "preislisten"
 * entry, selects the first row and enables löschen and bearbeiten only when rows exist. Each
 * button query (getObjectIdForButton, getTheActionObject, getSelectedObject) answers with the
 * selected row's object id, so a row must be selected before they are used. For bearbeiten,
 * getActionForButton picks the dialog from that row: "Preisliste" for an "EinkPreisliste" entry,
 * otherwise "EinkaufLieferinformationsdaten".
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MaterialbaumBogenpapiere2PanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class MaterialbaumBogenpapiere2Panel extends
		MaterialbaumBogenpapiere2PanelGenerated {

	/**
	 * Sets parent before initComponents so the components are built for this frame, and uses an
	 * initial size of 456 by 200; the no-arg constructor only calls super().
	 */
	public MaterialbaumBogenpapiere2Panel(MsFrame maskane) {
		this();
		parent = maskane;
		setInitialSize(456, 200);
		initComponents();
	}

	/**
	 * Created in initComponents without a grid position; löschen and bearbeiten are switched on or
	 * off by fillWithNewInfo.
	 */
	protected MsButton neu;
	protected MsButton löschen;
	protected MsButton bearbeiten;

	void newMethod() {
	}

	public MaterialbaumBogenpapiere2Panel() {
		super();
	}

	public void actionPerformed(Object object) {
		super.actionPerformed(object);
	}

	/**
	 * Empties the table by loading an empty NamedObjectIds; no row is selected afterwards.
	 */
	public void clearPanel() {
		spezifikation.contents(new NamedObjectIds());
	}

	public void fillWith(ParameterHashtable parameterHashtable) {

	}

	/**
	 * Unlike fillWithNewInfo, this leaves the enabled state of löschen and bearbeiten unchanged.
	 */
	public void fillWith(NamedObjectIds infos, NamedObjectId selected) {
		spezifikation.contents(infos);
		spezifikation.setValue(selected);
	}

	/**
	 * A null table is ignored. With three price lists the first row is selected and both buttons
	 * are enabled; with none, no row is selected and both are disabled.
	 */
	public void fillWithNewInfo(ParameterHashtable parameterHashtable) {
		if (parameterHashtable != null) {
			spezifikation.contents(parameterHashtable.getNamedObjectIds("preislisten"));
			boolean empty = parameterHashtable.getNamedObjectIds("preislisten").isEmpty();
			if(!empty)
			  spezifikation.setValue(0);
			löschen.setEnabled(!empty);
			bearbeiten.setEnabled(!empty);
		}
	}

	public MsButton getActionButton() {
		return bearbeiten;
	}

	/**
	 * Only bearbeiten depends on the selected row; every other button returns its own action
	 * string.
	 */
	public String getActionForButton(MsButton button) {
		if (button == bearbeiten) {
			if (queryPreislisteSelected())
				return "Preisliste";
			else
				return "EinkaufLieferinformationsdaten";

		} else
			return button.getActionForButton();
	}

	public ParameterHashtable getInput() {
		return new ParameterHashtable();
	}

	/**
	 * The button argument is not used; the result is the same as getSelectedObject.
	 */
	public ObjectId getObjectIdForButton(MsButton button) {
		return spezifikation.getValue().getObjectId();
	}

	public ObjectId getTheActionObject(MsButton button) {
		return spezifikation.getValue().getObjectId();
	}

	/**
	 * Three left-aligned columns, each 30 wide, with an empty second argument.
	 */
	public MsTableColumns initColumns() {
		MsTableColumns columns = new MsTableColumns();

		columns.addColumn("Bezeichnung", "", 30, "left");
		columns.addColumn("letzter Preis vom", "", 30, "left");
		columns.addColumn("Lieferant", "", 30, "left");

		return columns;
	}

	/**
	 * Builds columns from two parallel arrays and returns an empty column set if either array is
	 * null or empty or their lengths differ. The first two columns are 30 wide and the rest 15, so
	 * four names give widths 30, 30, 15 and 15.
	 */
	private MsTableColumns initColumns(String spezifikationen[],
			String kategorienInfo[]) {
		MsTableColumns columns = new MsTableColumns();

		if (spezifikationen == null || kategorienInfo == null) {
			return columns;
		}

		if (spezifikationen.length == 0 || kategorienInfo.length == 0) {
			return columns;
		}

		if (spezifikationen.length != kategorienInfo.length) {
			return columns;
		}

		for (int i = 0; i < spezifikationen.length; i++) {
			int größe = 15;

			if (i < 2) {
				größe = 30;
			}

			columns.addColumn(spezifikationen[i], kategorienInfo[i], größe,
					"left");
		}

		return columns;
	}

	public MsTableColumns initColumnsOld() {
		MsTableColumns columns = new MsTableColumns();
		columns.addColumn("Kategorien", "kategorien", 30, "left");
		columns.addColumn("Oberflächen", "oberflächen", 30, "left");
		columns.addColumn("", "", 15, "left");
		columns.addColumn("", "", 15, "left");

		return columns;
	}

	/**
	 * The first pixel widths are in effect when the table is created. The second call only changes
	 * the widths for anything laid out afterwards. fill() runs last, after all components exist.
	 */
	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 430, 150, 100, 100, 100, 100 });
		spezifikation = newTable(1, 8, initColumns());
		spezifikation.singleSelection();
		setColumnPixelWidth(new int[] { 120, 120, 120, 100, 100, 100 });

		// the buttons are not placed on this panel
		neu = new MsButton();
		löschen = new MsButton();
		bearbeiten = new MsButton();

		fill();
	}

	/**
	 * Replaces the columns of the existing table, each 12 wide. spezifikation must already have
	 * been created, and kategorienInfo must be at least as long as spezifikationen, or the loop
	 * fails. Buttons are not created here.
	 */
	public void initComponents(String spezifikationen[], String kategorienInfo[]) {
		setLayout(null);
		int kategorienWidth = 360;
		newBorder("");
		setColumnPixelWidth(new int[] { kategorienWidth, 150, 100, 100, 100,
				100 });
		spezifikation.removeAllColumns();
		for (int i = 0; i < spezifikationen.length; i++) {
			spezifikation.addColumn(spezifikationen[i], kategorienInfo[i], 12,
					"left");

		}
		spezifikation.singleSelection();
		fill();
	}

	public static void main(String args[]) {
	}

	/**
	 * Compares the selected row's Bezeichnung with "EinkPreisliste", ignoring case.
	 */
	public boolean queryPreislisteSelected() {
		return spezifikation.getValue().getObjectId().getBezeichnung()
				.equalsIgnoreCase("EinkPreisliste");

	}

	public ObjectId getSelectedObject() {
		return spezifikation.getValue().getObjectId();
	}

}
