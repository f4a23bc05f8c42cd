/*
 * A panel for assigning fields: an optional name line, the list of available fields on the left,
 * buttons in the middle and the ordered target list on the right. fillWith fills whichever
 * components exist from the data table, and getInput returns only the name and the target list.
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

/**
 * Panel für Spalten einer Liste oder Schlüssel einer Sortierfolge: optional ein Name, die
 * verfügbaren Felder (quelleKey) und die gewählten in ihrer Reihenfolge (zielKey).
 * Eingabe: "name" (mit Name) und zielKey.
 */
public class ZuordnungsPanel extends SchickimickiPanel {
	private static final long serialVersionUID = 1L;
	protected boolean mitName;
	protected String quelleKey;
	protected String zielKey;
	protected String zielTitel;
	protected String[] knoepfe;
	protected MsTextField name;
	protected MsList quelle;
	protected MsList ziel;

	/**
	 * quelleKey null: nur die Ziel-Liste; knoepfe: Paare aus Text und Aktion (SchickimickiPanel).
	 */
	public ZuordnungsPanel(MsFrame frame, boolean mitName, String quelleKey, String zielKey, String zielTitel, String[] knoepfe) {
		super(frame);
		this.mitName = mitName;
		this.quelleKey = quelleKey;
		this.zielKey = zielKey;
		this.zielTitel = zielTitel;
		this.knoepfe = knoepfe;
		initComponents();
	}

	public void initComponents() {
		setLayout(null);
		newBorder("");
		// Three columns: source list, buttons, target list.
		setColumnPixelWidth(new int[] { 220, 150, 220 });
		int zeile = 0;
		if (mitName) {
			name = newText("Name", 0, zeile, 3);
			// The name field takes up two rows, so the lists start lower down.
			zeile += 2;
		}
		// With quelleKey null, no source list is created and quelle stays null.
		if (quelleKey != null) {
			quelle = newListBox("Felder", 0, zeile, 1, 12);
			quelle.multipleSelection();
		}
		ziel = newListBox(zielTitel, 2, zeile, 1, 12);
		ziel.singleSelection();
		// Reads knoepfe as text/action pairs, one button per row below the first row; a trailing
		// unpaired entry is ignored. Example: 10 entries give 5 buttons at rows zeile+1 to
		// zeile+5.
		for (int i = 0; i + 1 < knoepfe.length; i += 2) {
			newButton(knoepfe[i], knoepfe[i + 1], 1, zeile + 1 + i / 2);
		}
		// 50 pixels taller when the name line is present.
		setInitialSize(610, mitName ? 380 : 330);
		fill();
	}

	protected MsList getQuelle() {
		return quelle;
	}

	protected MsList getZiel() {
		return ziel;
	}

	public void fillWith(ParameterHashtable data) {
		// The null checks match the optional components from initComponents.
		if (name != null) name.setValue(text(data, "name"));
		if (quelle != null) quelle.contents(ids(data, quelleKey));
		ziel.contents(ids(data, zielKey));
	}

	public ParameterHashtable getInput() {
		ParameterHashtable input = new ParameterHashtable(new String[] { "NamedObjectIds", zielKey });
		if (name != null) input.putString("name", name.getText().trim());
		// The selection in the source list is not returned; only the contents of the target list
		// are.
		input.putNamedObjectIds(zielKey, copy(ziel.getData()));
		return input;
	}
}
