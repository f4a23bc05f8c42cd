/*
 * Lays out the ink parameter panel with two buttons, keyed FarbenMakros and Farbfaecher, under an
 * empty-titled border. initComponents sets the column widths, selects column 1, skips a line, adds
 * the buttons and then calls fill.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DruckfarbenParameterPPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;

public class DruckfarbenParameterPPanel extends DruckfarbenParameterPPanelGenerated {

	public DruckfarbenParameterPPanel() {
		super();
	}

	public DruckfarbenParameterPPanel(MsFrame parent) {
		this();
		this.parent = parent;
		
		setInitialSize(380,110);
		initComponents();
					
	}
	

	public static void main(String[] args) {
		MsFrame msframe = new MsFrame();
		DruckfarbenParameterPPanel panel = new DruckfarbenParameterPPanel(msframe);
		System.out.println("Dummy: " + panel.toString());
		msframe.addPanel(panel);
		msframe.start();
	}

	public void initComponents() {

		setLayout(null);
        newBorder("");
		setColumnPixelWidth(new int[]{170,170,100,100,100,100});
		setColumn(1);
  		
		skipLine();
  		farbenmakros = newButton("Farbenmakros","FarbenMakros");
  		druckfarben = newButton("Druckfarben","Farbfaecher");
  		fill();
	}

	public ObjectId getObjectIdForButton(MsButton component) {
		// Returns exactly what the superclass gives for the same button.
		return super.getObjectIdForButton(component);
	}
}
