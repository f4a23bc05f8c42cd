/*
 * Button row of the format-edit dialog, holding an ok button and a cancel button that the edit
 * frame switches through setEnabled.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FormattabellenBearbeitenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class FormattabellenBearbeitenFrameButtonsPanel
		extends
			FormattabellenBearbeitenFrameButtonsPanelGenerated {

	public FormattabellenBearbeitenFrameButtonsPanel() {
	}

	public FormattabellenBearbeitenFrameButtonsPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(317, 40);
		//  Initialisiere Komponenten
		initComponents();
	}

	public static void main(String[] args) {
		MsFrame f = new MsFrame();
		FormattabellenBearbeitenFrameButtonsPanel p = new FormattabellenBearbeitenFrameButtonsPanel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}

	public void initComponents() {
		setLayout(null);
		// Column 1 is only 40 pixels wide and gets no button, so it spaces ok in column 0 from
		// abbrechen in column 2, each 120 pixels.
		setColumnPixelWidth(new int[] { 120, 40, 120, 120, 120, 120, 120 });

		ok = newButton("ok", "ok", 0, 0);
		abbrechen = newButton("abbrechen", "cancel", 2, 0);
	}

	public void setEnabled(String command, boolean enable) {
		// The command string is not checked: every call, whatever its name, switches only the ok
		// button.
		ok.setEnabled(enable);
	}

	public FormattabellenBearbeitenFrame getFormattabellenBearbeitenFrame() {
		// The cast succeeds only when this panel sits in a FormattabellenBearbeitenFrame.
		return (FormattabellenBearbeitenFrame) getFrame();
	}
}
