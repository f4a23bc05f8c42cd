/*
 * Lays out the Auswertung output form: a Druckausgabe/eMail choice, drop-down lists for print job,
 * format and text module, an email field, a bearbeiten button and a currency list. The MsFrame
 * constructor sizes it to 710 by 320, and initComponents creates the fields before calling fill().
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogAuswertungPanelGenerated;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;

public class AusgabeDialogAuswertungPanel extends AusgabeDialogAuswertungPanelGenerated{

	public AusgabeDialogAuswertungPanel (){};
	public AusgabeDialogAuswertungPanel(MsFrame parent){
		this();
		this.parent = parent;
		setInitialSize(710,320);
		initComponents();
	}public static void main(String[] args) {
		MsFrame msFrame = new MsFrame();
		AusgabeDialogAuswertungPanel dummy =new AusgabeDialogAuswertungPanel(msFrame);
		System.out.println("Dummy: "+dummy.toString());
		msFrame.addPanel(dummy);
		msFrame.start();
	}public void initComponents(){setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[]{200, 250, 50, 120, 100, 100});
		queryAusgabeart = 	newRadioButton("Druckausgabe",0,0);
		// Grouping makes the two radio buttons exclusive, and Druckausgabe is preselected as the
		// default.
		queryAusgabeart1 = 	newRadioButton("eMail Ausgabe",1,0);{MsButtonGroup btnGrp= new MsButtonGroup();
		btnGrp.add(queryAusgabeart);
		btnGrp.add(queryAusgabeart1);
		queryAusgabeart.setSelected(true);}
		druckjob = 	newDropDownList("Druckjob",0,2);
		eMailadresse = 	newEMail("eMail Adresse",0,3,1,1);
		ausgabeformat = 	newDropDownList("Ausgabeformat",0,4);
		textbaustein = 	newDropDownList("Textbaustein",0,5);
		bearbeiten = 	newButton("bearbeiten","action: not found",3,5);
		// The column widths are reset before the Währung list, narrowing the second column from
		// 250 to 100 pixels for the components that follow.
		setColumnPixelWidth(new int[]{200, 100, 50, 120, 100, 100});
		waehrung = 	newDropDownList("Währung",0,7);
		fill();
	}
}
