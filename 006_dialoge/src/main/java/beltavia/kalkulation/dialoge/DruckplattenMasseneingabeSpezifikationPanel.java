/*
 * Specification panel for the plate bulk entry. The frame-taking constructor stores the parent,
 * sets a 490×110 size and runs initComponents, which adds a supplier combo box and text fields for
 * the supplier designation, short name and designation, then calls fill().
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DruckplattenMasseneingabeSpezifikationPanelGenerated;
import beltavia.system.MsFrame;

public class DruckplattenMasseneingabeSpezifikationPanel extends DruckplattenMasseneingabeSpezifikationPanelGenerated
																 {

	public DruckplattenMasseneingabeSpezifikationPanel() {
		super();
	}
	
	/**
	 * Chains to the no-argument constructor first, so parent and components are set only after the
	 * generated superclass constructor has run.
	 */
	public DruckplattenMasseneingabeSpezifikationPanel(MsFrame p_parent) {
		this();
		parent = p_parent;
		setInitialSize(490,110);
		initComponents();
	}
		
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		DruckplattenMasseneingabeSpezifikationPanel dp = new DruckplattenMasseneingabeSpezifikationPanel(frame); 
		System.out.println("Dummy: " + dp.toString());
		frame.addPanel(dp);
		frame.start();
	}


	public void initComponents() {
		setLayout(null);

		newBorder("");

		setColumnPixelWidth(new int[] {100,150,100,100,100,100});

		 lieferant = newComboBox("Lieferant");
		 lieferantenbezeichnung = newText("Lief.Bezeichnung");
		 kurzname = newText("Kurzname");
		 bezeichnung = newText("Bezeichnung") ;
	
	
		
		
		fill();
		
	}
	
}
