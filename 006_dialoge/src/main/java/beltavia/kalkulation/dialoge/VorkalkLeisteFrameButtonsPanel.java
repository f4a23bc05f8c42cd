/*
 * General button bar of the Vorkalk Leiste frames. initComponents lays out seven buttons in a
 * single row. actionPerformed sends clicks to the owning VorkalkLeisteFrame: Drucken opens the
 * area print dialog, and Neu opens the dialog named by getNeuerAvgDialog for the object from
 * getObjectIdForButton. Anwenden and Löschen call the frame directly, and any other click goes to
 * the superclass. The owning frame must be a VorkalkLeisteFrame, or the casts fail.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsJButton;
import beltavia.system.ObjectId;

 public class VorkalkLeisteFrameButtonsPanel extends VorkalkLeisteAbstractButtonsPanel {
	
public VorkalkLeisteFrameButtonsPanel() {
	super();
}

public VorkalkLeisteFrameButtonsPanel(MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(800,26);
	initComponents();
}

	public void actionPerformed(Object source) {
		String nextDialog1;
		// Clicks are matched against the Swing components behind the buttons. A Neu click is
		// handled only while queryNeuDialog is true; otherwise it falls through to the superclass.
		if (source == drucken.getJComponent()) {
			((VorkalkLeisteFrame)getFrame()).openPrintDialogBereich();
		}
		else if (source == neu.getJComponent() && queryNeuDialog()) {
			nextDialog1 = getNeuerAvgDialog();
			getFrame().buttonClicked(this,nextDialog1,getObjectIdForButton((MsJButton)source));
		
		} else
		if (source == anwenden.getJComponent()) {
			((VorkalkLeisteFrame)parent).anwendenClicked();
		}
		else
			if (source == loeschen.getJComponent()) {
				((VorkalkLeisteFrame)parent).deleteItem();
			} else {
			super.actionPerformed(source);
		}

	}
	
	public VorkalkLeisteFrame getLeisteFrame() {
		return (VorkalkLeisteFrame)getFrame();
	}
	
	public String getNeuerAvgDialog() {
		return getLeisteFrame().getNeuerAvgDialog();
	}
	
	/**
	 * Neu uses the page object, or the frame object if the page object's id is 0. Fremdkosten and
	 * Drucken use the area object, and every other button uses the frame object.
	 */
	public ObjectId getObjectIdForButton(MsButton button) {
		if (button==neu) {
			ObjectId theObject = getFrame().getThePageObject();
			if (theObject.getIdAsInt()==0) theObject = getFrame().getTheObject();
			return theObject;
		}
		if (button==fremdkosten) return getLeisteFrame().getTheBereichsObject(); // es handelt sich um einen Button
		if (button==drucken) return getLeisteFrame().getTheBereichsObject(); // es handelt sich um einen Button

		return getFrame().getTheObject();
	}
public void initComponents() {
	setLayout(null);

	// Seven column widths for the seven buttons, 744 pixels in total.
	setColumnPixelWidth(new int[] {108,110,108,108,108,105,97});

	kosten = (MsButton)newButton("Kosten","KostenueberblickKomponente",0,0);
	fremdkosten = (MsButton)newButton("Fremdkosten","FremdarbeitenBereich",1,0);
	drucken = (MsButton)newButton("Drucken","Drucken",2,0);
	drucken.setToolTipText("Drucken/Ausgabe des aktuellen Bereichs");
	neu = (MsButton)newButton("Neu","neu",3,0);

	loeschen = (MsButton)newButton("Löschen","löschen",4,0);
	anwenden = (MsButton)newButton("anwenden","anwenden",5,0);
	beenden = (MsButton)newButton("beenden","beenden",6,0);
	beenden.setSelected(true);

}
public static void main(String args[]) {
	MsFrame f = new MsFrame();
	VorkalkLeisteFrameButtonsPanel dummy = new VorkalkLeisteFrameButtonsPanel(f);
	System.out.println("Dummy: "+dummy.toString());
	f.addPanel(dummy);
	f.start();
}
public boolean queryNeuDialog() {
	return true;
}
public int topGap() {
	return 3;
}

/**
 * Without data only Neu, beenden, anwenden and Fremdkosten (when it exists) stay enabled.
 */
public void enableFrameButtonsForNoData() {
	setAllEnabled(false);
	if (fremdkosten!=null) fremdkosten.setEnabled(true);
	neu.setEnabled(true);
	beenden.setEnabled(true);
	anwenden.setEnabled(true);
}

}
