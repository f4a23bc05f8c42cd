package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FormattabellenHinzufuegen1PanelGenerated;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsFrame;

/**
 * Panel für ein neues Format.
 */
public class FormattabellenHinzufuegen1Panel extends FormattabellenHinzufuegen1PanelGenerated {

	public FormattabellenHinzufuegen1Panel() {
	}

	/**
	 * Alle Komponenten des Panels anlegen. 
	 * @param parent
	 *            Eltern-Frame.
	 */
	public FormattabellenHinzufuegen1Panel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(480, 80);
		//  Initialisiere Komponenten
		initComponents();
	}

	public static void main(String[] args) {
		MsFrame f = new MsFrame();
		FormattabellenHinzufuegen1Panel p = new FormattabellenHinzufuegen1Panel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}

	/**
	 * Anlegen der Komponenten und Felder.
	 */
	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 80, 80, 30, 90, 100, 150, 100, 100, 100, 100 });

		// Layout matches the edit panel, so that both dialogs look the same.
		formatbezeichnung = newText("Bezeichnung", 0, 1, 1, 1);
		appendNextField();
		format = newFormat("Format", 3, 1, 1, 1);

		// Runs after the fields are created, so that fill covers both of them.
		restorePosition();
		fill();
	}

	/**
	 * wird beim Eintragen eines Textes ausgefuehrt. 
	 * Wenn beide Textfelder ungleich empty sind wird der hinzufuegen-Button auf enabled gesetzt, ansonsten auf disabled.
	 */
	public void insertUpdate(MsAbstractTextField mtf) {
		// The hinzufügen button is enabled only when neither field is empty.
		getFrame().setEnabled("hinzufuegen",
				!(formatbezeichnung.isEmpty() || format.isEmpty()));
	}

	/**
	 * wird beim Entfernen eines Textes ausgefuehrt. Wenn beide Textfelder ungleich empty sind
	 * wird der hinzufuegen-Button auf enabled gesetzt, ansonsten auf disabled.
	 */
	public void removeUpdate(MsAbstractTextField mtf) {
		// Same check on removal, so that clearing either field disables hinzufügen.
		getFrame().setEnabled("hinzufuegen",
				!(formatbezeichnung.isEmpty() || format.isEmpty()));
	}
}
