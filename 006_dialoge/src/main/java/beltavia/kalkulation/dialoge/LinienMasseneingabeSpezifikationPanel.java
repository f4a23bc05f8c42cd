/*
 * Builds a fixed-layout input panel with one combo box and three text fields for supplier,
 * supplier label, short name and description. It is sized 490 by 110 pixels when built for a
 * frame, and its main method shows it alone in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.LinienMasseneingabeSpezifikationPanelGenerated;
import beltavia.system.MsFrame;

public class LinienMasseneingabeSpezifikationPanel extends LinienMasseneingabeSpezifikationPanelGenerated {



    public LinienMasseneingabeSpezifikationPanel(){
        super();
    }

    public LinienMasseneingabeSpezifikationPanel(MsFrame fenster){
        // Chains to the no-argument constructor first, so the superclass is set up before parent
        // is assigned and the controls are created against it.
        this();
        parent = fenster;
        setInitialSize(490,110);
        initComponents();
    }



    public static void main(String args[]){
        MsFrame f = new MsFrame();
        LinienMasseneingabeSpezifikationPanel p = new LinienMasseneingabeSpezifikationPanel(f);
        System.out.println("Dummy: " + p.toString());
        f.addPanel(p);
        f.start();
    }

    public void initComponents(){
        setLayout(null);


        newBorder("");
        // Six pixel widths define the column grid that the control helpers below lay out on.
        setColumnPixelWidth(new int[]{100,150,100,100,100,100});

        lieferant = newComboBox("Lieferant");
        lieferantenbezeichnung = newText("Lief.Bezeichnung");
        kurzname = newText("Kurzname");
        bezeichnung = newText("Bezeichnung");

        // Runs only after every control field is assigned.
        fill();
        }


}
