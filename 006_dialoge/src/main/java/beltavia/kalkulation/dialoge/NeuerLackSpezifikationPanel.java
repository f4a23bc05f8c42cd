/*
 * Collects the supplier, supplier designation, short name, designation, status and priority for a
 * new varnish. Every text edit is passed on to NeuerLackFrame, whose setEnabledRegistrieren then
 * asks queryComplete here whether the three required text fields hold values.
 */
package beltavia.kalkulation.dialoge;

import javax.swing.event.DocumentEvent;

import beltavia.kalkulation.dialoge.generated.NeuerLackSpezifikationPanelGenerated;
import beltavia.system.MsFrame;

public class NeuerLackSpezifikationPanel extends NeuerLackSpezifikationPanelGenerated {

	public NeuerLackSpezifikationPanel() {
		super();
	}

	public NeuerLackSpezifikationPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(490, 150);
		initComponents();
	}
	public NeuerLackFrame getNeuerLackFrame() {
		return (NeuerLackFrame) getFrame();
	}
	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		lieferant = newComboBox("Lieferant");
		lieferantenbezeichnung = newText("Lief.Bezeichnung");
		kurzname = newText("Kurzname");
		bezeichnung = newText("Bezeichnung");
		// The status list gets a wider 180-pixel second column, and the next call restores 150
		// pixels for the priority list.
		setColumnPixelWidth(new int[] { 100, 180, 100, 100, 100, 100 });
		statusLogischesMaterial = newDropDownList("Status");
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		prioritaetVorbelegungKalkulation = newDropDownList("Priorität");
		fill();
	}
	public void insertUpdate(DocumentEvent ev) {
		getNeuerLackFrame().setEnabledRegistrieren();
	}
	public static void main(String[] args) {

		MsFrame frame = new MsFrame();
		NeuerLackSpezifikationPanel dummy = new NeuerLackSpezifikationPanel(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}
	// erfordert Lieferantenbezeichnung, Kurzname und Bezeichnung
	public boolean queryComplete() {
		// Each of the three text fields must pass isNotEmpty and also differ from the empty
		// string. The lieferant, status and priority choices are not checked.
		if (lieferantenbezeichnung.isNotEmpty()
			&& !lieferantenbezeichnung.getValue().equals("")
			&& kurzname.isNotEmpty()
			&& !kurzname.getValue().equals("")
			&& bezeichnung.isNotEmpty()
			&& !bezeichnung.getValue().equals(""))

			return true;
		else
			return false;
	}
	public void removeUpdate(DocumentEvent ev) {
		// Treats deletions like insertions, so emptying a required field can disable registration
		// again.
		insertUpdate(ev);
	}
	public void clearFields() {
		// Resets short name, designation and both lists to their first entry. lieferant and
		// lieferantenbezeichnung keep their values.
		kurzname.clear();
		bezeichnung.clear();
		statusLogischesMaterial.setSelectedIndex(0);
		prioritaetVorbelegungKalkulation.setSelectedIndex(0);
	}
}
