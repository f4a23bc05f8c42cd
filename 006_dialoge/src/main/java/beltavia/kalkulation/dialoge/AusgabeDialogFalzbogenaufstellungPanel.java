/*
 * Lays out the Falzbogenaufstellung output form: a Druckausgabe/eMail choice, drop-down lists for
 * print job, format and text module, an email field, a bearbeiten button and two integer fields
 * for where page numbering starts. The MsFrame constructor sets a 710 by 320 size and calls
 * initComponents, which ends with fill().
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogFalzbogenaufstellungPanelGenerated;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;

public class AusgabeDialogFalzbogenaufstellungPanel extends AusgabeDialogFalzbogenaufstellungPanelGenerated{

	public AusgabeDialogFalzbogenaufstellungPanel (){};
	public AusgabeDialogFalzbogenaufstellungPanel(MsFrame parent){
		this();
		this.parent = parent;
		setInitialSize(710,320);
		initComponents();
	}public static void main(String[] args) {
		MsFrame msFrame = new MsFrame();
		AusgabeDialogFalzbogenaufstellungPanel dummy =new AusgabeDialogFalzbogenaufstellungPanel(msFrame);
		System.out.println("Dummy: "+dummy.toString());
		msFrame.addPanel(dummy);
		msFrame.start();
	}public void initComponents(){setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[]{150, 250, 50, 120, 100, 100});
		queryAusgabeart = 			newRadioButton("Druckausgabe",0,0);
		// The shared button group makes the radio buttons exclusive, and Druckausgabe starts
		// selected.
		queryAusgabeart1 = 			newRadioButton("eMail Ausgabe",1,0);{MsButtonGroup btnGrp= new MsButtonGroup();
		btnGrp.add(queryAusgabeart);
		btnGrp.add(queryAusgabeart1);
		queryAusgabeart.setSelected(true);}
		druckjob = 			newDropDownList("Druckjob",0,2);
		eMailadresse = 			newEMail("eMail Adresse",0,3,1,1);
		ausgabeformat = 			newDropDownList("Ausgabeformat",0,4);
		textbaustein = 			newDropDownList("Textbaustein",0,5);
		bearbeiten = 			newButton("bearbeiten","action: not found",3,5);
		// The column widths are reset before the numbering fields, with the second column at 100
		// instead of 250 pixels.
		setColumnPixelWidth(new int[]{200, 100, 50, 120, 100, 100});
		// Three statements share this line: both numbering fields are created with an extra
		// argument of 1, and fill() runs last, after every field exists.
		paginerungSeitenzahl =			newInteger("Paginerung beginnt mit Seitenzahl:",0,7,1);		paginerungSeite =			newInteger("Paginerung beginnt auf Seite:",0,8,1);		fill();
	}
}
