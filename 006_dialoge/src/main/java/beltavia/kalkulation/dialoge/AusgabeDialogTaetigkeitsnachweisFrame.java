/*
 * Output frame for the activity record. The constructor sets a 730 by 420 size; initPanels adds
 * the option panel and the button bar, positions them and loads the data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogTaetigkeitsnachweisFrameGenerated;

public class AusgabeDialogTaetigkeitsnachweisFrame extends AusgabeDialogTaetigkeitsnachweisFrameGenerated {

    public AusgabeDialogTaetigkeitsnachweisFrame() {
        setInitialSize(730, 420);
    }

    public void setTitle() {
        title = "Tätigkeitsnachweis";
    }

    /**
     * Standalone start: menus and listeners are set up with initMenusAndListener before start is
     * called.
     */
    public static void main(String[] args) {
        AusgabeDialogTaetigkeitsnachweisFrame msFrame = new AusgabeDialogTaetigkeitsnachweisFrame();
        System.out.println("Dummy: " + msFrame.toString());
        msFrame.initMenusAndListener();
        msFrame.start();
    }

    /**
     * Both panels are added before calcPanelPositions, and getTheData runs last.
     */
    public void initPanels() {
        addPanel(new AusgabeDialogTaetigkeitsnachweisPanel(this), "NW");
		addFrameButtonPanel(new AusgabeDialogTaetigkeitsnachweisFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();

	}

}
