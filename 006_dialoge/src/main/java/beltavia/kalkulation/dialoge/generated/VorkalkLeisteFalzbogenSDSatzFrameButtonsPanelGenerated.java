/*
 * Builds a small button panel that shows one read-only group number and three buttons, and moves
 * that number in and out through ParameterHashtable. The frame constructor stores the owning frame
 * and sets the initial size, then runs initComponents, which creates the info field and the
 * buttons and ends with fill. fillWith and getInput both use the key falzbogengruppenNummer, so a
 * value filled in is read back under the same key.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsLabel;
import beltavia.system.MsPanel;
import beltavia.system.MsStaticField;
import beltavia.system.ParameterHashtable;

public class VorkalkLeisteFalzbogenSDSatzFrameButtonsPanelGenerated
extends MsPanel {
    /**
     * Assigned only in initComponents, which the no-argument constructor does not call, so
     * fillWith and getInput need the frame constructor or an explicit initComponents call first.
     */
    protected MsInfoField falzbogengruppenNummer;
    protected MsButton gruppen_zusammenfassen;
    protected MsButton aus_Gruppe_ausschlieen;
    protected MsButton eigenschaften;

    public VorkalkLeisteFalzbogenSDSatzFrameButtonsPanelGenerated() {
        super();
    }

    public void initComponents() {
        this.setLayout(null);
 
        this.newBorder(""); 
        this.setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
        falzbogengruppenNummer = this.newInfo("Blattgruppe");
        gruppen_zusammenfassen = this.newButton("Gruppen zusammenfassen", "FalzbogengruppenZusammenfassen");
        aus_Gruppe_ausschlieen = this.newButton("aus Gruppe ausschlieen", "FalzbogenAusGruppeAusschliessen");
        eigenschaften = this.newButton("Eigenschaften", "FalzbogengruppeEigenschaften");
        this.fill();
    }

    public VorkalkLeisteFalzbogenSDSatzFrameButtonsPanelGenerated(MsFrame frame) {
        // this() runs the superclass constructor first, and parent is set before initComponents
        // builds the components.
        this();
        parent = frame;
        setInitialSize(396,240);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame frame = new MsFrame();
        VorkalkLeisteFalzbogenSDSatzFrameButtonsPanelGenerated panel = new VorkalkLeisteFalzbogenSDSatzFrameButtonsPanelGenerated(frame);
        System.out.println("Dummy: " + panel.toString());
        frame.addPanel(panel);
        frame.start();
    }

    /**
     * The fill description names the field "falzbogengruppenNummer" in lower camel case, and
     * fillWith reads the same key.
     */
    public String[] getFillDataDescription() {
        return new String[]{"String", "falzbogengruppenNummer"};
    }

    /**
     * Returns an empty array, so the table built in getInput starts from no declared store fields
     * and receives its one value through putString afterwards.
     */
    public String[] getStoreDataDescription() {
        return new String[]{
        };
    }

    public void fillWith(ParameterHashtable data) {
        ((MsStaticField)falzbogengruppenNummer).setValue(data.getString("falzbogengruppenNummer"));
    }

    public ParameterHashtable getInput() {
        ParameterHashtable retval = new ParameterHashtable(getStoreDataDescription());
        retval.putString("falzbogengruppenNummer",((MsLabel)falzbogengruppenNummer).getValue());
        return retval;
    }
}
