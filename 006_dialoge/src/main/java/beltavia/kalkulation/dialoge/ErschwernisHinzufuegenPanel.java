/*
 * Collects a name and a percentage for a new Erschwernis and keeps the dialog's add button enabled
 * only while both fields hold text. initComponents creates the two fields on a null layout and
 * fills them. The insertUpdate and removeUpdate hooks re-check both fields after every edit,
 * whichever field changed.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ErschwernisHinzufuegenPanelGenerated;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsFrame;

public class ErschwernisHinzufuegenPanel
	extends
		ErschwernisHinzufuegenPanelGenerated {
	public ErschwernisHinzufuegenPanel() {
	}
	public ErschwernisHinzufuegenPanel(MsFrame owner){
		this();
		this.parent=owner;
		this.setInitialSize(380, 90);
		initComponents();
	}
	public static void main(String args[]) {
		MsFrame theFrame=new MsFrame();
		ErschwernisHinzufuegenPanel panel = new ErschwernisHinzufuegenPanel(theFrame);
		System.out.println("Dummy: "+panel.toString());
		theFrame.addPanel(panel);
		theFrame.start();
	}

	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 100, 40, 160, 100, 100, 100 });
		erschwernisBezeichnung=newText("Bezeichnung", 0, 1, 2);
		prozentErschwernis=newIntegerField("% Erschwernis");
		fill();
	}
	public void insertUpdate(MsAbstractTextField comp){
		// Typing in one field leaves the button off until the other also has text; clearing either
		// field turns it off again.
		getFrame().setEnabled("hinzufuegen", !prozentErschwernis.isEmpty()&&!erschwernisBezeichnung.isEmpty());
	}
	public void removeUpdate(MsAbstractTextField comp){
		getFrame().setEnabled("hinzufuegen", !prozentErschwernis.isEmpty()&&!erschwernisBezeichnung.isEmpty());
	}
}
