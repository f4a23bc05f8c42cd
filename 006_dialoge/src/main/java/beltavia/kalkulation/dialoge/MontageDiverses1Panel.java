/*
 * "Diverses" panel for assembly: a default material drop-down, a heading and four integer fields
 * for quality levels on one row. The field values are whatever is typed; the panel does no checks.
 * setColumnPixelWidth is called several times, and each field uses the widths in force when it is
 * created.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MontageDiverses1PanelGenerated;
import beltavia.system.MsFrame;

public class MontageDiverses1Panel extends MontageDiverses1PanelGenerated {
    public MontageDiverses1Panel() {
        super();
    }

    public MontageDiverses1Panel(MsFrame parent) {
        this();
        this.parent = parent;
        this.setInitialSize(760, 330);
        initComponents();
    }

    public static void main(String[] args) {
        MsFrame dummymain = new MsFrame();
        MontageDiverses1Panel dummy1 = new MontageDiverses1Panel(dummymain);
        System.out.println("Dummy: " + dummy1.toString());
        dummymain.addPanel(dummy1);
        dummymain.start();
    }

    /**
     * Sets the layout and widths twice. The material drop-down is created under the second set
     * (first column 110). The 400-pixel set follows it, and the heading line is created after two
     * skipLine calls.
     */
    public void initComponents() {
        this.setLayout(null);
       
        this.setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
        this.setLayout(null);
        this.skipLine();
        this.setColumnPixelWidth(new int[]{110, 150, 100, 100, 100, 100});

        standardmaterial = this.newDropDownList("Material");
        this.setColumnPixelWidth(new int[]{400, 150, 100, 100, 100, 100});

        this.skipLine();
        this.skipLine();
        titelQualitaet = this.newInfoBasic();   // Qualitätsstufen
        this.skipLine();
        // Ten columns for the quality row, so each label and field pair can start at its own
        // column.
        this.setColumnPixelWidth(new int[]{50, 50, 80, 50, 80, 50, 100, 50, 80, 50});
        qualitaetsstufeEinfach = this.newIntegerField("einfach");
        // appendNextField keeps the next field on the current row, and setColumn(2), (4) and (6)
        // move the start to later columns.
        this.appendNextField();
        this.setColumn(2);
        // The leading spaces in the labels shift the label text inside its column.
        qualitaetsstufeNormal = this.newIntegerField("           normal");
        this.appendNextField();
        this.setColumn(4);
        qualitaetsstufeHoch = this.newIntegerField("               hoch");
        this.appendNextField();
        this.setColumn(6);
        qualitaetsstufeSehrHoch = this.newIntegerField("            sehr hoch");
        this.fill();
    }

    /**
     * Returns the fixed text "Diverses" in place of any inherited name.
     */
    public String getName() {
        return "Diverses";
    }
    
}
