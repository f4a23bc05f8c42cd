/*
 * Builds a weight-surcharge panel. After one empty row it shows the weight as an info element and
 * provides integer fields for the printing and folding surcharges in percent.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.GrammaturErschwernisse1PanelGenerated;
import beltavia.system.MsFrame;

public class GrammaturErschwernisse1Panel extends GrammaturErschwernisse1PanelGenerated {

    public GrammaturErschwernisse1Panel() {}

    /**
     * Konstruktor für das Panel.
     *
     * @param parent Referenz auf das übergeordnete MsFrame
     */
    public GrammaturErschwernisse1Panel (MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(480,120);
        initComponents();
    }
    public static void main(String argv[]) {
        MsFrame fd = new MsFrame();

        GrammaturErschwernisse1Panel b = new GrammaturErschwernisse1Panel(fd);
        System.out.println("Dummy: "+b.toString());
        fd.addPanel(b);
        fd.start();
    }

    public void initComponents() {
        this.setLayout(null);
        newBorder("");
        skipLine();

  		// While the weight info is created, the first column is 250 pixels wide. The widths are
  		// then set to 150/90 for the two percentage fields.
  		setColumnPixelWidth(new int[] {250,150,100,100,100 ,100});
        grammatur = newInfoBasic();
  		setColumnPixelWidth(new int[] {150,90,100,100,100 ,100});
        druckerschwernisProzent = newIntegerField("Druckerschwernis in %");
        falzerschwernisProzent = newIntegerField("Falzschwernis in %");
        // fill() runs only after all three components exist.
        fill();
    }
}
