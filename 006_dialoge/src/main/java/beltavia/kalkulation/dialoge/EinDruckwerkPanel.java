/*
 * Creates or edits one printing unit of a sheet-fed press in the calculation module: colour fan,
 * base colour, wash loss in grams and a check box for a perfecting unit after the printing unit.
 * getInput packs these four values under getStoreDataDescription. When the colour fan drop-down
 * changes, actionPerformed asks the owning VorkalkMaschinenstammBogenDruckwerkeFrame for new data
 * built from the current input. fillNewData then reloads the base colour drop-down with the
 * colours of the chosen fan. The field states and mouse input are saved and blocked for the length
 * of that round trip and restored afterwards.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EinDruckwerkPanelGenerated;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsRadioButton;
import beltavia.system.MsSystem;
import beltavia.system.PanelChildStati;
import beltavia.system.ParameterHashtable;

//
// Diese Klasse wird verwendet, um im Kalkulationmodul Druckwerke
// anzulegen bzw. zu bearbeiten.
// Befuellt wird dieser Dialog von der Klasse
// VorkalkMaschinenstammBogenDruckwerkeFrame.
//
public class EinDruckwerkPanel extends EinDruckwerkPanelGenerated {
    
    public EinDruckwerkPanel() {
    }
    
    /**
     * parent must be set before initComponents, because getFrame and getParentFrame depend on the
     * owning frame.
     */
    public EinDruckwerkPanel(MsFrame frame) {
        this();
        parent = frame;
        setInitialSize(770, 220);
        initComponents();
    }    

    public static void main(String[] args) {

        MsFrame frame = new MsFrame();
        EinDruckwerkPanel panel = new EinDruckwerkPanel(frame);

        System.out.println("Dummy: "+panel.toString());

        frame.addPanel(panel);
        frame.start();
    }

    public void initComponents() {
        
        setLayout(null);

        newBorder("");
        
        setColumnPixelWidth(new int[]{140, 150, 100, 100, 100, 100});        
        druckwerknummer = newInfo("Druckwerk");
        
        // The two radio buttons are built directly rather than through a newX helper, and
        // setColumn(0) then moves the next fields back to the first column.
        queryStammfarbe = new MsRadioButton(this, "");
        queryStammfarbe1 = new MsRadioButton(this);
        setColumn(0);
        
        farbfaecher = newDropDownList("Farbfächer");
        stammfarbe = newDropDownList("Stammfarbe");
        
        setColumnPixelWidth(new int[]{140, 90, 100, 100, 100, 100});
        waschverlust = newIntegerField("Waschverlust in g");
        
        setColumnPixelWidth(new int[]{300, 100, 100, 100, 100, 100});
        
        // The check box label is long, so the first column width grows to 300 for this row.
        queryWendeeinrichtung = newCheckBox("Wendeeinrichtung nach dem Druckwerk", 0, 6, 4);
        
        fill();
    }
    
    /**
     * The two drop-down values are read as named ids through an MsComboBox cast; waschverlust and
     * the check box are read as Integer and Boolean to match the store description.
     */
    public ParameterHashtable getInput() {
        
        ParameterHashtable parameters = 
            new ParameterHashtable(getStoreDataDescription());
        parameters.putNamedObjectId("farbfaecher", ((MsComboBox) farbfaecher).getValue());
        parameters.putNamedObjectId("stammfarbe", ((MsComboBox) stammfarbe).getValue());
        parameters.putInteger("waschverlust", waschverlust.getValue());
        parameters.putBoolean("queryWendeeinrichtung",  queryWendeeinrichtung.getValue());            
        return parameters;
    }  

    /**
     * Only a change in a non-empty colour fan drop-down triggers a reload; any other source, or an
     * empty fan list, returns before the field states are touched.
     */
    public void actionPerformed(Object source) {

        // Abfangen unsinniger KomboBox-Ereignisse:
        if((((MsAbstractComboBox) farbfaecher).getContentsSize() == 0) || (source != ((MsAbstractComboBox) farbfaecher).getJComponent())) 
            return;

        // The field states are saved and the mouse is blocked so that no other input happens while
        // the frame computes new data; both are restored after the try block.
        PanelChildStati stati = getFrame().saveFieldStati();
        getFrame().mouseEnabled(false);

        // Any Exception from the round trip is caught and printed, so the two restoring calls
        // below still run and the panel is not left blocked.
        try {
            if(source == ((MsAbstractComboBox) farbfaecher).getJComponent()) 
                fillNewData(getParentFrame().getNewData(getInput()));
        }
        catch(Exception e) {

            MsSystem.println("Error");
            e.printStackTrace();
        }	
		
        // Restores mouse input and then puts back the field states saved above.
        getFrame().mouseEnabled(true);
        getFrame().setFieldStati(stati);
    }  
    
    /**
     * Replaces the base colour choices with "farbnummernDesAktuellenFaechers" before selecting
     * "Stammfarbe", so the value chosen is one from the new list.
     */
    public void fillNewData(ParameterHashtable parameters) {
        
        ((MsAbstractComboBox) stammfarbe).contents(parameters.getNamedObjectIds("farbnummernDesAktuellenFaechers"));
        ((MsAbstractComboBox) stammfarbe).setValue(parameters.getNamedObjectId("Stammfarbe"));
    } 

    /**
     * Carries the two radio button states, the wash loss and the perfecting flag; it sends no
     * drop-down values.
     */
    public ParameterHashtable getInputFürNeueData() {

        ParameterHashtable parameters = new ParameterHashtable(getStoreDataDescription());
        parameters.putBoolean("queryStammfarbe", queryStammfarbe.getValue());
        parameters.putBoolean("queryStammfarbe1", queryStammfarbe1.getValue());
        parameters.putInteger("waschverlust", waschverlust.getValue());
        parameters.putBoolean("queryWendeeinrichtung",  queryWendeeinrichtung.getValue());            
        return parameters;
    }
    
    public VorkalkMaschinenstammBogenDruckwerkeFrame getParentFrame() {
        
        return (VorkalkMaschinenstammBogenDruckwerkeFrame) getFrame();
    }            
    
    /**
     * Four pairs, with keys and types in the same order that getInput fills them.
     */
    public String[] getStoreDataDescription() {

        return new String[] {
                "NamedObjectId", "farbfaecher",
                "NamedObjectId", "stammfarbe",
                "Integer", "waschverlust",
                "Boolean", "queryWendeeinrichtung"};
    }     
}
