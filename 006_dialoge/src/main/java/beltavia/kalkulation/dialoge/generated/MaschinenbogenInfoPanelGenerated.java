/*
 * Panel whose initComponents only sets a border and six column widths before calling fill().
 * fillWith ignores its data, and getInput returns a table shaped by the single String pair
 * maschinenbogenInfo without putting a value into it. The fill and store descriptions list the
 * same pair.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsGraphicsArea;
import beltavia.system.ParameterHashtable;

public class MaschinenbogenInfoPanelGenerated extends beltavia.system.MsPanel {

	protected MsGraphicsArea
		maschinenbogenInfo;


	
	public MaschinenbogenInfoPanelGenerated () {}
	
	public MaschinenbogenInfoPanelGenerated (MsFrame	parentFrame) { 
		this();
		parent = parentFrame; 
		setInitialSize(396,240);
		initComponents();
	}

	public void fillWith(ParameterHashtable theData) {
	} 

	public String[] getFillDataDescription() {
		return new String[]{  
			"String","maschinenbogenInfo"
		}; 
	} 
	
	public ParameterHashtable getInput () {
		return new ParameterHashtable(getStoreDataDescription());
	} 

	public String[] getStoreDataDescription() {
		return new String[]{ 
			"String","maschinenbogenInfo"
		}; 
	} 
	
	public void initComponents() {
		setLayout(null);
		newBorder(""); //@SSKT#BORDER
		setColumnPixelWidth(new int[]{100,150,100,100,100,100}); //@SSKT#COLUMNWIDTH
		fill();
	} 

	/**
	 * Standalone launcher that shows the panel in a bare MsFrame.
	 */
	public static void main(String[] args) {
		MsFrame testFrame = new MsFrame();
		MaschinenbogenInfoPanelGenerated panel = new MaschinenbogenInfoPanelGenerated(testFrame);
		System.out.println("Dummy: "+panel.toString());
		testFrame.addPanel(panel);
		testFrame.start();
	} 
} // @SSKT#CLASSFOOTER
