/*
 * Parameter panel for lacquer mass entry. It holds a text field for consumption in g/qm and two
 * dropdowns, Waschaufwand and Farbw.aufwand. Only the MsFrame constructor sets the 490 by 240 size
 * and builds the controls; fill runs after they exist.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.LackeMasseneingabeParameterPanelGenerated;
import beltavia.system.MsFrame;


public class LackeMasseneingabeParameterPanel extends LackeMasseneingabeParameterPanelGenerated {

    public LackeMasseneingabeParameterPanel()
    {
        super();
    }

    public LackeMasseneingabeParameterPanel(MsFrame parent)
    {
        this();
        this.parent=parent;
        setInitialSize(490,240);
        initComponents();
    }


    public static void main(String[] argumente){

        MsFrame frame=new MsFrame();
        LackeMasseneingabeParameterPanel panel=new LackeMasseneingabeParameterPanel(frame);
        System.out.println("Dummy: "+panel.toString());
        frame.addPanel(panel);
        frame.start();
    }


    public void initComponents()
    {
        this.setLayout(null);
        newBorder("");
        // The 150-pixel first column holds the labels, the longest being "Verbrauch g/qm".
        setColumnPixelWidth(new int[] {150, 150, 100, 100, 100, 100});
	verbrauch=newText("Verbrauch g/qm");
	waschaufwand=newDropDownList("Waschaufwand");
	farbwaufwand=newDropDownList("Farbw.aufwand");
	fill();
    }
}
