/*
 * Builds the single-field panel of the roll width dialog, a combo box for the width. fill runs
 * after it is created. Only the frame-taking constructor sets the 450 by 80 size and builds the
 * component.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueRollenbreitePanelGenerated;
import beltavia.system.MsFrame;

public class NeueRollenbreitePanel extends NeueRollenbreitePanelGenerated {

	public NeueRollenbreitePanel() {

	}

	public NeueRollenbreitePanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize (450 , 80 ) ;
		initComponents() ;
	}

	public static void main (String[] arg) {
		MsFrame frame = new MsFrame();
		NeueRollenbreitePanel panel = new NeueRollenbreitePanel(frame);
		System.out.println ("Dummy: " + panel.toString()) ;
		frame.addPanel (panel);
		frame.start();
	}

	public void initComponents() {
					
		setLayout(null) ;
		newBorder("");
		setColumnPixelWidth (new int [] {100,150,100,100,100,100}) ;
		// Skips one line before adding the combo box.
		skipLine();
		// Aufruf der "add Methoden:" 
		rollenbreite = newComboBox ("Rollenbreite") ; 
		fill();
	}
}
