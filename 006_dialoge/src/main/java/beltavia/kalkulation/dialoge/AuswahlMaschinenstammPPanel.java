/*
 * Lets the user pick a machine category from a drop-down and press "bearbeiten". The click goes to
 * the frame's buttonClicked with a dialog name derived from the selected index, plus the object id
 * of the selected entry.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AuswahlMaschinenstammPPanelGenerated;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsJButton;

public class AuswahlMaschinenstammPPanel extends AuswahlMaschinenstammPPanelGenerated {

	public AuswahlMaschinenstammPPanel() {
		super();
	} 
	
	public AuswahlMaschinenstammPPanel(MsFrame pMsFrame) {
		this();
		this.parent = pMsFrame;
		setInitialSize(380,100);
		initComponents();
	}	
		
	//--- TEST  ------------------------------------------------------------
	public static void main (String[] args) {
		MsFrame f = new MsFrame();	
		AuswahlMaschinenstammPPanel p = new AuswahlMaschinenstammPPanel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}
	
	public void initComponents() {
		setLayout(null);
		newBorder("");		
		setColumnPixelWidth(new int[] {170,170,100,100,100,100});
	
		maschinenkategorie = newDropDownList("Maschinenkategorie");
	
		// Widens column 0, then moves to column 1 on the next line, so the button sits below and
		// to the right of the drop-down.
		setColumnPixelWidth(new int[] {200,140,100,100,100,100});setColumn(1);skipLine();
		bearbeiten = newButton("bearbeiten", "bearbeiten");
	
		
		fill();
	}	
	
	// Unbekannte Indizes fallen auf "DruckmaschinenBO" zurueck
	public String getDialogNameForIndex(int pSelectedIndex) {
		// Maps indices 0 to 9 in drop-down order; for example, index 3 gives "Schneidemaschinen".
		// Index 0 and any unlisted index give the same name, so the entry order in the drop-down
		// must match this list.
		if (pSelectedIndex==0)
			return "DruckmaschinenBO";
		else if (pSelectedIndex==1) return "DruckmaschinenED"; 
		else if (pSelectedIndex==2) return "Falzmaschinen";
		else if (pSelectedIndex==3) return "Schneidemaschinen";
		else if (pSelectedIndex==4) return "KonventionelleVorstufeApls";
		else if (pSelectedIndex==5) return "DigitaleVorstufeApls";
		else if (pSelectedIndex==6) return "MontageApl";
		else if (pSelectedIndex==7) return "WeiterverarbeitungApls";
		else if (pSelectedIndex==8) return "BuBiApls";
		else if (pSelectedIndex==9) return "VersandApls";
		return "DruckmaschinenBO";
	}
	
	
	
	/**
	 * Any MsJButton source triggers the call, and "bearbeiten" is the only button this panel
	 * creates.
	 */
	public void actionPerformed(Object pDialogtaste) {
		if (pDialogtaste instanceof MsJButton) {
			// Both the index and the object id come from maschinenkategorie, so they describe the
			// same selected entry. The casts require that field to be an MsComboBox at runtime.
			getFrame().buttonClicked(this, getDialogNameForIndex(((MsComboBox)maschinenkategorie).getSelectedIndex()), ((MsComboBox)maschinenkategorie).getValue().getObjectId());
		}
	}

}
