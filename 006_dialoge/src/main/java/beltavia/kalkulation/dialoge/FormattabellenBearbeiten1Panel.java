package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FormattabellenBearbeiten1PanelGenerated;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsFrame;

/**
 * Panel für ein Format.
 */
public class FormattabellenBearbeiten1Panel extends FormattabellenBearbeiten1PanelGenerated {

	public FormattabellenBearbeiten1Panel() {
	}

	/**
	 * Alle Komponenten des Panels anlegen. 
	 * @param parent
	 *            Eltern-Frame.
	 */
	public FormattabellenBearbeiten1Panel(MsFrame parent) {
		// Chains to the no-arg constructor first, then stores the parent so that initComponents
		// can reach the frame.
		this();
		this.parent = parent;
		setInitialSize(480, 80);
		//  Initialisiere Komponenten
		initComponents();
	}

	public static void main(String[] args) {
		MsFrame f = new MsFrame();
		FormattabellenBearbeiten1Panel p = new FormattabellenBearbeiten1Panel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}

	/**
	 * Anlegen der Komponenten und Felder.
	 */
	public void initComponents() {
		// Absolute layout: positions come from the column widths below, not from a layout manager.
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 80, 80, 30, 90, 100, 150, 100, 100, 100, 100 });

		// Column 0 holds the label; the field spans one column in row 1.
		formatbezeichnung = newText("Bezeichnung", 0, 1, 1, 1);
		// Puts the format field on the same row, right after the label field.
		appendNextField();
		format = newFormat("Format", 3, 1, 1, 1);

		// Must run after all fields exist, so that fill sees every component.
		restorePosition();
		fill();
	}

	/**
	 * wird beim Eintragen eines Textes ausgefuehrt. 
	 * Wenn beide Textfelder ungleich empty sind wird der ok-Button auf enabled gesetzt, ansonsten auf disabled.
	 */
	public void insertUpdate(MsAbstractTextField mtf) {
		// The ok button is enabled only while both fields hold text; an empty field disables it
		// again.
		getFrame().setEnabled("ok", (!formatbezeichnung.isEmpty() && !format.isEmpty()));
	}

	/**
	 * wird beim Entfernen eines Textes ausgefuehrt. Wenn beide Textfelder ungleich empty sind
	 * wird der ok-Button auf enabled gesetzt, ansonsten auf disabled.
	 */
	public void removeUpdate(MsAbstractTextField mtf) {
		// Same rule as insertUpdate, so that deleting text also disables ok.
		getFrame().setEnabled("ok", (!formatbezeichnung.isEmpty() && !format.isEmpty()));
	}
}
