/*
 * Collects a length and a diameter for a new diameter entry and tells its frame whenever either
 * field changes. The MsFrame constructor sizes the panel and builds the two fields. Edits arrive
 * through insertUpdate and removeUpdate, which both ask the owning NeuerDurchmesserFrame to
 * re-evaluate its registration button. That frame can then call queryComplete to learn whether
 * both values are present and nonzero.
 */
package beltavia.kalkulation.dialoge;

import javax.swing.event.DocumentEvent;

import beltavia.kalkulation.dialoge.generated.NeuerDurchmesserMasseneingabeParameterPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsSystem;

public class NeuerDurchmesserMasseneingabeParameterPanel extends NeuerDurchmesserMasseneingabeParameterPanelGenerated {

	public NeuerDurchmesserMasseneingabeParameterPanel() {
		super();
	}

	public NeuerDurchmesserMasseneingabeParameterPanel(MsFrame parent) {
		// Runs the no-argument constructor first, so the generated base is set up before parent is
		// stored and the fields are created.
		this();
		this.parent = parent;
		setInitialSize(396, 240);
		initComponents();
	}

	public NeuerDurchmesserFrame getNeuerDurchmesserFrame() {
		// The cast assumes the panel is hosted by a NeuerDurchmesserFrame.
		return (NeuerDurchmesserFrame) getFrame();
	}

	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		laenge = newFixedDecimal("Länge", 0, 0, 1, 2);
		durchmesser = newInteger("Durchmesser", 0, 2);
		fill();
	}

	public void insertUpdate(DocumentEvent ev) {
		MsSystem.println("NeuerDurchmesserMasseneingabeParameterPanel insertUpdate: ");
		getNeuerDurchmesserFrame().setEnabledRegistrieren();
	}

	public static void main(String[] args) {

		MsFrame frame = new MsFrame();
		NeuerDurchmesserMasseneingabeParameterPanel dummy = new NeuerDurchmesserMasseneingabeParameterPanel(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}

	public boolean queryComplete() {
		// Any empty field or zero value gives false: a length of 0 or a diameter of 0 makes the
		// panel incomplete even when both fields hold text.
		if (laenge.isEmpty() || durchmesser.isEmpty() || !laenge.getValue().isNotZero() || durchmesser.getValue().get() == 0)
			return false;
		else
			return true;
	}

	public void removeUpdate(DocumentEvent ev) {
		MsSystem.println("NeuerDurchmesserMasseneingabeParameterPanel reomoveUpdate: ");
		// Deletions take the same path as insertions, so completeness is checked again after every
		// kind of edit.
		insertUpdate(ev);
	}

	public void clearFields() {
		laenge.clear();
		durchmesser.clear();
	}

}
