/*
 * Builds a compact external-cost grid with one row per cost stage (Vorstufe, Druck,
 * Weiterverarbeitung, Versand). Each row has a labelled fixed amount and a variable amount, under
 * the column headers "Fixkosten" and "Kosten /oo". It also creates four further decimal fields
 * that get no grid position.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FremdkostenKompaktPanelGenerated;
import beltavia.system.MsFixedDecimalField;
import beltavia.system.MsFrame;

public class FremdkostenKompaktPanel extends FremdkostenKompaktPanelGenerated {

    public FremdkostenKompaktPanel() {}

    /**
     * Konstruktor für das Panel.
     *
     * @param parent Referenz auf das übergeordnete MsFrame
     */
    public FremdkostenKompaktPanel (MsFrame parent) {
        this();
        this.parent = parent;
        setInitialSize(390,180);
        initComponents();
    }
    public static void main(String argv[]) {
        MsFrame fd = new MsFrame();

        FremdkostenKompaktPanel b = new FremdkostenKompaktPanel(fd);
        System.out.println("Dummy: "+b.toString());
        fd.addPanel(b);
        fd.start();
    }

    public void initComponents() {
        this.setLayout(null);
        newBorder("");

        // Every data row index is its base index plus this offset, which keeps row 0 free for the
        // two header infos. For example, Druck has base row 1 and lands in row 2.
        int zeileOffset = 1;

        // The headers sit in row 0 at columns 1 and 2, above the variable amounts created at
        // column 2.
        newInfo("Fixkosten", 1,0);
        newInfo("Kosten /oo", 2,0);

        setColumnPixelWidth(new int[] {100,100,100,100,100 ,100});

        // The results of the grid helpers are cast to MsFixedDecimalField. If a helper returns
        // another component type, the cast throws a ClassCastException.
        vorstufe = (MsFixedDecimalField) newFixedDecimal("Vorstufe", 0, 0+zeileOffset);
        vorstufeVariabel = (MsFixedDecimalField) newFixedDecimalBasic(2, 0+zeileOffset);
        // nicht angezeigte Felder
        formerstellung = new MsFixedDecimalField(this);
        formerstellungVariabel = new MsFixedDecimalField(this);
        vorschneiden = new MsFixedDecimalField(this);
        vorschneidenVariabel = new MsFixedDecimalField(this);

        druck = (MsFixedDecimalField) newFixedDecimal("Druck", 0, 1+zeileOffset);
        druckVariabel = (MsFixedDecimalField) newFixedDecimalBasic(2, 1+zeileOffset);

        weiterverarbeitung = (MsFixedDecimalField) newFixedDecimal("Weiterverarbeitung", 0, 2+zeileOffset);
        weiterverarbeitungVariabel = (MsFixedDecimalField) newFixedDecimalBasic(2, 2+zeileOffset);
        buBi = new MsFixedDecimalField(this);
        buBiVariabel = new MsFixedDecimalField(this);

        versand = (MsFixedDecimalField) newFixedDecimal("Versand", 0, 3+zeileOffset);
        versandVariabel  = (MsFixedDecimalField) newFixedDecimalBasic(2, 3+zeileOffset);

        // fill() is called only after every displayed and hidden field has been created.
        fill();
    }
    public void comment() {}
}
