/*
 * Builds the output-options panel for the fixed-versus-variable cost report, with a print/e-mail
 * choice, lists for print job, format and text block, an e-mail field and a currency list. The
 * constructor taking a frame stores it as parent, sets a 710 by 320 size, then builds the controls
 * in initComponents.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogFixkostenVariableKostenPanelGenerated;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;

public class AusgabeDialogFixkostenVariableKostenPanel extends AusgabeDialogFixkostenVariableKostenPanelGenerated {

    public AusgabeDialogFixkostenVariableKostenPanel() {
    }

    /**
     * The parent and initial size are set before initComponents runs, so both are in place while
     * the controls are created.
     */
    public AusgabeDialogFixkostenVariableKostenPanel(MsFrame parentFrame) {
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
        AusgabeDialogFixkostenVariableKostenPanel panel = new AusgabeDialogFixkostenVariableKostenPanel(msFrame);
        System.out.println("Dummy: " + panel.toString());
        msFrame.addPanel(panel);
        msFrame.start();
    }

    public void initComponents() {
        setLayout(null);

        newBorder("");

		setColumnPixelWidth(new int[]{200, 250, 50, 120, 100, 100});
		queryAusgabeart = newRadioButton("Druckausgabe", 0, 0);
		queryAusgabeart1 = newRadioButton("eMail Ausgabe", 1, 0);
		// The group ties the two radio buttons together, and selecting Druckausgabe makes the
		// panel open with print output chosen.
		MsButtonGroup msButtonGroup = new MsButtonGroup();
		msButtonGroup.add(queryAusgabeart);
		msButtonGroup.add(queryAusgabeart1);
		queryAusgabeart.setSelected(true);
		druckjob = newDropDownList("Druckjob", 0, 2);
		eMailadresse = newEMail("eMail Adresse", 0, 3, 1, 1);
		ausgabeformat = newDropDownList("Ausgabeformat", 0, 4);
		textbaustein = newDropDownList("Textbaustein", 0, 5);
		bearbeiten = newButton("bearbeiten", "action: not found", 3, 5);

		// The second width drops from 250 to 100 before the Währung list is created; the other
		// five widths stay the same.
		setColumnPixelWidth(new int[]{200, 100, 50, 120, 100, 100});
		waehrung = newDropDownList("Währung", 0, 7);
		// Called only after every control, including the currency list, has been created.
		fill();
	}
}
