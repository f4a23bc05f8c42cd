package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AllgemeinesPanelGenerated;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

/**
 * General machine data: names, two hourly rates, and status, type and priority selections.
 */
public class AllgemeinesPanel extends AllgemeinesPanelGenerated {
    public AllgemeinesPanel ()
    {
    }
    /**
     * constructor which sets the parent-frame and initializes the components and the
     * layout.
     * @param parent the parent-frame of the panel.
     */
    public AllgemeinesPanel (MsFrame parent) {
       this(); // initialize variables
       this.parent=parent; // set the parent frame
       // Initial size must be set before initComponents, which places the components inside it.
       this.setInitialSize(700,330);
       this.initComponents(); // make components visible and set their layout
    }

    public static void main (String args[]) {
        /* the next section is for testing only */
        MsFrame f=new MsFrame(); // create a dummy frame for testing
        AllgemeinesPanel dummyPanel =
        new AllgemeinesPanel(f); // create your panel
        System.out.println("Dummy: "+dummyPanel.toString());
        f.addPanel(dummyPanel);
        f.start();
    }
    /**
    *  This method makes the parts of the panel visible & set the layout, e.g. by
    *  creating columns etc.
    */
    public void initComponents() {
        this.setLayout(null); // do not use any layaout manager

        this.setColumnPixelWidth(new int[] {100,100,50,50,80,100,100}); // column pixelsizes
        kurznameMaschine = this.newText("Kurzname",0,1,1);
        nameMaschine = this.newText("Name",0,2,2);
        stundensatzEins = this.newAmount("Stundensatz 1",0,3,2,2);
        stundensatzZwei = this.newAmount("Stundensatz 2",0,4,2,2);


        // The drop-down lists sit in column 4, rows 1 to 3, beside the text fields in column 0.
        maschinenstatus = this.newDropDownList("Status",4,1,1);
        eigeneOderfremdeMaschine = this.newDropDownList("Typ",4,2,1);
        prioritaet = this.newDropDownList("Priorität",4,3,1);

        arbeitsbereichDerKomponenteProduktion=this.newInfo("");

        this.fill();


    }

	/**
	 * Also serves as the label of this page.
	 */
	public String getName() {
		return "Allgemeines";
	}
    
    public ParameterHashtable getInput() {
        ParameterHashtable result= new ParameterHashtable(getStoreDataDescription());
        result.putString("kurznameMaschine",kurznameMaschine.getValue());
        result.putString("nameMaschine",nameMaschine.getValue());
        result.putAmount("stundensatzEins",stundensatzEins.getValue());
        result.putAmount("stundensatzZwei",stundensatzZwei.getValue());
        // The casts need every drop-down to be an MsComboBox; subclasses that create them in other
        // ways must keep that type.
        result.putNamedObjectId("maschinenstatus",((MsComboBox)maschinenstatus).getValue());
        result.putNamedObjectId("eigeneOderfremdeMaschine",((MsComboBox)eigeneOderfremdeMaschine).getValue());
        result.putNamedObjectId("prioritaet",((MsComboBox)prioritaet).getValue());
        return result;
    }
}
