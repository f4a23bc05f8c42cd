/*
 * Specification panel for lacquer mass entry. It holds a supplier combo box and text fields for
 * the supplier's designation, short name and designation. Only the MsFrame constructor sets the
 * 490 by 110 size and builds the controls, with fill called last.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.LackeMasseneingabeSpezifikationPanelGenerated;
import beltavia.system.MsFrame;


public class LackeMasseneingabeSpezifikationPanel extends LackeMasseneingabeSpezifikationPanelGenerated {

    public LackeMasseneingabeSpezifikationPanel()
    {
        super();
    }

    public LackeMasseneingabeSpezifikationPanel(MsFrame parent)
    {
        this();
        this.parent=parent;
        setInitialSize(490,110);
        initComponents();
    }


    public static void main(String[] argumente){

        MsFrame frame=new MsFrame();
        LackeMasseneingabeSpezifikationPanel panel=new LackeMasseneingabeSpezifikationPanel(frame);
        System.out.println("Dummy: "+panel.toString());
        frame.addPanel(panel);
        frame.start();
    }


    public void initComponents()
    {
        this.setLayout(null);
        newBorder("");
        // The first column is narrower than in the parameter panel, 100 pixels, which fits labels
        // such as "Lief.Bezeichnung".
        setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
	lieferant=newComboBox("Lieferant");
	lieferantenbezeichnung=newText("Lief.Bezeichnung");
	kurzname=newText("Kurzname");
	bezeichnung=newText("Bezeichnung");
	fill();
    }

}
