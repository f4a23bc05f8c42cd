/*
 * Parameter panel for the plate bulk entry. The frame-taking constructor sets the parent and size,
 * then initComponents lays out four plate-type radio buttons, a format drop-down and a button for
 * a new format. fill() completes the layout.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DruckplattenMasseneingabeParameterPanelGenerated;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;

public class DruckplattenMasseneingabeParameterPanel extends DruckplattenMasseneingabeParameterPanelGenerated {

	public DruckplattenMasseneingabeParameterPanel() {
		super();
	}
	
	public DruckplattenMasseneingabeParameterPanel(MsFrame p_parent) {
		this();
		parent = p_parent;
		setInitialSize(490,300);
		initComponents();
	}
		
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		DruckplattenMasseneingabeParameterPanel dp = new DruckplattenMasseneingabeParameterPanel(frame); 
		System.out.println("Dummy: " + dp.toString());
		frame.addPanel(dp);
		frame.start();
	}


	public void initComponents() {
		setLayout(null);

		newBorder("");

		setColumnPixelWidth(new int[] {200,150,100,100,100,100});

		positivKonventionell = newRadioButton("positiv konventionell");
		 negativEinseitig = newRadioButton("negativ einseitig");
		 negativBeidseitig = newRadioButton("negativ beidseitig");
		 positivComputerToPlate = newRadioButton("positiv Computer to Plate");
		
		// Grouping the four buttons makes them mutually exclusive, and selecting
		// positivKonventionell means a type is chosen from the start.
		MsButtonGroup rb = new MsButtonGroup();
		rb.add(positivKonventionell);
		rb.add(negativEinseitig);
		rb.add(negativBeidseitig);
		rb.add(positivComputerToPlate);
		
		positivKonventionell.setSelected(true);
		
		// Narrows the first column from 200 to 100 pixels before the format drop-down and button
		// are created.
		setColumnPixelWidth(new int[] {100,150,100,100,100,100});
		 format = newDropDownList("Format");
		
		 neu = newButton("neu","neuesFormat",3,4);		
		
		fill();
	}
	
}
