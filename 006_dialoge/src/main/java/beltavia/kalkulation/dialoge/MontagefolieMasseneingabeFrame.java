/*
 * Bulk entry frame for assembly foil, 798 by 580 pixels. It reuses MaterialMasseneingabeFrame and
 * swaps in its own specification and parameter panels. The default values, prices and quantities
 * panel and button bar are the general material ones.
 */
package beltavia.kalkulation.dialoge;

public class MontagefolieMasseneingabeFrame extends MaterialMasseneingabeFrame {

    public MontagefolieMasseneingabeFrame() {
        super();
        this.setInitialSize(798, 580);
    }

    /**
     * Keeps the specification panel and button bar in the inherited fields spezifikationPanel and
     * buttonPanel. It adds the specification panel with "NW", calculates positions after all
     * panels are added, and loads data last.
     */
    public void initPanels() {
        addPanel(spezifikationPanel = new MontagefolieMasseneingabeSpezifikationPanel(this), "NW");
        addParameterPanel(new MontagefolieMasseneingabeParameterPanel(this));
        addDefaultwertePanel();
        addPanelPreiseUndMengenPanel(new MaterialMasseneingabePreiseUndMengenPanel(this));
        addFrameButtonPanel(buttonPanel = new MaterialMasseneingabeFrameButtonsPanel(this));
        calcPanelPositions();
        getTheData();
    }

    public static void main(String[] args) {
        MontagefolieMasseneingabeFrame dummy = new MontagefolieMasseneingabeFrame();
        System.out.println("Dummy: " + dummy.toString());
        dummy.initMenusAndListener();
        dummy.start();
    }

    /**
     * Assigns the inherited title field with the foil-specific text.
     */
    public void setTitle() {
        title = "Masseneingabe: Montagefolie";
    }

}
