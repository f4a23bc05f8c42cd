/*
 * Shows a list of lines as a table inside a control box, sized 800 by 120 pixels when built for a
 * frame. initColumns supplies the one table column, and getInput contributes nothing to stored
 * data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.LinienPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class LinienPanel extends LinienPanelGenerated {



    public LinienPanel(){
        super();
    }

    public LinienPanel(MsFrame fenster){
        this();
        parent = fenster;
        setInitialSize(800,120);
        initComponents();
    }



    public static void main(String args[]){
        MsFrame f = new MsFrame();
        LinienPanel p = new LinienPanel(f);
        System.out.println("Dummy: " + p.toString());
        f.addPanel(p);
        f.start();
    }

    public void initComponents(){
                setLayout(null);
        initControlBox(5);

            }

    /**
     * One left-aligned column of width 24, headed Bezeichnung and reading the key
     * linienbezeichnung from each row.
     */
    public MsTableColumns initColumns() {
        MsTableColumns ma = new MsTableColumns();

        ma.addColumn("Bezeichnung", "linienbezeichnung", 24, "left");
        return ma;
    }

    /**
     * Always returns an empty table, so saving this panel writes no values.
     */
    public ParameterHashtable getInput() {
        ParameterHashtable data = new ParameterHashtable();


        return data;
        }
}
