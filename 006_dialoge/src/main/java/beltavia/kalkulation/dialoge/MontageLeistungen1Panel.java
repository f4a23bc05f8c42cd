/*
 * "Leistungen" tab for assembly: a single-selection table of work steps. Each row shows execution
 * time, the number of steps that time refers to, and a weighted quality query.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MontageLeistungen1PanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class MontageLeistungen1Panel extends MontageLeistungen1PanelGenerated {
    public MontageLeistungen1Panel() {
        super();
    }

    public MontageLeistungen1Panel(MsFrame parent) {
        this();
        this.parent = parent;
        this.setInitialSize(760, 450);
        this.initComponents();
    }

    public static void main(String[] args) {
        MsFrame dummymain = new MsFrame();
        MontageLeistungen1Panel dummy1 = new MontageLeistungen1Panel(dummymain);
        System.out.println("Dummy: " + dummy1.toString());
        dummymain.addPanel(dummy1);
        dummymain.start();
    }

    /**
     * One skipLine sits above the table. The first column is 760 wide and the table goes in with
     * first argument 1, so it starts in the second column.
     */
    public void initComponents() {
        this.setLayout(null);
        this.skipLine();
        this.setColumnPixelWidth(new int[]{760, 150, 100, 100, 100, 100});
        arbeitsvorgang = this.newTable(1, 13, initColumns());
        arbeitsvorgang.singleSelection();
        this.fill();
    }

    /**
     * Binds each header to the named property: arbeitsvorgang, ausfuehrungszeit,
     * bezugsgroesseAusfuehrungszeit and queryGewichtet, all left-aligned.
     */
    public MsTableColumns initColumns() {
        MsTableColumns zurueck = new MsTableColumns();
        zurueck.addColumn("Bezeichnung", "arbeitsvorgang", 24, "left");
        zurueck.addColumn("Ausführungszeit", "ausfuehrungszeit", 6, "left");
        zurueck.addColumn("für Anzahl AVG", "bezugsgroesseAusfuehrungszeit", 6, "left");
        zurueck.addColumn("Qualitätsstufen", "queryGewichtet", 24, "left");
        return zurueck;
    }

    /**
     * Returns the fixed label "Leistungen".
     */
    public String getName() {
        return "Leistungen";
    }

}
