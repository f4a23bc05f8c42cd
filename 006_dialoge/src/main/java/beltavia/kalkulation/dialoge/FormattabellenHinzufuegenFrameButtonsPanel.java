/*
 * Button row of the add-format dialog, with hinzufügen and abbrechen buttons; the add-format frame
 * forwards its setEnabled calls here so hinzufügen follows the state of the input fields.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FormattabellenHinzufuegenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class FormattabellenHinzufuegenFrameButtonsPanel
		extends
			FormattabellenHinzufuegenFrameButtonsPanelGenerated {

	public FormattabellenHinzufuegenFrameButtonsPanel() {
	}

	public FormattabellenHinzufuegenFrameButtonsPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(317, 40);
		//  Initialisiere Komponenten
		initComponents();
	}

	public static void main(String[] args) {
		MsFrame f = new MsFrame();
		FormattabellenHinzufuegenFrameButtonsPanel p = new FormattabellenHinzufuegenFrameButtonsPanel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}

	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[] { 120, 40, 120, 120, 120, 120, 120 });

		// The hinzufügen button is registered with the command ok, so a click takes the same
		// command path as an ok button.
		hinzufügen = newButton("hinzufügen", "ok", 0, 0);
		abbrechen = newButton("abbrechen", "cancel", 2, 0);
	}

	public void setEnabled(String command, boolean enable) {
		// The command is ignored: every call switches only the hinzufügen button.
		hinzufügen.setEnabled(enable);
	}
}
