/*
 * Lets the user pick grammatur, papierfarbe and rollenbreite from three combo boxes. The fill
 * description requests both the current id and the list of choices for each box, six pairs in all.
 * The store description keeps only the three chosen ids. fillWith loads each box's list before
 * selecting its value, and getInput returns the three selections in a new table.
 */
package beltavia.kalkulation.dialoge.generated;

public class NeuesRollenPapierPanelGenerated extends
		beltavia.system.MsPanel {

	protected beltavia.system.MsComboBox grammatur;

	protected beltavia.system.MsComboBox papierfarbe;

	protected beltavia.system.MsComboBox rollenbreite;

	public NeuesRollenPapierPanelGenerated() {
	}

	public NeuesRollenPapierPanelGenerated(
			beltavia.system.MsFrame myParent) {
		this();
		parent = myParent;

		this.setInitialSize(396, 240);
		initComponents();
	}

	public void initComponents() {
		this.setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		// Each combo box starts empty; its choices come in later through fillWith.
		grammatur = newComboBox("Grammatur g/qm");
		papierfarbe = newComboBox("Papierfarbe");
		rollenbreite = newComboBox("Rollenbreite");
		fill();
	}

	public String[] getFillDataDescription() {
		// For each box, a single NamedObjectId for the selection is followed by a NamedObjectIds
		// list of the choices.
		String[] fillData = { "NamedObjectId", "grammatur", "NamedObjectIds",
				"grammaturen", "NamedObjectId", "papierfarbe",
				"NamedObjectIds", "papierfarben", "NamedObjectId",
				"rollenbreite", "NamedObjectIds", "rollenbreiten" };
		return fillData;
	}

	public String[] getStoreDataDescription() {
		// Only the three selections are stored, not the choice lists.
		String[] fillData = { "NamedObjectId", "grammatur", "NamedObjectId",
				"papierfarbe", "NamedObjectId", "rollenbreite" };
		return fillData;
	}

	public void fillWith(beltavia.system.ParameterHashtable inputData) {
		// contents comes before setValue for each box, so the selection is made on a list that is
		// already loaded.
		grammatur.contents(inputData.getNamedObjectIds("grammaturen"));
		grammatur.setValue(inputData.getNamedObjectId("Grammatur"));
		papierfarbe.contents(inputData.getNamedObjectIds("papierfarben"));
		papierfarbe.setValue(inputData.getNamedObjectId("Papierfarbe"));
		rollenbreite.contents(inputData.getNamedObjectIds("rollenbreiten"));
		rollenbreite.setValue(inputData.getNamedObjectId("Rollenbreite"));
	}

	public beltavia.system.ParameterHashtable getInput() {
		beltavia.system.ParameterHashtable output = new beltavia.system.ParameterHashtable(
				this.getStoreDataDescription());
		// Each value read is the box's current selection.
		output.putNamedObjectId("grammatur", grammatur.getValue());
		output.putNamedObjectId("papierfarbe", papierfarbe.getValue());
		output.putNamedObjectId("rollenbreite", rollenbreite.getValue());
		return output;
	}

	/**
	 * Opens the panel alone in a new frame for inspection.
	 */
	public static void main(String[] args) {
		beltavia.system.MsFrame frame = new beltavia.system.MsFrame();
		beltavia.kalkulation.dialoge.generated.NeuesRollenPapierPanelGenerated dummy = new beltavia.kalkulation.dialoge.generated.NeuesRollenPapierPanelGenerated(
				frame);
		System.out.println("Dummy: " + dummy.toString());

		frame.addPanel(dummy);
		frame.start();
	}
}
