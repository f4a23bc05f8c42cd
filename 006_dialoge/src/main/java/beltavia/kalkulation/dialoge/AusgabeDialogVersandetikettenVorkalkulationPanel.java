/*
 * Lays out the pre-calculation variant of the shipping-label options panel on an absolute layout,
 * with the same fields as the plain panel in a denser arrangement. The counter and numbering radio
 * buttons sit one above the other in column 0, with their start-value fields beside the second
 * button in column 2. The parent constructor sets frame and size and calls initComponents. That
 * method creates every widget, then the three button groups, then the defaults, then calls fill().
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogVersandetikettenVorkalkulationPanelGenerated;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;

public class AusgabeDialogVersandetikettenVorkalkulationPanel
    extends AusgabeDialogVersandetikettenVorkalkulationPanelGenerated {

	public AusgabeDialogVersandetikettenVorkalkulationPanel() {
	}

	public AusgabeDialogVersandetikettenVorkalkulationPanel(MsFrame parent) {
		this();

		this.parent = parent;

		setInitialSize(550, 460);

		initComponents();
	}

	public static void main(String args[]) {
        MsFrame frame = new MsFrame();

		AusgabeDialogVersandetikettenVorkalkulationPanel thisPanel = new AusgabeDialogVersandetikettenVorkalkulationPanel(frame);
        System.out.println("Dummy: " + thisPanel.toString());
		frame.addPanel(thisPanel);

		frame.start();
	}

	public void initComponents() {
		this.setLayout(null);

      // AUSGABEDIALOG:

		newBorder("");

		setColumnPixelWidth(new int[] { 170, 170,  50,  100, 150, 100, 100, 100, 100 }); 
		queryAusgabeart = newRadioButton("Druckausgabe", 0, 0);
		queryAusgabeart1 = newRadioButton("eMail Ausgabe",   1, 0);

		druckjob = newDropDownList("Druckjob", 0, 2);
		eMailadresse =  newEMail("eMail Adresse", 0, 3, 1, 1);
		ausgabeformat = newDropDownList("Ausgabeformat", 0, 4);
		textbaustein = newDropDownList("Textbaustein",  0, 5);
		bearbeiten =  newButton("bearbeiten", "action: not found", 3, 5);

		// VERSANDEINHEIT
		versandeinheiten = newInfo("Versandeinheiten", 0, 7);
		lieferanschrift = newDropDownList("Lieferanschrift", 0, 8);

		// Narrower columns from here on; column 2 holds the start-value fields next to the radio
		// buttons in rows 11 and 16.
		setColumnPixelWidth(new int[] { 170,  70,  70,  90, 100, 100, 100, 100 }); 
		queryZaehlerangabe = newRadioButton("keine Z\u00e4hlerangabe", 0, 10);
		queryZaehlerangabe1 = newRadioButton("Z\u00e4hlerangabe", 0, 11);

		startwertZaehler = newInteger("Startwert", 2, 11);

		// ZAEHLERANGABE
		stueckversandeinh = newInteger("St\u00fcck/Versandeinheiten", 0, 13, 2);

		// DURCHNUMMERIERUNG
		queryDurchnummerieren = newRadioButton("keine Durchnummerierung", 0, 15);
		queryDurchnummerieren1 = newRadioButton("Versandeinheiten durchnummerieren", 0, 16, 2);
		
		startwertNummer = newInteger("Startwert", 2, 16);
		etikettengroesse = newText("Etikettengr\u00f6sse mm", 0, 18, 2);


		// Groups are formed only after all widgets exist, pairing each radio button with its
		// partner from the rows above.
		MsButtonGroup grp6 = new MsButtonGroup();    
		grp6.add(queryAusgabeart);
		grp6.add(queryAusgabeart1);    
		MsButtonGroup grp4 = new MsButtonGroup();    
		grp4.add(queryZaehlerangabe);
		grp4.add(queryZaehlerangabe1);    
		MsButtonGroup grp5 = new MsButtonGroup();    
		grp5.add(queryDurchnummerieren);
		grp5.add(queryDurchnummerieren1);    
		
		// Defaults are set after grouping, so each group starts with its first option chosen.
		queryAusgabeart.setSelected(true);    	//VORGABE !!!
		queryZaehlerangabe.setSelected(true);   //VORGABE !!!
		queryDurchnummerieren.setSelected(true);   //VORGABE !!!

		fill();
	} 
}
