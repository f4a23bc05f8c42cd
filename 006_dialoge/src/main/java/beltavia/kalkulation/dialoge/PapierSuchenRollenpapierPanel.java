/*
 * Builds the search panel for roll paper. It is laid out like PapierSuchenBogenoffsetPanel, with
 * the same five selection fields and column widths, but shows its results in a list box instead of
 * a table and does not call skipLine first. The frame constructor stores the parent, sets the
 * 625×190 size and builds the widgets, and main shows the panel alone.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.PapierSuchenRollenpapierPanelGenerated;
import beltavia.system.MsFrame;

/**
 * Panel zur Auswahl Kategoriendes Rollen - Papiers
 *
 */
 public class PapierSuchenRollenpapierPanel extends PapierSuchenRollenpapierPanelGenerated {

    public PapierSuchenRollenpapierPanel() {}

    public PapierSuchenRollenpapierPanel(MsFrame frame) {
        this();
        parent = frame;
        setInitialSize(625,190);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame mf = new MsFrame();
        PapierSuchenRollenpapierPanel suchenPanel = new PapierSuchenRollenpapierPanel(mf);
        System.out.println("Dummy: "+suchenPanel.toString());
        mf.addPanel(suchenPanel);
        mf.start();
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        setColumnPixelWidth(new int[]{110,50,50,30,40,290});
        papierkategorie = newComboBox("Papierkategorie", 0,1,3);
        papiersorte     = newComboBox("Papiersorte", 0,2,3);
        grammatur       = newDropDownList("Grammatur",0,3,2);
        papierfarbe     = newDropDownList("Papierfarbe",0,4,2);
        papierkurzname  = newDropDownList("Kurzname",0,5,3);
        setColumnTop(5);
        // Results go into a list box labelled Papierinfo, and no selection mode is set here,
        // unlike the table in the sheet variant.
        papierinfo      = newListBox("Papierinfo",6);
        fill();
    }
}
