/*
 * Machine master-data frame for digital prepress workstations. initTabPanels adds six panels:
 * general data, performance limits, three workstation performance panels and miscellaneous. It
 * then extends the title with the text from getTitel. main opens it through a DialogManager for a
 * machine category key.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public  class DigitaleVorstufeAplsFrame extends AbstractMaschinenFrame {

    public DigitaleVorstufeAplsFrame() {
        super();
    }
    public DigitaleVorstufeAplsFrame(final String title) {
        super(title);
    }
    public String getTitel() {
        return "Digitale Vorstufe";
    }

    public void initTabPanels() {
		addPanel(new AllgemeinesPanel( this ));
		addPanel(new DigitaleVorstufeLeistungsgrenzen1Panel( this ));
        addPanel(new AplLeistungen1Panel( this ));
        addPanel(new AplLeistungen2Panel( this ));
        addPanel(new AplLeistungen3Panel( this ));
		addPanel(new MaschinenstammDiversesPanel( this ));
        // The title is extended once, after all panels have been added.
        appendTitle(getTitel());
    }

    public static void main(String[] args) {
	DialogManager anDialogManager = new DialogManager(
		"localhost", 
		"123",
		"beltavia.kalkulation.dialoge.DigitaleVorstufeAplsFrame", 
		"maschinenkategorie:6");
	anDialogManager.start();

    }

}
