package beltavia.kalkulation.dialoge;

import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;

/**
 * Machine panel with the same fields as AllgemeinesPanel, but the status and type lists are
 * stacked in a second column.
 */
public class AllgemeinesForDruckmaschinePanel extends AllgemeinesPanel {
    public AllgemeinesForDruckmaschinePanel ()
    {
    }
    /**
     * Constructor which sets the parent-frame and initializes the components and the
     * layout.
     * @param parent the parent-frame of the panel.
     */
    public AllgemeinesForDruckmaschinePanel (MsFrame parent) {
       super(parent);
    }

    public void initComponents() {
        this.setLayout(null); // do not use any layaout manager

        this.setColumnPixelWidth(new int[] {100,100,100,200,100,100}); // column pixelsizes
        kurznameMaschine = this.newText("Kurzname",0,1,1);
        nameMaschine = this.newText("Name",0,2,2);
        stundensatzEins = this.newAmount("Stundensatz 1",0,3,2,2);
        stundensatzZwei = this.newAmount("Stundensatz 2",0,4,2,2);

        this.setColumnPixelWidth(new int[] {350,100,120,200,100,100}); // column pixelsizes
        this.setColumnTop(1);
        this.skipLine();
        maschinenstatus = this.newDropDownList("Status");
        eigeneOderfremdeMaschine = this.newDropDownList("Typ");
        this.skipLine();
        // prioritaet gets no visible slot, but it must be created because the inherited getInput
        // reads it.
        prioritaet = new MsDropDownList(this);
        arbeitsbereichDerKomponenteProduktion=this.newInfo("");

        this.fill();

    }
}
