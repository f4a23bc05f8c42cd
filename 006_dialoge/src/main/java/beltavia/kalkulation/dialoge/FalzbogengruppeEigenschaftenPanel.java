/*
 * Form for a fold sheet group's properties. It has a checkbox for showing collation marks, an
 * integer field for the gripper fold in mm, and a choice of where the gripper fold is placed.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FalzbogengruppeEigenschaftenPanelGenerated;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;

public class FalzbogengruppeEigenschaftenPanel extends FalzbogengruppeEigenschaftenPanelGenerated {
/**
 * FalzbogengruppeEigenschaftenPanel Konstruktor
 */
public FalzbogengruppeEigenschaftenPanel() {
}
/**
 * FalzbogengruppeEigenschaftenPanel Konstruktor
 */
public FalzbogengruppeEigenschaftenPanel(MsFrame frame) {
	this();
	parent = frame;
	this.setInitialSize(570, 170);
	initComponents();
}
/**
	* Mainprogramm zum Testen.
	*/
	public static void main(String[] args) {
		// Instanzen
		MsFrame f = new MsFrame();
		FalzbogengruppeEigenschaftenPanel p  = new FalzbogengruppeEigenschaftenPanel(f);
		System.out.println("Dummy: " + p.toString());
		// Zusammenbau
		f.addPanel(p);
		// und Los
		f.start();
	}
   /**
   * Neu zeichnen.
   */
  public void initComponents() {
    MsButtonGroup rb;
    this.setLayout(null);
    this.newBorder("");
    this.setColumnPixelWidth(new int[] {100,60, 40,100,100,100});
    this.skipLine();
    queryFlattermarken = this.newCheckBox("Flattermarken darstellen");
    this.skipLine();
    greiffalz = newIntegerField("Greiffalz in mm");
    // Both radio buttons join one MsButtonGroup, so picking one clears the other. Vorfalz is
    // preselected, so the pair never starts without a choice.
    rb = new MsButtonGroup();
    // Unlike the fields above, these two are placed with explicit coordinates: Vorfalz and
    // Nachfalz share row 5 in columns 1 and 3.
    anlageDesGreiffalzes = this.newRadioButton("Vorfalz",1,5);
    anlageDesGreiffalzes1 = this.newRadioButton("Nachfalz",3,5);
    rb.add(anlageDesGreiffalzes);
    anlageDesGreiffalzes.setSelected(true);
    rb.add(anlageDesGreiffalzes1);
    this.fill();
  }
}
