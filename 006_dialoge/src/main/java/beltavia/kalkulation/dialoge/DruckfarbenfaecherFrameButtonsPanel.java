/*
 * Defines the neu / löschen / beenden button bar for the fan-deck dialog. It declares the neu and
 * löschen fields, which DruckfarbenFrameButtonsPanel fills as well. The parent constructor calls
 * initComponents after setting parent and size, so a subclass override of initComponents runs
 * there instead of this one.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DruckfarbenfaecherFrameButtonsPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;

public class DruckfarbenfaecherFrameButtonsPanel 
		extends DruckfarbenfaecherFrameButtonsPanelGenerated {
protected MsButton neu;
	protected MsButton löschen;
		
	public DruckfarbenfaecherFrameButtonsPanel() {
		super();
	}

	public DruckfarbenfaecherFrameButtonsPanel(MsFrame parent) {
		this();
		this.parent = parent;
		
		setInitialSize(405,40);
		initComponents();
					
	}
	public void enableFrameButtonsForNoData() {
		// löschen is not touched here, so it keeps whatever enabled state it already had.
		neu.setEnabled(true);
		beenden.setEnabled(true);
	}
	public void initComponents() {		
  		setLayout(null);
		setColumnPixelWidth(new int[]{120,120,120,120,120,120});
  		
  		neu = newButton("neu","NeueFarbe",0,0);
  		löschen = newButton("löschen","loeschen",1,0);
  		beenden = newButton("beenden","beenden",2,0);
	}
	public static void main(String[] args) {
		MsFrame msframe = new MsFrame();
		DruckfarbenfaecherFrameButtonsPanel panel = new DruckfarbenfaecherFrameButtonsPanel(msframe);
		System.out.println("Dummy: " + panel.toString());
		msframe.addPanel(panel);
		msframe.start();
	}
}
