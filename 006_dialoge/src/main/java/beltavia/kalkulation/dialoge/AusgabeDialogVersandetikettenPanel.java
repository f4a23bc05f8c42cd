/*
 * Lays out an output-options panel on an absolute layout. It offers a print-or-email choice,
 * drop-downs for print job, format and text block, an email field and a delivery-address list. It
 * also has radio pairs with integer fields for a counter and for consecutive numbering. The parent
 * constructor stores the frame and size and then runs initComponents, which places each widget by
 * column and row and ends with fill(); main shows the panel alone in a new frame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogVersandetikettenPanelGenerated;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;

public class AusgabeDialogVersandetikettenPanel
    extends AusgabeDialogVersandetikettenPanelGenerated {

	public AusgabeDialogVersandetikettenPanel() {
	}

	/**
	 * Parent and initial size are set before initComponents runs; the no-argument constructor
	 * builds no widgets at all.
	 */
	public AusgabeDialogVersandetikettenPanel(MsFrame parent) {
		this();

		this.parent = parent;

		setInitialSize(710, 440);

		initComponents();
	}

	public static void main(String args[]) {
        MsFrame frame = new MsFrame();

		AusgabeDialogVersandetikettenPanel thisPanel = new AusgabeDialogVersandetikettenPanel(frame);
        System.out.println("Dummy: " + thisPanel.toString());
		frame.addPanel(thisPanel);

		frame.start();
	}

	public void initComponents() {
		// With a null layout, positions come from the current column widths and the column/row
		// arguments of each new* call.
		this.setLayout(null);

      // AUSGABEDIALOG:

		newBorder("");

		setColumnPixelWidth(new int[] { 200, 250, 50, 120, 100, 100 }); 
		queryAusgabeart = newRadioButton("Druckausgabe", 0, 0); //VORGABE !!!
		queryAusgabeart1 = newRadioButton("eMail Ausgabe", 1, 0);
		// Each radio pair is grouped and its first button preselected as the default; the counter
		// and numbering pairs below repeat this.
		MsButtonGroup grp6 = new MsButtonGroup();    
		grp6.add(queryAusgabeart);
		grp6.add(queryAusgabeart1);    
		queryAusgabeart.setSelected(true);

		druckjob = newDropDownList("Druckjob", 0, 2);
		eMailadresse =  newEMail("eMail Adresse", 0, 3, 1, 1);
		ausgabeformat = newDropDownList("Ausgabeformat", 0, 4);
		textbaustein = newDropDownList("Textbaustein",  0, 5);
		bearbeiten =  newButton("bearbeiten", "action: not found", 3, 5);

      	// VERSANDEINHEIT
      	versandeinheiten = newInfo("Versandeinh.", 0, 6);
		lieferanschrift = newDropDownList("Lieferanschrift", 0, 7);

		queryZaehlerangabe = newRadioButton("keine Z\u00e4hlerangabe", 0, 9);
		queryZaehlerangabe1 = newRadioButton("Z\u00e4hlerangabe", 1, 9);
		MsButtonGroup grp4 = new MsButtonGroup();    
		grp4.add(queryZaehlerangabe);
		grp4.add(queryZaehlerangabe1);    
		queryZaehlerangabe.setSelected(true);

		// Column 1 narrows from 250 to 100 pixels for the integer fields, then widens again for
		// the numbering radio buttons.
		setColumnPixelWidth(new int[] { 200, 100, 50, 120, 100, 100 });	

		startwertZaehler = newInteger("Startwert", 0, 11);

		stueckversandeinh = newInteger("St\u00fcck/Versandeinh.", 0, 12);

		// DURCHNUMMERIERUNG
		setColumnPixelWidth(new int[] { 200, 250, 50, 120, 100, 100 });	
		queryDurchnummerieren = newRadioButton("keine Durchnummerierung", 0, 14);
		queryDurchnummerieren1 = newRadioButton("Versandeinheiten durchnummerieren", 1, 14);
		MsButtonGroup grp5 = new MsButtonGroup();    
		grp5.add(queryDurchnummerieren);
		grp5.add(queryDurchnummerieren1);    
		queryDurchnummerieren.setSelected(true);

		setColumnPixelWidth(new int[] { 200, 100, 50, 120, 100, 100 });	

		startwertNummer = newInteger("Startwert", 0, 16);
		etikettengroesse = newText("Etikettengr\u00f6sse mm", 0, 17);

		fill();
	} 
}
