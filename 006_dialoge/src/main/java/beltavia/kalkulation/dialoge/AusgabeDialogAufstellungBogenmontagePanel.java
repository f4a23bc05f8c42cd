/*
 * Lays out the Aufstellung Bogenmontage output form: a Druckausgabe/eMail choice, drop-down lists
 * for print job, format, text module and sheet groups, an email field and a bearbeiten button. The
 * MsFrame constructor sizes the panel to 710 by 320 before initComponents creates the fields, and
 * fill() runs last.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogAufstellungBogenmontagePanelGenerated;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;

public class AusgabeDialogAufstellungBogenmontagePanel extends AusgabeDialogAufstellungBogenmontagePanelGenerated{

	public AusgabeDialogAufstellungBogenmontagePanel (){};
	public AusgabeDialogAufstellungBogenmontagePanel(MsFrame parent){
		this();
		this.parent = parent;
		setInitialSize(710,320);
		initComponents();
	}public static void main(String[] args) {
		MsFrame msFrame = new MsFrame();
		AusgabeDialogAufstellungBogenmontagePanel dummy =new AusgabeDialogAufstellungBogenmontagePanel(msFrame);
		System.out.println("Dummy: "+dummy.toString());
		msFrame.addPanel(dummy);
		msFrame.start();
	}public void initComponents(){setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[]{150, 250, 50, 120, 100, 100});
		queryAusgabeart = 			newRadioButton("Druckausgabe",0,0);
		// Grouping the two radio buttons makes them mutually exclusive, and preselecting
		// Druckausgabe means the form never opens with neither option chosen.
		queryAusgabeart1 = 			newRadioButton("eMail Ausgabe",1,0);{MsButtonGroup btnGrp= new MsButtonGroup();
		btnGrp.add(queryAusgabeart);
		btnGrp.add(queryAusgabeart1);
		queryAusgabeart.setSelected(true);}
		druckjob = 			newDropDownList("Druckjob",0,2);
		eMailadresse = 			newEMail("eMail Adresse",0,3,1,1);
		ausgabeformat = 			newDropDownList("Ausgabeformat",0,4);
		textbaustein = 			newDropDownList("Textbaustein",0,5);
		bearbeiten = 			newButton("bearbeiten","action: not found",3,5);
		bogengruppen = 			newDropDownList("Bogengruppen",0,6);
		// fill() runs only after every field above exists.
		fill();
	}
}
