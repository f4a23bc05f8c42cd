/*
 * Lets the user pick an area and a work step for a new entry, and whether it goes before or after
 * the current step. fillWith keeps the whole input in theData and starts the work step list on the
 * finishing entries. Changing the area calls updateAvgs, which swaps in one of the three
 * list/default pairs held in theData. getInput returns the four chosen values under the keys of
 * getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsButtonGroup;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public  class DigitalDruckNeuerAvgSonstigesPanel  extends NeuerAVGFormerstellungPanel {

    protected MsDropDownList  bereich;

    public DigitalDruckNeuerAvgSonstigesPanel() {
        super();
    }
    public DigitalDruckNeuerAvgSonstigesPanel(final MsFrame frame) {
        super(frame);
    }

    public void actionPerformed(final  Object who) {
        // The list is swapped first, then the base class still handles the event.
        if (who == bereich.getJComponent()) {
            updateAvgs(bereich.getSelectedIndex());
        }
        super.actionPerformed(who);
    }
    
    /**
     * Keeps the data for updateAvgs. At start it always shows the finishing steps, even if
     * "bereich" points to another area.
     */
    public void fillWith(final  ParameterHashtable input) {
        theData = input;
        bereich.contents(input.getNamedObjectIds("bereiche"));
        bereich.setValue(input.getNamedObjectId("bereich"));
        arbeitsvorgang.contents(input.getNamedObjectIds("weiterverarbeitungAvgs"));
        arbeitsvorgang.setValue(input.getNamedObjectId("weiterverarbeitungAvg"));
        davor.setValue(input.getBoolean("davor"));
        dahinter.setValue(input.getBoolean("dahinter"));
    }
    
    public String[] getFillDataDescription() {
        // All three list/default pairs must be present, because updateAvgs later reads them from
        // theData rather than asking again.
        return new String[] {"NamedObjectIds", "bereiche", "NamedObjectId", "bereich", 
                "NamedObjectIds", "weiterverarbeitungAvgs",  "NamedObjectId", "weiterverarbeitungAvg",
                "NamedObjectIds", "buBiAvgs",  "NamedObjectId", "buBiAvg",
                "NamedObjectIds", "versandAvgs",  "NamedObjectId", "versandAvg",
                "Boolean", "davor", "Boolean", "dahinter"};
    }
    /**
     * Note the key "arbeitsvorgang" here, unlike the per-area keys used when filling.
     */
    public ParameterHashtable getInput() {
        ParameterHashtable nh1 = 
            new ParameterHashtable(getStoreDataDescription());
        nh1.putNamedObjectId("bereich", bereich.getValue());
        nh1.putNamedObjectId("arbeitsvorgang", arbeitsvorgang.getValue());
        nh1.putBoolean("davor", davor.getValue());
        nh1.putBoolean("dahinter", dahinter.getValue());
        return nh1;
    }
    public String[] getStoreDataDescription() {
        return new String[] {"NamedObjectId", "bereich", "NamedObjectId", "arbeitsvorgang"
         , "Boolean", "davor", "Boolean", "dahinter"};
    }
    
    public void initComponents() {
        setLayout( null );
        newBorder( "" );

        setColumnPixelWidth(new int[] {100, 150, 150,  100, 100, 100});
        davor = newRadioButton("vor aktuellem AVG", 1, 0);
        dahinter = newRadioButton("nach aktuellem AVG", 2, 0);
        // Putting both radio buttons in one group lets only one of before and after be chosen at a
        // time.
        MsButtonGroup g = new MsButtonGroup();
        g.add(davor);
        g.add(dahinter);
        bereich = newDropDownList( "Bereich", 0, 1 );
        arbeitsvorgang  = newDropDownList( "Arbeitsvorgang", 0, 2);

        setColumnPixelWidth(new int[] {100, 200, 150,  100, 100, 100});
        gruppe = new MsDropDownList(this);
        bogen = new MsDropDownList(this);

        fill();
    }

    /**
     * Only 0, 1 and 2 change anything. Any other index, such as -1, leaves the current list
     * untouched. For example, area 1 loads buBiAvgs and preselects buBiAvg.
     */
    public void updateAvgs(int area) {
        // 0 = weiterverarbeitung,  1 = buBi, 2 versand
        if (area == 0) {
            arbeitsvorgang.contents(theData.getNamedObjectIds("weiterverarbeitungAvgs"));
            arbeitsvorgang.setValue(theData.getNamedObjectId("weiterverarbeitungAvg"));
        }
        if (area == 1) {
            arbeitsvorgang.contents(theData.getNamedObjectIds("buBiAvgs"));
            arbeitsvorgang.setValue(theData.getNamedObjectId("buBiAvg"));
        }
        if (area == 2) {
            arbeitsvorgang.contents(theData.getNamedObjectIds("versandAvgs"));
            arbeitsvorgang.setValue(theData.getNamedObjectId("versandAvg"));
        }
    }
}
