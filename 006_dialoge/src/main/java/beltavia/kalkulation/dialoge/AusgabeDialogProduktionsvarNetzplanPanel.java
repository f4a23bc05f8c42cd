/*
 * Builds the output-options panel for production variants: a print/e-mail choice, print job,
 * format and text-block lists, an e-mail field and a variant list. The constructor stores the
 * parent frame, sets a 710 by 320 size and then calls initComponents.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogProduktionsvarNetzplanPanelGenerated;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;

public class AusgabeDialogProduktionsvarNetzplanPanel extends AusgabeDialogProduktionsvarNetzplanPanelGenerated {

    public AusgabeDialogProduktionsvarNetzplanPanel() {
    }

    public AusgabeDialogProduktionsvarNetzplanPanel(MsFrame parentFrame) {
        this();
        parent = parentFrame;
        setInitialSize(710, 320);
        initComponents();
    }

    /**
     * Standalone preview: puts the panel into a bare MsFrame and starts it.
     */
    public static void main(String[] args) {
        MsFrame msFrame = new MsFrame();
        AusgabeDialogProduktionsvarNetzplanPanel panel = new AusgabeDialogProduktionsvarNetzplanPanel(msFrame);
        System.out.println("Dummy: " + panel.toString());
        msFrame.addPanel(panel);
        msFrame.start();
    }

    public void initComponents() {
        setLayout(null);

        newBorder("");

		// The first width is 150 here, against 200 in the sibling output panels; the other five
		// widths match.
		setColumnPixelWidth(new int[]{150, 250, 50, 120, 100, 100});
		queryAusgabeart = newRadioButton("Druckausgabe", 0, 0);
		queryAusgabeart1 = newRadioButton("eMail Ausgabe", 1, 0);
		// Grouping both radio buttons and selecting Druckausgabe makes the panel open with print
		// output chosen.
		MsButtonGroup msButtonGroup = new MsButtonGroup();
		msButtonGroup.add(queryAusgabeart);
		msButtonGroup.add(queryAusgabeart1);
		queryAusgabeart.setSelected(true);
		druckjob = newDropDownList("Druckjob", 0, 2);
		eMailadresse = newEMail("eMail Adresse", 0, 3, 1, 1);
		ausgabeformat = newDropDownList("Ausgabeformat", 0, 4);
		textbaustein = newDropDownList("Textbaustein", 0, 5);
		bearbeiten = newButton("bearbeiten", "action: not found", 3, 5);
		variante = newDropDownList("Variante", 0, 6);
		// Called only after the variant list, the last control, has been created.
		fill();
	}
}
