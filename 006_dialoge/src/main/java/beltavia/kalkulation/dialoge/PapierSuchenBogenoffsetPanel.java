/*
 * Builds a paper search panel. The frame constructor stores the owning frame, sets a 625×190 size
 * and builds the widgets. initComponents stacks combo boxes for category and sort, then drop-down
 * lists for grammage, colour and short name, and puts a result table below them. main shows the
 * panel alone in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.PapierSuchenBogenoffsetPanelGenerated;
import beltavia.system.MsFrame;

/**
 * Panel zur Auswahl Kategoriendes Bogenoffset - Papiers
 *
 */
 public class PapierSuchenBogenoffsetPanel extends PapierSuchenBogenoffsetPanelGenerated {

    public PapierSuchenBogenoffsetPanel() {}

    /**
     * parent is assigned before initComponents runs, so the widgets are created after the panel
     * knows its frame.
     */
    public PapierSuchenBogenoffsetPanel(MsFrame frame) {
        this();
        parent = frame;
        setInitialSize(625,190);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame mf = new MsFrame();
        PapierSuchenBogenoffsetPanel suchenPanel = new PapierSuchenBogenoffsetPanel(mf);
        System.out.println("Dummy: "+suchenPanel.toString());
        mf.addPanel(suchenPanel);
        mf.start();
    }

    public void initComponents() {
        setLayout(null);
        newBorder("");
        skipLine();
        setColumnPixelWidth(new int[]{110,50,50,30,40,290});
        papierkategorie = newComboBox("Papierkategorie", 0,1,3);
        papiersorte     = newComboBox("Papiersorte", 0,2,3);
        grammatur       = newDropDownList("Grammatur",0,3,2);
        papierfarbe     = newDropDownList("Papierfarbe",0,4,2);
        papierkurzname  = newDropDownList("Kurzname",0,5,3);
        setColumnTop(5);
        papierinfo      = newTable(1,6,initColumns());
        // Only one result row can be selected at a time.
        papierinfo.singleSelection();
        fill();
    }

}
