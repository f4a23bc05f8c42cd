/*
 * Extends the printing-machine general panel with four click-price amounts, for A4 and A3 in
 * black-and-white and in colour. fillWith and getInput first let the parent handle the shared
 * machine fields and then read or write the four amounts under matching keys. The two description
 * arrays pair a type with a field name for each value the frame fills or stores. All four fields
 * are created in initComponents, which the inherited constructor chain invokes, so they exist once
 * construction finishes.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsAmountField;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class AllgemeinesForDigitalDruckmaschinePanel extends AllgemeinesForDruckmaschinePanel {
    public AllgemeinesForDigitalDruckmaschinePanel ()
    {
    }
    /**
     * Constructor which sets the parent-frame and initializes the components and the
     * layout.
     * @param parent the parent-frame of the panel.
     */
    public AllgemeinesForDigitalDruckmaschinePanel (MsFrame parent) {
       // Chains to AllgemeinesPanel's constructor, which sets the initial size and calls
       // initComponents; dynamic dispatch runs this class's override there.
       super(parent);
    }
    
    /**
     * These fields have no initializers, so the components assigned during the superclass
     * constructor are not reset to null when this class's field initialization runs afterwards.
     */
    protected MsAmountField klickpreisA4sw;
    protected MsAmountField klickpreisA4farbig;
    protected MsAmountField klickpreisA3sw;
    protected MsAmountField klickpreisA3farbig;
    
	/**
	 * The parent fills the shared machine fields first, then the four click prices are read by the
	 * same keys that getInput writes.
	 */
	public void fillWith(ParameterHashtable machine) {
		super.fillWith(machine);
	    
		klickpreisA4sw.setValue(machine.getAmount("klickpreisA4sw"));
		klickpreisA4farbig.setValue(machine.getAmount("klickpreisA4farbig"));
		klickpreisA3sw.setValue(machine.getAmount("klickpreisA3sw"));
		klickpreisA3farbig.setValue(machine.getAmount("klickpreisA3farbig"));
	}

    /**
     * makes the information accessible to the frame
     * @return String[] Array of the SQLNames/types of the used components
     */
    public String[] getFillDataDescription() {
        // Entries come in type/name pairs. Unlike the store description, this includes the option
        // lists for the drop-downs and the info text field.
        return new String[] { "String", "kurznameMaschine",
                              "String", "nameMaschine",
                              "Amount", "stundensatzEins",
                              "Amount", "stundensatzZwei",
                              "NamedObjectId", "maschinenstatus",
                              "NamedObjectIds", "maschinenstati",
                              "NamedObjectId", "eigeneOderfremdeMaschine",
                              "NamedObjectIds", "maschinentypen",
                              "NamedObjectId", "prioritaet",
                              "NamedObjectIds", "prioritaeten",
                              "String", "arbeitsbereichDerKomponenteProduktion",
                              "Amount", "klickpreisA4sw",
                              "Amount", "klickpreisA4farbig",
                              "Amount", "klickpreisA3sw",
                              "Amount", "klickpreisA3farbig"
                            };
    }

    /**
     * reads in the SQLNames of the Vector getStoreDataDescription
     *@return ParameterHashtable the input of the panel
     */
    public ParameterHashtable getInput () {
        // The parent builds the hashtable from getStoreDataDescription, which resolves to this
        // class's version, and puts the seven shared values.
        ParameterHashtable result= super.getInput();
        result.putAmount("klickpreisA4sw",klickpreisA4sw.getValue());
        result.putAmount("klickpreisA4farbig",klickpreisA4farbig.getValue());
        result.putAmount("klickpreisA3sw",klickpreisA3sw.getValue());
        result.putAmount("klickpreisA3farbig",klickpreisA3farbig.getValue());

        return result;
    }

    /**
     * defines the SQLNames & types of the used components that have to be read
     * @return String[] Array of the SQLNames/types of the used components
     */
    public String[] getStoreDataDescription() {
        // Only the values the user can edit are listed, so the option lists and the info field are
        // left out.
        return new String[] { "String", "kurznameMaschine",
                              "String", "nameMaschine",
                              "Amount", "stundensatzEins",
                              "Amount", "stundensatzZwei",
                              "NamedObjectId", "maschinenstatus",
                              "NamedObjectId", "eigeneOderfremdeMaschine",
                              "NamedObjectId", "prioritaet",
                              "Amount", "klickpreisA4sw",
                              "Amount", "klickpreisA4farbig",
                              "Amount", "klickpreisA3sw",
                              "Amount", "klickpreisA3farbig"
                            };
    }
    
    /**
     * Repeats the parent's layout instead of calling it, because the parent's version ends with
     * fill(). Here fill() runs once, after the click-price fields are added.
     */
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
        prioritaet = new MsDropDownList(this);
        arbeitsbereichDerKomponenteProduktion=this.newInfo("");

        // Narrower widths suit the click-price grid: row 6 holds the headings, row 7 is A4 and row
        // 8 is A3. The labelled field in each row is black-and-white, and the unlabelled field at
        // column 2 is colour.
        this.setColumnPixelWidth(new int[] {100,80,80,200,100,100}); // column pixelsizes

        this.newStaticTextBold("Klickpreise /oo",0,6,2);
        this.newStaticText("   s/w",1,6);
        this.newStaticText(" farbig",2,6);
        klickpreisA4sw = this.newAmount("DIN A4",0,7);
        klickpreisA4farbig = this.newAmountBasic(2,7,1,2);
        klickpreisA3sw = this.newAmount("DIN A3",0,8);
        klickpreisA3farbig = this.newAmountBasic(2,8,1,2);

        this.fill();

    }
}
