/*
 * Lists Falzbogen in a multi-select table for the exclusion dialog and reports the selection back.
 * Clicks and releases on the table are routed to valueChanged, which enables the frame's exclude
 * button when anything is selected and disables it otherwise. selectAll and selectNothing are
 * driven from the button panel through the frame, and getInput returns the selected ids under the
 * key falzbogen.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.Falzbogen3PanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class Falzbogen3Panel extends Falzbogen3PanelGenerated {

    public Falzbogen3Panel() {
    }

    public Falzbogen3Panel(MsFrame owner) {
        this();
        this.parent = owner;
        setInitialSize(580, 200);
        initComponents();
    }

    public static void main(String args[]) {
        MsFrame theFrame = new MsFrame();
        Falzbogen3Panel panel = new Falzbogen3Panel(theFrame);
        System.out.println("Dummy: " + panel.toString());
        theFrame.addPanel(panel);
        theFrame.start();

    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[] { 560, 150, 100, 100, 100, 100 });
        falzbogen = newTable(1, 8, initColumns());
        falzbogen.multipleSelection();
        fill();

    }

    public void selectAll() { // called from button panel
        falzbogen.selectAll();
    }

    public void selectNothing() { // called from button panel
        falzbogen.selectNothing();
    }

    /**
     * The cast assumes the owning frame is a FalzbogenAusGruppeAusschliessenFrame; inside any
     * other frame it throws a ClassCastException.
     */
    public void valueChanged(MsTable comp) {
        if (comp.isSomewhatSelected()) {
            ((FalzbogenAusGruppeAusschliessenFrame)getFrame()).setEnabled();
        }
        else {
            ((FalzbogenAusGruppeAusschliessenFrame)getFrame()).setDisabled();
        }
    }

    /**
     * The store description pairs the type NamedObjectIds with the key falzbogen, matching the
     * putNamedObjectIds call below.
     */
    public ParameterHashtable getInput() {
        ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
        result.putNamedObjectIds("falzbogen", falzbogen.getValues());
        return result;
    }

    public String[] getStoreDataDescription() {
        return
            new String[] {
                "NamedObjectIds",
                "falzbogen" };
    }

    /**
     * Both click and release re-check the selection so the button state follows mouse selections;
     * events from other components are ignored.
     */
    public void mouseClicked(java.awt.event.MouseEvent e) {
        if (e.getSource() == falzbogen.getJComponent()) {
            valueChanged(falzbogen);
        }
    }

    public void mouseReleased(java.awt.event.MouseEvent e) {
        if (e.getSource() == falzbogen.getJComponent())
            valueChanged(falzbogen);
    }

    /**
     * The second argument of each column is blank, so these columns carry no bound field name,
     * unlike those of FalzbogenPanel.
     */
    public MsTableColumns initColumns() {
        MsTableColumns result = new MsTableColumns();
        result.addColumn("Bogen", " ", 10, "left");
        result.addColumn("Farben", " ", 20, "left");
        result.addColumn("Seiten", " ", 24, "left");
        result.addColumn("Blätter", "", 24, "left");
        return result;
    }

}
