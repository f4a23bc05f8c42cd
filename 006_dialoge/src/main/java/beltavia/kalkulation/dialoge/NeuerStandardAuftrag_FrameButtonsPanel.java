/*
 * Button bar for the new-order dialog: the price button calls the frame's getNewPrice, and every
 * other action goes to the inherited handler. setEnabled switches only the price and ok buttons,
 * leaving abbrechen usable.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuerStandardAuftrag_FrameButtonsPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;

public class NeuerStandardAuftrag_FrameButtonsPanel extends NeuerStandardAuftrag_FrameButtonsPanelGenerated {

	protected MsButton preisBerechnen;
	protected MsButton vorgangBearbeiten;
	public NeuerStandardAuftrag_FrameButtonsPanel() {
		super();
	}
	public NeuerStandardAuftrag_FrameButtonsPanel(MsFrame parent) {
		this();
		this.parent = parent;
		// Builds the three-button layout of initComponents; initComponentsNeu, the four-button
		// variant, is not called here.
		this.setInitialSize(444, 40);
		initComponents();
	}
	/**
	 * ActionListener interface.
	 */
	public void actionPerformed(Object s) {
		// The cast requires the owning frame to be a NeuerStandardAuftragFrame.
		if (s == preisBerechnen.getJComponent()) {
			((NeuerStandardAuftragFrame)getFrame()).getNewPrice();
		} else {
			super.actionPerformed(s);
		}
	}		
	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[] {140,140,132,120,120,120,120});
		
		preisBerechnen = (MsButton)newButton("Preis berechnen", "preisBerechnen", 0, 0);
		ok = (MsButton)newButton("Vorgang erstellen","ok",1,0);
		abbrechen = (MsButton)newButton("abbrechen","abbrechen",2,0);		
		
	}				
	/**
	 * Same buttons plus vorgangBearbeiten at column 2, which moves abbrechen to column 3 and
	 * relabels it beenden.
	 */
	public void initComponentsNeu() {
		setLayout(null);
		setColumnPixelWidth(new int[] {120,120,120,120,120,120,120});
		
		preisBerechnen = (MsButton)newButton("Preis berechnen", "preisBerechnen", 0, 0);		
		ok = (MsButton)newButton("Vorgang erstellen","ok",1,0);
		vorgangBearbeiten = (MsButton)newButton("Vorgang bearbeiten", "vorgangBearbeiten", 2, 0);
		abbrechen = (MsButton)newButton("beenden","abbrechen",3,0);		
	}				
	/**
	 * 
	 * @param args java.lang.String[]
	 */
	public static void main(String[] args) {
			MsFrame frame = new MsFrame();
			NeuerStandardAuftrag_FrameButtonsPanel panel = new NeuerStandardAuftrag_FrameButtonsPanel(frame);
			System.out.println("Dummy: "+ panel.toString());
			frame.addPanel(panel);
			frame.start();
	}

	/**
	 * Only preisBerechnen and ok follow the flag; abbrechen and vorgangBearbeiten are left as they
	 * are.
	 */
	public void setEnabled(boolean queryTrue) {
		preisBerechnen.setEnabled(queryTrue);
		ok.setEnabled(queryTrue);
	}
}
