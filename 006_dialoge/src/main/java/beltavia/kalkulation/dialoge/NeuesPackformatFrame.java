/*
 * Mass-entry dialog for a new pack format, assembled from the same specification, default-values,
 * prices-and-quantities and button panels as the maximum fill format dialog, but with a
 * weight-based parameter panel. Its subclasses change only the title that setTitle assigns.
 */
package beltavia.kalkulation.dialoge;

public class NeuesPackformatFrame extends MaterialMasseneingabeFrame {


    public NeuesPackformatFrame() {
        super();
        setInitialSize(798, 580);
    }

    public String getTitle() {
        return "Neues Packformat";
    }

    public void initPanels() {
        addPanel(spezifikationPanel = new MaterialMasseneingabeSpezifikationPanel(this), "NW");
        addParameterPanel(new NeuesPackformatMasseneingabeParameterPanel(this));
        addDefaultwertePanel();
        addPanelPreiseUndMengenPanel(new MaterialMasseneingabePreiseUndMengenPanel(this));
        addFrameButtonPanel(buttonPanel = new MaterialMasseneingabeFrameButtonsPanel(this));
        calcPanelPositions();
        getTheData();
    }

    public static void main(String[] args) {
        // Starts the frame directly rather than through a DialogManager, calling
        // initMenusAndListener before start.
        NeuesPackformatFrame frame = new NeuesPackformatFrame();
        System.out.println("Dummy: " + frame.toString());
        frame.initMenusAndListener();
        frame.start();
    }

    public void setEnabledRegistrieren() {
        // Parameter edits call this method, and registering is enabled only when all three panels
        // are complete.
        buttonPanel.setEnabledRegistrieren(spezifikationPanel.queryComplete() &&
                                           preiseUndMengenPanel.queryComplete() &&
                                           parameterPanel.queryComplete() );
    }

    public void setTitle() {
        title = "Neues Packformat";
    }

}
