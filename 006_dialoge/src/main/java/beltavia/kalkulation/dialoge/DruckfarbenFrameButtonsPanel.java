/*
 * Reuses the fan-deck button bar but lays out only neu and beenden; the inherited parent
 * constructor calls this initComponents.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;

public class DruckfarbenFrameButtonsPanel 
		extends DruckfarbenfaecherFrameButtonsPanel{

	public DruckfarbenFrameButtonsPanel() {
		super();
	}
	public DruckfarbenFrameButtonsPanel(MsFrame parent) {
		super(parent);
					
	}
public void initComponents() {
	
		setLayout(null);
		setColumnPixelWidth(new int[]{120,120,120,120,120,120});
		
		neu = newButton("neu","NeueFarbe",1,0);
		// A plain MsButton keeps löschen non-null without going through newButton.
		löschen = new MsButton();
		beenden = newButton("beenden","beenden",2,0);		
	}
}
