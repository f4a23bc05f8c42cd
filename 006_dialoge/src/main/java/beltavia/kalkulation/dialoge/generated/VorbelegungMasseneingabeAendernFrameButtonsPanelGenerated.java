/*
 * Holds the dialog's two buttons, ok and abbrechen, for a frame's button row; unlike the data
 * panels it draws no border and calls no fill.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class VorbelegungMasseneingabeAendernFrameButtonsPanelGenerated extends MsFrameButtonPanel {

	protected MsButton ok;
	protected MsButton abbrechen;
	
	public VorbelegungMasseneingabeAendernFrameButtonsPanelGenerated() {
		super();
	}

	/**
	 * The parent is stored before initComponents creates the buttons.
	 */
	public VorbelegungMasseneingabeAendernFrameButtonsPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		this.setInitialSize(240,40);
		this.initComponents();
	}

	public void initComponents()
	{
     	this.setLayout(null);
		this.setColumnPixelWidth(new int[]{120,120,120,120,120,120});
		// Each button gets its label twice and a distinct number pair: 0,0 for ok and 1,0 for
		// abbrechen.
		ok = this.newButton("ok","ok",0,0);
		abbrechen = this.newButton("abbrechen","abbrechen",1,0);
	}


	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		VorbelegungMasseneingabeAendernFrameButtonsPanelGenerated panel = new VorbelegungMasseneingabeAendernFrameButtonsPanelGenerated(frame);
		System.out.println("Dummy: "+panel.toString());
		frame.addPanel(panel);
		frame.start();
	}
}
