/*
 * "Leistungsgrenzen" tab for assembly, with a minimum and a maximum format field on one row.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MontageLeistungsgrenzen1PanelGenerated;
import beltavia.system.MsFrame;

public class MontageLeistungsgrenzen1Panel extends MontageLeistungsgrenzen1PanelGenerated {
    public MontageLeistungsgrenzen1Panel() {
        super();
    }

    public MontageLeistungsgrenzen1Panel(MsFrame parent) {
        this();
        this.parent = parent;
        this.setInitialSize(760, 450);
        this.initComponents();
    }

    public static void main(String[] args) {
        MsFrame dummymain = new MsFrame();
        MontageLeistungsgrenzen1Panel dummy1 = new MontageLeistungsgrenzen1Panel(dummymain);
        System.out.println("Dummy: " + dummy1.toString());
        dummymain.addPanel(dummy1);
        dummymain.start();
    }

    /**
     * Two skipLine calls put the format row below two empty lines, in six 100-pixel columns.
     */
    public void initComponents() {
        this.setLayout(null);
        this.skipLine();
        this.skipLine();
        this.setColumnPixelWidth(new int[]{100, 100, 100, 100, 100, 100});
        // appendNextField and setColumn(3) keep the max. Format in line with the min. Format.
        minimalesFormat = this.newFormat("min. Format");
        this.appendNextField();
        this.setColumn(3);
        maximalesFormat = this.newFormat("max. Format");
        this.fill();
    }

    /**
     * Returns the fixed label "Leistungsgrenzen".
     */
    public String getName() {
        return "Leistungsgrenzen";
    }


}
