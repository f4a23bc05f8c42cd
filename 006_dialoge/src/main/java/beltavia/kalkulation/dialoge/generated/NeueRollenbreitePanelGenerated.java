/*
 * Holds a single MsComboBox for choosing a Rollenbreite. The parent constructor builds the box and
 * ends with fill(). fillWith loads every width from alleRollenbreiten as options and then selects
 * the current one. getInput returns a table holding only the chosen id.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class NeueRollenbreitePanelGenerated extends MsPanel {

    protected MsComboBox rollenbreite;

    public NeueRollenbreitePanelGenerated() {
    }

    /**
     * Here initComponents, and with it fill(), runs before setInitialSize, which is the reverse of
     * the order in the parameter panels.
     */
    public NeueRollenbreitePanelGenerated(MsFrame parent) {
        this();
        this.parent = parent;
        initComponents();
        setInitialSize(396, 240);
    }

    public static void main(String args[]) {
        MsFrame testframe = new MsFrame();
        NeueRollenbreitePanelGenerated generator = new NeueRollenbreitePanelGenerated(testframe);
        System.out.println("Dummy: " + generator.toString());
        testframe.addPanel(generator);
        testframe.start();
    }

    /**
     * Total column width is 650 pixels; only the one combo box is created.
     */
    public void initComponents() {
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
        rollenbreite = newComboBox("Rollenbreite");
        fill();
    }

    /**
     * Two pairs: the chosen width and the alleRollenbreiten list that supplies the options.
     */
    public String[] getFillDataDescription() {
        return new String[]{
                "NamedObjectId", "rollenbreite",
                "NamedObjectIds", "alleRollenbreiten"
        };
    }

    /**
     * One pair, so only the selected id is stored.
     */
    public String[] getStoreDataDescription() {
        return new String[]{
                "NamedObjectId", "rollenbreite"
        };
    }

    public void fillWith(ParameterHashtable data) {
        // The options are loaded first, and then the stored id is selected from them.
        rollenbreite.contents(data.getNamedObjectIds("alleRollenbreiten"));
        rollenbreite.setValue(data.getNamedObjectId("Rollenbreite"));
    }

    public ParameterHashtable getInput() {
        ParameterHashtable theData = new ParameterHashtable(getStoreDataDescription());

        theData.putNamedObjectId("rollenbreite", rollenbreite.getValue());

        return theData;
    }

}
