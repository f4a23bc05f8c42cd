/*
 * Builds the output-options panel for the activity record. It offers a print/e-mail choice, print
 * job, format and text-block lists and an e-mail field, plus two further yes/no choices, with or
 * without target times and with or without target values. Each pair of radio buttons gets its own
 * MsButtonGroup, and the first option of each pair starts selected. The constructor stores the
 * parent frame and sets a 710 by 320 size before initComponents builds everything.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogTaetigkeitsnachweisPanelGenerated;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;

public class AusgabeDialogTaetigkeitsnachweisPanel extends AusgabeDialogTaetigkeitsnachweisPanelGenerated {

    public AusgabeDialogTaetigkeitsnachweisPanel() {
    }

    public AusgabeDialogTaetigkeitsnachweisPanel(MsFrame parentFrame) {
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
        AusgabeDialogTaetigkeitsnachweisPanel panel = new AusgabeDialogTaetigkeitsnachweisPanel(msFrame);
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
		// First of three separate groups; each pair needs its own group so that choosing in one
		// pair leaves the other pairs unchanged.
		MsButtonGroup msButtonGroup = new MsButtonGroup();
		msButtonGroup.add(queryAusgabeart);
		msButtonGroup.add(queryAusgabeart1);
		queryAusgabeart.setSelected(true);
		druckjob = newDropDownList("Druckjob", 0, 2);
		eMailadresse = newEMail("eMail Adresse", 0, 3, 1, 1);
		ausgabeformat = newDropDownList("Ausgabeformat", 0, 4);
		textbaustein = newDropDownList("Textbaustein", 0, 5);
		bearbeiten = newButton("bearbeiten", "action: not found", 3, 5);

		// Sollzeiten pair, which opens with "mit Sollzeiten" selected.
		querySollzeiten = newRadioButton("mit Sollzeiten", 0, 7);
		querySollzeiten1 = newRadioButton("ohne Sollzeiten", 1, 7);
		MsButtonGroup msButtonGroup1 = new MsButtonGroup();
		msButtonGroup1.add(querySollzeiten);
		msButtonGroup1.add(querySollzeiten1);
		querySollzeiten.setSelected(true);

		// Sollwerten pair, a third independent group, which opens with "mit Sollwerten" selected.
		querySollwerten = newRadioButton("mit Sollwerten", 0, 9);
		querySollwerten1 = newRadioButton("ohne Sollwerten", 1, 9);
		MsButtonGroup msButtonGroup2 = new MsButtonGroup();
		msButtonGroup2.add(querySollwerten);
		msButtonGroup2.add(querySollwerten1);
		querySollwerten.setSelected(true);
		// Called only after all three radio groups and the lists exist.
		fill();
	}

}
